/*
 * Binds fragment_watch_main, exposing as final fields a LinearLayout root with two images, a
 * RelativeLayout, a DslTabLayout and a ViewPager2. Callers create it through inflate or bind. bind
 * resolves the five children in order and either returns a fully populated binding or throws
 * naming the first id it could not find. The tab layout and the pager are only handed over here,
 * so linking them is left to the code that holds the binding.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.ixvera.xiangdeng.fitness.watch.R;

/** 手表首页*/
public final class FragmentWatchMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * ViewPager2 is the last child looked up, so its absence is reported only when every other child
   * was present.
   */
  @NonNull
  public final ViewPager2 vpContent;

  private FragmentWatchMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQr,
      @NonNull ImageView ivWatch, @NonNull RelativeLayout rlTitle,
      @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.ivWatch = ivWatch;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so a true value with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.fragment_watch_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The lookup checks only that a view with this id exists among the descendants of rootView.
      // It does nothing with the tab contents.
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentWatchMainBinding((LinearLayout) rootView, ivQr, ivWatch, rlTitle, tabLayout,
          vpContent);
    }
    // If, for example, rl_title is missing, ivQr and ivWatch were found but are dropped, and the
    // exception text ends with the rl_title entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
