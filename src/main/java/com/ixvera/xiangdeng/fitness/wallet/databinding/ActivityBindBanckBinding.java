/*
 * Binds the activity_bind_banck layout, holding its root LinearLayout, five EditTexts, one
 * ImageView and six TextViews as public final fields. The inflate overloads create the view tree
 * and pass its root to bind, while bind can also wrap a tree inflated elsewhere. bind looks up the
 * twelve ids one by one, in the order of the field declarations, and calls the private constructor
 * only after all are found, so a binding object never holds a null view. The first missing id
 * stops the lookups, and its resource name goes into a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.xiangdeng.fitness.wallet.R;

public final class ActivityBindBanckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind after every view has been found; the argument order
   * matches the field order.
   */
  private ActivityBindBanckBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode, @NonNull EditText etName, @NonNull EditText etNumber, @NonNull EditText etPhone, @NonNull EditText etUnit, @NonNull ImageView ivSwitch, @NonNull TextView tvBindPhone, @NonNull TextView tvGetCode, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSubmit, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.etUnit = etUnit;
    this.ivSwitch = ivSwitch;
    this.tvBindPhone = tvBindPhone;
    this.tvGetCode = tvGetCode;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBanckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are not resolved against a
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBanckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be made for that
    // parent, while the returned view is still the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_bind_banck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBanckBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup break to one shared throw. id is assigned before
    // each lookup, so the throw reports exactly the lookup that failed.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      // If tv_get_code and tv_submit are both absent, the checks stop here and the message names
      // tv_get_code, because tv_submit is never looked up.
      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here even when
      // all twelve views are present.
      return new ActivityBindBanckBinding((LinearLayout) rootView, etCode, etName, etNumber, etPhone, etUnit, ivSwitch, tvBindPhone, tvGetCode, tvName, tvNumber, tvSubmit, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
