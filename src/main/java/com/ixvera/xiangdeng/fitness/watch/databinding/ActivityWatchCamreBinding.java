/*
 * Holds typed references to the views of the activity_watch_camre layout, rooted in a
 * RelativeLayout. The views are a PreviewView from androidx.camera.view, three image views, a
 * RadiusImageView, a text view and two RelativeLayout containers. inflate creates the tree and
 * passes it to bind. bind resolves eight children by id in a fixed order and either returns a
 * fully populated instance or throws, naming the first missing id. Each field is final and set
 * once in the private constructor, so a returned binding never holds a null view.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.watch.R;

public final class ActivityWatchCamreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraCancle;

  @NonNull
  public final ImageView cameraFlash;

  /**
   * Typed as RadiusImageView, so the layout element with id camera_picture must be that class or a
   * subclass. A plain ImageView there fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RadiusImageView cameraPicture;

  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final ImageView cameraTakePhoto;

  @NonNull
  public final RelativeLayout llPhotoLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The layout element with id view_preview must be a PreviewView from androidx.camera.view, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PreviewView viewPreview;

  private ActivityWatchCamreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraCancle, @NonNull ImageView cameraFlash,
      @NonNull RadiusImageView cameraPicture, @NonNull ImageView cameraSwitch,
      @NonNull ImageView cameraTakePhoto, @NonNull RelativeLayout llPhotoLayout,
      @NonNull RelativeLayout rlTitle, @NonNull PreviewView viewPreview) {
    this.rootView = rootView;
    this.cameraCancle = cameraCancle;
    this.cameraFlash = cameraFlash;
    this.cameraPicture = cameraPicture;
    this.cameraSwitch = cameraSwitch;
    this.cameraTakePhoto = cameraTakePhoto;
    this.llPhotoLayout = llPhotoLayout;
    this.rlTitle = rlTitle;
    this.viewPreview = viewPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchCamreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchCamreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params for that
    // parent without attaching. The explicit addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_camre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchCamreBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.camera_cancle;
      // Lookups run in this fixed order. If several views are absent, the exception names only the
      // first; for example it reports camera_cancle even when rl_title is also missing.
      TextView cameraCancle = ViewBindings.findChildViewById(rootView, id);
      if (cameraCancle == null) {
        break missingId;
      }

      id = R.id.camera_flash;
      ImageView cameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlash == null) {
        break missingId;
      }

      id = R.id.camera_picture;
      RadiusImageView cameraPicture = ViewBindings.findChildViewById(rootView, id);
      if (cameraPicture == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      ImageView cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.camera_take_photo;
      ImageView cameraTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cameraTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_photo_layout;
      RelativeLayout llPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.view_preview;
      PreviewView viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views; the cast throws
      // ClassCastException when the root is not a RelativeLayout.
      return new ActivityWatchCamreBinding((RelativeLayout) rootView, cameraCancle, cameraFlash,
          cameraPicture, cameraSwitch, cameraTakePhoto, llPhotoLayout, rlTitle, viewPreview);
    }
    // Resolves the failed id to its full resource name so the exception text identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
