/*
 * Wraps the item_comment_img layout, which consists of a single RadiusImageView. inflate builds it
 * and bind wraps that view, storing it both as the root and as image, so the two fields refer to
 * the same object.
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

public final class ItemCommentImgBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  @NonNull
  public final RadiusImageView image;

  private ItemCommentImgBinding(@NonNull RadiusImageView rootView, @NonNull RadiusImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the view itself for bind; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_comment_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentImgBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root that is not a RadiusImageView fails
    // at the cast.
    Objects.requireNonNull(rootView, "rootView");

    RadiusImageView image = (RadiusImageView) rootView;

    return new ItemCommentImgBinding((RadiusImageView) rootView, image);
  }
}
