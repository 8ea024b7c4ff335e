/*
 * Holds typed references to the root and 16 child views of the activity_work_poster layout. The
 * flow matches the work details binding: inflate builds the tree, and bind finds each ID in turn,
 * throwing on the first one that is absent. Some ID names, such as constraint_bottom, iv_user_logo
 * and tv_content, also appear in the details binding. Within one R class the same name maps to the
 * same integer, so each binding only ever searches under the root it is given.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

/**
 * Built only through bind, so all 16 public fields and the root are non-null and never reassigned.
 */
public final class ActivityWorkPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintPoster;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final View line1;

  /**
   * The field is typed as HorizontalScrollView. The view at scroll_view must be of that class or a
   * subclass, or bind fails with a cast error.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSaveLocal;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWorkName;

  /**
   * Only bind calls this constructor. The positional order must match the argument list in bind,
   * where eleven TextView parameters sit side by side and a swap would still compile.
   */
  private ActivityWorkPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintPoster,
      @NonNull AppCompatImageView ivContent, @NonNull AppCompatImageView ivQrCode,
      @NonNull CircleImageView ivUserLogo, @NonNull View line1,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSaveLocal, @NonNull TextView tvShareCircle,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareSina, @NonNull TextView tvShareWx,
      @NonNull TextView tvUserName, @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintPoster = constraintPoster;
    this.ivContent = ivContent;
    this.ivQrCode = ivQrCode;
    this.ivUserLogo = ivUserLogo;
    this.line1 = line1;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSaveLocal = tvSaveLocal;
    this.tvShareCircle = tvShareCircle;
    this.tvShareQq = tvShareQq;
    this.tvShareSina = tvShareSina;
    this.tvShareWx = tvShareWx;
    this.tvUserName = tvUserName;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent set to true fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityWorkPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than the parent. The parent is
    // still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_work_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkPosterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw below, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.constraint_bottom;
      // The lookup covers only descendants of rootView. A view found under the right ID but of the
      // wrong class throws a ClassCastException at this assignment.
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_poster;
      ConstraintLayout constraintPoster = ViewBindings.findChildViewById(rootView, id);
      if (constraintPoster == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      CircleImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_save_local;
      TextView tvSaveLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLocal == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_sina;
      TextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root is not a ConstraintLayout, even if
      // all 16 children were found.
      return new ActivityWorkPosterBinding((ConstraintLayout) rootView, constraintBottom,
          constraintPoster, ivContent, ivQrCode, ivUserLogo, line1, scrollView, tvCancel,
          tvContent, tvSaveLocal, tvShareCircle, tvShareQq, tvShareSina, tvShareWx, tvUserName,
          tvWorkName);
    }
    // For example, if tv_share_qq is the first absent view, the message ends with its resource
    // name. Lookups after it are never attempted, so only one missing ID is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
