/*
 * Maps the views of the dialog_motion_sort layout to typed fields. Either inflate method inflates
 * the layout, adds it to the parent only when asked, and passes it to bind. bind finds each
 * required child by id and builds the binding, or throws naming the first view it cannot find.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.ItemHomeEditBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

/**
 * Views of dialog_motion_sort. The field root and getRoot return the same LinearLayout object.
 */
public final class DialogMotionSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivUp;

  /**
   * A nested binding built from the ll_edit_content view, so that view's own children are reached
   * through this field.
   */
  @NonNull
  public final ItemHomeEditBinding llEditContent;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvIntoEdit;

  private DialogMotionSortBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivUp, @NonNull ItemHomeEditBinding llEditContent,
      @NonNull LinearLayout root, @NonNull TextView tvEditTitle, @NonNull TextView tvIntoEdit) {
    this.rootView = rootView;
    this.ivUp = ivUp;
    this.llEditContent = llEditContent;
    this.root = root;
    this.tvEditTitle = tvEditTitle;
    this.tvIntoEdit = tvIntoEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotionSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_motion_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotionSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this labeled block to the throw below; the return inside is
    // reached only when all four lookups succeed.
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
      ItemHomeEditBinding binding_llEditContent = ItemHomeEditBinding.bind(llEditContent);

      // root is the root view itself, cast rather than looked up, so a root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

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

      return new DialogMotionSortBinding((LinearLayout) rootView, ivUp, binding_llEditContent, root,
          tvEditTitle, tvIntoEdit);
    }
    // id still holds the last id tried, which is the missing one: if tv_edit_title is absent, the
    // message names tv_edit_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
