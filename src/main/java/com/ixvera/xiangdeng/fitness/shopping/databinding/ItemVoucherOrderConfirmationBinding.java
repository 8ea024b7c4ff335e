/*
 * Binds the logo image, three text views and a PriceView of the item_voucher_order_confirmation
 * layout to typed final fields on a ConstraintLayout root. Both inflate overloads inflate the
 * layout and delegate to bind, which resolves iv_logo, tv_asset, tv_name, tv_num and tv_price in
 * that order. It returns a binding only when all five are present. The first absent one stops the
 * search, and its resource name goes into a NullPointerException message.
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

public final class ItemVoucherOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Holds a PriceView, not a TextView. The view at tv_price must be that type, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final PriceView tvPrice;

  private ItemVoucherOrderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivLogo, @NonNull TextView tvAsset, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull PriceView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAsset = tvAsset;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params, while the item root, not the
    // parent, goes to bind.
    View root = inflater.inflate(R.layout.item_voucher_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherOrderConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PriceView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemVoucherOrderConfirmationBinding((ConstraintLayout) rootView, ivLogo, tvAsset,
          tvName, tvNum, tvPrice);
    }
    // If only tv_num is missing, id holds R.id.tv_num and the message ends with package:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
