/*
 * Binds the activity_health_column_list layout, a LinearLayout holding a RecyclerView and a
 * ViewPager. Inflation goes through inflate into bind, which requires both views to be present and
 * throws an exception naming the first one it cannot find.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.xiangdeng.fitness.watch.R;

public final class ActivityHealthColumnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ViewPager vpContent;

  private ActivityHealthColumnListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvType, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is done separately below, so the inflater returns the new root that
    // bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_health_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthColumnListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_type, then vp_content, and id keeps the ID of a failed lookup for the error
    // message.
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when both views were found, and the root must be a LinearLayout for the cast.
      return new ActivityHealthColumnListBinding((LinearLayout) rootView, rvType, vpContent);
    }
    // Reached only through a break; turns the stored ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
