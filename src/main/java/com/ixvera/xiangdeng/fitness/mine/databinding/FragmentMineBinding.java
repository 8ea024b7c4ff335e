/*
 * Gives typed, final access to the child views of the fragment_mine layout, so callers skip
 * repeated id lookups and casts. Both inflate overloads produce the layout's root view and pass it
 * to bind. Bind looks up each required child by id in a fixed order and then either builds the
 * instance through the private constructor or throws with the name of the first id it could not
 * find. Every field is assigned once and never changes afterwards; getRoot returns the
 * ConstraintLayout that bind searched.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zyp.cardview.YcCardView;

/**
 * Holds one reference per bound view. Instances are created only through bind, which has already
 * rejected nulls, so a caller holding one can use any field without a null check.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClicking;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final RadiusImageView ivVipBg;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Bound as a plain View, like the field named view, so calls specific to a subclass need a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final TextView tvFollowsNum;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvUserNikeName;


  @NonNull
  public final View view;

  @NonNull
  public final YcCardView viewInfo;

  /**
   * Private so that bind is the only way to create an instance. It stores its arguments without
   * checking them and relies on bind having checked each one for null.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
                              @NonNull AppCompatImageView ivBackground,
                              @NonNull AppCompatImageView ivClicking,
                              @NonNull AppCompatImageView ivSex,
                              @NonNull CircleImageView ivUserLogo,
                              @NonNull RadiusImageView ivVipBg, @NonNull LinearLayout llAge,
                              @NonNull LinearLayout llInfo, @NonNull RecyclerView recyclerView,
                              @NonNull SmartRefreshLayout srlRefresh, @NonNull View topView,
                              @NonNull TextView tvAge, @NonNull TextView tvCollect,
                              @NonNull TextView tvCollectNum, @NonNull TextView tvDeadLine,
                              @NonNull TextView tvFans, @NonNull TextView tvFansNum,
                              @NonNull TextView tvFollows, @NonNull TextView tvFollowsNum,
                              @NonNull TextView tvIntro, @NonNull TextView tvLike,
                              @NonNull TextView tvLikeNum, @NonNull TextView tvOpenVip,
                              @NonNull TextView tvProfile, @NonNull TextView tvUserNikeName,
                              @NonNull View view, @NonNull YcCardView viewInfo) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivClicking = ivClicking;
    this.ivSex = ivSex;
    this.ivUserLogo = ivUserLogo;
    this.ivVipBg = ivVipBg;
    this.llAge = llAge;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.srlRefresh = srlRefresh;
    this.topView = topView;
    this.tvAge = tvAge;
    this.tvCollect = tvCollect;
    this.tvCollectNum = tvCollectNum;
    this.tvDeadLine = tvDeadLine;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFollows = tvFollows;
    this.tvFollowsNum = tvFollowsNum;
    this.tvIntro = tvIntro;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvOpenVip = tvOpenVip;
    this.tvProfile = tvProfile;
    this.tvUserNikeName = tvUserNikeName;
    this.view = view;
    this.viewInfo = viewInfo;
  }

  /**
   * Returns the same view that was passed to bind, never the parent given to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not resolved against any container,
   * and the view is returned unattached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that LayoutInflater returns the layout's own root rather
   * than the parent, which bind then casts to ConstraintLayout. The parent still supplies layout
   * params. The root is added by hand afterwards, so when attachToParent is true the parent must
   * be non-null.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return, so the code after the block runs only
    // when a lookup came back null. The lookups stop at the first miss, so only one id is ever
    // reported, even if several views are absent.
    missingId: {
      id = R.id.iv_background;
      // The result type is inferred from the assignment. A view that exists under this id but has
      // an incompatible class therefore throws ClassCastException here, instead of producing null.
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_clicking;
      AppCompatImageView ivClicking = ViewBindings.findChildViewById(rootView, id);
      if (ivClicking == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      RadiusImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.top_view;
      // A null result means no view with this id was found under the root, and only that case
      // leads to the named exception below.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_dead_line;
      TextView tvDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadLine == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follows;
      TextView tvFollows = ViewBindings.findChildViewById(rootView, id);
      if (tvFollows == null) {
        break missingId;
      }

      id = R.id.tv_follows_num;
      TextView tvFollowsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowsNum == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_user_nike_name;
      TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_info;
      YcCardView viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentMineBinding((ConstraintLayout) rootView, ivBackground, ivClicking, ivSex,
          ivUserLogo, ivVipBg, llAge, llInfo, recyclerView, srlRefresh, topView, tvAge, tvCollect,
          tvCollectNum, tvDeadLine, tvFans, tvFansNum, tvFollows, tvFollowsNum, tvIntro, tvLike,
          tvLikeNum, tvOpenVip, tvProfile, tvUserNikeName, view, viewInfo);
    }
    // Reached only through a break, so id still holds the id of the failed lookup. For example, if
    // iv_background is found but iv_clicking is not, id is R.id.iv_clicking, and getResourceName
    // returns a name of the form package:id/iv_clicking, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so a caller that catches this failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
