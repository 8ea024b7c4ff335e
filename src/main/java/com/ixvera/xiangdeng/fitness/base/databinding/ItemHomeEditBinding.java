/*
 * Binds the item_home_edit layout: a ConstraintLayout root with two RecyclerViews and a TextView.
 * Besides the usual inflate-then-bind route, ItemLabelBinding calls bind directly on a view it
 * finds under its own root, so this bind also serves a layout nested inside another. Any child
 * absent from the given root makes bind throw with that child's resource name, and that exception
 * also propagates out of the outer binding's bind.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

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

import com.ixvera.xiangdeng.fitness.base.R;

public final class ItemHomeEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final RecyclerView recyclerViewSelect;

  @NonNull
  public final TextView tvAll;

  private ItemHomeEditBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEditBinding bind(@NonNull View rootView) {
    int id;
    // Each local is declared as the child's expected type. A view found under the right ID but of
    // another class throws ClassCastException at the assignment instead of being stored.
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

      return new ItemHomeEditBinding((ConstraintLayout) rootView, recyclerViewResult,
          recyclerViewSelect, tvAll);
    }
    // With recycler_view_result and recycler_view_select found but tv_all absent, id still holds
    // R.id.tv_all here, and the message ends with the entry name tv_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
