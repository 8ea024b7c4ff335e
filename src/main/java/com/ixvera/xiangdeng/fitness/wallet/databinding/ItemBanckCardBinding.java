/*
 * Binds a bank card list item layout to typed references: a logo, the item root, and text views
 * for number, default marker, name and time. The inflate methods inflate the item and delegate to
 * bind. bind finds each child id in order, reuses the root view itself for the root field, and
 * throws on the first missing child.
 */
package com.ixvera.xiangdeng.fitness.wallet.databinding;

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

import com.ixvera.xiangdeng.fitness.wallet.R;

public final class ItemBanckCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * The same object as rootView, exposed publicly because the layout's root carries an id that
   * view binding maps to this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCodeNumber;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemBanckCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout root,
      @NonNull TextView tvCodeNumber, @NonNull TextView tvDefault, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.root = root;
    this.tvCodeNumber = tvCodeNumber;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanckCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the item root; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_banck_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanckCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order is iv_logo, tv_code_number, tv_default, tv_name, tv_time; only the first missing one
    // is reported.
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, because the root is not among its own children.
      // A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // iv_logo was found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_code_number;
      TextView tvCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and root are passed as the same instance, so getRoot() and the root field always
      // return the same view.
      return new ItemBanckCardBinding((ConstraintLayout) rootView, ivLogo, root, tvCodeNumber,
          tvDefault, tvName, tvTime);
    }
    // id holds the last assigned lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
