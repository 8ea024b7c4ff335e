/*
 * Gives typed, final access to the views of the fragment_new_mine_layout layout: a user header,
 * two tab images, clear-cache and update rows, and a set of feature TextViews. Both inflate
 * overloads create the layout's root and pass it to bind. Bind looks up every id in order, stops
 * at the first one that is missing, and throws with that resource name. Only when all of them are
 * found does it build the binding through the private constructor. The fields are final and are
 * set once from those lookups.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

/**
 * One field per bound view; because bind performs all null checks before constructing, no field of
 * an existing instance is ever null.
 */
public final class FragmentNewMineLayoutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; this is the view the bind lookups searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ImageView ivMineTabEvaluationReport;

  @NonNull
  public final ImageView ivMineTabHealthRecord;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserIconVip;

  /**
   * Typed here as a plain ImageView, unlike the field of the same name in FragmentMineBinding, so
   * the layout element only needs to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivVipBg;

  /**
   * Typed as TextView although its name starts with ll like the LinearLayout fields. Bind assigns
   * the lookup to a TextView, so the element must be a TextView or a subclass, or a
   * ClassCastException results.
   */
  @NonNull
  public final TextView llCancelAccount;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llUpdates;

  @NonNull
  public final TextView mineFeatureAboutBtn;

  @NonNull
  public final TextView mineFeatureAgreementBtn;

  @NonNull
  public final TextView mineFeatureCostomerServiceBtn;

  @NonNull
  public final TextView mineFeatureDeviceBtn;

  @NonNull
  public final LinearLayout mineFeatureLayout;

  @NonNull
  public final TextView mineFeatureLogOutBtn;

  @NonNull
  public final TextView mineFeaturePrivacyPolicyBtn;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final TextView tvToUpdate;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSex;

  /**
   * Private so that instances come only from bind; it copies each argument straight into its field
   * without checks.
   */
  private FragmentNewMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull ImageView ivMineTabEvaluationReport,
      @NonNull ImageView ivMineTabHealthRecord, @NonNull CircleImageView ivUserAvatar,
      @NonNull ImageView ivUserIconVip, @NonNull ImageView ivVipBg,
      @NonNull TextView llCancelAccount, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llUpdates, @NonNull TextView mineFeatureAboutBtn,
      @NonNull TextView mineFeatureAgreementBtn, @NonNull TextView mineFeatureCostomerServiceBtn,
      @NonNull TextView mineFeatureDeviceBtn, @NonNull LinearLayout mineFeatureLayout,
      @NonNull TextView mineFeatureLogOutBtn, @NonNull TextView mineFeaturePrivacyPolicyBtn,
      @NonNull TextView tvClearCache, @NonNull TextView tvMineTitle, @NonNull TextView tvToUpdate,
      @NonNull TextView tvUserAge, @NonNull TextView tvUserName, @NonNull TextView tvUserSex) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivMineTabEvaluationReport = ivMineTabEvaluationReport;
    this.ivMineTabHealthRecord = ivMineTabHealthRecord;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserIconVip = ivUserIconVip;
    this.ivVipBg = ivVipBg;
    this.llCancelAccount = llCancelAccount;
    this.llClearCache = llClearCache;
    this.llUpdates = llUpdates;
    this.mineFeatureAboutBtn = mineFeatureAboutBtn;
    this.mineFeatureAgreementBtn = mineFeatureAgreementBtn;
    this.mineFeatureCostomerServiceBtn = mineFeatureCostomerServiceBtn;
    this.mineFeatureDeviceBtn = mineFeatureDeviceBtn;
    this.mineFeatureLayout = mineFeatureLayout;
    this.mineFeatureLogOutBtn = mineFeatureLogOutBtn;
    this.mineFeaturePrivacyPolicyBtn = mineFeaturePrivacyPolicyBtn;
    this.tvClearCache = tvClearCache;
    this.tvMineTitle = tvMineTitle;
    this.tvToUpdate = tvToUpdate;
    this.tvUserAge = tvUserAge;
    this.tvUserName = tvUserName;
    this.tvUserSex = tvUserSex;
  }

  /**
   * Returns the root given to bind. After inflate with attachToParent set, this is the child that
   * was added, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout_ attributes have no container to resolve
   * against and the returned view is not attached anywhere.
   */
  @NonNull
  public static FragmentNewMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so it returns the layout root itself. When the
   * caller asks to attach, that root is added to the parent by hand afterwards, which requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentNewMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw. The first
    // lookup that fails ends the search, so later ids are not checked.
    missingId: {
      id = R.id.iv_background;
      // The generic return type takes its class from this assignment. A view whose class does not
      // fit throws ClassCastException rather than yielding null.
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_mine_tab_evaluation_report;
      ImageView ivMineTabEvaluationReport = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTabEvaluationReport == null) {
        break missingId;
      }

      id = R.id.iv_mine_tab_health_record;
      ImageView ivMineTabHealthRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTabHealthRecord == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_icon_vip;
      ImageView ivUserIconVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIconVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.ll_cancelAccount;
      // Assigned as a TextView to match the field type, despite the ll prefix on its id.
      TextView llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_updates;
      LinearLayout llUpdates = ViewBindings.findChildViewById(rootView, id);
      if (llUpdates == null) {
        break missingId;
      }

      id = R.id.mine_feature_about_btn;
      TextView mineFeatureAboutBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineFeatureAboutBtn == null) {
        break missingId;
      }

      id = R.id.mine_feature_agreement_btn;
      TextView mineFeatureAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineFeatureAgreementBtn == null) {
        break missingId;
      }

      id = R.id.mine_feature_costomer_service_btn;
      TextView mineFeatureCostomerServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineFeatureCostomerServiceBtn == null) {
        break missingId;
      }

      id = R.id.mine_feature_device_btn;
      TextView mineFeatureDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineFeatureDeviceBtn == null) {
        break missingId;
      }

      id = R.id.mine_feature_layout;
      // Bound as a LinearLayout; a different element type at this id fails with ClassCastException
      // rather than the missing-view exception.
      LinearLayout mineFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineFeatureLayout == null) {
        break missingId;
      }

      id = R.id.mine_feature_log_out_btn;
      TextView mineFeatureLogOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineFeatureLogOutBtn == null) {
        break missingId;
      }

      id = R.id.mine_feature_privacy_policy_btn;
      TextView mineFeaturePrivacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineFeaturePrivacyPolicyBtn == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_mine_title;
      TextView tvMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_update;
      TextView tvToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvToUpdate == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      TextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after every child lookup succeeds. A layout with a
      // different root type fails here with ClassCastException.
      return new FragmentNewMineLayoutBinding((ConstraintLayout) rootView, ivBackground,
          ivMineTabEvaluationReport, ivMineTabHealthRecord, ivUserAvatar, ivUserIconVip, ivVipBg,
          llCancelAccount, llClearCache, llUpdates, mineFeatureAboutBtn, mineFeatureAgreementBtn,
          mineFeatureCostomerServiceBtn, mineFeatureDeviceBtn, mineFeatureLayout,
          mineFeatureLogOutBtn, mineFeaturePrivacyPolicyBtn, tvClearCache, tvMineTitle, tvToUpdate,
          tvUserAge, tvUserName, tvUserSex);
    }
    // Only a break reaches this point, so id still names the failed lookup. For example, if
    // everything up to ll_clear_cache is found but ll_updates is absent, id is R.id.ll_updates,
    // and the resource name comes back as package:id/ll_updates.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id. A NullPointerException is thrown, so code that handles
    // this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
