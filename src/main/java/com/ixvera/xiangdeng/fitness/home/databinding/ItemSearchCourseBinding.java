/*
 * Turns the course search result item layout into an object holding typed references to its child
 * views, so callers can reach each child without looking it up again. Both inflate overloads
 * inflate the layout and pass its root to bind. bind can also be called on a view inflated
 * elsewhere. bind finds each required child by id and builds the instance through the private
 * constructor. A missing child stops construction with an exception that names its id, so any
 * instance that exists holds every declared view.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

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
import com.ixvera.xiangdeng.fitness.home.R;

public final class ItemSearchCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * Points to the same ConstraintLayout object as rootView, because bind casts the one root view
   * for both.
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

  private ItemSearchCourseBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. With attach set to true, LayoutInflater would
    // return the parent instead of the item, and bind needs the item root.
    View root = inflater.inflate(R.layout.item_search_course, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCourseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout. Any other type fails here with a
      // ClassCastException after only iv_cover has been checked.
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

      return new ItemSearchCourseBinding((ConstraintLayout) rootView, ivCover, root, tvPrice,
          tvSeeNum, tvTags, tvTearchName, tvTitle, tvVipTags);
    }
    // This point is reached only through a break, so id holds the first id not found, in check
    // order. For example, if tv_price and tv_tags are both absent, the message names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
