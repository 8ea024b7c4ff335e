/*
 * Binds the two RecyclerViews and the tv_all text view of the item_voucher_edit layout to typed
 * final fields. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * existing root to bind. Both paths end in bind, which looks up recycler_view_result,
 * recycler_view_select and tv_all in that order. The instance is built only if all three exist;
 * otherwise a NullPointerException names the first absent id.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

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

import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ItemVoucherEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final RecyclerView recyclerViewSelect;

  @NonNull
  public final TextView tvAll;

  private ItemVoucherEditBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVoucherEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The explicit addView below attaches the view,
    // so bind still gets the item root.
    View root = inflater.inflate(R.layout.item_voucher_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherEditBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemVoucherEditBinding((ConstraintLayout) rootView, recyclerViewResult,
          recyclerViewSelect, tvAll);
    }
    // When recycler_view_result is missing, id still holds that first id here. The message names
    // it even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
