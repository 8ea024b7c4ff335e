/*
 * Turns the user selection item layout, a LinearLayout root with an image and a name text view,
 * into an object holding typed references to those views. inflate produces the view and passes it
 * to bind. bind checks that both children exist before building the instance.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.home.R;

public final class ItemSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final TextView tvName;

  private ItemSelectUserBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the item is neither attached nor given parent layout params.
   */
  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the item detached, so bind sees the item root rather than the parent.
    // Attaching is a separate step.
    View root = inflater.inflate(R.layout.item_select_user, parent, false);
    if (attachToParent) {
      // The parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after both lookups succeed. A wrong
      // root type therefore throws a ClassCastException rather than the missing-view error.
      return new ItemSelectUserBinding((LinearLayout) rootView, civUser, tvName);
    }
    // id holds whichever lookup failed first: civ_user before tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
