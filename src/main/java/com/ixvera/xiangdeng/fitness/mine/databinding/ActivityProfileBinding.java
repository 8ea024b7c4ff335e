/*
 * Binds the profile screen layout. inflate builds the views from the layout resource and hands the
 * root to bind, which resolves each of twenty required children by id, in field order, before
 * calling the private constructor. The included title bar is wrapped in its own binding, while the
 * rest are held as typed views. Binding is all-or-nothing: the first absent child stops it with a
 * NullPointerException naming that id, so no binding is ever returned with a null field.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with id constraint_top must be one for the generic
   * lookup's assignment in bind to hold at run time.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the included title bar's binding rather than a view, so callers reach its children
   * through it and its root through its getRoot.
   */
  @NonNull
  public final LayoutTransparentTitleBarBinding topTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollows;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull CircleImageView ivLogo,
      @NonNull AppCompatImageView ivSex, @NonNull LinearLayout llAge, @NonNull LinearLayout llLive,
      @NonNull RecyclerView recyclerView, @NonNull LayoutTransparentTitleBarBinding topTitle,
      @NonNull TextView tvAge, @NonNull TextView tvCollect, @NonNull TextView tvCollectNum,
      @NonNull TextView tvFans, @NonNull TextView tvFansNum, @NonNull TextView tvFollows,
      @NonNull TextView tvFollowsNum, @NonNull TextView tvId, @NonNull TextView tvInto,
      @NonNull TextView tvLike, @NonNull TextView tvLikeNum, @NonNull TextView tvUserName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivLogo = ivLogo;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.llLive = llLive;
    this.recyclerView = recyclerView;
    this.topTitle = topTitle;
    this.tvAge = tvAge;
    this.tvCollect = tvCollect;
    this.tvCollectNum = tvCollectNum;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFollows = tvFollows;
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
    // Returns the same root instance that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, and a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.constraint_top;
      // Each result is assigned to a typed local, so a view with the right id but a different
      // class fails with ClassCastException rather than the missing-view error.
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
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

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      // The title bar is first found as a plain View because it is an included layout; it is
      // wrapped two lines below.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind is never handed null.
      LayoutTransparentTitleBarBinding binding_topTitle = LayoutTransparentTitleBarBinding.bind(topTitle);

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

      // view_pager is checked last, so its absence is reported only when all nineteen earlier
      // views are present.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping two TextViews here would still compile and wire the wrong views to the fields.
      return new ActivityProfileBinding((RelativeLayout) rootView, constraintTop, ivLogo, ivSex,
          llAge, llLive, recyclerView, binding_topTitle, tvAge, tvCollect, tvCollectNum, tvFans,
          tvFansNum, tvFollows, tvFollowsNum, tvId, tvInto, tvLike, tvLikeNum, tvUserName,
          viewPager);
    }
    // For example, if tv_fans_num is missing, id was last set to R.id.tv_fans_num, and
    // getResourceName yields the package-qualified name ending in id/tv_fans_num, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
