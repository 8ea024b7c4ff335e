/*
 * Binds the dialog_picture_camera_view layout to one LinearLayout and four TextViews. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up each id in
 * order and stops at the first one not found. It then either builds the binding through the
 * private constructor or throws, naming that id.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.mine.R;

public final class DialogPictureCameraViewBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final TextView selectPhoto;

  @NonNull
  public final TextView takePictures;

  @NonNull
  public final TextView takePreviews;

  private DialogPictureCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPreview, @NonNull TextView selectCancel,
      @NonNull TextView selectPhoto, @NonNull TextView takePictures,
      @NonNull TextView takePreviews) {
    this.rootView = rootView;
    this.llPreview = llPreview;
    this.selectCancel = selectCancel;
    this.selectPhoto = selectPhoto;
    this.takePictures = takePictures;
    this.takePreviews = takePreviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below by hand, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_picture_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureCameraViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break out of this block leaves id naming the
    // view that was absent.
    missingId: {
      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.select_cancel;
      TextView selectCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_photo;
      TextView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.take_pictures;
      TextView takePictures = ViewBindings.findChildViewById(rootView, id);
      if (takePictures == null) {
        break missingId;
      }

      id = R.id.take_previews;
      TextView takePreviews = ViewBindings.findChildViewById(rootView, id);
      if (takePreviews == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views; a root of another type fails this
      // cast with ClassCastException.
      return new DialogPictureCameraViewBinding((ConstraintLayout) rootView, llPreview, selectCancel,
          selectPhoto, takePictures, takePreviews);
    }
    // Gives the full resource name, for example package:id/select_photo when select_photo is
    // absent; the later ids are not checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
