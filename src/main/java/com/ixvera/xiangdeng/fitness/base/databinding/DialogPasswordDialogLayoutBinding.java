/*
 * Gives typed access to the views of the password dialog layout. Both inflate overloads end in
 * bind, which can also be called on a root inflated elsewhere. bind looks up each required child
 * in a fixed order and returns a binding only when every one is found; otherwise it throws, naming
 * the first missing id. The root must be a LinearLayout.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;
import com.ixvera.xiangdeng.fitness.base.view.PasswordModelView;

public final class DialogPasswordDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordModelView etText;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the root itself, the same object getRoot() returns, because bind casts the root instead
   * of looking it up by id.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTitle;

  private DialogPasswordDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordModelView etText, @NonNull ImageView ivClose,
      @NonNull LinearLayout llView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClose = ivClose;
    this.llView = llView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params. Attaching happens
    // below, and a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.dialog_password_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so a break from this block leaves it set to the missing view's
    // id.
    missingId: {
      id = R.id.et_text;
      PasswordModelView etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception, but only after et_text and iv_close were found.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPasswordDialogLayoutBinding((LinearLayout) rootView, etText, ivClose,
          llView, tvCancel, tvConfirm, tvPassword, tvTitle);
    }
    // Resolves the id to its resource name so the message names the absent view, not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
