/*
 * Holds typed references to the views of the item_follows layout: a user logo, three text views
 * and the outer ConstraintLayout. inflate builds the layout, and bind checks that each required
 * child is present. If one is missing, bind throws with the name of the first absent id; otherwise
 * it stores the views for callers.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ItemFollowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserLogo;

  /**
   * Same object as rootView, exposed publicly; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNikeName;

  private ItemFollowsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserLogo, @NonNull ConstraintLayout root,
      @NonNull TextView tvFollows, @NonNull TextView tvTime, @NonNull TextView tvUserNikeName) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.root = root;
    this.tvFollows = tvFollows;
    this.tvTime = tvTime;
    this.tvUserNikeName = tvUserNikeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the item root rather than the parent. When
    // attaching is asked for, addView does it next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it still identifies the view that was
    // null.
    missingId: {
      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      // The cast happens between lookups, so a rootView that is not a ConstraintLayout throws
      // ClassCastException after iv_user_logo is found but before the text views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_follows;
      TextView tvFollows = ViewBindings.findChildViewById(rootView, id);
      if (tvFollows == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nike_name;
      TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeName == null) {
        break missingId;
      }

      return new ItemFollowsBinding((ConstraintLayout) rootView, ivUserLogo, root, tvFollows, tvTime,
          tvUserNikeName);
    }
    // Example: a missing tv_time gives "Missing required view with ID: <package>:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
