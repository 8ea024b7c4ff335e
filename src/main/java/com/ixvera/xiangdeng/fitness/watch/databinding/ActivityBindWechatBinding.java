/*
 * Binds the WeChat binding screen: a title bar include, a QR image, two NestedScrollView
 * containers and three text views under a LinearLayout root. inflate creates the tree and hands it
 * to bind. bind looks up the children in a fixed sequence, stops at the first one missing, and
 * otherwise passes all of them to the private constructor. Which scroll view is shown is left to
 * the calling code, because this class only holds the references.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

public final class ActivityBindWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final ImageView ivVisitingCardQr;

  /**
   * svBinding and svBound are two distinct containers, and bind requires both to be present
   * whatever their visibility.
   */
  @NonNull
  public final NestedScrollView svBinding;

  @NonNull
  public final NestedScrollView svBound;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvBound;

  @NonNull
  public final TextView tvRebind;

  private ActivityBindWechatBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding included, @NonNull ImageView ivVisitingCardQr,
      @NonNull NestedScrollView svBinding, @NonNull NestedScrollView svBound,
      @NonNull TextView tvBinding, @NonNull TextView tvBound, @NonNull TextView tvRebind) {
    this.rootView = rootView;
    this.included = included;
    this.ivVisitingCardQr = ivVisitingCardQr;
    this.svBinding = svBinding;
    this.svBound = svBound;
    this.tvBinding = tvBinding;
    this.tvBound = tvBound;
    this.tvRebind = tvRebind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so bind works on the layout root itself.
    // With attachToParent true, a null parent would throw on addView.
    View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so when a break leaves this block the id names the view
    // that was absent. For example, a missing sv_bound stops the search before tv_binding,
    // tv_bound and tv_rebind are looked for.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      id = R.id.iv_visiting_card_qr;
      ImageView ivVisitingCardQr = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitingCardQr == null) {
        break missingId;
      }

      id = R.id.sv_binding;
      NestedScrollView svBinding = ViewBindings.findChildViewById(rootView, id);
      if (svBinding == null) {
        break missingId;
      }

      id = R.id.sv_bound;
      NestedScrollView svBound = ViewBindings.findChildViewById(rootView, id);
      if (svBound == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_bound;
      TextView tvBound = ViewBindings.findChildViewById(rootView, id);
      if (tvBound == null) {
        break missingId;
      }

      id = R.id.tv_rebind;
      TextView tvRebind = ViewBindings.findChildViewById(rootView, id);
      if (tvRebind == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly, and the cast requires
      // the layout root to be a LinearLayout.
      return new ActivityBindWechatBinding((LinearLayout) rootView, binding_included,
          ivVisitingCardQr, svBinding, svBound, tvBinding, tvBound, tvRebind);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
