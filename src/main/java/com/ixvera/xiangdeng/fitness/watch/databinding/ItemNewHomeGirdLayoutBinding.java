/*
 * Binds the item_new_home_gird_layout layout, whose root is a ConstraintLayout holding an
 * ImageView and two TextViews. Inflate builds the tree and hands it to bind, which resolves
 * item_home_health_icon, item_home_health_message and item_home_health_theme_name in that order.
 * The first lookup that returns null stops the sequence and turns its id into a
 * NullPointerException message, so a returned binding always has all three views set.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

/**
 * Instances come only from bind, since the constructor is private; the public fields are final
 * references into a single inflated tree.
 */
public final class ItemNewHomeGirdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHomeHealthIcon;

  @NonNull
  public final TextView itemHomeHealthMessage;

  @NonNull
  public final TextView itemHomeHealthThemeName;

  private ItemNewHomeGirdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemHomeHealthIcon, @NonNull TextView itemHomeHealthMessage,
      @NonNull TextView itemHomeHealthThemeName) {
    this.rootView = rootView;
    this.itemHomeHealthIcon = itemHomeHealthIcon;
    this.itemHomeHealthMessage = itemHomeHealthMessage;
    this.itemHomeHealthThemeName = itemHomeHealthThemeName;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * constraint-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeGirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeGirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the item root itself, which bind requires,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_new_home_gird_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeGirdLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break from any null check jumps past the return to the exception code, carrying the id
    // last assigned; if only the theme name view is absent, the first two views are found and then
    // discarded.
    missingId: {
      id = R.id.item_home_health_icon;
      ImageView itemHomeHealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHealthIcon == null) {
        break missingId;
      }

      id = R.id.item_home_health_message;
      TextView itemHomeHealthMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHealthMessage == null) {
        break missingId;
      }

      id = R.id.item_home_health_theme_name;
      TextView itemHomeHealthThemeName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHealthThemeName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's top element is some
      // other type, even after every child is found.
      return new ItemNewHomeGirdLayoutBinding((ConstraintLayout) rootView, itemHomeHealthIcon,
          itemHomeHealthMessage, itemHomeHealthThemeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
