/*
 * Gives typed access to the comment dialog layout: a TIMMentionEditText input, a send text, image
 * views for at, face, face delete and face selection, a RecyclerView and a Group. Both inflate
 * overloads end in bind, which looks up nine children by id in a fixed order, casts the root to
 * ConstraintLayout and builds the binding only when all nine are present. A missing child ends the
 * lookup at once and raises a NullPointerException naming that id, so later children are not
 * checked.
 */
package com.ixvera.xiangdeng.fitness.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.R;
import com.ixvera.xiangdeng.fitness.base.view.TIMMentionEditText;

public final class DialogWorkCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final TIMMentionEditText etInput;

  /**
   * A ConstraintLayout Group, which is a helper rather than a container: changing its visibility
   * changes that of the views it references.
   */
  @NonNull
  public final Group groupFace;

  @NonNull
  public final AppCompatImageView ivAt;

  @NonNull
  public final AppCompatImageView ivFace;

  @NonNull
  public final AppCompatImageView ivFaceDelete;

  @NonNull
  public final AppCompatImageView ivSelectFace;

  @NonNull
  public final RecyclerView recyclerViewFace;

  @NonNull
  public final TextView tvSend;

  private DialogWorkCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull TIMMentionEditText etInput,
      @NonNull Group groupFace, @NonNull AppCompatImageView ivAt,
      @NonNull AppCompatImageView ivFace, @NonNull AppCompatImageView ivFaceDelete,
      @NonNull AppCompatImageView ivSelectFace, @NonNull RecyclerView recyclerViewFace,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.etInput = etInput;
    this.groupFace = groupFace;
    this.ivAt = ivAt;
    this.ivFace = ivFace;
    this.ivFaceDelete = ivFaceDelete;
    this.ivSelectFace = ivSelectFace;
    this.recyclerViewFace = recyclerViewFace;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_work_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkCommentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress. A break leaves it there for the error message
    // after the block.
    missingId: {
      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.et_input;
      TIMMentionEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.group_face;
      Group groupFace = ViewBindings.findChildViewById(rootView, id);
      if (groupFace == null) {
        break missingId;
      }

      id = R.id.iv_at;
      AppCompatImageView ivAt = ViewBindings.findChildViewById(rootView, id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_face;
      AppCompatImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_face_delete;
      AppCompatImageView ivFaceDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_face;
      AppCompatImageView ivSelectFace = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFace == null) {
        break missingId;
      }

      id = R.id.recycler_view_face;
      RecyclerView recyclerViewFace = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFace == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new DialogWorkCommentBinding((ConstraintLayout) rootView, constraintContent, etInput,
          groupFace, ivAt, ivFace, ivFaceDelete, ivSelectFace, recyclerViewFace, tvSend);
    }
    // getResourceName gives the resource name of the missing id, producing a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
