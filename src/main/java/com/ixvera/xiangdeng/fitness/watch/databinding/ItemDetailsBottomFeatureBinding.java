/*
 * Binds the item_details_bottom_feature layout, whose ConstraintLayout root holds two TextViews.
 * Both inflate overloads lead to bind, which looks up the two text views by ID and throws a
 * NullPointerException naming the first missing one. The root also appears as a separate public
 * field, so rootView and bottomLayout refer to the same object.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

public final class ItemDetailsBottomFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView: bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView detailsBottomHandRecord;

  @NonNull
  public final TextView detailsBottomIndexAnalysis;

  private ItemDetailsBottomFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView detailsBottomHandRecord,
      @NonNull TextView detailsBottomIndexAnalysis) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.detailsBottomHandRecord = detailsBottomHandRecord;
    this.detailsBottomIndexAnalysis = detailsBottomIndexAnalysis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBottomFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBottomFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given; attachment is left to the addView
    // below.
    View root = inflater.inflate(R.layout.item_details_bottom_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBottomFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check happen here, because the root itself is used. This view can
      // therefore never be the ID reported as missing, and a root that is not a ConstraintLayout
      // fails with ClassCastException before any search.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      id = R.id.details_bottom_handRecord;
      TextView detailsBottomHandRecord = ViewBindings.findChildViewById(rootView, id);
      if (detailsBottomHandRecord == null) {
        break missingId;
      }

      id = R.id.details_bottom_indexAnalysis;
      TextView detailsBottomIndexAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (detailsBottomIndexAnalysis == null) {
        break missingId;
      }

      return new ItemDetailsBottomFeatureBinding((ConstraintLayout) rootView, bottomLayout,
          detailsBottomHandRecord, detailsBottomIndexAnalysis);
    }
    // Only reached after a break, when id holds either details_bottom_handRecord or
    // details_bottom_indexAnalysis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
