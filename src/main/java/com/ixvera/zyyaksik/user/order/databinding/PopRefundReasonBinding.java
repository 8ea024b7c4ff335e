/*
 * Binds the pop_refund_reason layout, a LinearLayout root with a RecyclerView and three TextViews,
 * to typed fields. inflate builds the tree, attaching it to a parent only on request, and passes
 * the root to bind. bind resolves the RecyclerView first, then the three TextViews. It either
 * returns a binding with all four set or throws a NullPointerException naming the first absent id.
 * The binding stores references only and sets no adapter or layout manager on the RecyclerView.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.zyyaksik.user.order.R;

/**
 * 功能描述:退款原因弹窗
 */
public final class PopRefundReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvRefundReason;

  @NonNull
  public final TextView tvRefundReasonCancel;

  @NonNull
  public final TextView tvRefundReasonOk;

  @NonNull
  public final TextView tvRefundReasonTitle;

  private PopRefundReasonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvRefundReason, @NonNull TextView tvRefundReasonCancel,
      @NonNull TextView tvRefundReasonOk, @NonNull TextView tvRefundReasonTitle) {
    this.rootView = rootView;
    this.rcvRefundReason = rcvRefundReason;
    this.tvRefundReasonCancel = tvRefundReasonCancel;
    this.tvRefundReasonOk = tvRefundReasonOk;
    this.tvRefundReasonTitle = tvRefundReasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument overload: passing null and false means no parent supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_refund_reason;
      // findChildViewById searches below the root, so the root's own id is never matched; its
      // generic result is cast to RecyclerView by this assignment, and a view of another type
      // throws ClassCastException here.
      RecyclerView rcvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (rcvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_cancel;
      TextView tvRefundReasonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonCancel == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_ok;
      TextView tvRefundReasonOk = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonOk == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_title;
      TextView tvRefundReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast happens here, so a root that
      // is not a LinearLayout throws ClassCastException only after the children were found.
      return new PopRefundReasonBinding((LinearLayout) rootView, rcvRefundReason,
          tvRefundReasonCancel, tvRefundReasonOk, tvRefundReasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
