/*
 * Inflates the item_shopping_home layout and binds its ConstraintLayout root, a RadiusImageView,
 * two TextViews and a PriceView. inflate calls bind. bind looks the children up by id in order and
 * throws on the first one that is absent, naming it by resource. The root is stored in two fields
 * that point to the same object.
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

public final class ItemShoppingHomeBinding implements ViewBinding {
  /**
   * What getRoot returns; root holds the same object.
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
  public final TextView tvPrice;

  /**
   * Typed as PriceView, so the lookup in bind throws ClassCastException if the view under tv_score
   * is of another class.
   */
  @NonNull
  public final PriceView tvScore;

  private ItemShoppingHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemShoppingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the addView call below does it instead
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Cast after iv_logo is found: a missing logo is reported first, and only then does a
      // non-ConstraintLayout root throw ClassCastException.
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
      // Last lookup; if it returns null, id already holds tv_score for the message below.
      PriceView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemShoppingHomeBinding((ConstraintLayout) rootView, ivLogo, root, tvGoodsName,
          tvPrice, tvScore);
    }
    // Builds the message from the id of the first missing view; with tv_price absent, it ends in
    // id/tv_price and tv_score is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
