/*
 * Connects the activity_tiktok layout to a title bar include and a ViewPager. inflate creates the
 * tree unattached, adds it to parent only on request, and then calls bind. bind finds both views
 * by id and either returns the binding or throws, naming the first missing id.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentTitleBarBinding;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ActivityTiktokBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTransparentTitleBarBinding includeTitle;

  @NonNull
  public final ViewPager vpVideo;

  private ActivityTiktokBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTransparentTitleBarBinding includeTitle, @NonNull ViewPager vpVideo) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Attaching would return parent, and the
    // RelativeLayout cast in bind would then apply to that instead.
    View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so if include_title is absent the block exits with id still
    // holding it, and vp_video is never searched.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root View is turned into its own binding, which the includeTitle field
      // exposes.
      LayoutTransparentTitleBarBinding binding_includeTitle = LayoutTransparentTitleBarBinding.bind(includeTitle);

      id = R.id.vp_video;
      ViewPager vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityTiktokBinding((RelativeLayout) rootView, binding_includeTitle, vpVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
