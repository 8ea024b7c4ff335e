/*
 * Turns the item_course_details_comment layout, a ConstraintLayout row, into typed references to
 * fourteen descendants. The row has the same avatar, name, author flag, content, time and like
 * views as an answer row. It adds a divider view, an expand label, a reply label, a FrameLayout
 * and a nested RecyclerView. inflate produces the tree and bind looks up the fourteen children
 * below the root in a fixed order. On the first missing ID, bind throws a NullPointerException
 * with that ID's resource name. Nothing here sets an adapter or layout manager on recyclerView;
 * the binding only hands out the reference.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.course.R;

public final class ItemCourseDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flChild;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final CircleImageView ivUserLogo;

  /**
   * line is typed as a plain View, so any view class carrying ID line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * recyclerView is a list nested inside each comment row and is found by ID like the other
   * children.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAuthorFlag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNikeName;

  private ItemCourseDetailsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flChild, @NonNull AppCompatImageView ivLike,
      @NonNull CircleImageView ivUserLogo, @NonNull View line, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llUserName, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAuthorFlag, @NonNull TextView tvContent, @NonNull TextView tvExpand,
      @NonNull TextView tvLike, @NonNull TextView tvReplay, @NonNull TextView tvTime,
      @NonNull TextView tvUserNikeName) {
    this.rootView = rootView;
    this.flChild = flChild;
    this.ivLike = ivLike;
    this.ivUserLogo = ivUserLogo;
    this.line = line;
    this.llLike = llLike;
    this.llUserName = llUserName;
    this.recyclerView = recyclerView;
    this.tvAuthorFlag = tvAuthorFlag;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvLike = tvLike;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
    this.tvUserNikeName = tvUserNikeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the row itself. If attachToParent is true, it
    // is added to parent by hand, which then must be non-null.
    View root = inflater.inflate(R.layout.item_course_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailsCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen lookups assigns id first. On any break, id identifies the missing view
    // for the message below.
    missingId: {
      id = R.id.fl_child;
      FrameLayout flChild = ViewBindings.findChildViewById(rootView, id);
      if (flChild == null) {
        break missingId;
      }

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

      // Because the target type is View, this lookup can only fail by returning null, never by a
      // ClassCastException.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // A view with ID recycler_view that is not a RecyclerView fails with ClassCastException at
      // this assignment.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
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

      // This is reached only when all fourteen lookups found a view. Arguments follow field order,
      // and the root must be a ConstraintLayout or the cast throws.
      return new ItemCourseDetailsCommentBinding((ConstraintLayout) rootView, flChild, ivLike,
          ivUserLogo, line, llLike, llUserName, recyclerView, tvAuthorFlag, tvContent, tvExpand,
          tvLike, tvReplay, tvTime, tvUserNikeName);
    }
    // Only the first missing ID in lookup order is reported. For example, if fl_child is absent,
    // nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
