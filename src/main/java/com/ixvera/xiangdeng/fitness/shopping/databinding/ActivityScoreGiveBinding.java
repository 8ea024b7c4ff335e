/*
 * Binds the views of layout activity_score_give, whose root is a ConstraintLayout, into final
 * fields: one EditText, five TextViews, two plain Views and the included title bar as a nested
 * binding. inflate inflates the layout and passes the root to bind, which can also be used
 * directly on a view inflated elsewhere. bind resolves ids in a fixed order and stops at the first
 * missing one, throwing a NullPointerException that names it. Callers therefore get either an
 * instance with every field set or an exception.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ActivityScoreGiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etValue;

  /**
   * A nested binding for the include, not a View.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGiveFirend;

  @NonNull
  public final TextView tvGiveFirendValue;

  @NonNull
  public final TextView tvValueTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityScoreGiveBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etValue,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle, @NonNull TextView tvBalance,
      @NonNull TextView tvConfirm, @NonNull TextView tvGiveFirend,
      @NonNull TextView tvGiveFirendValue, @NonNull TextView tvValueTitle, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.topTitle = topTitle;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvGiveFirend = tvGiveFirend;
    this.tvGiveFirendValue = tvGiveFirendValue;
    this.tvValueTitle = tvValueTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce layout params, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so that the root rather than the parent is what inflate
    // returns and what bind receives; attaching happens on the next line instead. A true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_score_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreGiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every id is assigned before its lookup, so breaking out leaves id naming the view that was
    // not found; if tv_confirm is missing, et_value, top_title and tv_balance resolve and the
    // thrown message names tv_confirm.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The included layout's root is required like any other view; only after it is found is it
      // passed to the nested bind.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_give_firend;
      TextView tvGiveFirend = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveFirend == null) {
        break missingId;
      }

      id = R.id.tv_give_firend_value;
      TextView tvGiveFirendValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveFirendValue == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      TextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout.
      return new ActivityScoreGiveBinding((ConstraintLayout) rootView, etValue, binding_topTitle,
          tvBalance, tvConfirm, tvGiveFirend, tvGiveFirendValue, tvValueTitle, view1, view2);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
