/*
 * Binds the pop_share_vip layout: a LinearLayout root with the close ImageView ivShareClose, a
 * LinearLayout llSave, and three TextViews, tvSave, tvShareMoments and tvShareWx. The two inflate
 * overloads share one path into bind. bind checks the five ids in order and either builds the
 * binding with every field non-null or throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.mine.R;

public final class PopShareVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareClose;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShareMoments;

  @NonNull
  public final TextView tvShareWx;

  /**
   * The constructor is private, so bind is the only way to create the binding, and all five views
   * are already known to be non-null.
   */
  private PopShareVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareClose,
      @NonNull LinearLayout llSave, @NonNull TextView tvSave, @NonNull TextView tvShareMoments,
      @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.ivShareClose = ivShareClose;
    this.llSave = llSave;
    this.tvSave = tvSave;
    this.tvShareMoments = tvShareMoments;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params until the
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives parent-specific layout params.
    // attachToParent set to true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.pop_share_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_share_close;
      // The check order is iv_share_close, ll_save, tv_save, tv_share_moments, tv_share_wx. If
      // only tv_save and tv_share_wx are missing, the exception names tv_save.
      ImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share_moments;
      TextView tvShareMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoments == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other type throws a
      // ClassCastException.
      return new PopShareVipBinding((LinearLayout) rootView, ivShareClose, llSave, tvSave,
          tvShareMoments, tvShareWx);
    }
    // This line is reached only through a break, so id is the lookup that found no view, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
