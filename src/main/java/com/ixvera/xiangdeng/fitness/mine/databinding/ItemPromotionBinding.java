/*
 * Binds the item_promotion layout, a ConstraintLayout root holding an AppCompatImageView, a
 * CircleImageView and four TextViews, to typed fields. inflate creates the view and optionally
 * attaches it before handing it to bind. bind looks up six IDs in order, throws on the first one
 * absent and otherwise builds the instance, so its fields are never null. No public field holds
 * the root, and getRoot is the only accessor for it.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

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

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPush;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private. bind is its only caller and passes the arguments in field order.
   */
  private ItemPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPush, @NonNull CircleImageView ivUserLogo,
      @NonNull TextView tvData, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPush = ivPush;
    this.ivUserLogo = ivUserLogo;
    this.tvData = tvData;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and a non-null parent only supplies layout params. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records its ID in id first, so leaving the block by break means id names the
    // absent view.
    missingId: {
      id = R.id.iv_push;
      AppCompatImageView ivPush = ViewBindings.findChildViewById(rootView, id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      // The root is cast only here, after all six lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point rather than earlier.
      return new ItemPromotionBinding((ConstraintLayout) rootView, ivPush, ivUserLogo, tvData,
          tvPhone, tvTime, tvUserName);
    }
    // For example, with iv_push and iv_user_logo found but tv_data missing, the exception text
    // ends with the resource name of R.id.tv_data, and tv_phone through tv_user_name are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
