/*
 * Binds the item_care layout, a LinearLayout row with a CircleImageView and three TextViews, to
 * typed fields. Both inflate overloads lead into bind, which resolves each child by ID before
 * constructing the binding, so a caller never receives a partly filled instance. A missing child
 * ends in a NullPointerException that names it.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.watch.R;

public final class ItemCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRelieve;

  private ItemCareBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRelieve) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRelieve = tvRelieve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. Adding to it happens on the
    // next lines, so passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first. Because each step overwrites id before its lookup, the message after a
      // break always matches the view that was not found: tv_phone if the avatar and name exist
      // but the phone text does not.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_relieve;
      TextView tvRelieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRelieve == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, matching the getRoot return type;
      // any other root throws ClassCastException.
      return new ItemCareBinding((LinearLayout) rootView, civAvatar, tvName, tvPhone, tvRelieve);
    }
    // Builds the error text from the resource name of whichever ID was being looked up when the
    // chain broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
