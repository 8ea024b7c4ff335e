/*
 * Binds the item_refund_order layout, a ConstraintLayout root holding three TextViews, two plain
 * Views and an included block bound by ItemOrderGoodsBinding, to typed fields. inflate creates the
 * view tree and hands it to bind. bind finds each child by id in a fixed order, wraps the included
 * block with its own binding, and returns a binding only when every lookup succeeds. The first id
 * that cannot be found is named in a NullPointerException, so no field of a returned binding is
 * null.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.zyyaksik.user.order.R;

/**
 * 功能描述:退款/售后 订单
 */
public final class ItemRefundOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivOrderRefund;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout orderRoot;

  /**
   * Holds the binding of the included layout, not a raw view; the views inside it are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ItemOrderGoodsBinding recyclerViewGoods;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  private ItemRefundOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivOrderRefund, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout orderRoot, @NonNull ItemOrderGoodsBinding recyclerViewGoods,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivOrderRefund = ivOrderRefund;
    this.line1 = line1;
    this.line2 = line2;
    this.orderRoot = orderRoot;
    this.recyclerViewGoods = recyclerViewGoods;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundOrderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step assigns it before the search so that, after a break,
    // the exception names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_order_refund;
      TextView ivOrderRefund = ViewBindings.findChildViewById(rootView, id);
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

      // The root itself doubles as orderRoot; this cast runs after the first three lookups, so a
      // missing view among them is reported before a root of the wrong type would raise
      // ClassCastException.
      ConstraintLayout orderRoot = (ConstraintLayout) rootView;

      id = R.id.recycler_view_goods;
      View recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }
      // The view found under recycler_view_goods is the included layout's root; the nested bind
      // resolves its children, and any exception it throws is not caught here.
      ItemOrderGoodsBinding binding__recyclerViewGoods = ItemOrderGoodsBinding.bind(recyclerViewGoods);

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

      return new ItemRefundOrderBinding((ConstraintLayout) rootView,
          ivOrderRefund, line1, line2, orderRoot, binding__recyclerViewGoods, tvOrderSn,
          tvOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
