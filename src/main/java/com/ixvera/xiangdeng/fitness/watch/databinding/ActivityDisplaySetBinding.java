/*
 * Binds the display settings screen: a LinearLayout root holding the shared title bar, a
 * LinearLayout row, an IndicatorSeekBar and a Switch. Construction always goes through bind,
 * reached directly or through inflate, which looks up the four required children in a fixed order.
 * It returns a complete instance only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so a binding stays tied
 * to the one view tree it was made from.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.IndicatorSeekBar;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

public final class ActivityDisplaySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final LinearLayout rlRaiseToWake;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final Switch switchRaiseToWake;

  private ActivityDisplaySetBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding included, @NonNull LinearLayout rlRaiseToWake,
      @NonNull IndicatorSeekBar seekbar, @NonNull Switch switchRaiseToWake) {
    this.rootView = rootView;
    this.included = included;
    this.rlRaiseToWake = rlRaiseToWake;
    this.seekbar = seekbar;
    this.switchRaiseToWake = switchRaiseToWake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplaySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the root gets no parent layout params until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the new root instead of parent, which is what bind needs.
    // Passing parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_display_set, parent, false);
    // Attaching by hand requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplaySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so on a break id names the first missing view. For
    // example, if the seekbar is missing, the exception names seekbar and switch_raise_to_wake is
    // not checked.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Binding the title bar here runs its own required-view checks before the remaining lookups.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.rl_raise_to_wake;
      LinearLayout rlRaiseToWake = ViewBindings.findChildViewById(rootView, id);
      if (rlRaiseToWake == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.switch_raise_to_wake;
      Switch switchRaiseToWake = ViewBindings.findChildViewById(rootView, id);
      if (switchRaiseToWake == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDisplaySetBinding((LinearLayout) rootView, binding_included,
          rlRaiseToWake, seekbar, switchRaiseToWake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
