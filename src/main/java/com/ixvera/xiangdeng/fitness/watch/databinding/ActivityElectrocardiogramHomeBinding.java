/*
 * Binds the activity_electrocardiogram_home layout, the largest set here at sixteen required views
 * including two nested bindings. inflate passes the inflated root to bind, which looks up every id
 * in a fixed order and only then builds the instance through the private constructor. Both the
 * include with id bottom_feature and the one with id included become their own bindings during
 * bind, so their inner views are reached through bottomFeature and included. Any missing view
 * stops binding with a NullPointerException naming it, and all fields are final, so the binding
 * always reflects one tree.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;
import com.ixvera.xiangdeng.fitness.watch.widget.Cardiograph2View;

/**
 * 心电图首页
 */
public final class ActivityElectrocardiogramHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aaaax;

  /**
   * A nested binding for the include with id bottom_feature, bound by
   * ItemDetailsBottomFeatureBinding.bind during this class's bind.
   */
  @NonNull
  public final ItemDetailsBottomFeatureBinding bottomFeature;

  @NonNull
  public final Cardiograph2View cardiograph2View;

  /**
   * The nested title bar binding, created from the include with id included.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final ImageView ivEcg;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHrv;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvMmHg;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvTrend;

  /**
   * Typed as plain View, so the lookup accepts any view type carrying the id v_knowledge.
   */
  @NonNull
  public final View vKnowledge;

  /**
   * Also a plain View; bind checks it last, so its absence is reported only when every earlier id
   * is present.
   */
  @NonNull
  public final View vSync;

  /**
   * Takes the root plus sixteen views and bindings, in the order bind finds them; private, so no
   * instance exists with a missing part.
   */
  private ActivityElectrocardiogramHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aaaax, @NonNull ItemDetailsBottomFeatureBinding bottomFeature,
      @NonNull Cardiograph2View cardiograph2View, @NonNull LayoutCommonTitleBarBinding included,
      @NonNull ImageView ivEcg, @NonNull TextView tvAbnormal, @NonNull TextView tvBpm,
      @NonNull TextView tvHistory, @NonNull TextView tvHrv, @NonNull TextView tvKnowledge,
      @NonNull TextView tvMeasure, @NonNull TextView tvMmHg, @NonNull TextView tvSync,
      @NonNull TextView tvTrend, @NonNull View vKnowledge, @NonNull View vSync) {
    this.rootView = rootView;
    this.aaaax = aaaax;
    this.bottomFeature = bottomFeature;
    this.cardiograph2View = cardiograph2View;
    this.included = included;
    this.ivEcg = ivEcg;
    this.tvAbnormal = tvAbnormal;
    this.tvBpm = tvBpm;
    this.tvHistory = tvHistory;
    this.tvHrv = tvHrv;
    this.tvKnowledge = tvKnowledge;
    this.tvMeasure = tvMeasure;
    this.tvMmHg = tvMmHg;
    this.tvSync = tvSync;
    this.tvTrend = tvTrend;
    this.vKnowledge = vKnowledge;
    this.vSync = vSync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrocardiogramHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrocardiogramHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_electrocardiogram_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen ids are checked from aaaax to v_sync, and the first missing one ends the search. For
   * example, with tv_history and tv_trend both absent, the exception names tv_history.
   */
  @NonNull
  public static ActivityElectrocardiogramHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aaaax;
      RelativeLayout aaaax = ViewBindings.findChildViewById(rootView, id);
      if (aaaax == null) {
        break missingId;
      }

      id = R.id.bottom_feature;
      View bottomFeature = ViewBindings.findChildViewById(rootView, id);
      if (bottomFeature == null) {
        break missingId;
      }
      // Bound right after the include is found, before cardiograph2View and later ids are checked,
      // so any exception from the nested bind comes first.
      ItemDetailsBottomFeatureBinding bindingBottomFeature = ItemDetailsBottomFeatureBinding.bind(bottomFeature);

      id = R.id.cardiograph2View;
      Cardiograph2View cardiograph2View = ViewBindings.findChildViewById(rootView, id);
      if (cardiograph2View == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The second nested binding, created before iv_ecg and the text views are looked up.
      LayoutCommonTitleBarBinding bindingIncluded = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.iv_ecg;
      ImageView ivEcg = ViewBindings.findChildViewById(rootView, id);
      if (ivEcg == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_hrv;
      TextView tvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvHrv == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      TextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_mmHg;
      TextView tvMmHg = ViewBindings.findChildViewById(rootView, id);
      if (tvMmHg == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.v_knowledge;
      // Looked up as View, so no specific widget type is required.
      View vKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (vKnowledge == null) {
        break missingId;
      }

      id = R.id.v_sync;
      View vSync = ViewBindings.findChildViewById(rootView, id);
      if (vSync == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException even after all
      // sixteen lookups pass.
      return new ActivityElectrocardiogramHomeBinding((LinearLayout) rootView, aaaax,
          bindingBottomFeature, cardiograph2View, bindingIncluded, ivEcg, tvAbnormal, tvBpm,
          tvHistory, tvHrv, tvKnowledge, tvMeasure, tvMmHg, tvSync, tvTrend, vKnowledge, vSync);
    }
    // Reached only by a break, so id names the first missing view, turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
