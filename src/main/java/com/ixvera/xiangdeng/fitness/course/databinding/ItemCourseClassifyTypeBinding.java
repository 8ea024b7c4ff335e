/*
 * Wraps the item_course_classify_type layout, whose whole tree is a single TextView. bind
 * therefore does no child lookup; it only checks the root for null and casts it.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.xiangdeng.fitness.course.R;

public final class ItemCourseClassifyTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * root is the very same TextView as rootView. It is exposed as a public field as well as through
   * getRoot.
   */
  @NonNull
  public final TextView root;

  private ItemCourseClassifyTypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseClassifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseClassifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the TextView itself and not parent.
    // Attaching, when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_classify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseClassifyTypeBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and yield a binding that wraps null. This check rules
    // that out with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new ItemCourseClassifyTypeBinding((TextView) rootView);
  }
}
