/*
 * Binds the item_company_details_img layout, whose whole tree is one RadiusImageView. bind does no
 * lookups: it casts the view and stores it as both the private root and the public root field.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ItemCompanyDetailsImgBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  @NonNull
  public final RadiusImageView root;

  private ItemCompanyDetailsImgBinding(@NonNull RadiusImageView rootView,
      @NonNull RadiusImageView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDetailsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyDetailsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated image view is returned and bound, not the parent. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_company_details_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDetailsImgBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding from holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the top view of the bound tree is not a RadiusImageView.
    RadiusImageView root = (RadiusImageView) rootView;

    return new ItemCompanyDetailsImgBinding((RadiusImageView) rootView, root);
  }
}
