/*
 * Inflates the item_pre_order_address layout and binds its ConstraintLayout root plus eight
 * descendant views, among them a constraint Group. inflate delegates to bind. bind fetches each
 * child by id in declaration order and stops at the first absent one, reporting it by resource
 * name. The root is not looked up by id; it is the passed view itself, stored twice.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ItemPreOrderAddressBinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the same object in containerAddressRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group is itself a View in the tree, so it is found by id like the other children.
   */
  @NonNull
  public final Group addressGroup;

  /**
   * Not found by id: bind casts the root view into this field, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout containerAddressRoot;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView tvAddress;

  /**
   * Bound as a LinearLayout, so the lookup in bind throws ClassCastException if the view with this
   * id is any other class.
   */
  @NonNull
  public final LinearLayout tvAddressHolder;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvPhone;

  private ItemPreOrderAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Group addressGroup,
      @NonNull ConstraintLayout containerAddressRoot, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivMore, @NonNull TextView tvAddress,
      @NonNull LinearLayout tvAddressHolder, @NonNull TextView tvAddressName,
      @NonNull TextView tvFlag, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.containerAddressRoot = containerAddressRoot;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.tvAddress = tvAddress;
    this.tvAddressHolder = tvAddressHolder;
    this.tvAddressName = tvAddressName;
    this.tvFlag = tvFlag;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because the third argument is false. The manual addView below
    // does, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pre_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreOrderAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_group;
      // address_group is checked first; a later failure still reports the id of the view actually
      // missing, because id is reassigned before every lookup.
      Group addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      // Cast only once address_group is found; a root of another class throws ClassCastException
      // here rather than the missing-view exception.
      ConstraintLayout containerAddressRoot = (ConstraintLayout) rootView;

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_holder;
      LinearLayout tvAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHolder == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemPreOrderAddressBinding((ConstraintLayout) rootView, addressGroup,
          containerAddressRoot, ivLocation, ivMore, tvAddress, tvAddressHolder, tvAddressName,
          tvFlag, tvPhone);
    }
    // Resolves the last assigned id to its resource name for the message; if only tv_flag is
    // absent, the text ends in id/tv_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
