/*
 * Holds typed references to the views of the activity_watch_info layout, rooted in a
 * ConstraintLayout, plus a nested binding for its title bar. inflate creates the view tree and
 * hands the root to bind. bind resolves seventeen children by id in a fixed order, binds the title
 * bar last, and either returns a complete instance or throws, naming the first id it could not
 * find. Several fields whose names start with tv hold LinearLayout or ConstraintLayout containers
 * rather than text views, so callers must go by the declared types. All fields are final and
 * non-null once construction returns.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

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

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

public final class ActivityWatchInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the element with id iv_background
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ImageView ivHealthIcon;

  @NonNull
  public final ImageView ivImg;

  /**
   * Despite the tv prefix, this is a LinearLayout container, as are tvAntiLoss, tvDial,
   * tvMessagePush and tvSetting; text calls on them are not available.
   */
  @NonNull
  public final LinearLayout tvAbout;

  @NonNull
  public final LinearLayout tvAntiLoss;

  @NonNull
  public final LinearLayout tvDial;

  @NonNull
  public final TextView tvDisconnect;

  /**
   * A ConstraintLayout, not a TextView; the layout element with id tv_health must be of this type
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvHealth;

  @NonNull
  public final LinearLayout tvMessagePush;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvSetting;

  /**
   * Looked up by the camel-case id watchBatteryText, unlike the snake_case ids used for most views
   * here. The lookup must match the resource name exactly.
   */
  @NonNull
  public final TextView watchBatteryText;

  @NonNull
  public final ImageView watchLinkBluetoothImg;

  @NonNull
  public final LinearLayout watchLinkLayout;

  @NonNull
  public final TextView watchLinkText;

  /**
   * Also found by a camel-case id, watchMessageLayout, and typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout watchMessageLayout;

  /**
   * A binding over the title bar's root view; the bar's inner views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding watchTitle;

  private ActivityWatchInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull ImageView ivHealthIcon,
      @NonNull ImageView ivImg, @NonNull LinearLayout tvAbout, @NonNull LinearLayout tvAntiLoss,
      @NonNull LinearLayout tvDial, @NonNull TextView tvDisconnect,
      @NonNull ConstraintLayout tvHealth, @NonNull LinearLayout tvMessagePush,
      @NonNull TextView tvName, @NonNull LinearLayout tvSetting, @NonNull TextView watchBatteryText,
      @NonNull ImageView watchLinkBluetoothImg, @NonNull LinearLayout watchLinkLayout,
      @NonNull TextView watchLinkText, @NonNull ConstraintLayout watchMessageLayout,
      @NonNull LayoutCommonTitleBarBinding watchTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivHealthIcon = ivHealthIcon;
    this.ivImg = ivImg;
    this.tvAbout = tvAbout;
    this.tvAntiLoss = tvAntiLoss;
    this.tvDial = tvDial;
    this.tvDisconnect = tvDisconnect;
    this.tvHealth = tvHealth;
    this.tvMessagePush = tvMessagePush;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.watchBatteryText = watchBatteryText;
    this.watchLinkBluetoothImg = watchLinkBluetoothImg;
    this.watchLinkLayout = watchLinkLayout;
    this.watchLinkText = watchLinkText;
    this.watchMessageLayout = watchMessageLayout;
    this.watchTitle = watchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false yields parent-specific layout params without
    // attaching. The manual addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_watch_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id the exception reports when several are absent.
      // iv_background is checked first, so it wins over any later missing view.
      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_health_icon;
      ImageView ivHealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_about;
      LinearLayout tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_anti_loss;
      LinearLayout tvAntiLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvAntiLoss == null) {
        break missingId;
      }

      id = R.id.tv_dial;
      LinearLayout tvDial = ViewBindings.findChildViewById(rootView, id);
      if (tvDial == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_health;
      ConstraintLayout tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_message_push;
      LinearLayout tvMessagePush = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagePush == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      LinearLayout tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.watchBatteryText;
      TextView watchBatteryText = ViewBindings.findChildViewById(rootView, id);
      if (watchBatteryText == null) {
        break missingId;
      }

      id = R.id.watch_link_bluetooth_img;
      ImageView watchLinkBluetoothImg = ViewBindings.findChildViewById(rootView, id);
      if (watchLinkBluetoothImg == null) {
        break missingId;
      }

      id = R.id.watch_link_layout;
      LinearLayout watchLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchLinkLayout == null) {
        break missingId;
      }

      id = R.id.watch_link_text;
      TextView watchLinkText = ViewBindings.findChildViewById(rootView, id);
      if (watchLinkText == null) {
        break missingId;
      }

      id = R.id.watchMessageLayout;
      ConstraintLayout watchMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchMessageLayout == null) {
        break missingId;
      }

      id = R.id.watchTitle;
      // Fetched as a plain View because it is only handed to LayoutCommonTitleBarBinding.bind.
      // That call checks the title bar's own children and may throw for one of them after every
      // other lookup has passed.
      View watchTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_watchTitle = LayoutCommonTitleBarBinding.bind(watchTitle);

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ActivityWatchInfoBinding((ConstraintLayout) rootView, ivBackground, ivHealthIcon,
          ivImg, tvAbout, tvAntiLoss, tvDial, tvDisconnect, tvHealth, tvMessagePush, tvName,
          tvSetting, watchBatteryText, watchLinkBluetoothImg, watchLinkLayout, watchLinkText,
          watchMessageLayout, binding_watchTitle);
    }
    // Converts the failed id into its full resource name so the message names the view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
