/*
 * Binds the dialog_preorder_coupon layout, whose ConstraintLayout root holds an AppCompatImageView
 * ivClose, a RecyclerView rvContent, and the TextViews tvNoData and tvTitle. Creation goes through
 * inflate, which builds the tree, and then bind, which resolves the four ids in order. bind either
 * returns a fully populated binding or throws for the first absent view. Both rvContent and
 * tvNoData must exist in the layout; the binding itself sets no visibility or content on them.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.shopping.R;

public final class DialogPreorderCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind, with four non-null views and the cast root.
   */
  private DialogPreorderCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvContent,
      @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreorderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root's layout_ attributes stay unapplied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreorderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; with attachToParent true it
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_preorder_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreorderCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If rv_content is absent, id holds R.id.rv_content after the single successful iv_close
    // lookup, and tv_no_data and tv_title are skipped.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPreorderCouponBinding((ConstraintLayout) rootView, ivClose, rvContent,
          tvNoData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
