/*
 * Binds the activity_challenge_details layout to typed fields for 18 required children under a
 * ConstraintLayout root, with top_title wrapped in its own title-bar binding. The inflate
 * overloads build the view tree and pass it to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind looks the children up in a fixed order and stops at the first
 * absent one, throwing NullPointerException with that ID's resource name. Three children are
 * WebViews; the rest are text, image and scroll views, each held in a public final field.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.home.R;

public final class ActivityChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView constraintContent;

  @NonNull
  public final AppCompatImageView ivBgTop;

  @NonNull
  public final AppCompatImageView ivContent;

  /**
   * Typed as CircleImageView, so the view at iv_user_logo must be that class or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvAward;

  /**
   * A WebView rather than a TextView despite the tv prefix, as is tvDesValue, so TextView setters
   * do not apply to either.
   */
  @NonNull
  public final WebView tvAwardValue;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final WebView tvDesValue;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final WebView webviewJoin;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityChallengeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView constraintContent, @NonNull AppCompatImageView ivBgTop,
      @NonNull AppCompatImageView ivContent, @NonNull CircleImageView ivUserLogo,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle, @NonNull TextView tvAward,
      @NonNull WebView tvAwardValue, @NonNull TextView tvDes, @NonNull WebView tvDesValue,
      @NonNull TextView tvDynamicNum, @NonNull TextView tvJoin, @NonNull TextView tvNum,
      @NonNull TextView tvPush, @NonNull TextView tvSort, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull WebView webviewJoin) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.ivBgTop = ivBgTop;
    this.ivContent = ivContent;
    this.ivUserLogo = ivUserLogo;
    this.topTitle = topTitle;
    this.tvAward = tvAward;
    this.tvAwardValue = tvAwardValue;
    this.tvDes = tvDes;
    this.tvDesValue = tvDesValue;
    this.tvDynamicNum = tvDynamicNum;
    this.tvJoin = tvJoin;
    this.tvNum = tvNum;
    this.tvPush = tvPush;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.webviewJoin = webviewJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done separately below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written and id is set before each, so the break reports the first
    // missing one: if both tv_push and tv_time were absent, only tv_push would be named.
    missingId: {
      id = R.id.constraint_content;
      NestedScrollView constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      AppCompatImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Found as a plain View, then passed to the title-bar binding's bind; the field keeps that
      // binding, not the View.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_award_value;
      WebView tvAwardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardValue == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_value;
      WebView tvDesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDesValue == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_num;
      TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.webview_join;
      WebView webviewJoin = ViewBindings.findChildViewById(rootView, id);
      if (webviewJoin == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityChallengeDetailsBinding((ConstraintLayout) rootView, constraintContent,
          ivBgTop, ivContent, ivUserLogo, binding_topTitle, tvAward, tvAwardValue, tvDes,
          tvDesValue, tvDynamicNum, tvJoin, tvNum, tvPush, tvSort, tvTime, tvTitle, tvUserName,
          webviewJoin);
    }
    // Converts the integer left in id into its resource name, so the exception message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
