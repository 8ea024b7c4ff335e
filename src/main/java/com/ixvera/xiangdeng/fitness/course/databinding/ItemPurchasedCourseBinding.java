/*
 * Binds the item_purchased_course layout, a ConstraintLayout root with an image view, a
 * RecyclerView and three TextViews. inflate creates the view detached, adds it to parent only when
 * attachToParent is true, and then calls bind. bind checks the children in a fixed order, aliases
 * the root as a public field, and throws on the first missing id. Callers receive either a holder
 * with every field non-null or an exception.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.course.R;

public final class ItemPurchasedCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * bind only locates this RecyclerView. Nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * root is the same object as rootView and is filled without any id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvTearchName;

  @NonNull
  public final TextView tvTitle;

  private ItemPurchasedCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull TextView tvSeeNum, @NonNull TextView tvTearchName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvSeeNum = tvSeeNum;
    this.tvTearchName = tvTearchName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent shapes the layout params, while attachment is done separately. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_purchased_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id naming the child that was missing. If
    // iv_cover and recycler_view are both absent, iv_cover is the one reported.
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after iv_cover and recycler_view are found. A non-ConstraintLayout
      // root throws ClassCastException here, not the missing-id error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_see_num;
      TextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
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

      return new ItemPurchasedCourseBinding((ConstraintLayout) rootView, ivCover, recyclerView,
          root, tvSeeNum, tvTearchName, tvTitle);
    }
    // The message uses the package-qualified resource name. For example, a missing tv_see_num
    // gives a message ending in id/tv_see_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
