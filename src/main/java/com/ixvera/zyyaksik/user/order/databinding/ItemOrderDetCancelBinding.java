/*
 * Binds the order cancel item layout, a LinearLayout with one required text view for the reason.
 * bind casts the root, looks up tv_reason and throws a NullPointerException naming it if absent.
 * root and getRoot both return the view given to bind.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.zyyaksik.user.order.R;

/** ViewBinding wrapper for item_order_det_cancel.xml. */
public final class ItemOrderDetCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvReason;

  private ItemOrderDetCancelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.root = root;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_det_cancel, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetCancelBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a LinearLayout fails with ClassCastException before
    // the child lookup runs.
    LinearLayout root = (LinearLayout) rootView;

    int id = R.id.tv_reason;
    TextView tvReason = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block; the failure is raised right here.
    if (tvReason == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemOrderDetCancelBinding((LinearLayout) rootView, root, tvReason);
  }
}
