/*
 * Wraps the inflated dialog_profile_share tree and keeps direct references to its close image and
 * its two share text views, so callers can reach them without repeated lookups. Both inflate
 * overloads build the tree and hand it to bind. bind looks up each required child and builds the
 * instance only when all three are present; a caller that already holds the view can call bind
 * directly.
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

/**
 * Binding for dialog_profile_share: the share sheet of the homepage (close, WeChat, WeChat moments).
 */
public final class DialogProfileShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvShareWeixin;

  @NonNull
  public final TextView tvShareWeixinCirle;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private DialogProfileShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvShareWeixin, @NonNull TextView tvShareWeixinCirle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvShareWeixin = tvShareWeixin;
    this.tvShareWeixinCirle = tvShareWeixinCirle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the inflater only borrows parent's layout
    // parameters. Attaching is done by the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_profile_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child that
    // was not found; for example, a layout without iv_close stops at the first check and reports
    // that id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin;
      TextView tvShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixin == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin_cirle;
      TextView tvShareWeixinCirle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixinCirle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogProfileShareBinding((LinearLayout) rootView, ivClose, tvShareWeixin, tvShareWeixinCirle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
