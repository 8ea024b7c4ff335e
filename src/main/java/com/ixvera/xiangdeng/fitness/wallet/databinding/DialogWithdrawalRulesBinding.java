/*
 * Binds the withdrawal rules dialog layout, a close icon, a container and two text views, to typed
 * references. Both inflate methods end in bind, which finds each view under the root in a fixed
 * order. It builds the binding only when all four are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ixvera.xiangdeng.fitness.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.wallet.R;

public final class DialogWithdrawalRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvConnet;

  @NonNull
  public final TextView tvTitle;

  private DialogWithdrawalRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llView, @NonNull TextView tvConnet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llView = llView;
    this.tvConnet = tvConnet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the dialog layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_withdrawal_rules, parent, false);
    // Attaching is done by hand here; with attachToParent true and a null parent, this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalRulesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checked in order iv_close, ll_view, tv_connet, tv_title; for example, if ll_view and
    // tv_title are both missing, only ll_view is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_connet;
      TextView tvConnet = ViewBindings.findChildViewById(rootView, id);
      if (tvConnet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The dialog layout's root must be a ConstraintLayout for this cast to succeed.
      return new DialogWithdrawalRulesBinding((ConstraintLayout) rootView, ivClose, llView,
          tvConnet, tvTitle);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
