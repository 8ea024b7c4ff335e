/*
 * Turns the item_course_details_answer layout, a ConstraintLayout row, into typed references to
 * nine descendants. These are a user avatar, a name row, an author flag, body text, a time label,
 * and a like group made of an icon, a count and its LinearLayout. inflate creates the tree and
 * passes its root to bind. bind searches the root's descendants for the nine IDs in alphabetical
 * order and builds the binding only when all are present. The first absent ID stops the search and
 * is reported by its resource name in a NullPointerException.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.course.R;

public final class ItemCourseDetailsAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivLike, llLike and tvLike are each found by their own ID from the root. bind does not check
   * whether the icon and count actually sit inside llLike.
   */
  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvAuthorFlag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNikeName;

  private ItemCourseDetailsAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLike, @NonNull CircleImageView ivUserLogo,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llUserName,
      @NonNull TextView tvAuthorFlag, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvTime, @NonNull TextView tvUserNikeName) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivUserLogo = ivUserLogo;
    this.llLike = llLike;
    this.llUserName = llUserName;
    this.tvAuthorFlag = tvAuthorFlag;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvUserNikeName = tvUserNikeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with parent for layout params but detached, so the returned view is the
    // ConstraintLayout row that bind casts.
    View root = inflater.inflate(R.layout.item_course_details_answer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailsAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id already
    // set to the ID that failed.
    missingId: {
      // Lookups run in the order of the fields, starting with iv_like. If tv_like and tv_time were
      // both missing, only tv_like would be reported.
      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.tv_author_flag;
      TextView tvAuthorFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorFlag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      // The constructor takes the views in the same order as the fields. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemCourseDetailsAnswerBinding((ConstraintLayout) rootView, ivLike, ivUserLogo,
          llLike, llUserName, tvAuthorFlag, tvContent, tvLike, tvTime, tvUserNikeName);
    }
    // The message carries the resource name, for example one ending in id/tv_time, rather than the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
