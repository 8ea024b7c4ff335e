/*
 * Gives typed access to a details layout with a banner, a RecyclerView, a ViewPager and the shared
 * white title bar. inflate builds the tree and passes its root to bind, which can also be called
 * on a tree that already exists. bind checks the four ids in a fixed order and keeps the title bar
 * as a nested binding. It throws with the name of the first absent id, so a returned instance
 * never has a null field.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.shopping.R;
import com.youth.banner.Banner;

public final class ActivityShoppingOptimizationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; reached only from bind once all four views have been found.
   */
  private ActivityShoppingOptimizationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RecyclerView recyclerView,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.topTitle = topTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller places getRoot itself.
   */
  @NonNull
  public static ActivityShoppingOptimizationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingOptimizationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only shapes the layout params, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shopping_optimization_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingOptimizationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break reports it. For example, if recycler_view is
    // absent, banner is found, id becomes R.id.recycler_view, the block breaks, and the message
    // names recycler_view while top_title and view_pager go unchecked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The included title bar is resolved in two steps: its root view is found here, then the
      // nested binding's bind resolves its inner views.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityShoppingOptimizationDetailsBinding((ConstraintLayout) rootView, banner,
          recyclerView, binding_topTitle, viewPager);
    }
    // Converts the failing numeric id to its resource name for the exception message; this runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
