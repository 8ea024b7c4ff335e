/*
 * Holds typed references to the views of the order address item layout, so callers read fields
 * instead of looking views up by id. Either inflate overload builds the view tree and hands its
 * root to bind, which finds each required child by id; the private constructor only stores what
 * bind found. containerAddressRoot and getRoot both refer to the root view passed to bind.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.utils.SDAdaptiveTextView;
import com.ixvera.zyyaksik.user.order.R;

/** ViewBinding wrapper for item_order_address.xml. */
public final class ItemOrderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root it is given.
   */
  @NonNull
  public final ConstraintLayout containerAddressRoot;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final SDAdaptiveTextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvPhone;

  private ItemOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAddressRoot, @NonNull AppCompatImageView ivLocation,
      @NonNull SDAdaptiveTextView tvAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvFlag, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.containerAddressRoot = containerAddressRoot;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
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
  public static ItemOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; attaching happens below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddressBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id that came back null;
    // lookups run in the order below and only the first missing view is reported.
    int id;
    missingId: {
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException before
      // any child lookup.
      ConstraintLayout containerAddressRoot = (ConstraintLayout) rootView;

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      SDAdaptiveTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      return new ItemOrderAddressBinding((ConstraintLayout) rootView, containerAddressRoot,
          ivLocation, tvAddress, tvAddressName, tvFlag, tvPhone);
    }
    // Turns the int id into its full resource name, for example package:id/tv_phone when tv_phone
    // was not found, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
