/*
 * Binds the order details button layout: a frame, a linear row and eleven text views under a
 * ConstraintLayout root. bind looks up all thirteen children by id in the order shown, stops at
 * the first absent one and throws a NullPointerException naming it. Only when every lookup
 * succeeds does it build the object. ItemOrderBinding calls bind on its included view, so this
 * class also serves as that nested binding, and getRoot returns the ConstraintLayout passed in.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.zyyaksik.user.order.R;

/** ViewBinding wrapper for item_order_details_btn.xml. */
public final class ItemOrderDetailsBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView roundCancel;

  @NonNull
  public final TextView roundCompleted;

  @NonNull
  public final TextView roundConfirmGoodsReceived;

  @NonNull
  public final TextView roundLeaveFeedback;

  @NonNull
  public final TextView roundPayNow;

  @NonNull
  public final TextView roundQuery;

  @NonNull
  public final TextView roundRated;

  @NonNull
  public final TextView roundRequestAccelerateTheProcessing;

  @NonNull
  public final TextView roundTracking;

  @NonNull
  public final TextView roundTradingDelete;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind after every lookup returned non-null, so each stored field meets its
   * NonNull mark.
   */
  private ItemOrderDetailsBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBtn, @NonNull LinearLayout llMore, @NonNull TextView roundCancel,
      @NonNull TextView roundCompleted, @NonNull TextView roundConfirmGoodsReceived,
      @NonNull TextView roundLeaveFeedback, @NonNull TextView roundPayNow,
      @NonNull TextView roundQuery, @NonNull TextView roundRated,
      @NonNull TextView roundRequestAccelerateTheProcessing, @NonNull TextView roundTracking,
      @NonNull TextView roundTradingDelete, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flBtn = flBtn;
    this.llMore = llMore;
    this.roundCancel = roundCancel;
    this.roundCompleted = roundCompleted;
    this.roundConfirmGoodsReceived = roundConfirmGoodsReceived;
    this.roundLeaveFeedback = roundLeaveFeedback;
    this.roundPayNow = roundPayNow;
    this.roundQuery = roundQuery;
    this.roundRated = roundRated;
    this.roundRequestAccelerateTheProcessing = roundRequestAccelerateTheProcessing;
    this.roundTracking = roundTracking;
    this.roundTradingDelete = roundTradingDelete;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_order_details_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsBtnBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it is the id of the first view that was
    // not found.
    int id;
    missingId: {
      // Unlike the sibling bindings, the root is not cast before the lookups, so a wrong root type
      // only surfaces when the object is built.
      id = R.id.fl_btn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.round_cancel;
      TextView roundCancel = ViewBindings.findChildViewById(rootView, id);
      if (roundCancel == null) {
        break missingId;
      }

      id = R.id.round_completed;
      TextView roundCompleted = ViewBindings.findChildViewById(rootView, id);
      if (roundCompleted == null) {
        break missingId;
      }

      id = R.id.round_confirm_goods_received;
      TextView roundConfirmGoodsReceived = ViewBindings.findChildViewById(rootView, id);
      if (roundConfirmGoodsReceived == null) {
        break missingId;
      }

      id = R.id.round_leave_feedback;
      TextView roundLeaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (roundLeaveFeedback == null) {
        break missingId;
      }

      id = R.id.round_pay_now;
      TextView roundPayNow = ViewBindings.findChildViewById(rootView, id);
      if (roundPayNow == null) {
        break missingId;
      }

      id = R.id.round_query;
      TextView roundQuery = ViewBindings.findChildViewById(rootView, id);
      if (roundQuery == null) {
        break missingId;
      }

      id = R.id.round_rated;
      TextView roundRated = ViewBindings.findChildViewById(rootView, id);
      if (roundRated == null) {
        break missingId;
      }

      id = R.id.round_request_accelerate_the_processing;
      // findChildViewById is generic, so if this id names a view of another class, the assignment
      // throws ClassCastException rather than returning null.
      TextView roundRequestAccelerateTheProcessing = ViewBindings.findChildViewById(rootView, id);
      if (roundRequestAccelerateTheProcessing == null) {
        break missingId;
      }

      id = R.id.round_tracking;
      TextView roundTracking = ViewBindings.findChildViewById(rootView, id);
      if (roundTracking == null) {
        break missingId;
      }

      id = R.id.round_trading_delete;
      TextView roundTradingDelete = ViewBindings.findChildViewById(rootView, id);
      if (roundTradingDelete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all thirteen lookups. A root of another
      // type passes every lookup and then fails with ClassCastException.
      return new ItemOrderDetailsBtnBinding((ConstraintLayout) rootView, flBtn, llMore,
          roundCancel, roundCompleted, roundConfirmGoodsReceived, roundLeaveFeedback, roundPayNow,
          roundQuery, roundRated, roundRequestAccelerateTheProcessing, roundTracking,
          roundTradingDelete, tvTime);
    }
    // Reached only through a break; getResourceName gives the full name of the missing id, for
    // example package:id/tv_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
