/*
 * Binds a goods line layout rooted in a LinearLayout, holding one image and seven text views.
 * Either inflate overload builds the tree and passes it to bind. bind looks up all eight children
 * in order and throws a NullPointerException naming the first missing id. The private constructor
 * receives only non-null views, and getRoot returns the LinearLayout cast from the view given to
 * bind.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.zyyaksik.user.order.R;

/** ViewBinding wrapper for item_order_layout.xml. */
public final class ItemOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RadiusImageView is a custom view; the generic lookup casts to it, so a different view class
   * under iv_image throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvGoodsAfterSale;

  @NonNull
  public final TextView tvHeavy;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderLogistics;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImage, @NonNull TextView tvGoodsAfterSale,
      @NonNull TextView tvHeavy, @NonNull TextView tvIntegral, @NonNull TextView tvNum,
      @NonNull TextView tvOrderLogistics, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvGoodsAfterSale = tvGoodsAfterSale;
    this.tvHeavy = tvHeavy;
    this.tvIntegral = tvIntegral;
    this.tvNum = tvNum;
    this.tvOrderLogistics = tvOrderLogistics;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no attaching and no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_image;
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_after_sale;
      TextView tvGoodsAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_heavy;
      TextView tvHeavy = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavy == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      // Lookups search only under rootView, so the same tv_num id used in the goods item layout
      // cannot resolve to a view from that tree.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_logistics;
      TextView tvOrderLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLogistics == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight lookups succeed, so a wrong root type
      // fails here with ClassCastException.
      return new ItemOrderLayoutBinding((LinearLayout) rootView, ivImage, tvGoodsAfterSale, tvHeavy,
          tvIntegral, tvNum, tvOrderLogistics, tvPrice, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
