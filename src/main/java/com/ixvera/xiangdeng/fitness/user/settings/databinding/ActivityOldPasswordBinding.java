/*
 * Binds the activity_old_password layout under a ConstraintLayout root, typed so getRoot returns
 * ConstraintLayout rather than View. The layout holds three EditTexts for the password fields, a
 * submit TextView and an included common title bar. Both inflate overloads end in bind. bind
 * resolves each child by id, wraps the included bar in LayoutCommonTitleBarBinding, and throws on
 * the first missing child. The resulting object holds only final fields set once in the private
 * constructor.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.user.settings.R;

public final class ActivityOldPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three password fields share the EditText type, so the id used in bind decides which field
   * is which.
   */
  @NonNull
  public final EditText edtModifyNewPassword;

  @NonNull
  public final EditText edtModifyOldPassword;

  @NonNull
  public final EditText edtModifyPassword;

  /**
   * Binding for the included title bar, whose inner views are read through this field.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding topTitle;

  @NonNull
  public final TextView tvModifyPasswordSubmit;

  private ActivityOldPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtModifyNewPassword, @NonNull EditText edtModifyOldPassword,
      @NonNull EditText edtModifyPassword, @NonNull LayoutCommonTitleBarBinding topTitle,
      @NonNull TextView tvModifyPasswordSubmit) {
    this.rootView = rootView;
    this.edtModifyNewPassword = edtModifyNewPassword;
    this.edtModifyOldPassword = edtModifyOldPassword;
    this.edtModifyPassword = edtModifyPassword;
    this.topTitle = topTitle;
    this.tvModifyPasswordSubmit = tvModifyPasswordSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return: callers get the ConstraintLayout directly without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityOldPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_old_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow alphabetical field order (new, old, then plain password), not screen order;
      // that order decides which id is reported when several are missing.
      id = R.id.edt_modify_new_password;
      EditText edtModifyNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_modify_old_password;
      EditText edtModifyOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyOldPassword == null) {
        break missingId;
      }

      id = R.id.edt_modify_password;
      EditText edtModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyPassword == null) {
        break missingId;
      }

      id = R.id.top_title;
      // The included layout is found as a View and converted below, because its concrete root type
      // belongs to the included file.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_topTitle = LayoutCommonTitleBarBinding.bind(topTitle);

      id = R.id.tv_modify_password_submit;
      TextView tvModifyPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPasswordSubmit == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a LinearLayout root here throws
      // ClassCastException.
      return new ActivityOldPasswordBinding((ConstraintLayout) rootView, edtModifyNewPassword,
          edtModifyOldPassword, edtModifyPassword, binding_topTitle, tvModifyPasswordSubmit);
    }
    // For example, a layout without tv_modify_password_submit produces "Missing required view with
    // ID: package:id/tv_modify_password_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
