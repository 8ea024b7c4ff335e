/*
 * Gives typed access to the seven required views of R.layout.activity_recharge under a
 * LinearLayout root: an EditText, two ImageView and LinearLayout pairs, a RecyclerView and a
 * TextView. The inflate overloads only create the tree and delegate to bind. bind checks the ids
 * in a fixed order and builds the holder only when every one is present. Otherwise it throws a
 * NullPointerException naming the first absent id, and the views it has already found are
 * discarded.
 */
package com.ixvera.xiangdeng.fitness.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.wallet.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the single method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvRecharge;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivWx, @NonNull ImageView ivZfb, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZfb, @NonNull RecyclerView recycler, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.recycler = recycler;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null jumps straight past the return to the throw, with id still set
    // to the lookup that failed. For example, if iv_zfb is absent, the last value assigned is
    // R.id.iv_zfb.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Casting to LinearLayout means a tree whose root is another type fails with
      // ClassCastException instead of producing a binding.
      return new ActivityRechargeBinding((LinearLayout) rootView, etInput, ivWx, ivZfb, llWx, llZfb,
          recycler, tvRecharge);
    }
    // Turns the numeric id into its resource name so the error message names the view, for example
    // ending in id/tv_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
