/*
 * Wraps the AI result image layout and exposes its LinearLayout root and the PhotoView inside it.
 * Callers either inflate the layout through inflate, which then delegates to bind, or pass an
 * already inflated view straight to bind. Both paths end in the private constructor once the image
 * view has been found.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityAiResultImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView aiResultIv;

  private ActivityAiResultImageBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView aiResultIv) {
    this.rootView = rootView;
    this.aiResultIv = aiResultIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiResultImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiResultImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind always receives the layout's own root.
    // Attaching is done by hand next, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_ai_result_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiResultImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ai_result_iv;
      PhotoView aiResultIv = ViewBindings.findChildViewById(rootView, id);
      if (aiResultIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAiResultImageBinding((LinearLayout) rootView, aiResultIv);
    }
    // This is reached only through break, with id still holding the view that was not found, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
