/*
 * Gives typed access to the activity_cash_coupon_rule layout, a ConstraintLayout root holding an
 * included white title bar and a WebView. Inflation passes the root to bind, which requires both
 * children in that order and throws with the first missing id.
 */
package com.ixvera.xiangdeng.fitness.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.wallet.R;

public final class ActivityCashCouponRuleBinding implements ViewBinding {
  /**
   * Exposed by getRoot typed as ConstraintLayout, the same class bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  /**
   * Bound only by id and type; nothing here configures or loads the WebView.
   */
  @NonNull
  public final WebView webView;

  private ActivityCashCouponRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.topTitle = topTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params.
   */
  @NonNull
  public static ActivityCashCouponRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashCouponRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching it requires a non-null parent when
    // attachToParent is true, and happens before bind, so a bind failure leaves the root attached.
    View root = inflater.inflate(R.layout.activity_cash_coupon_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if either required id is missing and ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityCashCouponRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The title bar binding runs its own checks, so a missing view inside it fails here, before
      // web_view is looked up.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new ActivityCashCouponRuleBinding((ConstraintLayout) rootView, binding_topTitle,
          webView);
    }
    // For example, if web_view is absent, id holds R.id.web_view and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
