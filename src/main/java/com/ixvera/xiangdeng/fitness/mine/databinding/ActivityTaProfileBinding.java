/*
 * Connects the activity_ta_profile layout, rooted at a RelativeLayout, to typed fields. The fields
 * cover the header container, avatar, gender and age views, follow controls, counters, a list, a
 * pager and a title bar include. inflate creates the tree and delegates to bind. bind resolves
 * twenty ids one after another and builds an instance only when all of them are present. Callers
 * then read the public final fields directly and use getRoot as the screen's content view.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentTitleBarBinding;
import com.ixvera.xiangdeng.fitness.mine.R;

/**
 * An instance never changes after it is built. Every view reference is final and is assigned once
 * by the private constructor, which only bind calls.
 */
public final class ActivityTaProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final FrameLayout flFollows;

  @NonNull
  public final AppCompatImageView ivFollows;

  /**
   * CircleImageView comes from the base module. The view with id iv_logo must be of that class, or
   * the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This holds the include's binding object, not a View, so the include's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutTransparentTitleBarBinding topTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final TextView tvFollowsBtn;

  @NonNull
  public final TextView tvFollowsNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null. The parameter order matches the argument list in bind. Adding a
   * view therefore means updating the field, this signature and that call together.
   */
  private ActivityTaProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull FrameLayout flFollows,
      @NonNull AppCompatImageView ivFollows, @NonNull CircleImageView ivLogo,
      @NonNull AppCompatImageView ivSex, @NonNull LinearLayout llAge,
      @NonNull RecyclerView recyclerView, @NonNull LayoutTransparentTitleBarBinding topTitle,
      @NonNull TextView tvAge, @NonNull TextView tvChat, @NonNull TextView tvFans,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollows, @NonNull TextView tvFollowsBtn,
      @NonNull TextView tvFollowsNum, @NonNull TextView tvId, @NonNull TextView tvInto,
      @NonNull TextView tvLike, @NonNull TextView tvLikeNum, @NonNull TextView tvUserName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.flFollows = flFollows;
    this.ivFollows = ivFollows;
    this.ivLogo = ivLogo;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.recyclerView = recyclerView;
    this.topTitle = topTitle;
    this.tvAge = tvAge;
    this.tvChat = tvChat;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFollows = tvFollows;
    this.tvFollowsBtn = tvFollowsBtn;
    this.tvFollowsNum = tvFollowsNum;
    this.tvId = tvId;
    this.tvInto = tvInto;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. Returning parent would
    // make the RelativeLayout cast in bind apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_ta_profile, parent, false);
    if (attachToParent) {
      // Attaching is done by hand only on request, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, and any null breaks straight out of the block. After
    // the block, id names the first missing view in the order below. For example, if both tv_fans
    // and view_pager are absent, tv_fans is reported because it is checked first.
    missingId: {
      id = R.id.constraint_top;
      // The cast to each field's declared type is implicit in the generic lookup. A view with a
      // matching id but a different class throws ClassCastException here.
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.fl_follows;
      FrameLayout flFollows = ViewBindings.findChildViewById(rootView, id);
      if (flFollows == null) {
        break missingId;
      }

      id = R.id.iv_follows;
      AppCompatImageView ivFollows = ViewBindings.findChildViewById(rootView, id);
      if (ivFollows == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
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
      // The include is looked up as a plain View and then bound with its own binding class, so
      // topTitle gives access to the title bar's views.
      LayoutTransparentTitleBarBinding binding_topTitle = LayoutTransparentTitleBarBinding.bind(topTitle);

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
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

      // tv_follows, tv_follows_btn and tv_follows_num are separate ids, each checked on its own,
      // so any one of them missing stops the bind.
      id = R.id.tv_follows_btn;
      TextView tvFollowsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowsBtn == null) {
        break missingId;
      }

      id = R.id.tv_follows_num;
      TextView tvFollowsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowsNum == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root element of activity_ta_profile must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityTaProfileBinding((RelativeLayout) rootView, constraintTop, flFollows,
          ivFollows, ivLogo, ivSex, llAge, recyclerView, binding_topTitle, tvAge, tvChat, tvFans,
          tvFansNum, tvFollows, tvFollowsBtn, tvFollowsNum, tvId, tvInto, tvLike, tvLikeNum,
          tvUserName, viewPager);
    }
    // The missing id becomes its full resource name, for example package:id/tv_id when tv_id is
    // absent, so the error identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, because no field of this
    // binding may be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
