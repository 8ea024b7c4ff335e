/*
 * Binds the item_view_logisics_more_img layout, whose whole content is a single RadiusImageView,
 * so the binding holds nothing but that root. There are no children to look up: bind only checks
 * for null and casts, and inflate delegates to it after the optional attach.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.zyyaksik.user.order.R;

/**
 * 功能描述:物流 - 物流点开的图片
 */
public final class ItemViewLogisicsMoreImgBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  private ItemViewLogisicsMoreImgBinding(@NonNull RadiusImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLogisicsMoreImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLogisicsMoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_logisics_more_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLogisicsMoreImgBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup exists to fail first; a view of another type
    // passes it and throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemViewLogisicsMoreImgBinding((RadiusImageView) rootView);
  }
}
