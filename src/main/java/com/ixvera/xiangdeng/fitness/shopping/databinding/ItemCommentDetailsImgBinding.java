/*
 * Wraps the item_comment_details_img layout, whose root is itself a RadiusImageView. inflate
 * builds it and bind wraps the root, so getRoot and image return the same object.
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

import java.util.Objects;

public final class ItemCommentDetailsImgBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  @NonNull
  public final RadiusImageView image;

  private ItemCommentDetailsImgBinding(@NonNull RadiusImageView rootView,
      @NonNull RadiusImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false yields the RadiusImageView root for bind; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_comment_details_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailsImgBinding bind(@NonNull View rootView) {
    // No child lookup is needed since the root is the only view. A null root throws
    // NullPointerException with the message rootView, and a root of another type fails the cast
    // below.
    Objects.requireNonNull(rootView, "rootView");

    RadiusImageView image = (RadiusImageView) rootView;

    return new ItemCommentDetailsImgBinding((RadiusImageView) rootView, image);
  }
}
