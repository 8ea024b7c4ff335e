/*
 * Holds a direct reference to every required view of the registration layout, and instances come
 * only from the static factories. inflate creates the root view and hands it to bind, which
 * resolves the ids in a fixed order and constructs the object only after all of them are found, so
 * every public field is non-null from then on. The title bar uses the same nested binding type as
 * the login screen's binding.
 */
package com.ixvera.xiangdeng.fitness.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.account.R;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to FrameLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtInvite;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final FrameLayout flAvi;

  @NonNull
  public final FrameLayout flCbTreaty;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final FrameLayout flGetCode;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ConstraintLayout llPwd;

  @NonNull
  public final LinearLayout llRegisterGoLogin;

  @NonNull
  public final LinearLayoutCompat llTips;

  /**
   * Its type differs from the field of the same name in the login binding, which is a
   * LinearLayout, so code shared between the two screens cannot treat llytAgree as one type.
   */
  @NonNull
  public final ConstraintLayout llytAgree;

  @NonNull
  public final ConstraintLayout registerContentLayout;

  /**
   * A nested binding wrapping the top_title view, so the title bar's views are reached through its
   * fields, not through this class.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvArgres;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so the only path to an instance is bind, which checks every argument first; the
   * constructor only stores the references.
   */
  private ActivityRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull EditText edtCode,
      @NonNull EditText edtInvite, @NonNull EditText edtPassword, @NonNull EditText edtPhone,
      @NonNull FrameLayout flAvi, @NonNull FrameLayout flCbTreaty, @NonNull FrameLayout flCode,
      @NonNull FrameLayout flGetCode, @NonNull ImageView ivAgreeCheck,
      @NonNull RadiusImageView ivLogo, @NonNull ImageView ivScan, @NonNull ImageView ivShowPassword,
      @NonNull ConstraintLayout llPwd, @NonNull LinearLayout llRegisterGoLogin,
      @NonNull LinearLayoutCompat llTips, @NonNull ConstraintLayout llytAgree,
      @NonNull ConstraintLayout registerContentLayout,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle, @NonNull TextView tvArgres,
      @NonNull TextView tvGetCode, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.createAvi = createAvi;
    this.edtCode = edtCode;
    this.edtInvite = edtInvite;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.flAvi = flAvi;
    this.flCbTreaty = flCbTreaty;
    this.flCode = flCode;
    this.flGetCode = flGetCode;
    this.ivAgreeCheck = ivAgreeCheck;
    this.ivLogo = ivLogo;
    this.ivScan = ivScan;
    this.ivShowPassword = ivShowPassword;
    this.llPwd = llPwd;
    this.llRegisterGoLogin = llRegisterGoLogin;
    this.llTips = llTips;
    this.llytAgree = llytAgree;
    this.registerContentLayout = registerContentLayout;
    this.topTitle = topTitle;
    this.tvArgres = tvArgres;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is returned detached for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks to the throw below, leaving id set to that view. Lookups
    // follow the order written, so only the first missing one is named: with edt_invite and
    // tv_register both absent, the message names edt_invite.
    missingId: {
      id = R.id.create_avi;
      // The result is cast to the variable's type, so a view with this id but an incompatible
      // class fails with a ClassCastException rather than the missing-id error.
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_invite;
      EditText edtInvite = ViewBindings.findChildViewById(rootView, id);
      if (edtInvite == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.fl_avi;
      FrameLayout flAvi = ViewBindings.findChildViewById(rootView, id);
      if (flAvi == null) {
        break missingId;
      }

      id = R.id.fl_cb_treaty;
      FrameLayout flCbTreaty = ViewBindings.findChildViewById(rootView, id);
      if (flCbTreaty == null) {
        break missingId;
      }

      id = R.id.fl_code;
      FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.fl_get_code;
      FrameLayout flGetCode = ViewBindings.findChildViewById(rootView, id);
      if (flGetCode == null) {
        break missingId;
      }

      id = R.id.iv_agree_check;
      ImageView ivAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      ConstraintLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_register_go_login;
      LinearLayout llRegisterGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterGoLogin == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.llyt_agree;
      ConstraintLayout llytAgree = ViewBindings.findChildViewById(rootView, id);
      if (llytAgree == null) {
        break missingId;
      }

      id = R.id.register_content_layout;
      ConstraintLayout registerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerContentLayout == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Found as a plain View, because the next step wraps it in its own binding.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Bound immediately, before the remaining ids are checked, so anything this nested bind
      // throws precedes those lookups and bypasses the message at the end.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_argres;
      TextView tvArgres = ViewBindings.findChildViewById(rootView, id);
      if (tvArgres == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded, so all arguments are non-null; the cast needs the
      // layout root to be a FrameLayout.
      return new ActivityRegisterBinding((FrameLayout) rootView, createAvi, edtCode, edtInvite,
          edtPassword, edtPhone, flAvi, flCbTreaty, flCode, flGetCode, ivAgreeCheck, ivLogo,
          ivScan, ivShowPassword, llPwd, llRegisterGoLogin, llTips, llytAgree, registerContentLayout,
          binding_topTitle, tvArgres, tvGetCode, tvRegister);
    }
    // Converts the id left by the failed lookup into its full resource name, for example
    // "<package>:id/edt_invite", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as an unchecked exception at bind time instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
