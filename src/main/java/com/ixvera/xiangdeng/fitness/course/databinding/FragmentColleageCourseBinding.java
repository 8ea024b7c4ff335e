/*
 * Binds the fragment_colleage_course layout: a ConstraintLayout root holding a FrameLayout and a
 * plain View. bind finds fl_content and view among the root's children. It reuses the root itself
 * as llRoot, so llRoot and getRoot return the same object.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.course.R;

public final class FragmentColleageCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * Typed only as View, so just the base View API is available on it without a cast.
   */
  @NonNull
  public final View view;

  private FragmentColleageCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ConstraintLayout llRoot, @NonNull View view) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llRoot = llRoot;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColleageCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColleageCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_colleage_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColleageCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById does not match the root view itself.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      // When both children are absent, the break after fl_content leaves id at R.id.fl_content, so
      // only that name is reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentColleageCourseBinding((ConstraintLayout) rootView, flContent, llRoot,
          view);
    }
    // Builds the message from the resource name of the ID that failed, such as one ending in
    // id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
