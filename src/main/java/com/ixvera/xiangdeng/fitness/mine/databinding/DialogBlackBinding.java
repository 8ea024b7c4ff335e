/*
 * Binds the dialog_black layout. inflate builds the tree and passes its root to bind, which checks
 * three child ids in turn and takes the root itself as llView. It then either hands all the views
 * to the private constructor or throws, naming the first missing id.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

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

import com.ixvera.xiangdeng.fitness.mine.R;

public final class DialogBlackBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and bind casts to that type twice, once for this field and once
   * for llView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShield;

  private DialogBlackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTriangle,
      @NonNull LinearLayout llView, @NonNull TextView tvReport, @NonNull TextView tvShield) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.llView = llView;
    this.tvReport = tvReport;
    this.tvShield = tvShield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below by hand, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      // No lookup here: llView is the root itself, so it can never be reported missing and is the
      // same object getRoot returns.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_shield;
      TextView tvShield = ViewBindings.findChildViewById(rootView, id);
      if (tvShield == null) {
        break missingId;
      }

      return new DialogBlackBinding((LinearLayout) rootView, ivTriangle, llView, tvReport,
          tvShield);
    }
    // id still holds the value assigned just before the break; for example, if tv_report is absent
    // the message names tv_report, even if tv_shield is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
