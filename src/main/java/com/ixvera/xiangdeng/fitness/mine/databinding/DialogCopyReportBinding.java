/*
 * Binds the dialog_copy_report layout to five TextViews. inflate builds the tree and hands its
 * root to bind. bind looks up the five ids in a fixed order and either builds the binding or
 * throws with the name of the first id it could not find.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.mine.R;

public final class DialogCopyReportBinding implements ViewBinding {
  /**
   * A LinearLayout root; bind casts the passed view to this type, so binding a view of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDialogCopy;

  @NonNull
  public final TextView tvDialogDelete;

  @NonNull
  public final TextView tvDialogReply;

  @NonNull
  public final TextView tvDialogReport;

  private DialogCopyReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvDialogCopy, @NonNull TextView tvDialogDelete,
      @NonNull TextView tvDialogReply, @NonNull TextView tvDialogReport) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDialogCopy = tvDialogCopy;
    this.tvDialogDelete = tvDialogDelete;
    this.tvDialogReply = tvDialogReply;
    this.tvDialogReport = tvDialogReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; attaching is done below by hand, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_copy_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run from tv_close to tv_dialog_report. If both tv_dialog_copy and
    // tv_dialog_reply are absent, the break comes at tv_dialog_copy, so that is the name reported.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_copy;
      TextView tvDialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCopy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_delete;
      TextView tvDialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDelete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_reply;
      TextView tvDialogReply = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogReply == null) {
        break missingId;
      }

      id = R.id.tv_dialog_report;
      TextView tvDialogReport = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogReport == null) {
        break missingId;
      }

      return new DialogCopyReportBinding((LinearLayout) rootView, tvClose, tvDialogCopy,
          tvDialogDelete, tvDialogReply, tvDialogReport);
    }
    // A missing view surfaces as a NullPointerException carrying the resource name, never as a
    // null field in the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
