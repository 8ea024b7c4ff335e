/*
 * Binds the item_refund_reason layout, a LinearLayout root holding a single TextView, to typed
 * fields. inflate builds the tree, and bind checks that the TextView exists before returning a
 * binding. The root is cast first, so a root of another type fails with ClassCastException before
 * the child lookup.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.zyyaksik.user.order.R;

/**
 * 功能描述:申请售后 - 退款原因
 */
public final class ItemRefundReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind casts once and stores the result in both fields.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvRefundReason;

  private ItemRefundReasonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvRefundReason) {
    this.rootView = rootView;
    this.root = root;
    this.tvRefundReason = tvRefundReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundReasonBinding bind(@NonNull View rootView) {
    LinearLayout root = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      // With only one required child this is the only exit to the error path, and id then still
      // holds tv_refund_reason for the message.
      if (tvRefundReason == null) {
        break missingId;
      }

      return new ItemRefundReasonBinding((LinearLayout) rootView, root, tvRefundReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
