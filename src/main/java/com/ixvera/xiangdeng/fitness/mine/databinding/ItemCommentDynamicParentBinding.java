/*
 * Binds item_comment_dynamic_parent, rooted at a LinearLayout, to typed references. These are a
 * rounded avatar, a reply LinearLayout, a RelativeLayout, a nested RecyclerView and seven text
 * views. inflate creates the tree and calls bind. bind looks up eleven children by ID in a fixed
 * order and builds the binding only if all exist; otherwise it throws with the resource name of
 * the first missing ID. The nested RecyclerView is only found here, and nothing in this class
 * configures it.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCommentDynamicParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RelativeLayout rlCommentChild;

  /**
   * A RecyclerView inside this row. bind only locates it, so whoever uses the binding must set its
   * layout manager and adapter before it can show items.
   */
  @NonNull
  public final RecyclerView rvCommentChild;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommentStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  private ItemCommentDynamicParentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llReply,
      @NonNull RelativeLayout rlCommentChild, @NonNull RecyclerView rvCommentChild,
      @NonNull TextView tvAuthor, @NonNull TextView tvCommentStatus, @NonNull TextView tvContent,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvReply,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llReply = llReply;
    this.rlCommentChild = rlCommentChild;
    this.rvCommentChild = rvCommentChild;
    this.tvAuthor = tvAuthor;
    this.tvCommentStatus = tvCommentStatus;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDynamicParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDynamicParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it contributes layout parameters only.
    // addView attaches when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_comment_dynamic_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDynamicParentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each lookup first stores its ID in id, so a break out of this block reports exactly the view
    // that was not found.
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rl_comment_child;
      RelativeLayout rlCommentChild = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentChild == null) {
        break missingId;
      }

      // The RecyclerView is checked after rl_comment_child, so when both are absent the message
      // names rl_comment_child.
      id = R.id.rv_comment_child;
      RecyclerView rvCommentChild = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentChild == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment_status;
      TextView tvCommentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentStatus == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCommentDynamicParentBinding((LinearLayout) rootView, ivHead, llReply,
          rlCommentChild, rvCommentChild, tvAuthor, tvCommentStatus, tvContent, tvLike, tvName,
          tvReply, tvTime);
    }
    // getResourceName yields a full name such as "<package>:id/tv_time" when only the time view is
    // missing, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
