/*
 * Binds the invite layout, whose root is a FrameLayout, to typed fields. inflate builds the tree
 * and calls bind, which looks up each child id in order, takes the root itself as root2, wraps the
 * included title bar in its own binding, and builds the instance only when every lookup succeeds.
 * The first missing id ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ActivityPromotionInivteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final CircleImageView ivUserLogo;

  /**
   * A LinearLayout found by id below the root; it is a different view from root2 and from
   * getRoot's result.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The root view itself, so it and getRoot return the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout root2;

  @NonNull
  public final LayoutTransparentBlackTitleBarBinding topTitle;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUserName;

  private ActivityPromotionInivteBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivQrCode, @NonNull CircleImageView ivUserLogo,
      @NonNull LinearLayout root, @NonNull FrameLayout root2,
      @NonNull LayoutTransparentBlackTitleBarBinding topTitle, @NonNull TextView tvInviteCode,
      @NonNull TextView tvSave, @NonNull TextView tvShare, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ivUserLogo = ivUserLogo;
    this.root = root;
    this.root2 = root2;
    this.topTitle = topTitle;
    this.tvInviteCode = tvInviteCode;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionInivteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionInivteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent supplies layout params only;
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_promotion_inivte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionInivteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      // This lookup can only find a descendant, because findChildViewById never returns rootView
      // itself.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Taken directly with no lookup or null check, since findChildViewById searches only below
      // rootView; if the layout root is not a FrameLayout, this cast throws ClassCastException
      // before the remaining lookups run.
      FrameLayout root2 = (FrameLayout) rootView;

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this call rather than through the
      // missing-id path.
      LayoutTransparentBlackTitleBarBinding binding_topTitle = LayoutTransparentBlackTitleBarBinding.bind(topTitle);

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The first argument and root2 are the same object, cast twice, so rootView and root2 end up
      // referring to one view.
      return new ActivityPromotionInivteBinding((FrameLayout) rootView, ivQrCode, ivUserLogo, root,
          root2, binding_topTitle, tvInviteCode, tvSave, tvShare, tvUserName);
    }
    // getResourceName gives the full package:type/entry name of the failing id, for example that
    // of tv_share, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
