/*
 * View binding for the activity_qrcode_scan layout, the one whose ID QRCodeScanActivity returns
 * from getLayoutId. It holds the root frame, the album text view, the close and flashlight images,
 * the camera preview, the title bar and the viewfinder overlay. bind checks all six children in a
 * fixed order and throws naming the first missing ID. inflate builds the view and then calls bind.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;
import com.king.view.viewfinderview.ViewfinderView;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView despite its iv prefix, and QRCodeScanActivity also reads it as a
   * TextView.
   */
  @NonNull
  public final TextView ivAlbum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlashlight;

  /**
   * CameraX preview view for the camera feed.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityQrcodeScanBinding(@NonNull FrameLayout rootView, @NonNull TextView ivAlbum,
      @NonNull ImageView ivClose, @NonNull ImageView ivFlashlight,
      @NonNull PreviewView previewView, @NonNull RelativeLayout rlTitleBar,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivClose = ivClose;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.rlTitleBar = rlTitleBar;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the missing view for the
    // error message.
    missingId: {
      id = R.id.iv_Album;
      TextView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and any other root type throws ClassCastException here.
      return new ActivityQrcodeScanBinding((FrameLayout) rootView, ivAlbum, ivClose, ivFlashlight,
          previewView, rlTitleBar, viewfinderView);
    }
    // The missing ID is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
