/*
 * Gives typed access to a list item layout showing a round user image and a nickname under a
 * ConstraintLayout root. bind looks up the image, casts the root, then looks up the nickname, and
 * throws naming the first missing id.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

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
import com.ixvera.xiangdeng.fitness.base.R;

public final class ItemAtFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserLogo;

  /**
   * The root itself under a public name; it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvUserNickName;

  private ItemAtFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserLogo, @NonNull ConstraintLayout root,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.root = root;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the root layout params suited to parent without
    // adding it. A true attachToParent adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_at_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the image
      // lookup has passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      return new ItemAtFriendBinding((ConstraintLayout) rootView, ivUserLogo, root, tvUserNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
