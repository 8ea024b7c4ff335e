/*
 * Binds the dialog_work_details tree: a LinearLayout root with a top text view and a delete text
 * view. Every instance is made by bind, called directly or from inflate, which confirms that both
 * views exist before the private constructor runs.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.mine.R;

/**
 * Binding for dialog_work_details: the owner menu of a post (set top, delete).
 */
public final class DialogWorkDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private so that an instance only holds children that bind has already found.
   */
  private DialogWorkDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTop, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvTop = tvTop;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. Attaching happens through the
    // explicit addView when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_work_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkDetailsBinding bind(@NonNull View rootView) {
    int id;
    // tv_top is searched first, then tv_delete. If both are missing, only tv_top is reported,
    // because the block is left at the first null.
    missingId: {
      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new DialogWorkDetailsBinding((LinearLayout) rootView, tvTop, tvDelete);
    }
    // Turns the missing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
