/*
 * Binds the activity_me_push_message layout into an object holding a nested title-bar binding, a
 * RecyclerView and a Switch. Both inflate overloads end in bind. Bind checks the three views in
 * that order and throws at the first one that is absent, naming it. Otherwise it calls the private
 * constructor, so no field of an instance is null.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

public final class ActivityMePushMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Switch switchMessage;

  /**
   * Called only from bind; it just stores references and does not touch the switch's checked state
   * or the list's adapter.
   */
  private ActivityMePushMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding included, @NonNull RecyclerView rvContent,
      @NonNull Switch switchMessage) {
    this.rootView = rootView;
    this.included = included;
    this.rvContent = rvContent;
    this.switchMessage = switchMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMePushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMePushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params without attaching it; attachToParent then
    // attaches the root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_me_push_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMePushMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested title-bar bind runs before rv_content and switch_message are looked up, so
      // anything it throws surfaces first.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }
      id = R.id.switch_message;
      // Cast to Switch by the generic lookup, so an element with this id that is another widget
      // class fails with ClassCastException before the null check.
      Switch switchMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchMessage == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; a root that is not a LinearLayout
      // fails at this cast.
      return new ActivityMePushMessageBinding((LinearLayout) rootView, binding_included, rvContent,
          switchMessage);
    }
    // Only a break leads here, so id is the failed lookup's id, and the message carries its full
    // resource name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
