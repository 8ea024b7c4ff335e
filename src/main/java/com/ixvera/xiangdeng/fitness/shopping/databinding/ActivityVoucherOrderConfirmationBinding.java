/*
 * Binds the children of the activity_voucher_order_confirmation layout, whose root is a
 * LinearLayout, to typed final fields. Inflation hands the root to bind, which checks twenty-three
 * child IDs in a fixed order. It wraps the included address section in an
 * ItemPreOrderAddressBinding as soon as that section is found, and builds the instance only after
 * the last lookup succeeds. The first missing child ends the search with an exception naming it,
 * so partial bindings are never returned.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.view.NoPaddingTextView;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ActivityVoucherOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included address layout rather than its View, so that section's children are
   * reached through this object.
   */
  @NonNull
  public final ItemPreOrderAddressBinding address;

  @NonNull
  public final ConstraintLayout constraintNote;

  @NonNull
  public final ConstraintLayout constraintShippingFree;

  @NonNull
  public final EditText etRemak;

  @NonNull
  public final ConstraintLayout flSelectCoupons;

  @NonNull
  public final AppCompatImageView ivRight1;

  /**
   * line1 and line2 are typed as plain View, so any widget with these IDs is accepted without a
   * cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Nothing here sets a layout manager or adapter on this list; the caller has to before it shows
   * items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView roundPay;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvNote;

  /**
   * tvOrderPrice and tvPrice2 use NoPaddingTextView, so their lookups throw ClassCastException if
   * the layout declares a plain TextView under those IDs.
   */
  @NonNull
  public final NoPaddingTextView tvOrderPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final NoPaddingTextView tvPrice2;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceUnit2;

  @NonNull
  public final TextView tvSelectCoupons;

  @NonNull
  public final TextView tvShippingFree;

  @NonNull
  public final TextView tvShippingValue;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Private; only bind calls it, and only once all twenty-three references are known to be
   * non-null.
   */
  private ActivityVoucherOrderConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPreOrderAddressBinding address, @NonNull ConstraintLayout constraintNote,
      @NonNull ConstraintLayout constraintShippingFree, @NonNull EditText etRemak,
      @NonNull ConstraintLayout flSelectCoupons, @NonNull AppCompatImageView ivRight1,
      @NonNull View line1, @NonNull View line2, @NonNull RecyclerView recyclerView,
      @NonNull TextView roundPay, @NonNull TextView tvCoupons, @NonNull TextView tvNote,
      @NonNull NoPaddingTextView tvOrderPrice, @NonNull TextView tvPrice,
      @NonNull NoPaddingTextView tvPrice2, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvPriceUnit2, @NonNull TextView tvSelectCoupons,
      @NonNull TextView tvShippingFree, @NonNull TextView tvShippingValue,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalTitle, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.address = address;
    this.constraintNote = constraintNote;
    this.constraintShippingFree = constraintShippingFree;
    this.etRemak = etRemak;
    this.flSelectCoupons = flSelectCoupons;
    this.ivRight1 = ivRight1;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.roundPay = roundPay;
    this.tvCoupons = tvCoupons;
    this.tvNote = tvNote;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnit2 = tvPriceUnit2;
    this.tvSelectCoupons = tvSelectCoupons;
    this.tvShippingFree = tvShippingFree;
    this.tvShippingValue = tvShippingValue;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; the parent, if given, still supplies
    // layout parameters, and attaching with attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.activity_voucher_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind starts its lookups from root, so the result is the same whether or not root was just
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherOrderConfirmationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.address;
      // Found as a plain View and passed to ItemPreOrderAddressBinding.bind, whose result is what
      // the field stores.
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // This wrapper is built before the remaining checks, so it is discarded if any later child
      // turns out to be missing.
      ItemPreOrderAddressBinding binding_address = ItemPreOrderAddressBinding.bind(address);

      // As in each step below, id is set first so that after a break it holds the ID that failed;
      // with both tv_note and tv_total_value absent, the search stops at tv_note and that is the
      // name reported.
      id = R.id.constraint_note;
      ConstraintLayout constraintNote = ViewBindings.findChildViewById(rootView, id);
      if (constraintNote == null) {
        break missingId;
      }

      id = R.id.constraint_shipping_free;
      ConstraintLayout constraintShippingFree = ViewBindings.findChildViewById(rootView, id);
      if (constraintShippingFree == null) {
        break missingId;
      }

      id = R.id.et_remak;
      // findChildViewById returns null when no descendant of the root carries this ID; a view of a
      // different type throws ClassCastException on assignment instead of breaking.
      EditText etRemak = ViewBindings.findChildViewById(rootView, id);
      if (etRemak == null) {
        break missingId;
      }

      id = R.id.fl_select_coupons;
      ConstraintLayout flSelectCoupons = ViewBindings.findChildViewById(rootView, id);
      if (flSelectCoupons == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      AppCompatImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.round_pay;
      TextView roundPay = ViewBindings.findChildViewById(rootView, id);
      if (roundPay == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      NoPaddingTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      NoPaddingTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_unit2;
      TextView tvPriceUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_select_coupons;
      TextView tvSelectCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupons == null) {
        break missingId;
      }

      id = R.id.tv_shipping_free;
      TextView tvShippingFree = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFree == null) {
        break missingId;
      }

      id = R.id.tv_shipping_value;
      TextView tvShippingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingValue == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The argument order here must match
      // the constructor's parameter list, since several neighbours share the TextView type and a
      // swap would still compile.
      return new ActivityVoucherOrderConfirmationBinding((LinearLayout) rootView, binding_address,
          constraintNote, constraintShippingFree, etRemak, flSelectCoupons, ivRight1, line1, line2,
          recyclerView, roundPay, tvCoupons, tvNote, tvOrderPrice, tvPrice, tvPrice2, tvPriceUnit,
          tvPriceUnit2, tvSelectCoupons, tvShippingFree, tvShippingValue, tvTotalNum, tvTotalTitle,
          tvTotalValue);
    }
    // getResourceName yields the package:type/entry form, so the message pinpoints the single ID
    // that ended the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
