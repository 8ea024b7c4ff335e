/*
 * Wraps the inflated dialog_course_details_comment layout, whose root is a FrameLayout, and keeps
 * a typed reference to its one required EditText. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that is already inflated; in every route a binding exists only
 * once the child has been found.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.course.R;

public final class DialogCourseDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText tvCommentHint;

  private DialogCourseDetailsCommentBinding(@NonNull FrameLayout rootView,
      @NonNull EditText tvCommentHint) {
    this.rootView = rootView;
    this.tvCommentHint = tvCommentHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent.
    // Parent is touched again only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_course_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseDetailsCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_comment_hint;
      EditText tvCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHint == null) {
        break missingId;
      }

      return new DialogCourseDetailsCommentBinding((FrameLayout) rootView, tvCommentHint);
    }
    // Turns the numeric ID into its resource name, so a layout lacking tv_comment_hint fails with
    // a message ending in id/tv_comment_hint rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
