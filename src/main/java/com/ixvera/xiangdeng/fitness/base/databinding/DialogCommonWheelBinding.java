/*
 * Inflates or wraps dialog_common_wheel and holds its cancel and submit texts and its WheelView as
 * final fields. Both inflate forms delegate to bind, which returns the binding when all three
 * views resolve and throws for the first that does not.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;
import com.wx.wheelview.widget.WheelView;

/**
 * Typed handles to the views of dialog_common_wheel: a wheel to pick from, with cancel and confirm.
 */
public final class DialogCommonWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final WheelView wheelAccount;

  private DialogCommonWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvSubmit, @NonNull WheelView wheelAccount) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.wheelAccount = wheelAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only sets layout params and the returned view is the layout
    // root. A later addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonWheelBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor call with id kept at that view. Order is
    // cancel, submit, wheel, so a layout lacking tv_submit and wheel_account reports tv_submit.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.wheel_account;
      WheelView wheelAccount = ViewBindings.findChildViewById(rootView, id);
      if (wheelAccount == null) {
        break missingId;
      }

      // This cast fails unless the layout root is a LinearLayout.
      return new DialogCommonWheelBinding((LinearLayout) rootView, tvCancel, tvSubmit, wheelAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
