/*
 * Binds the two text views of the activity_voucher_goods_details_pay_result layout, whose root is
 * a LinearLayout. Inflation passes the root to bind, which looks up both children by ID and throws
 * if either is missing, so a returned instance never holds a null field.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ActivityVoucherGoodsDetailsPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvSeeOrder;

  private ActivityVoucherGoodsDetailsPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoHome, @NonNull TextView tvSeeOrder) {
    this.rootView = rootView;
    this.tvGoHome = tvGoHome;
    this.tvSeeOrder = tvSeeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherGoodsDetailsPayResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherGoodsDetailsPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout parameters without attaching; attaching is done by hand
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voucher_goods_details_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherGoodsDetailsPayResultBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_goHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      // Reached only when tv_goHome was found; if both children are missing, the error names
      // tv_goHome because it is checked first.
      id = R.id.tv_seeOrder;
      TextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityVoucherGoodsDetailsPayResultBinding((LinearLayout) rootView, tvGoHome,
          tvSeeOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
