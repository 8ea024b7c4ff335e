/*
 * Gives a screen typed access to the views of the shopping home layout: a banner, a search row,
 * three image-and-label entries, a refreshable list, a loading indicator, an empty-data label and
 * the shared white title bar. Callers get these without their own id lookups. Either inflate
 * overload builds the view tree from the layout and passes its root to bind, and bind can also be
 * called on a tree that already exists. bind looks up each required id in a fixed order and throws
 * with the name of the first one it cannot find, so a returned instance has every field set.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;

public final class ActivityShoppingHomeBinding implements ViewBinding {
  /**
   * The inflated root itself, cast in bind; it is not one of the looked-up children and is
   * reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout constraintFucation;

  @NonNull
  public final LinearLayout constraintSearch;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flAvi;

  @NonNull
  public final AppCompatImageView ivShoppingExchangeMall;

  @NonNull
  public final AppCompatImageView ivShoppingHomeHealth;

  @NonNull
  public final AppCompatImageView ivShoppingHomeOptimization;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Held as the nested binding of the included title bar rather than as a plain View, so the views
   * inside that bar are reached through this object.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShoppingExchangeMall;

  @NonNull
  public final TextView tvShoppingHomeHealth;

  @NonNull
  public final TextView tvShoppingHomeOptimization;

  /**
   * Private so that bind is the only caller, and bind calls it only after every lookup returned
   * non-null; that is what keeps each public field non-null.
   */
  private ActivityShoppingHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout constraintFucation, @NonNull LinearLayout constraintSearch,
      @NonNull ConstraintLayout constraintTop, @NonNull AVLoadingIndicatorView createAvi,
      @NonNull EditText etContent, @NonNull FrameLayout flAvi,
      @NonNull AppCompatImageView ivShoppingExchangeMall,
      @NonNull AppCompatImageView ivShoppingHomeHealth,
      @NonNull AppCompatImageView ivShoppingHomeOptimization, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvNoData, @NonNull TextView tvSearch,
      @NonNull TextView tvShoppingExchangeMall, @NonNull TextView tvShoppingHomeHealth,
      @NonNull TextView tvShoppingHomeOptimization) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintFucation = constraintFucation;
    this.constraintSearch = constraintSearch;
    this.constraintTop = constraintTop;
    this.createAvi = createAvi;
    this.etContent = etContent;
    this.flAvi = flAvi;
    this.ivShoppingExchangeMall = ivShoppingExchangeMall;
    this.ivShoppingHomeHealth = ivShoppingHomeHealth;
    this.ivShoppingHomeOptimization = ivShoppingHomeOptimization;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.tvShoppingExchangeMall = tvShoppingExchangeMall;
    this.tvShoppingHomeHealth = tvShoppingHomeHealth;
    this.tvShoppingHomeOptimization = tvShoppingHomeOptimization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the caller must
   * place getRoot into a container itself.
   */
  @NonNull
  public static ActivityShoppingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root gets layout params suited to it, and the explicit addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.activity_shopping_home, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and can
    // name the view that failed.
    int id;
    // Each step sets id before its lookup and breaks out of this block on the first null; the
    // block can only be left by that break or by the return at its end. For example, if both
    // banner and tv_search are absent, the first step breaks with id still R.id.banner, so only
    // banner is named and the remaining ids are never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraint_fucation;
      ConstraintLayout constraintFucation = ViewBindings.findChildViewById(rootView, id);
      if (constraintFucation == null) {
        break missingId;
      }

      id = R.id.constraint_search;
      LinearLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.create_avi;
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_avi;
      FrameLayout flAvi = ViewBindings.findChildViewById(rootView, id);
      if (flAvi == null) {
        break missingId;
      }

      id = R.id.iv_shopping_exchange_mall;
      AppCompatImageView ivShoppingExchangeMall = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingExchangeMall == null) {
        break missingId;
      }

      id = R.id.iv_shopping_home_health;
      AppCompatImageView ivShoppingHomeHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingHomeHealth == null) {
        break missingId;
      }

      id = R.id.iv_shopping_home_optimization;
      AppCompatImageView ivShoppingHomeOptimization = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingHomeOptimization == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The title bar is found as a plain View and then wrapped by the nested binding's own bind,
      // which resolves the views inside that included layout.
      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_shopping_exchange_mall;
      TextView tvShoppingExchangeMall = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingExchangeMall == null) {
        break missingId;
      }

      id = R.id.tv_shopping_home_health;
      TextView tvShoppingHomeHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingHomeHealth == null) {
        break missingId;
      }

      id = R.id.tv_shopping_home_optimization;
      TextView tvShoppingHomeOptimization = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingHomeOptimization == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type would
      // raise ClassCastException here instead of the missing-view error.
      return new ActivityShoppingHomeBinding((ConstraintLayout) rootView, banner,
          constraintFucation, constraintSearch, constraintTop, createAvi, etContent, flAvi,
          ivShoppingExchangeMall, ivShoppingHomeHealth, ivShoppingHomeOptimization, rvContent,
          srlRefresh, binding_topTitle, tvNoData, tvSearch, tvShoppingExchangeMall,
          tvShoppingHomeHealth, tvShoppingHomeOptimization);
    }
    // Turns the numeric id into its resource name for a readable message. This line is reached
    // only through a break, so id is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
