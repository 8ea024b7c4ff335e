/*
 * Wraps the item_course_details_intro_img layout, whose single view is a RadiusImageView from the
 * base widget package. bind checks the root for null and casts it, with no child lookups.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.course.R;

public final class ItemCourseDetailsIntroImgBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  /**
   * root refers to the same RadiusImageView as rootView and getRoot.
   */
  @NonNull
  public final RadiusImageView root;

  private ItemCourseDetailsIntroImgBinding(@NonNull RadiusImageView rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailsIntroImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailsIntroImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the RadiusImageView itself, not parent. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_course_details_intro_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailsIntroImgBinding bind(@NonNull View rootView) {
    // Without this check, casting null would pass and produce a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view class fails with ClassCastException.
    return new ItemCourseDetailsIntroImgBinding((RadiusImageView) rootView);
  }
}
