/*
 * Ties the item_home_banner4 layout to typed fields: a RadiusImageView and a JzvdStd player under
 * a ConstraintLayout root. Callers either use one of the inflate overloads, which both end in
 * bind, or pass an existing root view straight to bind. bind looks each child up by ID and throws,
 * naming the first missing one, if any is absent; otherwise the binding keeps final references to
 * the found views.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.base.R;

public final class ItemHomeBanner4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final JzvdStd viewVideo;

  private ItemHomeBanner4Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView image, @NonNull JzvdStd viewVideo) {
    this.rootView = rootView;
    this.image = image;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBanner4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBanner4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left false
    // here and done by addView below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_banner4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBanner4Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID that failed. With
    // image found and view_video absent, the message names view_video.
    missingId: {
      id = R.id.image;
      RadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.view_video;
      JzvdStd viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      return new ItemHomeBanner4Binding((ConstraintLayout) rootView, image, viewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
