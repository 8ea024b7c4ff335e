/*
 * Turns the store search result item layout into an object holding typed references to its child
 * views, including a RecyclerView for tags. inflate creates the item view and forwards it to bind.
 * bind looks up each child by id, stops at the first one that is absent, and otherwise passes all
 * of them to the private constructor. Callers then read the public fields instead of calling
 * findViewById.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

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
import com.ixvera.xiangdeng.fitness.home.R;

public final class ItemSearchStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivLogo;

  /**
   * This only exposes the list view. Its adapter and layout manager are not set up anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView recyclerViewTags;

  /**
   * Holds the same object as rootView, cast once in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivLogo, @NonNull RecyclerView recyclerViewTags,
      @NonNull ConstraintLayout root, @NonNull TextView tvDistance, @NonNull TextView tvLocation,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.recyclerViewTags = recyclerViewTags;
    this.root = root;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so bind gets the item itself. When requested, it is attached
    // separately below.
    View root = inflater.inflate(R.layout.item_search_store, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The RecyclerView is checked before the root cast. So a missing recycler_view_tags is
      // reported even when the root type is also wrong.
      id = R.id.recycler_view_tags;
      RecyclerView recyclerViewTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTags == null) {
        break missingId;
      }

      // The cast happens after the first two lookups. A non-ConstraintLayout root throws a
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchStoreBinding((ConstraintLayout) rootView, ivLogo, recyclerViewTags, root,
          tvDistance, tvLocation, tvPhone, tvTitle);
    }
    // Resolves the id of the first failed lookup, in the order above, into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
