/*
 * Exposes the item_comment_details_child_comment layout: a CircleImageView and three TextViews
 * under a ConstraintLayout root. inflate builds the tree and hands the root to bind, which
 * resolves iv_logo, tv_content, tv_time and tv_user_nike_name in that order and keeps them with
 * the root in final fields. The first id not found stops the lookups and raises a
 * NullPointerException naming it, so a returned binding has all four views.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ItemCommentDetailsChildCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNikeName;

  private ItemCommentDetailsChildCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivLogo, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvUserNikeName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserNikeName = tvUserNikeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailsChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailsChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root, not parent, because attach is false; parent lends layout
    // params only, and attachToParent true calls addView on it, which needs it non-null.
    View root = inflater.inflate(R.layout.item_comment_details_child_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailsChildCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the missing one.
    int id;
    missingId: {
      // Order matters only for the error: if iv_logo is found but tv_content and tv_time are both
      // absent, the message names tv_content.
      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nike_name;
      TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeName == null) {
        break missingId;
      }

      // All four views exist here; the root must be a ConstraintLayout for the cast to succeed.
      return new ItemCommentDetailsChildCommentBinding((ConstraintLayout) rootView, ivLogo,
          tvContent, tvTime, tvUserNikeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
