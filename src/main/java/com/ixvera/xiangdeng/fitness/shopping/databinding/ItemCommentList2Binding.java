/*
 * Wraps the item_comment_list_2 layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind can also take an already inflated view: it resolves fourteen required children by id, casts
 * the top view itself for the root field, and hands everything to the private constructor. The
 * binding keeps no state beyond these view references. A missing child ends bind with an exception
 * naming that resource, so a partly filled binding is never returned.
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

public final class ItemCommentList2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, since bind passes the one
   * top view into both.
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
   * Not looked up by id: bind fills it by casting the view it was given, so it aliases rootView.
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

  private ItemCommentList2Binding(@NonNull ConstraintLayout rootView,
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
    // Satisfies ViewBinding by returning the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemCommentList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because LayoutInflater would otherwise return the parent
    // rather than the item view, and bind needs the item root. Passing parent still lets the
    // inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.item_comment_list_2, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned binding pointed at the item root. Passing true needs
      // a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentList2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking up the view. A break out of this labeled block
    // therefore leaves id holding the view that was not found, and the code after the block
    // reports it.
    missingId: {
      id = R.id.iv_comment;
      // findChildViewById searches the children of rootView and returns null when none has this
      // id, so each view is checked right after its lookup.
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

      // The cast throws ClassCastException when the layout's top view is not a ConstraintLayout.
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

      // Reached only when all fourteen lookups succeed. The same root is passed twice: once as
      // rootView and once as root.
      return new ItemCommentList2Binding((ConstraintLayout) rootView, ivComment, ivLike, llComment,
          llContent, llLike, recyclerView, rivHeadView, root, skbView, tvComment,
          tvCommentContentName, tvCommentName, tvCommentTime, tvLike, tvSpecification);
    }
    // Example: if tv_like is absent, id still holds R.id.tv_like, and getResourceName turns it
    // into its package:type/entry name for the message. Lookups after the first missing view are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
