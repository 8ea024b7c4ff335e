/*
 * Inflates the item_shopping_health_goods layout and holds a ConstraintLayout root, a
 * RadiusImageView, two TextViews and two AppCompatTextViews from it. inflate builds the view tree
 * and bind resolves the children by id in a set order. If any child is absent, bind throws with
 * the resource name of the first one missing. No instance exists without all six views present.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ItemShoppingHealthGoodsBinding implements ViewBinding {
  /**
   * getRoot returns this; root holds the same object, set from one cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ItemShoppingHealthGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivLogo, @NonNull ConstraintLayout root,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOriginPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceUnit) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.root = root;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingHealthGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingHealthGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is left to the manual addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_health_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingHealthGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root cast follows the logo lookup, so a missing iv_logo is reported first; a root of
      // another class throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // Assigning the generic result to an AppCompatTextView casts it, so a plain view with this
      // id throws ClassCastException rather than being reported as missing.
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      AppCompatTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      return new ItemShoppingHealthGoodsBinding((ConstraintLayout) rootView, ivLogo, root,
          tvGoodsName, tvOriginPrice, tvPrice, tvPriceUnit);
    }
    // id keeps the last id tried; if tv_origin_price is absent, the message ends in
    // id/tv_origin_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
