/*
 * Binds the activity_modify_pwd_pay layout: a Button, a PasswordView, three numbered TextViews, a
 * hint TextView and an included common title bar under a LinearLayout root. inflate inflates
 * detached, optionally adds the root to a parent, then delegates to bind. bind checks the seven
 * children in order. The included title bar is wrapped in its own LayoutCommonTitleBarBinding, so
 * its inner views are reached as includeTitle.x rather than directly. A missing child stops the
 * whole bind with an exception naming it.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.PasswordView;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.user.settings.R;

public final class ActivityModifyPwdPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final PasswordView etText;

  /**
   * Nested binding for the included title bar, not a View; use includeTitle.getRoot() for the
   * bar's own view.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding includeTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private ActivityModifyPwdPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull PasswordView etText, @NonNull LayoutCommonTitleBarBinding includeTitle,
      @NonNull TextView tvHint, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etText = etText;
    this.includeTitle = includeTitle;
    this.tvHint = tvHint;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets layout params from the parent be used while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.activity_modify_pwd_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_text;
      PasswordView etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include tag is looked up as a plain View because its type comes from the included
      // layout, and it is then handed to that layout's binding.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Built before the remaining checks, so a missing tv_hint is only reported after the title
      // bar was already bound.
      LayoutCommonTitleBarBinding binding_includeTitle = LayoutCommonTitleBarBinding.bind(includeTitle);

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The three numbered text views are checked one, three, two, matching the alphabetical order
      // of the fields; with tv_one and tv_two both absent, tv_one is reported.
      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Order matters here: tvThree precedes tvTwo in the constructor, and all are TextViews, so a
      // swap would compile silently.
      return new ActivityModifyPwdPayBinding((LinearLayout) rootView, btnNext, etText,
          binding_includeTitle, tvHint, tvOne, tvThree, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
