/*
 * Binds item_promotion_earnings_type, a LinearLayout root with a TextView and a plain View, to
 * typed fields. inflate defers to bind, which returns an instance only when both child IDs
 * resolve.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.mine.R;

public final class ItemPromotionEarningsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View tvTypeView;

  private ItemPromotionEarningsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvType, @NonNull View tvTypeView) {
    this.rootView = rootView;
    this.root = root;
    this.tvType = tvType;
    this.tvTypeView = tvTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionEarningsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, and the caller attaches getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionEarningsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion_earnings_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionEarningsTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
      // before either child is searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_view;
      // Declared as View, so this step accepts whichever widget carries tv_type_view. Only its
      // absence makes the step fail.
      View tvTypeView = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeView == null) {
        break missingId;
      }

      return new ItemPromotionEarningsTypeBinding((LinearLayout) rootView, root, tvType,
          tvTypeView);
    }
    // For example, a layout lacking tv_type_view leaves id at R.id.tv_type_view after tv_type
    // succeeds, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
