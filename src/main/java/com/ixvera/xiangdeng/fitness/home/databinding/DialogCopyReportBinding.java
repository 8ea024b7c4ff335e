/*
 * Binds the dialog_copy_report layout: five TextViews for close, copy, delete, reply and report
 * under a LinearLayout root. Callers inflate through one of the two inflate methods or bind an
 * existing view. Either way, bind resolves the five ids in a fixed order. The first id that is not
 * found ends the search with a NullPointerException naming that id, so a binding exists only when
 * all five views are present.
 */
package com.ixvera.xiangdeng.fitness.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.home.R;

public final class DialogCopyReportBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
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
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. The explicit
    // addView below handles attaching when asked.
    View root = inflater.inflate(R.layout.dialog_copy_report, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches rootView's descendants. A view of the wrong type under the id fails
      // with ClassCastException instead of the missing-id message.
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

      // If this lookup fails, the four earlier views were found but are discarded along with the
      // binding.
      id = R.id.tv_dialog_report;
      TextView tvDialogReport = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCopyReportBinding((LinearLayout) rootView, tvClose, tvDialogCopy,
          tvDialogDelete, tvDialogReply, tvDialogReport);
    }
    // Only reached via a break, with id still set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
