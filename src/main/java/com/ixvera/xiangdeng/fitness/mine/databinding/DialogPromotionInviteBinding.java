/*
 * Holds typed references into the dialog_promotion_invite tree: the root LinearLayout, a close
 * image and two text views for the share targets. The inflate overloads create the tree and pass
 * it to bind, which resolves the children in order and builds the instance only once all of them
 * are found.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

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

import com.ixvera.xiangdeng.fitness.mine.R;

/**
 * Binding for dialog_promotion_invite: the invite share sheet (close, moments, WeChat friend).
 */
public final class DialogPromotionInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvWeixin;

  private DialogPromotionInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvCircle, @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCircle = tvCircle;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromotionInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent only supplies layout parameters. When attachToParent is true the root
    // is added to parent explicitly, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_promotion_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionInviteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first missing child, with id still holding that child's id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      return new DialogPromotionInviteBinding((LinearLayout) rootView, ivClose, tvCircle, tvWeixin);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example the tv_circle entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here shows a mismatch between layout and binding at bind time, instead of a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
