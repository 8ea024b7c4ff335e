/*
 * Binds the dialog_cancel_apply layout, whose LinearLayout root holds one required ImageView.
 * inflate creates the tree and bind looks up that single view, throwing a NullPointerException
 * with the view's resource name when it is absent.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.zyyaksik.user.order.R;

public final class DialogCancelApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplyClose;

  private DialogCancelApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApplyClose) {
    this.rootView = rootView;
    this.ivApplyClose = ivApplyClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root, not the parent; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cancel_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelApplyBinding bind(@NonNull View rootView) {
    // With only one view, a direct check stands in for the labeled block used for longer lists.
    int id = R.id.iv_apply_close;
    ImageView ivApplyClose = ViewBindings.findChildViewById(rootView, id);
    if (ivApplyClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new DialogCancelApplyBinding((LinearLayout) rootView, ivApplyClose);
  }
}
