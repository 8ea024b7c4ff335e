/*
 * Inflates the item_select_voucher_goods_address layout and keeps references to its
 * ConstraintLayout root and six children. bind is the one place where views are found; both
 * inflate overloads route through it. The children are looked up in a fixed order, and the first
 * null stops the search with an exception naming that id. Callers then reach the views through the
 * public fields.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ItemSelectVoucherGoodsAddressBinding implements ViewBinding {
  /**
   * Served by getRoot; the same object is also stored in root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTag;

  /**
   * An AppCompatImageView, not a text view; the lookup in bind throws ClassCastException for a
   * view of any other class under tv_edit.
   */
  @NonNull
  public final AppCompatImageView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemSelectVoucherGoodsAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout root, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTag, @NonNull AppCompatImageView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvAddressTag = tvAddressTag;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVoucherGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes have no parent to turn them into
    // params, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVoucherGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that attaching only happens through the addView call
    // below. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_select_voucher_goods_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVoucherGoodsAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_content;
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // is what sends control out of the labeled block.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Taken after ll_content is found. If ll_content is missing, the missing-view exception
      // wins; otherwise a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_tag;
      TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemSelectVoucherGoodsAddressBinding((ConstraintLayout) rootView, llContent, root,
          tvAddress, tvAddressTag, tvEdit, tvName, tvPhone);
    }
    // Because id is reassigned before each lookup, it names the first missing view; with tv_name
    // absent, the message ends in id/tv_name and tv_phone is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
