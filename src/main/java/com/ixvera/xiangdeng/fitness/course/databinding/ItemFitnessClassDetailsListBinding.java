/*
 * Binds the item_fitness_class_details_list layout, a ConstraintLayout root containing an image
 * view and six TextViews. inflate creates the view without attaching it, optionally adds it to
 * parent, and passes it to bind. bind resolves the children by id in a fixed order and stops at
 * the first one that is missing, throwing a NullPointerException that names it. The root is
 * reachable both through getRoot and through the public root field.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.course.R;

public final class ItemFitnessClassDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * root is the same object as rootView, not a separate child view, so bind fills it without any
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTearchName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipTags;

  private ItemFitnessClassDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull ConstraintLayout root, @NonNull TextView tvPrice,
      @NonNull TextView tvSeeNum, @NonNull TextView tvTags, @NonNull TextView tvTearchName,
      @NonNull TextView tvTitle, @NonNull TextView tvVipTags) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.root = root;
    this.tvPrice = tvPrice;
    this.tvSeeNum = tvSeeNum;
    this.tvTags = tvTags;
    this.tvTearchName = tvTearchName;
    this.tvTitle = tvTitle;
    this.tvVipTags = tvVipTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessClassDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessClassDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflated root layout params that match it, and false defers
    // attachment to addView. attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_fitness_class_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessClassDetailsListBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported. If tv_price and tv_tags are both
    // missing, the exception names tv_price, because its check runs first and breaks out.
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // This cast runs after iv_cover has been found. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-id exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      TextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_tearch_name;
      TextView tvTearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvTearchName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_tags;
      TextView tvVipTags = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTags == null) {
        break missingId;
      }

      return new ItemFitnessClassDetailsListBinding((ConstraintLayout) rootView, ivCover, root,
          tvPrice, tvSeeNum, tvTags, tvTearchName, tvTitle, tvVipTags);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // tv_vip_tags yields "Missing required view with ID: " followed by the name ending in
    // id/tv_vip_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
