/*
 * Binds the item_profile_list layout, whose root is a FrameLayout, to seventeen typed public
 * fields covering layouts, image views of several classes and text views. Whether built through
 * inflate or from an existing view, construction goes through bind, which checks sixteen child IDs
 * in a fixed sequence and throws at the first one that is absent. Only when all are present does
 * the private constructor run, so no field of a live instance is null. getRoot and root expose the
 * same FrameLayout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ItemProfileListBinding implements ViewBinding {
  /**
   * Backing field for getRoot. bind hands in rootView cast to FrameLayout, the same reference it
   * stores in root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final LinearLayoutCompat constraintIcon;

  @NonNull
  public final AppCompatImageView ivChallegeLogo;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RadiusImageView ivContent;

  @NonNull
  public final ImageView ivCreator;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final RadiusImageView ivThumb;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvClockingStatus;

  @NonNull
  public final TextView tvIsTop;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNikeName;

  /**
   * Only bind calls this, passing the views in declaration order. Adding a view to the layout
   * means adding a field, a parameter here and a lookup step in bind, with the argument order
   * matching this parameter list.
   */
  private ItemProfileListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull LinearLayoutCompat constraintIcon,
      @NonNull AppCompatImageView ivChallegeLogo, @NonNull ImageView ivCheck,
      @NonNull RadiusImageView ivContent, @NonNull ImageView ivCreator,
      @NonNull AppCompatImageView ivLike, @NonNull CircleImageView ivLogo,
      @NonNull AppCompatImageView ivPlayVideo, @NonNull RadiusImageView ivThumb,
      @NonNull CircleImageView ivUserLogo, @NonNull FrameLayout root,
      @NonNull TextView tvClockingStatus, @NonNull TextView tvIsTop, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTitle, @NonNull TextView tvUserNikeName) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.constraintIcon = constraintIcon;
    this.ivChallegeLogo = ivChallegeLogo;
    this.ivCheck = ivCheck;
    this.ivContent = ivContent;
    this.ivCreator = ivCreator;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.ivPlayVideo = ivPlayVideo;
    this.ivThumb = ivThumb;
    this.ivUserLogo = ivUserLogo;
    this.root = root;
    this.tvClockingStatus = tvClockingStatus;
    this.tvIsTop = tvIsTop;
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
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item root as the return value instead of the parent, and a
    // non-null parent is used only for layout params. With attachToParent true, a null parent
    // makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label scopes every lookup. Any break jumps to the throw after the block, while a
    // complete pass returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.constraint_icon;
      LinearLayoutCompat constraintIcon = ViewBindings.findChildViewById(rootView, id);
      if (constraintIcon == null) {
        break missingId;
      }

      id = R.id.iv_challege_logo;
      // The generic lookup is cast to the local's declared class on assignment, so an
      // iv_challege_logo view of a different class throws ClassCastException rather than taking
      // the missing-ID path.
      AppCompatImageView ivChallegeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChallegeLogo == null) {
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

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      // The root cast comes after eleven child lookups, so a root of the wrong class is reported
      // by ClassCastException only when those IDs were all found. If one of them was missing, the
      // missing-ID exception is thrown instead.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_clocking_status;
      TextView tvClockingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClockingStatus == null) {
        break missingId;
      }

      id = R.id.tv_is_top;
      TextView tvIsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTop == null) {
        break missingId;
      }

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

      // Reached only after all sixteen lookups returned views. The root is cast again here, which
      // cannot fail once the cast above has passed.
      return new ItemProfileListBinding((FrameLayout) rootView, constraintContent, constraintIcon,
          ivChallegeLogo, ivCheck, ivContent, ivCreator, ivLike, ivLogo, ivPlayVideo, ivThumb,
          ivUserLogo, root, tvClockingStatus, tvIsTop, tvLikeNum, tvTitle, tvUserNikeName);
    }
    // id still names the failed lookup. If iv_like were absent after the first six lookups
    // succeeded, the message would end in the resource name of R.id.iv_like, such as
    // package:id/iv_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
