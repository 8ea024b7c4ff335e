/*
 * Holds typed references to the views of the item_draft layout, so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with its resource name. The constructor only stores what bind found, so an instance
 * never holds a null view, and getRoot and the public root field return the same FrameLayout.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ItemDraftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RadiusImageView ivContent;

  @NonNull
  public final ImageView ivCreator;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final RadiusImageView ivThumb;

  @NonNull
  public final CircleImageView ivUserLogo;

  /**
   * Not a child lookup: bind fills this with rootView itself, so it is the same object as
   * rootView, exposed as a public typed field.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNikeName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemDraftBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView ivCheck,
      @NonNull RadiusImageView ivContent, @NonNull ImageView ivCreator,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivPlayVideo,
      @NonNull RadiusImageView ivThumb, @NonNull CircleImageView ivUserLogo,
      @NonNull FrameLayout root, @NonNull TextView tvLikeNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUserNikeName) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.ivCheck = ivCheck;
    this.ivContent = ivContent;
    this.ivCreator = ivCreator;
    this.ivLike = ivLike;
    this.ivPlayVideo = ivPlayVideo;
    this.ivThumb = ivThumb;
    this.ivUserLogo = ivUserLogo;
    this.root = root;
    this.tvLikeNum = tvLikeNum;
    this.tvTitle = tvTitle;
    this.tvUserNikeName = tvUserNikeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes from the XML are not resolved
    // against any container; a caller placing the view in a list should pass the list as parent
    // through the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and attach
    // stays false. If the inflater attached the view itself, it would return the parent rather
    // than the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_draft, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null and the break leaves
    // this block, id still names the missing view. Lookups run in the order written, and only the
    // first missing view is reported.
    missingId: {
      id = R.id.constraint_content;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has that id.
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RadiusImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_creator;
      ImageView ivCreator = ViewBindings.findChildViewById(rootView, id);
      if (ivCreator == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RadiusImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      // The root is not searched by id: rootView is cast directly, which throws ClassCastException
      // if bind is handed a view that is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_nike_name;
      TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeName == null) {
        break missingId;
      }

      return new ItemDraftBinding((FrameLayout) rootView, constraintContent, ivCheck, ivContent,
          ivCreator, ivLike, ivPlayVideo, ivThumb, ivUserLogo, root, tvLikeNum, tvTitle,
          tvUserNikeName);
    }
    // Turns the numeric id into its full resource name. For example, a missing iv_check yields a
    // message ending in "<package>:id/iv_check", which points at the layout entry to look at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
