/*
 * Binds the order list item layout to typed fields, including a nested binding for the details
 * button row. inflate builds the layout and passes its root to bind, which finds each required
 * child by id in a fixed order and throws on the first one absent. The details button child view
 * is handed to ItemOrderDetailsBtnBinding.bind, so a view missing inside that nested layout is
 * reported with the nested view's id rather than one from this layout. orderRoot and getRoot both
 * refer to the view passed to bind.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.zyyaksik.user.order.R;

/** ViewBinding wrapper for item_order.xml. */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOrderRefund;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * A binding object rather than a raw view; the children of the nested layout are reached through
   * its fields.
   */
  @NonNull
  public final ItemOrderDetailsBtnBinding llItemOrderDetailsBtn;

  @NonNull
  public final ConstraintLayout orderRoot;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceDes;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOrderRefund, @NonNull View line1, @NonNull View line2,
      @NonNull ItemOrderDetailsBtnBinding llItemOrderDetailsBtn,
      @NonNull ConstraintLayout orderRoot, @NonNull RecyclerView recyclerViewGoods,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderPriceDes,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivOrderRefund = ivOrderRefund;
    this.line1 = line1;
    this.line2 = line2;
    this.llItemOrderDetailsBtn = llItemOrderDetailsBtn;
    this.orderRoot = orderRoot;
    this.recyclerViewGoods = recyclerViewGoods;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceDes = tvOrderPriceDes;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no container layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.iv_order_refund;
      AppCompatImageView ivOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderRefund == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_item_order_details_btn;
      View llItemOrderDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (llItemOrderDetailsBtn == null) {
        break missingId;
      }
      // Reached only once the container view exists; the nested bind does its own lookups and
      // throws its own NullPointerException naming its missing child, so this block never sees
      // that failure.
      ItemOrderDetailsBtnBinding binding_llItemOrderDetailsBtn = ItemOrderDetailsBtnBinding.bind(llItemOrderDetailsBtn);

      // The cast comes after four lookups. If one of those views is missing, the missing id is
      // reported, and a root that is not a ConstraintLayout only fails here once those four are
      // found.
      ConstraintLayout orderRoot = (ConstraintLayout) rootView;

      id = R.id.recycler_view_goods;
      RecyclerView recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price_des;
      TextView tvOrderPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      return new ItemOrderBinding((ConstraintLayout) rootView, ivOrderRefund, line1, line2,
          binding_llItemOrderDetailsBtn, orderRoot, recyclerViewGoods, tvOrderPrice,
          tvOrderPriceDes, tvOrderSn, tvOrderStatus);
    }
    // Reached only through a break above; the id held in id becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
