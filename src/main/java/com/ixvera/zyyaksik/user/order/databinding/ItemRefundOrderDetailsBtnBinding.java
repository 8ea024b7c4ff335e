/*
 * Binds the item_refund_order_details_btn layout, a ConstraintLayout root with one LinearLayout
 * and three TextViews, to typed fields. Both inflate overloads build the tree and delegate to
 * bind. bind resolves the four children in declaration order and stops at the first one absent,
 * turning its id into a resource name for the NullPointerException message. A binding is built
 * only after all four are found, and the root is cast to ConstraintLayout only at that point.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.zyyaksik.user.order.R;

/**
 * 功能描述:售后详情内按钮
 */
public final class ItemRefundOrderDetailsBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView roundQuery;

  @NonNull
  public final TextView roundTracking;

  @NonNull
  public final TextView roundTradingDelete;

  private ItemRefundOrderDetailsBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMore, @NonNull TextView roundQuery,
      @NonNull TextView roundTracking, @NonNull TextView roundTradingDelete) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.roundQuery = roundQuery;
    this.roundTracking = roundTracking;
    this.roundTradingDelete = roundTradingDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundOrderDetailsBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundOrderDetailsBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout params while keeping the add step
    // explicit; the one-argument overload passes null and false, so nothing is added.
    View root = inflater.inflate(R.layout.item_refund_order_details_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundOrderDetailsBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.round_query;
      TextView roundQuery = ViewBindings.findChildViewById(rootView, id);
      if (roundQuery == null) {
        break missingId;
      }

      id = R.id.round_tracking;
      TextView roundTracking = ViewBindings.findChildViewById(rootView, id);
      if (roundTracking == null) {
        break missingId;
      }

      id = R.id.round_trading_delete;
      TextView roundTradingDelete = ViewBindings.findChildViewById(rootView, id);
      if (roundTradingDelete == null) {
        break missingId;
      }

      return new ItemRefundOrderDetailsBtnBinding((ConstraintLayout) rootView, llMore, roundQuery,
          roundTracking, roundTradingDelete);
    }
    // Runs only after a break, when id still holds the failed lookup; getResourceName turns it
    // into a readable name of the form package:id/round_tracking when, for example, that TextView
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
