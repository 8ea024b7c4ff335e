/*
 * Gives typed, non-null access to eight views of the fragment_discover layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes it to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when all are found. The first missing
 * id ends the lookup and is reported by resource name in a NullPointerException, so a layout that
 * drops or renames one of these ids fails at bind time, not at first use.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.ixvera.xiangdeng.fitness.home.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final LinearLayout llChallengeMatch;

  @NonNull
  public final LinearLayout llDietCampaign;

  @NonNull
  public final LinearLayout llMonitoringTesting;

  @NonNull
  public final LinearLayout llShopping;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRelease,
      @NonNull AppCompatImageView ivUp,
      @NonNull LinearLayout llChallengeMatch,
      @NonNull LinearLayout llDietCampaign,
      @NonNull LinearLayout llMonitoringTesting,
      @NonNull LinearLayout llShopping,
      @NonNull RecyclerView recyclerView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivRelease = ivRelease;
    this.ivUp = ivUp;
    this.llChallengeMatch = llChallengeMatch;
    this.llDietCampaign = llDietCampaign;
    this.llMonitoringTesting = llMonitoringTesting;
    this.llShopping = llShopping;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for callers that add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, because an attaching inflate returns the parent instead of the layout
    // root that bind needs. The parent still supplies layout params. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Success returns from inside this labelled block; reaching its end is possible only through a
    // break on a null lookup.
    missingId: {
      id = R.id.iv_release;
      ImageView ivRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.iv_up;
      AppCompatImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_challenge_match;
      LinearLayout llChallengeMatch = ViewBindings.findChildViewById(rootView, id);
      if (llChallengeMatch == null) {
        break missingId;
      }

      id = R.id.ll_diet_campaign;
      LinearLayout llDietCampaign = ViewBindings.findChildViewById(rootView, id);
      if (llDietCampaign == null) {
        break missingId;
      }

      id = R.id.ll_monitoring_testing;
      LinearLayout llMonitoringTesting = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringTesting == null) {
        break missingId;
      }

      id = R.id.ll_shopping;
      LinearLayout llShopping = ViewBindings.findChildViewById(rootView, id);
      if (llShopping == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout.
      return new FragmentDiscoverBinding((ConstraintLayout) rootView, ivRelease, ivUp, llChallengeMatch, llDietCampaign, llMonitoringTesting, llShopping, recyclerView, viewPager);
    }
    // Turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
