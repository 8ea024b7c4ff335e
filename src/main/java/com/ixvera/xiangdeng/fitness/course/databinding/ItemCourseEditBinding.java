/*
 * Turns the item_course_edit layout, a ConstraintLayout, into typed references to three
 * descendants. These are RecyclerViews under IDs recycler_view_result and recycler_view_select,
 * and a text view under ID tv_all. inflate builds the tree and passes the root to bind. bind finds
 * the three children in that order and throws a NullPointerException naming the first absent one.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.course.R;

public final class ItemCourseEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both list fields have the RecyclerView type, so only their IDs tell them apart. Swapping the
   * IDs in the layout would still bind without error.
   */
  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final RecyclerView recyclerViewSelect;

  @NonNull
  public final TextView tvAll;

  private ItemCourseEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewResult, @NonNull RecyclerView recyclerViewSelect,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.recyclerViewResult = recyclerViewResult;
    this.recyclerViewSelect = recyclerViewSelect;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the ConstraintLayout root
    // that bind casts.
    View root = inflater.inflate(R.layout.item_course_edit, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseEditBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID that returned null.
    missingId: {
      id = R.id.recycler_view_result;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.recycler_view_select;
      RecyclerView recyclerViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelect == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // This is reached only after all three views were found. A non-ConstraintLayout root throws
      // ClassCastException at the cast.
      return new ItemCourseEditBinding((ConstraintLayout) rootView, recyclerViewResult,
          recyclerViewSelect, tvAll);
    }
    // For example, if recycler_view_select is missing, the message ends with its resource name,
    // and tv_all is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
