/*
 * Binds the business card screen: a title bar include, a QR code image and one text view beneath a
 * LinearLayout root. Inflation always goes through bind, which checks the three children in order.
 * It either returns a filled binding or throws an exception naming the first child it could not
 * find.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

public final class ActivityBusinessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final ImageView ivVisitingCardQr;

  @NonNull
  public final TextView tvVisitingCardBunding;

  private ActivityBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding included, @NonNull ImageView ivVisitingCardQr,
      @NonNull TextView tvVisitingCardBunding) {
    this.rootView = rootView;
    this.included = included;
    this.ivVisitingCardQr = ivVisitingCardQr;
    this.tvVisitingCardBunding = tvVisitingCardBunding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent afterwards only on request, so the
    // returned binding always wraps the layout root. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.included;
      // A null result means the id is not present under rootView, and the break skips the
      // remaining lookups.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Child views of the included title bar are resolved by its own binding class, not here.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.iv_visiting_card_qr;
      ImageView ivVisitingCardQr = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitingCardQr == null) {
        break missingId;
      }

      id = R.id.tv_visiting_card_bunding;
      TextView tvVisitingCardBunding = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingCardBunding == null) {
        break missingId;
      }

      // This is only reached when all three lookups succeeded, and the root must be a LinearLayout
      // for this cast to hold.
      return new ActivityBusinessCardBinding((LinearLayout) rootView, binding_included,
          ivVisitingCardQr, tvVisitingCardBunding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
