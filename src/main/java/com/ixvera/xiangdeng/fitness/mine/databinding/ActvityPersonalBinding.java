/*
 * Binds the personal-info layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind finds each required child by id, wraps the included
 * title bar in its own binding, and passes everything to the private constructor. Both ways in end
 * in bind, so a layout lacking any listed id fails there with an exception naming the first
 * missing id. Every field is final and set once, so a built binding always holds all its views.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActvityPersonalBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final TextView edtNickName;

  @NonNull
  public final TextView edtPhone;

  @NonNull
  public final FrameLayout flAvi;

  /**
   * A nested binding rather than a plain view; the title bar's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding includeTitle;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llInfoHeader;

  @NonNull
  public final LinearLayout llInfoSex;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llytBirthday;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; the arguments are
   * not checked again here.
   */
  private ActvityPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull TextView edtNickName,
      @NonNull TextView edtPhone, @NonNull FrameLayout flAvi,
      @NonNull LayoutCommonTitleBarWhiteBinding includeTitle, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout llInfoHeader, @NonNull LinearLayout llInfoSex,
      @NonNull LinearLayout llSign, @NonNull LinearLayout llytBirthday,
      @NonNull TextView tvBirthday, @NonNull TextView tvId, @NonNull TextView tvSex,
      @NonNull TextView tvSign, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.createAvi = createAvi;
    this.edtNickName = edtNickName;
    this.edtPhone = edtPhone;
    this.flAvi = flAvi;
    this.includeTitle = includeTitle;
    this.ivHeader = ivHeader;
    this.llInfoHeader = llInfoHeader;
    this.llInfoSex = llInfoSex;
    this.llSign = llSign;
    this.llytBirthday = llytBirthday;
    this.tvBirthday = tvBirthday;
    this.tvId = tvId;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for its layout params; attaching is always false in this call
    // and is done below by hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.actvity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a check fails and breaks out of this
    // block, id still holds the id that was not found.
    missingId: {
      id = R.id.create_avi;
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      id = R.id.edt_nick_name;
      TextView edtNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      TextView edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.fl_avi;
      FrameLayout flAvi = ViewBindings.findChildViewById(rootView, id);
      if (flAvi == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because the included layout's own binding is built from the root
      // of that subtree.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups run, so the title bar's own children are resolved at
      // this point in the order.
      LayoutCommonTitleBarWhiteBinding binding_includeTitle = LayoutCommonTitleBarWhiteBinding.bind(includeTitle);

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_info_header;
      LinearLayout llInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (llInfoHeader == null) {
        break missingId;
      }

      id = R.id.ll_info_sex;
      LinearLayout llInfoSex = ViewBindings.findChildViewById(rootView, id);
      if (llInfoSex == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.llyt_birthday;
      LinearLayout llytBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llytBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActvityPersonalBinding((ConstraintLayout) rootView, createAvi, edtNickName,
          edtPhone, flAvi, binding_includeTitle, ivHeader, llInfoHeader, llInfoSex, llSign,
          llytBirthday, tvBirthday, tvId, tvSex, tvSign, tvSubmit);
    }
    // Turns the numeric id into its full resource name, for example package:id/tv_sign when
    // tv_sign is absent. Because the lookups stop at the first failure, only one missing id is
    // reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
