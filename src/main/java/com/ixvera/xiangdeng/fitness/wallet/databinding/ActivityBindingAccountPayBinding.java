/*
 * Gives typed access to the views of the activity_binding_account_pay layout. Inflation passes the
 * new root to bind, which looks up twelve required children in a fixed order, including three text
 * inputs and an included title bar that gets its own nested binding. It creates the instance only
 * when all of them are present; otherwise it throws an exception naming the first id it could not
 * find. The private constructor just stores the found references in final fields, so a binding
 * never changes which views it points to.
 */
package com.ixvera.xiangdeng.fitness.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.wallet.R;

public final class ActivityBindingAccountPayBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  /**
   * A nested binding for the included title bar, not a View; reach its children through this
   * object.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding includedTitle;

  @NonNull
  public final RadiusImageView ivAddImg;

  /**
   * Has the same class as the root, but it is a separate child container found by its own id.
   */
  @NonNull
  public final LinearLayout rlytCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInputNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityBindingAccountPayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCode, @NonNull EditText etName, @NonNull EditText etNumber,
      @NonNull LayoutCommonTitleBarBinding includedTitle, @NonNull RadiusImageView ivAddImg,
      @NonNull LinearLayout rlytCode, @NonNull TextView tvCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvInputNameTitle, @NonNull TextView tvPhone, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.etName = etName;
    this.etNumber = etNumber;
    this.includedTitle = includedTitle;
    this.ivAddImg = ivAddImg;
    this.rlytCode = rlytCode;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvInputNameTitle = tvInputNameTitle;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's layout params are left for whatever later
   * adds it.
   */
  @NonNull
  public static ActivityBindingAccountPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingAccountPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params here; attaching happens in the
    // next step, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding_account_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a missing view still leaves the root inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required id is absent under rootView, and
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityBindingAccountPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Any break leaves id set to the lookup that failed, which the code after this block reports.
    missingId: {
      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // Binding the included title bar runs that layout's own required-view checks, so a problem
      // inside the title bar surfaces here.
      LayoutCommonTitleBarBinding binding_includedTitle = LayoutCommonTitleBarBinding.bind(includedTitle);

      id = R.id.iv_addImg;
      RadiusImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.rlyt_code;
      LinearLayout rlytCode = ViewBindings.findChildViewById(rootView, id);
      if (rlytCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_input_name_title;
      TextView tvInputNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views; the cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityBindingAccountPayBinding((LinearLayout) rootView, edtCode, etName,
          etNumber, binding_includedTitle, ivAddImg, rlytCode, tvCode, tvConfirm, tvInputNameTitle,
          tvPhone, tvTitle, tvUploadTitle);
    }
    // For example, if tv_phone is missing, id holds R.id.tv_phone and the message carries its full
    // resource name; lookups after it in the order are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
