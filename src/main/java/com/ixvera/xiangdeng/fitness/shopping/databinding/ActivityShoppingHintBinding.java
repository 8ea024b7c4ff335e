/*
 * Binds the activity_shopping_hint layout: a LinearLayout root with two separate WebViews and the
 * white common title bar. Inflating passes the root to bind. bind finds score_web_view, top_title
 * and web_view in that order, and builds the binding only once all three exist.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ActivityShoppingHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from webView: the two fields come from different IDs, score_web_view and web_view, so
   * each points at its own WebView.
   */
  @NonNull
  public final WebView scoreWebView;

  /**
   * Nested binding of the included title bar, built in bind from the view with ID top_title.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final WebView webView;

  private ActivityShoppingHintBinding(@NonNull LinearLayout rootView,
      @NonNull WebView scoreWebView, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.scoreWebView = scoreWebView;
    this.topTitle = topTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with addView after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static ActivityShoppingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shopping_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If score_web_view and web_view are both absent, score_web_view is reported, because it is
   * sought first. A root that is not a LinearLayout makes the final cast throw.
   */
  @NonNull
  public static ActivityShoppingHintBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.score_web_view;
      WebView scoreWebView = ViewBindings.findChildViewById(rootView, id);
      if (scoreWebView == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityShoppingHintBinding((LinearLayout) rootView, scoreWebView, binding_topTitle,
          webView);
    }
    // Turns the failed ID into its resource name, for example one ending in id/web_view, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
