/*
 * Binds the item_price_view layout, a FrameLayout root holding two LinearLayouts and seven text
 * views, to typed public fields for the price, score and voucher parts. Both inflate overloads
 * inflate that layout and pass the root to bind, which resolves the nine children by ID in a fixed
 * order. Each field's declared type must match the view class in the layout: four text views are
 * AppCompatTextView and three plain TextView. A mismatch throws ClassCastException during bind,
 * and a missing ID throws NullPointerException naming it.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;

public final class ItemPriceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final AppCompatTextView tvAddUnit;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvPriceUnit1;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScorePrice;

  @NonNull
  public final AppCompatTextView tvVoucherPrice1;

  @NonNull
  public final TextView tvVoucherUnit1;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * Each argument is stored unchanged in its final field.
   */
  private ItemPriceViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llVoucher, @NonNull AppCompatTextView tvAddUnit,
      @NonNull AppCompatTextView tvPrice1, @NonNull AppCompatTextView tvPriceUnit1,
      @NonNull TextView tvScore, @NonNull TextView tvScorePrice,
      @NonNull AppCompatTextView tvVoucherPrice1, @NonNull TextView tvVoucherUnit1) {
    this.rootView = rootView;
    this.llScore = llScore;
    this.llVoucher = llVoucher;
    this.tvAddUnit = tvAddUnit;
    this.tvPrice1 = tvPrice1;
    this.tvPriceUnit1 = tvPriceUnit1;
    this.tvScore = tvScore;
    this.tvScorePrice = tvScorePrice;
    this.tvVoucherPrice1 = tvVoucherPrice1;
    this.tvVoucherUnit1 = tvVoucherUnit1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order follows the field order: ll_score, ll_voucher, tv_add_unit, tv_price_1,
    // tv_price_unit_1, tv_score, tv_score_price, tv_voucher_price_1, tv_voucher_unit_1.
    missingId: {
      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_voucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.tv_add_unit;
      // Declared as AppCompatTextView, so a plain TextView under tv_add_unit would make this
      // assignment throw ClassCastException rather than break to the missing-ID path.
      AppCompatTextView tvAddUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      AppCompatTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_unit_1;
      AppCompatTextView tvPriceUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_price;
      TextView tvScorePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePrice == null) {
        break missingId;
      }

      id = R.id.tv_voucher_price_1;
      AppCompatTextView tvVoucherPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_voucher_unit_1;
      TextView tvVoucherUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherUnit1 == null) {
        break missingId;
      }

      return new ItemPriceViewBinding((FrameLayout) rootView, llScore, llVoucher, tvAddUnit,
          tvPrice1, tvPriceUnit1, tvScore, tvScorePrice, tvVoucherPrice1, tvVoucherUnit1);
    }
    // For example, with ll_score, ll_voucher and tv_add_unit found but tv_price_1 absent, id holds
    // R.id.tv_price_1 and the exception text ends in id/tv_price_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
