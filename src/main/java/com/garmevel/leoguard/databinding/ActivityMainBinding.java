/*
 * Binds the main layout. inflate turns R.layout.activity_main into views, and bind looks up
 * seventeen child views by id and keeps them in final fields, with the ConstraintLayout root
 * returned by getRoot. Each field is its layout id in camel case: iv_home_tab becomes ivHomeTab. A
 * layout missing any of these views makes bind throw, so neither inflate returns a partial
 * binding.
 */
package com.garmevel.leoguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.garmevel.leoguard.R;

/**
 * Holds six ImageViews, five LinearLayouts, five TextViews and one ViewPager. The LinearLayout set
 * has ll_msg_tab where the ImageView and TextView sets have shop entries, and ivBottom has no
 * LinearLayout or TextView partner.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCourseTab;

  @NonNull
  public final ImageView ivHomeTab;

  @NonNull
  public final ImageView ivMineTab;

  @NonNull
  public final ImageView ivShopTab;

  @NonNull
  public final ImageView ivStoreTab;

  @NonNull
  public final LinearLayout llCourseTab;

  @NonNull
  public final LinearLayout llHomeTab;

  @NonNull
  public final LinearLayout llMineTab;

  @NonNull
  public final LinearLayout llMsgTab;

  @NonNull
  public final LinearLayout llStoreTab;

  @NonNull
  public final TextView tvCourseTab;

  @NonNull
  public final TextView tvHomeTab;

  @NonNull
  public final TextView tvMineTab;

  @NonNull
  public final TextView tvShopTab;

  @NonNull
  public final TextView tvStoreTab;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom, @NonNull ImageView ivCourseTab, @NonNull ImageView ivHomeTab, @NonNull ImageView ivMineTab, @NonNull ImageView ivShopTab, @NonNull ImageView ivStoreTab, @NonNull LinearLayout llCourseTab, @NonNull LinearLayout llHomeTab, @NonNull LinearLayout llMineTab, @NonNull LinearLayout llMsgTab, @NonNull LinearLayout llStoreTab, @NonNull TextView tvCourseTab, @NonNull TextView tvHomeTab, @NonNull TextView tvMineTab, @NonNull TextView tvShopTab, @NonNull TextView tvStoreTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivCourseTab = ivCourseTab;
    this.ivHomeTab = ivHomeTab;
    this.ivMineTab = ivMineTab;
    this.ivShopTab = ivShopTab;
    this.ivStoreTab = ivStoreTab;
    this.llCourseTab = llCourseTab;
    this.llHomeTab = llHomeTab;
    this.llMineTab = llMineTab;
    this.llMsgTab = llMsgTab;
    this.llStoreTab = llStoreTab;
    this.tvCourseTab = tvCourseTab;
    this.tvHomeTab = tvHomeTab;
    this.tvMineTab = tvMineTab;
    this.tvShopTab = tvShopTab;
    this.tvStoreTab = tvStoreTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root comes back unattached. Inflated without a parent, its
    // XML layout_ attributes get no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false reads the root's layout_ attributes into that
    // parent's LayoutParams type, while adding the view stays in this method's hands.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, every lookup writes id first, so a break carries out the id of the
    // missing view. Checks run in the order iv_, ll_, tv_, then view_pager, and stop at the first
    // miss.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_course_tab;
      ImageView ivCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseTab == null) {
        break missingId;
      }

      id = R.id.iv_home_tab;
      ImageView ivHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTab == null) {
        break missingId;
      }

      id = R.id.iv_mine_tab;
      ImageView ivMineTab = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTab == null) {
        break missingId;
      }

      id = R.id.iv_shop_tab;
      ImageView ivShopTab = ViewBindings.findChildViewById(rootView, id);
      if (ivShopTab == null) {
        break missingId;
      }

      id = R.id.iv_store_tab;
      ImageView ivStoreTab = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreTab == null) {
        break missingId;
      }

      id = R.id.ll_course_tab;
      LinearLayout llCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTab == null) {
        break missingId;
      }

      id = R.id.ll_home_tab;
      LinearLayout llHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTab == null) {
        break missingId;
      }

      id = R.id.ll_mine_tab;
      LinearLayout llMineTab = ViewBindings.findChildViewById(rootView, id);
      if (llMineTab == null) {
        break missingId;
      }

      // Worked case: a layout with every view but ll_msg_tab passes the first nine lookups. It
      // breaks here with id = R.id.ll_msg_tab, and the message ends in id/ll_msg_tab.
      id = R.id.ll_msg_tab;
      LinearLayout llMsgTab = ViewBindings.findChildViewById(rootView, id);
      if (llMsgTab == null) {
        break missingId;
      }

      id = R.id.ll_store_tab;
      LinearLayout llStoreTab = ViewBindings.findChildViewById(rootView, id);
      if (llStoreTab == null) {
        break missingId;
      }

      id = R.id.tv_course_tab;
      TextView tvCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTab == null) {
        break missingId;
      }

      id = R.id.tv_home_tab;
      TextView tvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab == null) {
        break missingId;
      }

      id = R.id.tv_mine_tab;
      TextView tvMineTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTab == null) {
        break missingId;
      }

      id = R.id.tv_shop_tab;
      TextView tvShopTab = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTab == null) {
        break missingId;
      }

      id = R.id.tv_store_tab;
      TextView tvStoreTab = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTab == null) {
        break missingId;
      }

      // The ViewPager is checked last, so a layout lacking both it and an earlier view reports the
      // earlier one.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast needs the root of
      // activity_main to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, ivBottom, ivCourseTab, ivHomeTab, ivMineTab, ivShopTab, ivStoreTab, llCourseTab, llHomeTab, llMineTab, llMsgTab, llStoreTab, tvCourseTab, tvHomeTab, tvMineTab, tvShopTab, tvStoreTab, viewPager);
    }
    // getResourceName returns the package:type/entry form of the id for the message. Callers that
    // catch this failure must expect a NullPointerException, not a resource or inflation
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
