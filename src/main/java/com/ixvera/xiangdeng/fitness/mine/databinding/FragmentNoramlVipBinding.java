/*
 * Binds the fragment_noraml_vip layout, whose root is a ConstraintLayout, to fifteen typed fields
 * so callers reach its views without their own ID lookups. Both inflate methods build the view
 * tree from the layout and pass its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. bind looks up each child view in a fixed order and calls the private
 * constructor only after every lookup has found a view. On the first lookup that fails it throws,
 * naming that view's ID. The fields are final and set once, so an instance keeps pointing at the
 * views of the one tree it was bound with.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class FragmentNoramlVipBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. It is private and reached only through
   * getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * CircleImageView comes from the shared base widget package, so this binding needs that package
   * on the classpath.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivStarLogo;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final ConstraintLayout llMemberView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMemberPower;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Filled from the web_view ID like every other field, so the layout must contain a WebView there
   * or bind fails.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The constructor itself only stores the values.
   */
  private FragmentNoramlVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivStarLogo, @NonNull LinearLayoutCompat llBottom,
      @NonNull ConstraintLayout llMemberView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBuy, @NonNull TextView tvMemberPower, @NonNull TextView tvMembership,
      @NonNull TextView tvName, @NonNull TextView tvRenewal, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.ivLogo = ivLogo;
    this.ivStarLogo = ivStarLogo;
    this.llBottom = llBottom;
    this.llMemberView = llMemberView;
    this.recyclerView = recyclerView;
    this.tvBuy = tvBuy;
    this.tvMemberPower = tvMemberPower;
    this.tvMembership = tvMembership;
    this.tvName = tvName;
    this.tvRenewal = tvRenewal;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.webView = webView;
  }

  /**
   * Satisfies ViewBinding by returning the root narrowed to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no LayoutParams for the root, so the root's layout_*
   * attributes are ignored until the caller adds it to a container.
   */
  @NonNull
  public static FragmentNoramlVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoramlVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that fit it. Attaching is always
    // left to the step below, so bind runs on the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_noraml_vip, parent, false);
    // Despite @Nullable, a true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoramlVipBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its ID kept for the error message.
    int id;
    // Control reaches the code after this block only through a break. A run that finds every view
    // returns from inside the block.
    missingId: {
      // Lookups run in this order and stop at the first failure, so when several views are missing
      // only the earliest one here is reported.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_star_logo;
      AppCompatImageView ivStarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStarLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_member_power;
      TextView tvMemberPower = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPower == null) {
        break missingId;
      }

      id = R.id.tv_membership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. If bind is given any other root
      // type, it throws ClassCastException here, after all fifteen lookups have passed.
      return new FragmentNoramlVipBinding((ConstraintLayout) rootView, ivCheck, ivHead, ivLogo,
          ivStarLogo, llBottom, llMemberView, recyclerView, tvBuy, tvMemberPower, tvMembership,
          tvName, tvRenewal, tvTime, tvTips, webView);
    }
    // For example, if iv_head is missing, id still holds R.id.iv_head and the message ends with
    // the full name in package:id/iv_head form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
