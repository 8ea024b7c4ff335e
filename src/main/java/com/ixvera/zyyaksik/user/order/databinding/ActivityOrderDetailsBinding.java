/*
 * Turns the order-details layout into typed references, so an activity can reach each view without
 * doing its own lookups. Both inflate overloads build the tree and end in bind, or a caller can
 * call bind directly on a view tree it already has. bind walks a fixed list of ids below the root,
 * wraps three included sub-layouts in their own binding objects, and passes everything to the
 * private constructor. The result holds only final references, so it reflects the tree as it stood
 * when bound. The first id that cannot be found stops the walk and is raised as a
 * NullPointerException that names that id.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.xiangdeng.fitness.base.utils.OrderInfoItem;
import com.ixvera.xiangdeng.fitness.base.view.NoPaddingTextView;
import com.ixvera.zyyaksik.user.order.R;

/**
 * Instances are created only in bind through the private constructor, so every public field is set
 * once and is non-null for any instance that exists.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to FrameLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding for the address include, built by ItemOrderAddressBinding.bind on the view
   * found under R.id.address, not the raw view itself.
   */
  @NonNull
  public final ItemOrderAddressBinding address;

  /**
   * Also a nested binding, wrapping the view found under R.id.btn, so code reaches that include's
   * children through this object.
   */
  @NonNull
  public final ItemOrderDetailsBtnBinding btn;

  @NonNull
  public final ConstraintLayout constraintCoupon;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final OrderInfoItem orderInfoItem1;

  @NonNull
  public final OrderInfoItem orderInfoItem2;

  @NonNull
  public final OrderInfoItem orderInfoItem3;

  @NonNull
  public final OrderInfoItem orderInfoItem4;

  @NonNull
  public final OrderInfoItem orderInfoItem5;

  @NonNull
  public final OrderInfoItem orderInfoItem6;

  @NonNull
  public final RecyclerView rlList;

  /**
   * Nested binding for the title bar include; its bind runs during this class's bind, so a view
   * missing inside the title bar fails there.
   */
  @NonNull
  public final LayoutTransparentBlackTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCouponsTitle;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Typed as NoPaddingTextView, so the view under R.id.tv_price must be of that class; any other
   * class makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final NoPaddingTextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final NoPaddingTextView tvPriceUnit;

  @NonNull
  public final TextView tvShippingFeeTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Takes each reference already resolved by bind, in the same order as the fields, so adding a
   * view means changing this signature, the field list and the call at the end of bind together.
   */
  private ActivityOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ItemOrderAddressBinding address, @NonNull ItemOrderDetailsBtnBinding btn,
      @NonNull ConstraintLayout constraintCoupon, @NonNull FrameLayout flBtn,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivStatus, @NonNull View line1,
      @NonNull View line2, @NonNull View line4, @NonNull View line5,
      @NonNull OrderInfoItem orderInfoItem1, @NonNull OrderInfoItem orderInfoItem2,
      @NonNull OrderInfoItem orderInfoItem3, @NonNull OrderInfoItem orderInfoItem4,
      @NonNull OrderInfoItem orderInfoItem5, @NonNull OrderInfoItem orderInfoItem6,
      @NonNull RecyclerView rlList, @NonNull LayoutTransparentBlackTitleBarBinding titleBar,
      @NonNull TextView tvCount, @NonNull TextView tvCoupons, @NonNull TextView tvCouponsTitle,
      @NonNull TextView tvFreight, @NonNull TextView tvGoodsPrice, @NonNull NoPaddingTextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull NoPaddingTextView tvPriceUnit,
      @NonNull TextView tvShippingFeeTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.address = address;
    this.btn = btn;
    this.constraintCoupon = constraintCoupon;
    this.flBtn = flBtn;
    this.ivBg = ivBg;
    this.ivStatus = ivStatus;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.line5 = line5;
    this.orderInfoItem1 = orderInfoItem1;
    this.orderInfoItem2 = orderInfoItem2;
    this.orderInfoItem3 = orderInfoItem3;
    this.orderInfoItem4 = orderInfoItem4;
    this.orderInfoItem5 = orderInfoItem5;
    this.orderInfoItem6 = orderInfoItem6;
    this.rlList = rlList;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvCoupons = tvCoupons;
    this.tvCouponsTitle = tvCouponsTitle;
    this.tvFreight = tvFreight;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvShippingFeeTitle = tvShippingFeeTitle;
    this.tvStatus = tvStatus;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * Returns the FrameLayout given to bind, the view to pass to setContentView or to add to a
   * parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a parent
   * until something adds it.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. Passing
   * parent to inflate while attaching as false lets the root's layout params come from the
   * parent's type, but leaves the add to this method. The add runs before bind, so the binding
   * refers to a tree that is already attached.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view that was
    // missing. Lookups run in the listed order, and the first missing one ends the block, leaving
    // later ids unchecked and unreported.
    missingId: {
      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // The nested bind runs at once, so a required view missing inside the address include throws
      // from ItemOrderAddressBinding.bind before the remaining ids here are checked.
      ItemOrderAddressBinding binding_address = ItemOrderAddressBinding.bind(address);

      id = R.id.btn;
      View btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }
      ItemOrderDetailsBtnBinding binding_btn = ItemOrderDetailsBtnBinding.bind(btn);

      id = R.id.constraint_coupon;
      // findChildViewById returns whatever type the local declares, so a view of another class
      // under this id fails with ClassCastException at this assignment, not as a missing view.
      ConstraintLayout constraintCoupon = ViewBindings.findChildViewById(rootView, id);
      if (constraintCoupon == null) {
        break missingId;
      }

      id = R.id.fl_btn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.order_info_item_1;
      OrderInfoItem orderInfoItem1 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoItem1 == null) {
        break missingId;
      }

      id = R.id.order_info_item_2;
      OrderInfoItem orderInfoItem2 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoItem2 == null) {
        break missingId;
      }

      id = R.id.order_info_item_3;
      OrderInfoItem orderInfoItem3 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoItem3 == null) {
        break missingId;
      }

      id = R.id.order_info_item_4;
      OrderInfoItem orderInfoItem4 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoItem4 == null) {
        break missingId;
      }

      id = R.id.order_info_item_5;
      OrderInfoItem orderInfoItem5 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoItem5 == null) {
        break missingId;
      }

      id = R.id.order_info_item_6;
      OrderInfoItem orderInfoItem6 = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoItem6 == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only the binding built from it on the next step is
      // stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTransparentBlackTitleBarBinding binding_titleBar = LayoutTransparentBlackTitleBarBinding.bind(titleBar);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_coupons_title;
      TextView tvCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsTitle == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      NoPaddingTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      NoPaddingTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee_title;
      TextView tvShippingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the layout root to be a
      // FrameLayout; otherwise a ClassCastException is thrown here rather than the missing-view
      // error.
      return new ActivityOrderDetailsBinding((FrameLayout) rootView, binding_address, binding_btn,
          constraintCoupon, flBtn, ivBg, ivStatus, line1, line2, line4, line5, orderInfoItem1,
          orderInfoItem2, orderInfoItem3, orderInfoItem4, orderInfoItem5, orderInfoItem6, rlList,
          binding_titleBar, tvCount, tvCoupons, tvCouponsTitle, tvFreight, tvGoodsPrice, tvPrice,
          tvPriceTitle, tvPriceUnit, tvShippingFeeTitle, tvStatus, tvTotalTitle);
    }
    // Turns the last id tried into its full resource name. For example, if tv_status is absent,
    // the name has the form package:id/tv_status and the message becomes "Missing required view
    // with ID: package:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers declare nothing, but any inflate or bind call can end the screen setup
    // with this runtime exception instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
