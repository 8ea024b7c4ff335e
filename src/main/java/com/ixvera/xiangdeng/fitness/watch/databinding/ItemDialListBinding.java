/*
 * Holds typed references for the item_dial_list layout: a ConstraintLayout root containing a
 * ProgressBar, two ImageViews and two TextViews. inflate creates the view tree and hands it to
 * bind, and bind can also be called directly on an existing view. bind resolves five children by
 * ID in a fixed order and returns a binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

public final class ItemDialListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ProgressBar, so progress values can be set on it directly through the ProgressBar API.
   */
  @NonNull
  public final ProgressBar dialItemProgressDown;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetting;

  private ItemDialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar dialItemProgressDown, @NonNull ImageView ivDel,
      @NonNull ImageView ivImg, @NonNull TextView tvName, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.dialItemProgressDown = dialItemProgressDown;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; the addView below does the attaching and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks matters only for the error message. With every view present except
      // tv_name, the chain stops at the fourth step and reports tv_name.
      id = R.id.dial_item_progress_down;
      ProgressBar dialItemProgressDown = ViewBindings.findChildViewById(rootView, id);
      if (dialItemProgressDown == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout matches the getRoot return type; any other root class
      // throws ClassCastException.
      return new ItemDialListBinding((ConstraintLayout) rootView, dialItemProgressDown, ivDel, ivImg,
          tvName, tvSetting);
    }
    // Reached only after a break; id then holds the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
