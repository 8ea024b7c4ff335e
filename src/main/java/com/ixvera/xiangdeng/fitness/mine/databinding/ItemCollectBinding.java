/*
 * Binds the item_collect layout, rooted at a ConstraintLayout, to typed references for a row of
 * image views, a circle avatar, a linear container and five text labels. Every binding is built
 * through bind, either called directly or called by inflate after it creates the tree. bind checks
 * ten children by ID in a fixed order and builds the binding only when all of them exist. The root
 * field and getRoot refer to one and the same view.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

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
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llClockIng;

  /**
   * Not looked up by ID: bind assigns it the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvClockingStatus;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIsTop;

  @NonNull
  public final TextView tvUserNikeName;

  private ItemCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCollection, @NonNull RadiusImageView ivImg,
      @NonNull AppCompatImageView ivPlay, @NonNull CircleImageView ivUserLogo,
      @NonNull LinearLayout llClockIng, @NonNull ConstraintLayout root,
      @NonNull TextView tvClockingStatus, @NonNull TextView tvCollectionNum,
      @NonNull TextView tvContent, @NonNull TextView tvIsTop, @NonNull TextView tvUserNikeName) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.ivUserLogo = ivUserLogo;
    this.llClockIng = llClockIng;
    this.root = root;
    this.tvClockingStatus = tvClockingStatus;
    this.tvCollectionNum = tvCollectionNum;
    this.tvContent = tvContent;
    this.tvIsTop = tvIsTop;
    this.tvUserNikeName = tvUserNikeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the row detached and without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, for layout parameters only. addView then
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // On any null lookup, the break skips to the error path with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.iv_collection;
      AppCompatImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_clock_ing;
      LinearLayout llClockIng = ViewBindings.findChildViewById(rootView, id);
      if (llClockIng == null) {
        break missingId;
      }

      // This cast runs partway through the checks. A root that is not a ConstraintLayout therefore
      // throws ClassCastException before the remaining five IDs are examined.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_clocking_status;
      TextView tvClockingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClockingStatus == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      TextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_is_top;
      TextView tvIsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTop == null) {
        break missingId;
      }

      id = R.id.tv_user_nike_name;
      TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeName == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views. The root is passed twice, once as
      // rootView and once as root.
      return new ItemCollectBinding((ConstraintLayout) rootView, ivCollection, ivImg, ivPlay,
          ivUserLogo, llClockIng, root, tvClockingStatus, tvCollectionNum, tvContent, tvIsTop,
          tvUserNikeName);
    }
    // For example, if tv_is_top is absent after the first nine lookups succeed, id names it. The
    // message then reads "Missing required view with ID: " followed by its
    // "<package>:id/tv_is_top" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
