/*
 * Wraps the inflated dialog_wearing_tips layout so callers get typed references to its two images
 * and its confirm text without calling findViewById themselves. Callers either use inflate, which
 * inflates the layout and passes the result to bind, or call bind on a view they already hold.
 * bind resolves every child id before it builds the object, so a returned instance never carries a
 * null field.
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

/** Dialog 提示Binding*/
public final class DialogWearingTipsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvConfirm;

  private DialogWearingTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWearingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWearingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attaching happens below. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_wearing_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWearingTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogWearingTipsBinding((LinearLayout) rootView, ivLeft, ivRight, tvConfirm);
    }
    // Reached only after a break, when id holds the first lookup that failed. For example, if
    // iv_left was found but iv_right was not, id is R.id.iv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
