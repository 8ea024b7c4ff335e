/*
 * Binds the help question item layout: a LinearLayout root with a divider view and a question name
 * text. inflate creates the layout from item_helper_question and hands its root to bind. bind
 * looks up line_view, then tv_question_name, and builds the binding only when both are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.user.settings.R;

public final class ItemHelperQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvQuestionName;

  private ItemHelperQuestionBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView tvQuestionName) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvQuestionName = tvQuestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelperQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelperQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets the item root; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_helper_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelperQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If line_view is missing, the tv_question_name lookup never runs, so the message reports only
    // line_view even when both views are absent.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      TextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      return new ItemHelperQuestionBinding((LinearLayout) rootView, lineView, tvQuestionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
