/*
 * Holds a direct reference to every required view of the login layout, so callers reach the views
 * without repeated id lookups. A caller either goes through inflate, which ends in bind, or passes
 * an already inflated root straight to bind. bind looks up each id in a fixed order and calls the
 * private constructor only once all of them are found, so every public field is non-null
 * afterwards. The title bar is wrapped in its own binding object rather than held as a plain view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.account.R;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it is given to FrameLayout,
   * so a layout whose root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final EditText edBindPhone;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FrameLayout flAvi;

  @NonNull
  public final FrameLayout flCbTreaty;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final FrameLayout flGetCode;

  @NonNull
  public final FrameLayout flPwd;

  @NonNull
  public final AppCompatImageView imgLoginByWchat;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ConstraintLayout llPwd;

  @NonNull
  public final LinearLayout llytAgree;

  @NonNull
  public final ConstraintLayout loginContentLayout;

  @NonNull
  public final TextView loginTypeCode;

  @NonNull
  public final View loginTypeCodeChecked;

  @NonNull
  public final ConstraintLayout loginTypeLayout;

  @NonNull
  public final TextView loginTypePwd;

  @NonNull
  public final View loginTypePwdChecked;

  /**
   * Unlike the other fields this holds a nested binding built from the view with id top_title, so
   * the title bar's own views are reached through its fields, not through this class.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvArgres;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final LinearLayout tvRegisterForget;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it;
   * the constructor itself does no checks and only stores the references.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull EditText edBindPhone,
      @NonNull EditText edtPassword, @NonNull EditText etCode, @NonNull FrameLayout flAvi,
      @NonNull FrameLayout flCbTreaty, @NonNull FrameLayout flCode, @NonNull FrameLayout flGetCode,
      @NonNull FrameLayout flPwd, @NonNull AppCompatImageView imgLoginByWchat,
      @NonNull ImageView ivAgreeCheck, @NonNull RadiusImageView ivLogo,
      @NonNull ImageView ivShowPassword, @NonNull ConstraintLayout llPwd,
      @NonNull LinearLayout llytAgree, @NonNull ConstraintLayout loginContentLayout,
      @NonNull TextView loginTypeCode, @NonNull View loginTypeCodeChecked,
      @NonNull ConstraintLayout loginTypeLayout, @NonNull TextView loginTypePwd,
      @NonNull View loginTypePwdChecked, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvArgres, @NonNull TextView tvForgetPsd, @NonNull TextView tvGetCode,
      @NonNull TextView tvLogin, @NonNull TextView tvRegist,
      @NonNull LinearLayout tvRegisterForget) {
    this.rootView = rootView;
    this.createAvi = createAvi;
    this.edBindPhone = edBindPhone;
    this.edtPassword = edtPassword;
    this.etCode = etCode;
    this.flAvi = flAvi;
    this.flCbTreaty = flCbTreaty;
    this.flCode = flCode;
    this.flGetCode = flGetCode;
    this.flPwd = flPwd;
    this.imgLoginByWchat = imgLoginByWchat;
    this.ivAgreeCheck = ivAgreeCheck;
    this.ivLogo = ivLogo;
    this.ivShowPassword = ivShowPassword;
    this.llPwd = llPwd;
    this.llytAgree = llytAgree;
    this.loginContentLayout = loginContentLayout;
    this.loginTypeCode = loginTypeCode;
    this.loginTypeCodeChecked = loginTypeCodeChecked;
    this.loginTypeLayout = loginTypeLayout;
    this.loginTypePwd = loginTypePwd;
    this.loginTypePwdChecked = loginTypePwdChecked;
    this.topTitle = topTitle;
    this.tvArgres = tvArgres;
    this.tvForgetPsd = tvForgetPsd;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvRegist = tvRegist;
    this.tvRegisterForget = tvRegisterForget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and the
    // returned root stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params and inflate
    // returns the layout root itself; with true it would return the parent, which bind could not
    // use as the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was
    // missing, which the message at the end reports.
    int id;
    // Any lookup that returns null jumps past the return to the throw, and reaching the end of the
    // block means every view was found. Lookups run in the order below, so only the first missing
    // id is reported: if et_code and tv_login were both absent, the message names et_code alone.
    missingId: {
      id = R.id.create_avi;
      // findChildViewById returns null when the id is absent beneath rootView, and its result is
      // cast to the variable's type, so a view with this id but an incompatible class fails with a
      // ClassCastException instead of the missing-id error.
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      id = R.id.ed_bind_phone;
      EditText edBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBindPhone == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.fl_pwd;
      FrameLayout flPwd = ViewBindings.findChildViewById(rootView, id);
      if (flPwd == null) {
        break missingId;
      }

      id = R.id.img_login_by_wchat;
      AppCompatImageView imgLoginByWchat = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginByWchat == null) {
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

      id = R.id.llyt_agree;
      LinearLayout llytAgree = ViewBindings.findChildViewById(rootView, id);
      if (llytAgree == null) {
        break missingId;
      }

      id = R.id.login_content_layout;
      ConstraintLayout loginContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginContentLayout == null) {
        break missingId;
      }

      id = R.id.login_type_code;
      TextView loginTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeCode == null) {
        break missingId;
      }

      id = R.id.login_type_code_checked;
      View loginTypeCodeChecked = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeCodeChecked == null) {
        break missingId;
      }

      id = R.id.login_type_layout;
      ConstraintLayout loginTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeLayout == null) {
        break missingId;
      }

      id = R.id.login_type_pwd;
      TextView loginTypePwd = ViewBindings.findChildViewById(rootView, id);
      if (loginTypePwd == null) {
        break missingId;
      }

      id = R.id.login_type_pwd_checked;
      View loginTypePwdChecked = ViewBindings.findChildViewById(rootView, id);
      if (loginTypePwdChecked == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Held as a plain View because only its presence is checked here; the nested binding wraps
      // it in the next step.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Built as soon as the title root is found and before the lookups below, so anything this
      // nested bind throws comes ahead of them and bypasses the message at the end.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_argres;
      TextView tvArgres = ViewBindings.findChildViewById(rootView, id);
      if (tvArgres == null) {
        break missingId;
      }

      id = R.id.tv_forget_psd;
      TextView tvForgetPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_register_forget;
      LinearLayout tvRegisterForget = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterForget == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the cast requires
      // the layout root to be a FrameLayout.
      return new ActivityLoginBinding((FrameLayout) rootView, createAvi, edBindPhone, edtPassword,
          etCode, flAvi, flCbTreaty, flCode, flGetCode, flPwd, imgLoginByWchat, ivAgreeCheck,
          ivLogo, ivShowPassword, llPwd, llytAgree, loginContentLayout, loginTypeCode,
          loginTypeCodeChecked, loginTypeLayout, loginTypePwd, loginTypePwdChecked,
          binding_topTitle, tvArgres, tvForgetPsd, tvGetCode, tvLogin, tvRegist, tvRegisterForget);
    }
    // getResourceName turns the numeric id into its full name: a missing et_code gives
    // "<package>:id/et_code", so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as an unchecked failure at bind time, not as a null field
    // found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
