/*
 * Gives typed access to the views of the activity_binding_acc layout, so callers reach each child
 * through a field instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass its root to bind, which checks fifteen required children in a fixed order and wraps the
 * included title bar in its own binding. An instance is built only if every check passes. All
 * fields are final and set once by the private constructor, so an instance stays tied to the one
 * tree it was bound from.
 */
package com.ixvera.xiangdeng.fitness.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.wallet.R;

public final class ActivityBindingAccBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call can show or hide that whole set.
   */
  @NonNull
  public final Group groupAli;

  @NonNull
  public final Group groupBankCard;

  @NonNull
  public final Group groupWeixin;

  /**
   * Holds a nested binding rather than a View; the included title bar's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding includedTitle;

  @NonNull
  public final AppCompatImageView ivAli;

  @NonNull
  public final AppCompatImageView ivAliRight;

  @NonNull
  public final AppCompatImageView ivBankCard;

  @NonNull
  public final AppCompatImageView ivBankCardRight;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final AppCompatImageView ivWxRight;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores the references without checking them again.
   */
  private ActivityBindingAccBinding(@NonNull LinearLayout rootView, @NonNull Group groupAli,
      @NonNull Group groupBankCard, @NonNull Group groupWeixin,
      @NonNull LayoutCommonTitleBarBinding includedTitle, @NonNull AppCompatImageView ivAli,
      @NonNull AppCompatImageView ivAliRight, @NonNull AppCompatImageView ivBankCard,
      @NonNull AppCompatImageView ivBankCardRight, @NonNull AppCompatImageView ivWx,
      @NonNull AppCompatImageView ivWxRight, @NonNull TextView tvAli, @NonNull TextView tvBankCard,
      @NonNull TextView tvWx, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.groupAli = groupAli;
    this.groupBankCard = groupBankCard;
    this.groupWeixin = groupWeixin;
    this.includedTitle = includedTitle;
    this.ivAli = ivAli;
    this.ivAliRight = ivAliRight;
    this.ivBankCard = ivBankCard;
    this.ivBankCardRight = ivBankCardRight;
    this.ivWx = ivWx;
    this.ivWxRight = ivWxRight;
    this.tvAli = tvAli;
    this.tvBankCard = tvBankCard;
    this.tvWx = tvWx;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller places getRoot() itself.
   */
  @NonNull
  public static ActivityBindingAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params from
    // parent while the code below does the attaching; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_binding_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a required view is missing the exception
    // propagates with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout; throws NullPointerException for the first
   * missing id, and ClassCastException at the end if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityBindingAccBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below; the return inside is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.group_ali;
      Group groupAli = ViewBindings.findChildViewById(rootView, id);
      if (groupAli == null) {
        break missingId;
      }

      id = R.id.group_bank_card;
      Group groupBankCard = ViewBindings.findChildViewById(rootView, id);
      if (groupBankCard == null) {
        break missingId;
      }

      id = R.id.group_weixin;
      Group groupWeixin = ViewBindings.findChildViewById(rootView, id);
      if (groupWeixin == null) {
        break missingId;
      }

      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound by its own binding class,
      // which runs the same kind of checks on the title bar's children and can throw for them.
      LayoutCommonTitleBarBinding binding_includedTitle = LayoutCommonTitleBarBinding.bind(includedTitle);

      id = R.id.iv_ali;
      AppCompatImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_ali_right;
      AppCompatImageView ivAliRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAliRight == null) {
        break missingId;
      }

      id = R.id.iv_bank_card;
      AppCompatImageView ivBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCard == null) {
        break missingId;
      }

      id = R.id.iv_bank_card_right;
      AppCompatImageView ivBankCardRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCardRight == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      AppCompatImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_wx_right;
      AppCompatImageView ivWxRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWxRight == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; it runs only after all
      // fifteen lookups succeed.
      return new ActivityBindingAccBinding((LinearLayout) rootView, groupAli, groupBankCard,
          groupWeixin, binding_includedTitle, ivAli, ivAliRight, ivBankCard, ivBankCardRight, ivWx,
          ivWxRight, tvAli, tvBankCard, tvWx, view1, view2);
    }
    // Turns the id left by the failing lookup into its full resource name. For example, if
    // iv_ali_right is absent, id still holds R.id.iv_ali_right, the message ends with that name,
    // and the views after it in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
