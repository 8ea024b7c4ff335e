/*
 * Inflates the self-test results layout under a LinearLayout root and binds four required views:
 * the included title bar, a RecyclerView and two TextViews. inflate builds the tree and calls
 * bind, which checks each id in order and throws on the first absent one, naming it.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

public final class ActivitySelfTestResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvFraction;

  @NonNull
  public final TextView tvFullScore;

  /**
   * Private; instances come only from bind, after every argument has passed its null check.
   */
  private ActivitySelfTestResultsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding included, @NonNull RecyclerView rvContent,
      @NonNull TextView tvFraction, @NonNull TextView tvFullScore) {
    this.rootView = rootView;
    this.included = included;
    this.rvContent = rvContent;
    this.tvFraction = tvFraction;
    this.tvFullScore = tvFullScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfTestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_self_test_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfTestResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the absent view's id. If
    // tv_fraction is absent, the message names tv_fraction and tv_fullScore is never searched.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The title bar is found as a plain View, then wrapped, so its own children are reached
      // through the nested binding.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_fraction;
      TextView tvFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvFraction == null) {
        break missingId;
      }

      id = R.id.tv_fullScore;
      TextView tvFullScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelfTestResultsBinding((LinearLayout) rootView, binding_included, rvContent,
          tvFraction, tvFullScore);
    }
    // The id is turned into its resource name, so the error reads as a layout entry instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
