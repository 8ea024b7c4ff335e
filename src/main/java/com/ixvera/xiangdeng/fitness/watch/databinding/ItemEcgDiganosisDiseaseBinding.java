/*
 * Binds the item_ecg_diganosis_disease layout, a LinearLayout with two TextViews, to typed fields.
 * Inflation through either overload ends in bind. bind finds both children by ID and throws a
 * NullPointerException naming the first missing one, so a returned binding always holds both
 * views.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

public final class ItemEcgDiganosisDiseaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  private ItemEcgDiganosisDiseaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExplain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcgDiganosisDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so the view gets default
    // layout parameters when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcgDiganosisDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only resolves layout parameters here; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_ecg_diganosis_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcgDiganosisDiseaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_explain is checked before tv_name, so when both are absent the message names
      // tv_explain.
      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with both views found. The cast requires a LinearLayout root.
      return new ItemEcgDiganosisDiseaseBinding((LinearLayout) rootView, tvExplain, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
