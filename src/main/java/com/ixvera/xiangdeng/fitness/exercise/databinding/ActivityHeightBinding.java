/*
 * Binds the activity_height layout, a ConstraintLayout root with three text views and a
 * VerticalScaleScrollView, to typed fields. The inflate overloads inflate the layout and delegate
 * to bind. bind finds the four required views in order and throws a NullPointerException naming
 * the first id it cannot find. getRoot returns the root as a ConstraintLayout.
 */
package com.ixvera.xiangdeng.fitness.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.scaleview.VerticalScaleScrollView;
import com.ixvera.xiangdeng.fitness.exercise.R;

public final class ActivityHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelect;

  /**
   * Found through the generic lookup, so the element with this id must be a
   * VerticalScaleScrollView or the assignment throws ClassCastException.
   */
  @NonNull
  public final VerticalScaleScrollView verticalScale;

  private ActivityHeightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title3,
      @NonNull TextView tvNext, @NonNull TextView tvSelect,
      @NonNull VerticalScaleScrollView verticalScale) {
    this.rootView = rootView;
    this.title3 = title3;
    this.tvNext = tvNext;
    this.tvSelect = tvSelect;
    this.verticalScale = verticalScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. When attachToParent is true, the
    // root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the missing one, for example
    // R.id.verticalScale when the first three views are present.
    int id;
    missingId: {
      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.verticalScale;
      VerticalScaleScrollView verticalScale = ViewBindings.findChildViewById(rootView, id);
      if (verticalScale == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityHeightBinding((ConstraintLayout) rootView, title3, tvNext, tvSelect,
          verticalScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
