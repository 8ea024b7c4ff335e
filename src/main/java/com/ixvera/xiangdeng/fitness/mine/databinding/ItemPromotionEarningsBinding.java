/*
 * Binds item_promotion_earnings, a ConstraintLayout with one CircleImageView and five TextViews,
 * to typed fields. Construction flows from either inflate overload into bind, which needs all six
 * child IDs to resolve before it calls the private constructor. The first absent ID aborts with
 * NullPointerException, and the root is reachable only through getRoot.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ItemPromotionEarningsBinding implements ViewBinding {
  /**
   * Set only by the constructor and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValue;

  private ItemPromotionEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserLogo, @NonNull TextView tvPhone, @NonNull TextView tvPush,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.tvPhone = tvPhone;
    this.tvPush = tvPush;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params from the XML are not applied, because the
    // inflater has no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the item root. Attaching happens below
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promotion_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionEarningsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_user_logo;
      // A view with this ID but of a class other than CircleImageView throws ClassCastException on
      // this assignment, before the null check.
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All six views are present here. The root cast happens last, so a wrong root class surfaces
      // only after every child has resolved.
      return new ItemPromotionEarningsBinding((ConstraintLayout) rootView, ivUserLogo, tvPhone,
          tvPush, tvTime, tvUserName, tvValue);
    }
    // For instance, a missing tv_value is detected last of the six, after five successful lookups,
    // and the message names R.id.tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
