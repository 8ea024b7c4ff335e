/*
 * Maps the item_add_car_specification2 layout, a RecyclerView and a TextView inside a LinearLayout
 * root, to typed fields. inflate builds the tree and calls bind on the root, which finds
 * rv_content1 and then tv_name by id. If either is missing, bind throws a NullPointerException
 * naming it; otherwise it returns a binding holding both views and the root.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ItemAddCarSpecification2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent1;

  @NonNull
  public final TextView tvName;

  private ItemAddCarSpecification2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvContent1 = rvContent1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCarSpecification2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCarSpecification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the LinearLayout root, not parent; attaching is
    // then done explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_car_specification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCarSpecification2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the missing one.
    int id;
    missingId: {
      id = R.id.rv_content1;
      RecyclerView rvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (rvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException.
      return new ItemAddCarSpecification2Binding((LinearLayout) rootView, rvContent1, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
