/*
 * Binds the item_goods layout: a ConstraintLayout with a RadiusImageView, two TextViews and a
 * PriceView. inflate creates the view and passes it to bind. bind finds the four children by id in
 * field order, aliases the top view as root, and either builds the binding or throws with the name
 * of the first id it could not resolve. After construction the binding only hands out these
 * references.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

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
import com.ixvera.xiangdeng.fitness.label.PriceView;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ItemGoodsBinding implements ViewBinding {
  /**
   * Backs getRoot. The same object is also exposed as root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivLogo;

  /**
   * Assigned from the bound view itself rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final PriceView tvScore;

  private ItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivLogo, @NonNull ConstraintLayout root,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull PriceView tvScore) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.root = root;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item view, not the parent, reaches bind. Attaching is done
    // below only if asked.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id naming it, which is what the message
    // after the block reports.
    missingId: {
      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // ClassCastException results if the layout's top view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_score;
      // findChildViewById is generic, so the result is typed as PriceView here. A view with this
      // id of another type would fail at this assignment with ClassCastException.
      PriceView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemGoodsBinding((ConstraintLayout) rootView, ivLogo, root, tvGoodsName, tvPrice,
          tvScore);
    }
    // Example: a layout lacking tv_price gets past iv_logo and tv_goods_name, then reports
    // tv_price's resource name. tv_score is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
