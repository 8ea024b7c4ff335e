/*
 * Gives typed access to a layout with a banner, two RecyclerViews each paired with a label, a
 * refresh container, an empty-data label, a query label and the shared white title bar. The
 * inflate overloads create the tree and hand its root to bind. bind looks up the nine ids in
 * order, wraps the title bar in its own binding, and throws naming the first id not found. A
 * returned instance therefore has every field set, and getRoot returns the top ConstraintLayout.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityShoppingOptimizationHomeBinding implements ViewBinding {
  /**
   * The inflated root itself, cast in bind rather than looked up by id; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerViewCompany;

  @NonNull
  public final RecyclerView recyclerViewMeal;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * A nested binding for the included title bar, not a View; the bar's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMeal;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvQuery;

  /**
   * Private; bind is the only caller and reaches it only when all nine lookups succeeded.
   */
  private ActivityShoppingOptimizationHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RecyclerView recyclerViewCompany,
      @NonNull RecyclerView recyclerViewMeal, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle, @NonNull TextView tvCompany,
      @NonNull TextView tvMeal, @NonNull TextView tvNoData, @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerViewCompany = recyclerViewCompany;
    this.recyclerViewMeal = recyclerViewMeal;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvCompany = tvCompany;
    this.tvMeal = tvMeal;
    this.tvNoData = tvNoData;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must add getRoot to a container.
   */
  @NonNull
  public static ActivityShoppingOptimizationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingOptimizationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_shopping_optimization_home, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingOptimizationHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, and a null result breaks out with that id still set. For
    // example, if tv_meal is absent, the first six lookups pass, the seventh breaks with id at
    // R.id.tv_meal, and tv_no_data and tv_query are never checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recycler_view_company;
      RecyclerView recyclerViewCompany = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCompany == null) {
        break missingId;
      }

      id = R.id.recycler_view_meal;
      RecyclerView recyclerViewMeal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMeal == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The title bar's root is found above, then the nested binding's bind resolves the views
      // inside it.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_meal;
      TextView tvMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeal == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityShoppingOptimizationHomeBinding((ConstraintLayout) rootView, banner,
          recyclerViewCompany, recyclerViewMeal, srlRefresh, binding_topTitle, tvCompany, tvMeal,
          tvNoData, tvQuery);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
