/*
 * Binds the item_ranking_list layout: a LinearLayout root with an avatar, a like icon, a nested
 * LinearLayout and four TextViews. Inflate creates the tree and delegates to bind, which resolves
 * seven ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The resulting object only holds references and adds no state of its own.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.watch.R;

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view under iv_avatar must be that class; the generic lookup
   * result is cast on assignment in bind, and a plain ImageView with this id would throw
   * ClassCastException there.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  /**
   * A LinearLayout inside the item, separate from the root, found by its own id rather than by the
   * root cast.
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSetting;

  private ItemRankingListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivLike, @NonNull LinearLayout llLike, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root; attaching is done separately below when
    // requested.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Seven lookups run in the order iv_avatar, iv_like, ll_like, tv_like, tv_name, tv_position,
    // tv_setting; for example, if tv_position is missing, the five earlier views are found and
    // dropped, and the message names tv_position.
    missingId: {
      id = R.id.iv_avatar;
      // The local variable's type decides the cast applied to the generic lookup result, so a type
      // mismatch fails here rather than returning null.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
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

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only when all seven views are non-null; the root must also be a LinearLayout or
      // the cast throws ClassCastException.
      return new ItemRankingListBinding((LinearLayout) rootView, ivAvatar, ivLike, llLike, tvLike,
          tvName, tvPosition, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
