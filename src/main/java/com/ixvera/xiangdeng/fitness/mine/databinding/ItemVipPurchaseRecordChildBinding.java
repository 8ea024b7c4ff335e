/*
 * Binds item_vip_purchase_record_child, a ConstraintLayout row holding a share image, a
 * LinearLayout and three text views: tv_bind_number, tv_share_title and tv_ss. bind looks up
 * iv_share, ll_share, tv_bind_number, tv_share_title and tv_ss in that order, casting the root
 * between the second and third lookups. It returns a binding only if all five exist. The root is
 * exposed both by getRoot and by the public root field, which are the same view.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.mine.R;

public final class ItemVipPurchaseRecordChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBindNumber;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSs;

  /**
   * All seven arguments come from bind, and rootView and root receive the same ConstraintLayout.
   */
  private ItemVipPurchaseRecordChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llShare,
      @NonNull ConstraintLayout root, @NonNull TextView tvBindNumber, @NonNull TextView tvShareTitle,
      @NonNull TextView tvSs) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.llShare = llShare;
    this.root = root;
    this.tvBindNumber = tvBindNumber;
    this.tvShareTitle = tvShareTitle;
    this.tvSs = tvSs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPurchaseRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPurchaseRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row itself, and bind needs that row, not the
    // parent, as its root.
    View root = inflater.inflate(R.layout.item_vip_purchase_record_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPurchaseRecordChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // Placed after the ll_share lookup, so a missing iv_share or ll_share is reported before a
      // wrong root type would throw ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_bind_number;
      TextView tvBindNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBindNumber == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // If only tv_ss is absent, the four earlier lookups have already succeeded and the exception
      // names tv_ss's resource.
      id = R.id.tv_ss;
      TextView tvSs = ViewBindings.findChildViewById(rootView, id);
      if (tvSs == null) {
        break missingId;
      }

      return new ItemVipPurchaseRecordChildBinding((ConstraintLayout) rootView, ivShare, llShare,
          root, tvBindNumber, tvShareTitle, tvSs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
