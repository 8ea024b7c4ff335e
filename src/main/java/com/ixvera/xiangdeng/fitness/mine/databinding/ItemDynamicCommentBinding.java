/*
 * Holds typed references to the views of the item_dynamic_comment layout, whose outermost view is
 * a ConstraintLayout. inflate creates the layout and passes its root to bind. bind resolves
 * fourteen child views by id, in the order they are declared, and either builds the binding with
 * all of them or throws naming the first id not found. Unlike the draft binding, there is no
 * public root field, so getRoot is the only handle to the outer view.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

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
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ItemDynamicCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flChild;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final CircleImageView ivUserLogo;

  /**
   * Typed only as View, so bind accepts any view class under this id, and callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llUsername;

  /**
   * A nested list inside the item. Nothing in this binding sets an adapter or layout manager on
   * it, so the caller must do that before it shows any rows.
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
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNikeName;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once one
   * exists.
   */
  private ItemDynamicCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flChild, @NonNull AppCompatImageView ivLike,
      @NonNull CircleImageView ivUserLogo, @NonNull View line, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llUsername, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAuthorFlag, @NonNull TextView tvContent, @NonNull TextView tvExpand,
      @NonNull TextView tvLike, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvUserNikeName) {
    this.rootView = rootView;
    this.flChild = flChild;
    this.ivLike = ivLike;
    this.ivUserLogo = ivUserLogo;
    this.line = line;
    this.llLike = llLike;
    this.llUsername = llUsername;
    this.recyclerView = recyclerView;
    this.tvAuthorFlag = tvAuthorFlag;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserNikeName = tvUserNikeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height from the XML are not
    // applied against any container; for list rows, the three-argument overload with the list as
    // parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With true, the inflater would return the
    // parent instead of the new root, and bind would then look for the children in the wrong view.
    View root = inflater.inflate(R.layout.item_dynamic_comment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block replaces nested ifs: any null lookup breaks out with id still holding the
    // id just searched, and the code after the block reports it. For example, if ll_like is
    // absent, the first four lookups succeed, id is set to R.id.ll_like, that lookup returns null,
    // and the exception names ll_like.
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

      id = R.id.ll_username;
      LinearLayout llUsername = ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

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

      id = R.id.tv_user_nike_name;
      TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeName == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a root that is not a ConstraintLayout
      // shows up as a ClassCastException, and only when all children are present.
      return new ItemDynamicCommentBinding((ConstraintLayout) rootView, flChild, ivLike, ivUserLogo,
          line, llLike, llUsername, recyclerView, tvAuthorFlag, tvContent, tvExpand, tvLike,
          tvReply, tvTime, tvUserNikeName);
    }
    // getResourceName gives the package, type and entry name of the id, making the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
