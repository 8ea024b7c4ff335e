/*
 * View binding for the activity_base_state layout. It holds typed references to the root, the
 * content frame, three title-bar includes, and the empty and loading includes. Callers get an
 * instance from inflate or bind. bind looks up each required child by ID in a fixed order and
 * throws on the first missing ID. Included layouts are wrapped in their own binding classes
 * through their bind methods.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;

public final class ActivityBaseStateBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same view object as the public rootView field, since
   * both are the inflated root cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Each title-bar include is held as its own binding, and its inner views are reached through
   * that binding.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding icCommonTitleBar;

  @NonNull
  public final LayoutTransparentBlackTitleBarBinding icTransparentBlackTitleBar;

  @NonNull
  public final LayoutTransparentTitleBarBinding icTransparentTitleBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  @NonNull
  public final LayoutLoadingBinding viewProgress;

  private ActivityBaseStateBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LayoutCommonTitleBarBinding icCommonTitleBar,
      @NonNull LayoutTransparentBlackTitleBarBinding icTransparentBlackTitleBar,
      @NonNull LayoutTransparentTitleBarBinding icTransparentTitleBar,
      @NonNull RelativeLayout rootView, @NonNull FrameLayout viewContent,
      @NonNull LayoutEmptyBinding viewEmpty, @NonNull LayoutLoadingBinding viewProgress) {
    this.rootLayout = rootLayout;
    this.icCommonTitleBar = icCommonTitleBar;
    this.icTransparentBlackTitleBar = icTransparentBlackTitleBar;
    this.icTransparentTitleBar = icTransparentTitleBar;
    this.rootView = rootView;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBaseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent by hand afterwards, so passing true
    // with a null parent fails at addView. When a parent is given, it still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.activity_base_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so breaking out of the labelled block leaves it holding the ID
    // that was not found. For example, a layout without view_empty exits with view_empty's ID, and
    // the exception names that resource.
    int id;
    missingId: {
      id = R.id.ic_common_title_bar;
      View icCommonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icCommonTitleBar == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_icCommonTitleBar = LayoutCommonTitleBarBinding.bind(icCommonTitleBar);

      id = R.id.ic_transparent_black_title_bar;
      View icTransparentBlackTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTransparentBlackTitleBar == null) {
        break missingId;
      }
      LayoutTransparentBlackTitleBarBinding binding_icTransparentBlackTitleBar = LayoutTransparentBlackTitleBarBinding.bind(icTransparentBlackTitleBar);

      id = R.id.ic_transparent_title_bar;
      View icTransparentTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (icTransparentTitleBar == null) {
        break missingId;
      }
      LayoutTransparentTitleBarBinding binding_icTransparentTitleBar = LayoutTransparentTitleBarBinding.bind(icTransparentTitleBar);

      // The root's type is checked only by this cast. A root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_viewProgress = LayoutLoadingBinding.bind(viewProgress);

      // Reached only when every required child has been found.
      return new ActivityBaseStateBinding((RelativeLayout) rootView, binding_icCommonTitleBar,
          binding_icTransparentBlackTitleBar, binding_icTransparentTitleBar, rootView1, viewContent,
          binding_viewEmpty, binding_viewProgress);
    }
    // getResourceName turns the failing ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
