/*
 * Gives typed, non-null access to twelve views of the fragment_home layout under its LinearLayout
 * root, including the module's CustomViewPager. Instances come only from inflate or bind. bind
 * resolves the ids one after another and builds the binding once the last one succeeds. If any
 * lookup returns null, that id's name goes into a NullPointerException, so a mismatch between this
 * class and the layout shows up as soon as the view is bound.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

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
import com.ixvera.xiangdeng.fitness.home.widgets.CustomViewPager;
import com.ixvera.xiangdeng.fitness.home.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup for view_2 accepts whatever widget the layout puts there.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final ImageView ivFollows;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final ImageView ivDiscover;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull View view2,
      @NonNull TextView tvFollows,
      @NonNull ImageView ivFollows,
      @NonNull TextView tvDiscover,
      @NonNull ImageView ivDiscover,
      @NonNull TextView tvLocation,
      @NonNull ImageView ivLocation,
      @NonNull TextView tvLive,
      @NonNull ImageView ivLive,
      @NonNull ImageView ivSearch,
      @NonNull ImageView ivScan,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.view2 = view2;
    this.tvFollows = tvFollows;
    this.ivFollows = ivFollows;
    this.tvDiscover = tvDiscover;
    this.ivDiscover = ivDiscover;
    this.tvLocation = tvLocation;
    this.ivLocation = ivLocation;
    this.tvLive = tvLive;
    this.ivLive = ivLive;
    this.ivSearch = ivSearch;
    this.ivScan = ivScan;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller is expected to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView, so bind always receives the layout root
    // rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on failure it still holds the id that was missing.
    int id;
    // Every successful path returns from within this block, so leaving it by a break is the
    // failure path.
    missingId: {
      id = R.id.view_2;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so every id
      // here must be on a descendant.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.tv_follows;
      TextView tvFollows = ViewBindings.findChildViewById(rootView, id);
      if (tvFollows == null) {
        break missingId;
      }

      id = R.id.iv_follows;
      ImageView ivFollows = ViewBindings.findChildViewById(rootView, id);
      if (ivFollows == null) {
        break missingId;
      }

      id = R.id.tv_discover;
      TextView tvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.iv_discover;
      ImageView ivDiscover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscover == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The result is assigned to CustomViewPager, so a view of another type at view_pager in this
      // layout fails here with ClassCastException.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, view2, tvFollows, ivFollows, tvDiscover, ivDiscover, tvLocation, ivLocation, tvLive, ivLive, ivSearch, ivScan, viewPager);
    }
    // Resolves the id that failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
