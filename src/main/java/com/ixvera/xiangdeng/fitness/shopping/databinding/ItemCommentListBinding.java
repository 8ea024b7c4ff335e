/*
 * Gives typed access to the item_comment_list layout, one field per required child plus the top
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up fourteen children by id in a
 * fixed order, stops at the first that cannot be found, and otherwise passes every view to the
 * private constructor. After that the binding only holds references; it does no further lookups
 * and keeps no other state.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ItemCommentListBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same top view here and into the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleImageView rivHeadView;

  /**
   * Filled by casting the bound view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RatingBar skbView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentContentName;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSpecification;

  private ItemCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivLike,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLike, @NonNull RecyclerView recyclerView,
      @NonNull CircleImageView rivHeadView, @NonNull ConstraintLayout root,
      @NonNull RatingBar skbView, @NonNull TextView tvComment,
      @NonNull TextView tvCommentContentName, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentTime, @NonNull TextView tvLike,
      @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llLike = llLike;
    this.recyclerView = recyclerView;
    this.rivHeadView = rivHeadView;
    this.root = root;
    this.skbView = skbView;
    this.tvComment = tvComment;
    this.tvCommentContentName = tvCommentContentName;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvLike = tvLike;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ViewBinding contract: the top ConstraintLayout of the bound tree.
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately so the call returns the inflated item rather than the parent.
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      // The manual addView happens only on request, and only after inflation. A true flag with a
      // null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block plays the role of an early exit. Every failed lookup breaks to the throw
    // below, carrying its own id in the id variable.
    missingId: {
      id = R.id.iv_comment;
      // Returns null instead of throwing when no child has the id, which is why each result is
      // tested at once.
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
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

      id = R.id.riv_head_view;
      CircleImageView rivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadView == null) {
        break missingId;
      }

      // Not a lookup: the bound view must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.skb_view;
      RatingBar skbView = ViewBindings.findChildViewById(rootView, id);
      if (skbView == null) {
        break missingId;
      }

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

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      // Only runs after every lookup above returned a view, so no field of the new binding is
      // null.
      return new ItemCommentListBinding((ConstraintLayout) rootView, ivComment, ivLike, llComment,
          llContent, llLike, recyclerView, rivHeadView, root, skbView, tvComment,
          tvCommentContentName, tvCommentName, tvCommentTime, tvLike, tvSpecification);
    }
    // For example, a layout without tv_specification fails only after the thirteen earlier lookups
    // pass, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
