/*
 * Binds the dialog_course_sort layout: an AppCompatImageView, two TextViews, a nested
 * ItemCourseEditBinding for the ll_edit_content child, and the FrameLayout root, exposed twice.
 * The root is returned by getRoot from rootView and is also the public root field. bind resolves
 * each child in turn and hands the ll_edit_content view to ItemCourseEditBinding.bind before it
 * finishes the remaining lookups.
 */
package com.ixvera.xiangdeng.fitness.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.course.R;

public final class DialogCourseSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivUp;

  /**
   * A nested binding built from the ll_edit_content view rather than the raw view, so callers
   * reach that view's children through it.
   */
  @NonNull
  public final ItemCourseEditBinding llEditContent;

  /**
   * The same object as rootView. bind fills it by casting the root instead of looking up a child.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvIntoEdit;

  private DialogCourseSortBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivUp, @NonNull ItemCourseEditBinding llEditContent,
      @NonNull FrameLayout root, @NonNull TextView tvEditTitle, @NonNull TextView tvIntoEdit) {
    this.rootView = rootView;
    this.ivUp = ivUp;
    this.llEditContent = llEditContent;
    this.root = root;
    this.tvEditTitle = tvEditTitle;
    this.tvIntoEdit = tvIntoEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_course_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_up;
      AppCompatImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_edit_content;
      View llEditContent = ViewBindings.findChildViewById(rootView, id);
      if (llEditContent == null) {
        break missingId;
      }
      // Runs ItemCourseEditBinding.bind on the found view before the later lookups. Any exception
      // from that call ends this bind before tv_edit_title or tv_into_edit are checked.
      ItemCourseEditBinding binding_llEditContent = ItemCourseEditBinding.bind(llEditContent);

      // Taken by cast because findChildViewById searches the root's children, not the root itself.
      // No id is set for it, so it never appears in the missing-ID message.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_edit_title;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_into_edit;
      TextView tvIntoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoEdit == null) {
        break missingId;
      }

      return new DialogCourseSortBinding((FrameLayout) rootView, ivUp, binding_llEditContent, root,
          tvEditTitle, tvIntoEdit);
    }
    // Reports only the first ID whose lookup returned null, in the order iv_up, ll_edit_content,
    // tv_edit_title, tv_into_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
