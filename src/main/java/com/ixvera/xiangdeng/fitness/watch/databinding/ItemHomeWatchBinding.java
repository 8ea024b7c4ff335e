/*
 * Binds the item_home_watch layout: an icon ImageView and two text views, for a message and a
 * theme name, under a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * finds each child by id, icon first, and stores all three with the root through the private
 * constructor. If one is absent it throws a NullPointerException naming the missing id, so a
 * returned binding never has a null field.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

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
import com.ixvera.xiangdeng.fitness.watch.R;

/**
 * Typed references to the views of R.layout.item_home_watch.
 */
public final class ItemHomeWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHomeHealthIcon;

  @NonNull
  public final TextView itemHomeHealthMessage;

  @NonNull
  public final TextView itemHomeHealthThemeName;

  private ItemHomeWatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHomeHealthIcon, @NonNull TextView itemHomeHealthMessage, @NonNull TextView itemHomeHealthThemeName) {
    this.rootView = rootView;
    this.itemHomeHealthIcon = itemHomeHealthIcon;
    this.itemHomeHealthMessage = itemHomeHealthMessage;
    this.itemHomeHealthThemeName = itemHomeHealthThemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false during inflation so the parent only shapes the root's layout parameters.
    // A true attachToParent adds the root afterwards and fails if parent is null.
    View root = inflater.inflate(R.layout.item_home_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWatchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first of the three that
    // was missing.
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other view type.
      return new ItemHomeWatchBinding((LinearLayout) rootView, itemHomeHealthIcon, itemHomeHealthMessage, itemHomeHealthThemeName);
    }
    // The id is converted to its package:type/name resource name so the exception says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
