/*
 * Binds the fragment_star_vip layout, whose root is a ConstraintLayout, to nine typed fields,
 * among them a ViewPager and a RecyclerView. The inflate methods create the tree from the layout,
 * optionally add it to a parent, and pass the root to bind. bind can also be given a tree that was
 * inflated elsewhere. bind finds each view by ID in a fixed order and constructs the binding only
 * when all nine exist. The first missing one triggers a NullPointerException with its resource
 * name. The fields are final, so a binding stays tied to the tree it was built from.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class FragmentStarVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView is imported from the shared base widget package, which this binding therefore
   * requires.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivStarLogo;

  @NonNull
  public final ConstraintLayout llMemberView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMemberPower;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvTime;

  /**
   * The only ViewPager here. The layout must declare a ViewPager under view_pager, or bind throws.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance passes through bind's checks that each view exists.
   */
  private FragmentStarVipBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull AppCompatImageView ivStarLogo, @NonNull ConstraintLayout llMemberView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMemberPower, @NonNull TextView tvName,
      @NonNull TextView tvQuery, @NonNull TextView tvTime, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivStarLogo = ivStarLogo;
    this.llMemberView = llMemberView;
    this.recyclerView = recyclerView;
    this.tvMemberPower = tvMemberPower;
    this.tvName = tvName;
    this.tvQuery = tvQuery;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must add the returned root to a container and the root
    // gets no parent LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the parent only shapes LayoutParams. Attaching happens only
    // through the explicit addView step.
    View root = inflater.inflate(R.layout.fragment_star_vip, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarVipBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // The search order fixes which ID gets reported. If both iv_head and view_pager are missing,
      // the message names iv_head, because the block exits on the first miss.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_star_logo;
      AppCompatImageView ivStarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStarLogo == null) {
        break missingId;
      }

      id = R.id.ll_member_view;
      ConstraintLayout llMemberView = ViewBindings.findChildViewById(rootView, id);
      if (llMemberView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_member_power;
      TextView tvMemberPower = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPower == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of any other type fails here with
      // ClassCastException once all nine lookups have succeeded.
      return new FragmentStarVipBinding((ConstraintLayout) rootView, ivHead, ivStarLogo,
          llMemberView, recyclerView, tvMemberPower, tvName, tvQuery, tvTime, viewPager);
    }
    // id still holds the ID that was not found, and getResourceName expands it to package:id/name,
    // so the thrown message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
