/*
 * Binds the nine child views of the item_voucher_goods_cart layout to public final fields under a
 * LinearLayout root. These are a check icon, an image, the ivJia and ivJian images, a PriceView
 * and four text views. inflate creates the layout and forwards its root to bind, and bind can also
 * wrap a view inflated elsewhere. bind looks up each id in declaration order and reassigns id
 * before each lookup, so on the first null the break leaves that id for the error message. The
 * constructor runs only when every lookup succeeds, so every field of a returned instance is
 * non-null.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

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

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.label.PriceView;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ItemVoucherGoodsCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSpecificationMore;

  private ItemVoucherGoodsCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RadiusImageView ivImage, @NonNull ImageView ivJia, @NonNull ImageView ivJian,
      @NonNull PriceView priceView, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvSpecification, @NonNull TextView tvSpecificationMore) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.priceView = priceView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSpecification = tvSpecification;
    this.tvSpecificationMore = tvSpecificationMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherGoodsCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherGoodsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind working on the item root rather than
    // on the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.item_voucher_goods_cart, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherGoodsCartBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The found view is assigned to a RadiusImageView variable. A different view type at
      // iv_image therefore throws ClassCastException rather than breaking to the error message.
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.price_view;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_specificationMore;
      TextView tvSpecificationMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationMore == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemVoucherGoodsCartBinding((LinearLayout) rootView, ivCheck, ivImage, ivJia, ivJian, priceView, tvName, tvNumber, tvSpecification, tvSpecificationMore);
    }
    // Example: if tv_number and tv_specification are both missing, id equals R.id.tv_number here,
    // and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
