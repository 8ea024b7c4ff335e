/*
 * Holds typed references to the close icon and three TextViews of the dialog_course_share layout,
 * under its ConstraintLayout root. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the four children in a fixed order and builds the binding only when all four
 * are present; otherwise it throws, naming the first one absent.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.course.R;

public final class DialogCourseShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvShareWeixin;

  @NonNull
  public final TextView tvShareWeixinCirle;

  @NonNull
  public final TextView tvTitle;

  private DialogCourseShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvShareWeixin,
      @NonNull TextView tvShareWeixinCirle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvShareWeixin = tvShareWeixin;
    this.tvShareWeixinCirle = tvShareWeixinCirle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root captured in bind. When inflate ran with attachToParent false, this view is
   * not yet in any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_course_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order iv_close, tv_share_weixin, tv_share_weixin_cirle, tv_title and
      // stop at the first null. If several are absent, only the earliest is reported.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin;
      TextView tvShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixin == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin_cirle;
      TextView tvShareWeixinCirle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixinCirle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-ID error.
      return new DialogCourseShareBinding((ConstraintLayout) rootView, ivClose, tvShareWeixin,
          tvShareWeixinCirle, tvTitle);
    }
    // id still holds the ID that broke out of the block, because each step sets it before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
