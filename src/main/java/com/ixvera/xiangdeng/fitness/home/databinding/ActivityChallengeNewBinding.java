/*
 * Wraps the root of the challenge layout, which must be a ConstraintLayout, and binds no child
 * views by id. Both inflate overloads end in bind, which can also wrap a view that was inflated
 * elsewhere. getRoot returns that root so an activity can show it.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvera.xiangdeng.fitness.home.R;

public final class ActivityChallengeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityChallengeNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_challenge_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeNewBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView, before the
    // ConstraintLayout cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityChallengeNewBinding((ConstraintLayout) rootView);
  }
}
