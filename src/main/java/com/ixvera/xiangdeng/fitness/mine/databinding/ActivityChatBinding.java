/*
 * Holds typed references to the views of the chat layout, so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each required child by id and creates the instance only when all of them exist; otherwise
 * it throws with the first absent id. The nested title bar is kept as its own binding rather than
 * as a raw view.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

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

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeichat;

  /**
   * Private, so instances come only from bind, after every looked-up view has been found non-null.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContent, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvCall, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvWeichat) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.topTitle = topTitle;
    this.tvCall = tvCall;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvWeichat = tvWeichat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind runs on the detached tree. When attachToParent is
   * true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id it searched for,
    // and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The title bar's root view is wrapped in its own binding type before the remaining lookups
      // continue.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weichat;
      TextView tvWeichat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeichat == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a ConstraintLayout; any other root
      // type fails here with a ClassCastException.
      return new ActivityChatBinding((ConstraintLayout) rootView, ivContent, binding_topTitle,
          tvCall, tvPhone, tvTime, tvWeichat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
