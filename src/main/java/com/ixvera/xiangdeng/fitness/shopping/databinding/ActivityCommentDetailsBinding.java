/*
 * Typed view holder for the activity_comment_details layout: two constrained sections, an edit
 * field, like and comment image and text views, an avatar, a rating bar, two lists, several
 * labels, two plain views and the white title bar. inflate builds the view tree and hands it to
 * bind, which resolves all twenty-four child views by id in alphabetical order and stops at the
 * first one that is absent. The result cannot change afterwards: every field is final and set once
 * in the private constructor.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.ixvera.base.widget.RatingBar;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ActivityCommentDetailsBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts it to ConstraintLayout, so a layout with another top
   * element type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The top and bottom sections are ConstraintLayouts nested below the root, and each is looked up
   * as a separate required id.
   */
  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivCommentLogo;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLike;

  /**
   * The two lists have separate ids, recycler_view and recycler_view_content, and each one must be
   * present.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  /**
   * CircleImageView and RatingBar come from the project's own widget package, so the layout must
   * use exactly those classes at these ids or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView rivHeadView;

  @NonNull
  public final RatingBar skbView;

  /**
   * Binding for the included title bar, not a plain View; its own children are checked when it is
   * created.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentContentName;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSpecification;

  /**
   * view1 and view4 are typed only as View, so any view class carrying these ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view4;

  /**
   * Private, so instances only come from bind, which has already checked that none of the
   * twenty-four views is null.
   */
  private ActivityCommentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintTop,
      @NonNull EditText etComment, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivCommentLogo, @NonNull AppCompatImageView ivLike,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLike, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewContent, @NonNull CircleImageView rivHeadView,
      @NonNull RatingBar skbView, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvComment, @NonNull TextView tvCommentContentName,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentTime, @NonNull TextView tvLike, @NonNull TextView tvPush,
      @NonNull TextView tvSpecification, @NonNull View view1, @NonNull View view4) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintTop = constraintTop;
    this.etComment = etComment;
    this.ivComment = ivComment;
    this.ivCommentLogo = ivCommentLogo;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llLike = llLike;
    this.recyclerView = recyclerView;
    this.recyclerViewContent = recyclerViewContent;
    this.rivHeadView = rivHeadView;
    this.skbView = skbView;
    this.topTitle = topTitle;
    this.tvComment = tvComment;
    this.tvCommentContentName = tvCommentContentName;
    this.tvCommentName = tvCommentName;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTime = tvCommentTime;
    this.tvLike = tvLike;
    this.tvPush = tvPush;
    this.tvSpecification = tvSpecification;
    this.view1 = view1;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step first stores the id, then looks it up, so a break always leaves id pointing at
      // the view that failed.
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_logo;
      AppCompatImageView ivCommentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLogo == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.riv_head_view;
      CircleImageView rivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadView == null) {
        break missingId;
      }

      id = R.id.skb_view;
      // The result is assigned to the project RatingBar type, not android.widget.RatingBar, which
      // decides the class the layout must use.
      RatingBar skbView = ViewBindings.findChildViewById(rootView, id);
      if (skbView == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Built only after top_title is found; a missing child inside the title bar makes this call
      // throw before any later id is tried.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content_name;
      TextView tvCommentContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the constructor argument order must match
      // the field list exactly, since most are of the same class.
      return new ActivityCommentDetailsBinding((ConstraintLayout) rootView, constraintBottom,
          constraintTop, etComment, ivComment, ivCommentLogo, ivLike, llComment, llContent, llLike,
          recyclerView, recyclerViewContent, rivHeadView, skbView, binding_topTitle, tvComment,
          tvCommentContentName, tvCommentName, tvCommentNum, tvCommentTime, tvLike, tvPush,
          tvSpecification, view1, view4);
    }
    // Example: if every view up to skb_view is found but top_title is absent, id equals
    // R.id.top_title at the break, so the message ends in id/top_title and tv_comment onwards are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers that want to recover from a mismatched layout
    // must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
