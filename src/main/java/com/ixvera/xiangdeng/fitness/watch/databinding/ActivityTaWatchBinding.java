/*
 * Binds the activity_ta_watch layout, whose LinearLayout root must contain one FrameLayout, fl_vp,
 * exposed as flVp. inflate creates the tree and calls bind, which throws a NullPointerException
 * naming fl_vp if that view is absent.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.watch.R;

public final class ActivityTaWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVp;

  /**
   * Private; reached only from bind, after flVp has been found.
   */
  private ActivityTaWatchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVp) {
    this.rootView = rootView;
    this.flVp = flVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when attachToParent is true; addView below does that and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ta_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaWatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, the break below can only ever report fl_vp.
      id = R.id.fl_vp;
      FrameLayout flVp = ViewBindings.findChildViewById(rootView, id);
      if (flVp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTaWatchBinding((LinearLayout) rootView, flVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
