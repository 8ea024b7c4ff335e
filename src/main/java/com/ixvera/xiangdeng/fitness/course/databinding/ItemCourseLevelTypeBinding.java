/*
 * Turns the item_course_level_type layout, a ConstraintLayout, into typed references to a title
 * text and a view under ID view1. The root is exposed twice, through getRoot and through the
 * public root field. bind looks up only the two children.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.course.R;

public final class ItemCourseLevelTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * root is the same object as rootView, filled from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * view1 is typed as a plain View, so its lookup can fail only by being absent.
   */
  @NonNull
  public final View view1;

  private ItemCourseLevelTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLevelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLevelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call leaves the view detached so that the layout root itself is returned.
    // Attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_level_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLevelTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and never sets id. A wrong root type therefore throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root behind getRoot and once as the root field.
      return new ItemCourseLevelTypeBinding((ConstraintLayout) rootView, root, tvTitle, view1);
    }
    // Java's definite-assignment rule accepts reading id here because every break follows an
    // assignment to it. The message then names either tv_title or view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
