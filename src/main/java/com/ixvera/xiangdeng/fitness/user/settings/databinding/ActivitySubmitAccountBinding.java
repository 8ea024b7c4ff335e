/*
 * Keeps typed references into the activity_submit_account tree and holds the included title bar as
 * its own LayoutCommonTitleBarBinding rather than as a raw view. The inflate overloads build the
 * tree and hand it to bind. bind resolves four children in order, wraps the title bar in its
 * nested binding, and only then builds the instance.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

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

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.user.settings.R;

/**
 * Binds activity_submit_account, the state of an account cancellation: its title bar, status
 * image, status text and description.
 */
public final class ActivitySubmitAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Holds the nested binding, so the title bar's children are reached through its fields.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding topTitle;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvStatus;

  private ActivitySubmitAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LayoutCommonTitleBarBinding topTitle, @NonNull TextView tvDescribe,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.topTitle = topTitle;
    this.tvDescribe = tvDescribe;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout parameters. The addView below
    // attaches the root when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_status, top_title, tv_describe, tv_status. id is set before each search,
    // so the thrown message names the first view that is absent.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The root of the included layout is passed in here. This nested bind runs before
      // tv_describe and tv_status are checked, so its own lookups can throw first.
      LayoutCommonTitleBarBinding binding_topTitle = LayoutCommonTitleBarBinding.bind(topTitle);

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySubmitAccountBinding((LinearLayout) rootView, ivStatus, binding_topTitle,
          tvDescribe, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
