/*
 * Binds the live fragment layout, rooted in a ConstraintLayout, to twelve looked-up children plus
 * the root itself. The children include two Groups, four LinearLayout entries, a list and a pager.
 * One child, ll_edit_content, is not kept as a raw view: it is wrapped in its own
 * ItemHomeEditBinding, so callers reach its contents through a nested binding. The inflate
 * overloads feed the root into bind, which checks ids in a fixed order and throws on the first
 * absent one. The root is also exposed a second time as root1, which is the same object as
 * rootView.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.xiangdeng.fitness.base.databinding.ItemHomeEditBinding;
import com.ixvera.xiangdeng.fitness.home.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupEdit;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final LinearLayout llChallengeMatch;

  @NonNull
  public final LinearLayout llDietCampaign;

  /**
   * Holds a nested binding built from the ll_edit_content view rather than the view itself.
   */
  @NonNull
  public final ItemHomeEditBinding llEditContent;

  @NonNull
  public final LinearLayout llMonitoringTesting;

  @NonNull
  public final LinearLayout llShopping;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same ConstraintLayout object as rootView, assigned from the cast root rather than found by
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout root1;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvIntoEdit;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupContent,
      @NonNull Group groupEdit, @NonNull AppCompatImageView ivUp,
      @NonNull LinearLayout llChallengeMatch, @NonNull LinearLayout llDietCampaign,
      @NonNull ItemHomeEditBinding llEditContent, @NonNull LinearLayout llMonitoringTesting,
      @NonNull LinearLayout llShopping, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root1, @NonNull TextView tvEditTitle,
      @NonNull TextView tvIntoEdit, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.groupEdit = groupEdit;
    this.ivUp = ivUp;
    this.llChallengeMatch = llChallengeMatch;
    this.llDietCampaign = llDietCampaign;
    this.llEditContent = llEditContent;
    this.llMonitoringTesting = llMonitoringTesting;
    this.llShopping = llShopping;
    this.recyclerView = recyclerView;
    this.root1 = root1;
    this.tvEditTitle = tvEditTitle;
    this.tvIntoEdit = tvIntoEdit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; with true the inflater would return the
    // parent.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the id of the current lookup, so the
      // exception reports the earliest missing child.
      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_edit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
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

      id = R.id.ll_edit_content;
      // Typed as plain View because only the nested binding, not this view, is stored.
      View llEditContent = ViewBindings.findChildViewById(rootView, id);
      if (llEditContent == null) {
        break missingId;
      }
      // The found child becomes the root passed to the nested bind; this runs before the remaining
      // lookups, so it happens even if a later child turns out to be missing.
      ItemHomeEditBinding binding_llEditContent = ItemHomeEditBinding.bind(llEditContent);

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

      // No lookup is made for root1, since it is the root view itself, which findChildViewById
      // searches beneath rather than including.
      ConstraintLayout root1 = (ConstraintLayout) rootView;

      id = R.id.tv_edit_title;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_into_edit;
      TextView tvIntoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoEdit == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as root1, so both fields
      // point to one view.
      return new FragmentLiveBinding((ConstraintLayout) rootView, groupContent, groupEdit, ivUp,
          llChallengeMatch, llDietCampaign, binding_llEditContent, llMonitoringTesting, llShopping,
          recyclerView, root1, tvEditTitle, tvIntoEdit, viewPager);
    }
    // Example: with group_content present but group_edit absent, the message names group_edit and
    // none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
