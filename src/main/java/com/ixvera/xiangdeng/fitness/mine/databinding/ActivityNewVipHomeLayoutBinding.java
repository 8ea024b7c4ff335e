/*
 * Binds the VIP home layout, which exposes only an included title bar besides its ConstraintLayout
 * root. inflate creates the views, and bind looks up the title bar by id and wraps it in its own
 * binding. If the title bar is absent, bind throws a NullPointerException naming its id.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWorksBinding;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ActivityNewVipHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarWorksBinding newVipTitle;

  private ActivityNewVipHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonTitleBarWorksBinding newVipTitle) {
    this.rootView = rootView;
    this.newVipTitle = newVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVipHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVipHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_new_vip_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVipHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the break can only happen for new_vip_title and the message
    // always names that id.
    missingId: {
      id = R.id.new_vip_title;
      View newVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (newVipTitle == null) {
        break missingId;
      }
      // The nested binding gives access to the title bar's own child views through newVipTitle.
      LayoutCommonTitleBarWorksBinding binding_newVipTitle = LayoutCommonTitleBarWorksBinding.bind(newVipTitle);

      return new ActivityNewVipHomeLayoutBinding((ConstraintLayout) rootView, binding_newVipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
