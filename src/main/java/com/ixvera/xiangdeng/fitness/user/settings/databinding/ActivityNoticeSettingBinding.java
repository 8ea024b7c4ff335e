/*
 * Binds the activity_notice_setting layout, a LinearLayout root holding one row: an item
 * container, a switch ImageView and name and description TextViews. inflate delegates to bind,
 * which resolves each child by id and throws if any is missing. It uses the same ids and field set
 * as ActivityPushSettingBinding, so code written against one row shape reads the same fields from
 * either. The two bindings still differ in which layout inflate loads.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.user.settings.R;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row container inside the root; distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivSwitch, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivSwitch = ivSwitch;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root has no parent unless attachToParent adds it.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_view;
      // item_view is looked up among the root's descendants; a view with that id used as the root
      // itself would not be found here.
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      // Declared as ImageView, so the switch is shown by an image; a view of another class under
      // iv_switch throws ClassCastException.
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; a root of another type fails this cast.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, itemView, ivSwitch,
          tvDescription, tvName);
    }
    // Reached only through a break, with id holding the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
