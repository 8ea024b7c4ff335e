/*
 * Binds the dialog_watching_connection layout: a CircleProgressView from the circleprogressview
 * library, a state text view and an ImageView, all under a LinearLayout root. inflate produces the
 * view tree and passes it to bind. bind looks the three children up by id and stores them through
 * the private constructor. A child that cannot be found ends binding with a NullPointerException
 * naming that id, so every field of a returned binding is non-null.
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
import com.king.view.circleprogressview.CircleProgressView;

/**
 * Typed references to the views of R.layout.dialog_watching_connection.
 */
public final class DialogWatchingConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressView circularProgressBar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ImageView watchDialogImg;

  private DialogWatchingConnectionBinding(@NonNull LinearLayout rootView, @NonNull CircleProgressView circularProgressBar, @NonNull TextView tvState, @NonNull ImageView watchDialogImg) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.tvState = tvState;
    this.watchDialogImg = watchDialogImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchingConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone, with no container-derived layout parameters and
    // no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchingConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false. The parent, if given, only supplies layout parameters. Attaching
    // is the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_watching_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchingConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, a break leaves it naming the first view that is
    // absent. The order here is progress bar, state text, then image.
    missingId: {
      id = R.id.circular_progress_bar;
      CircleProgressView circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.watch_dialog_img;
      ImageView watchDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (watchDialogImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogWatchingConnectionBinding((LinearLayout) rootView, circularProgressBar, tvState, watchDialogImg);
    }
    // Only reached through a break. getResourceName renders the id as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
