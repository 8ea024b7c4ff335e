/*
 * Binds the store course tag item layout, whose root is itself a single TextView. There are no
 * children to look up, so bind only checks for null and casts.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.xiangdeng.fitness.home.R;

import java.util.Objects;

public final class ItemStoreCourseTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView object that getRoot returns.
   */
  @NonNull
  public final TextView root;

  private ItemStoreCourseTagBinding(@NonNull TextView rootView, @NonNull TextView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_course_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCourseTagBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message "rootView" when given null, before the cast
    // is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // The view passed in must itself be a TextView, or this throws a ClassCastException.
    TextView root = (TextView) rootView;

    return new ItemStoreCourseTagBinding((TextView) rootView, root);
  }
}
