/*
 * Exposes the views of the dialog_goods_details_share layout as final fields: the ConstraintLayout
 * root, the AppCompatImageView ivClose, and three TextViews, tvShareWeixin, tvShareWeixinCirle and
 * tvTitle. inflate creates the tree and forwards it to bind, which looks up the four ids in a
 * fixed order. It builds the binding only when all four are found and otherwise throws naming the
 * first missing id, so callers never see a null field.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.shopping.R;

public final class DialogGoodsDetailsShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvShareWeixin;

  @NonNull
  public final TextView tvShareWeixinCirle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogGoodsDetailsShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvShareWeixin,
      @NonNull TextView tvShareWeixinCirle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvShareWeixin = tvShareWeixin;
    this.tvShareWeixinCirle = tvShareWeixinCirle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes until it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the attach step runs separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_details_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailsShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is iv_close, tv_share_weixin, tv_share_weixin_cirle, tv_title; if
    // tv_share_weixin_cirle is missing, id stops there after two successes and tv_title is never
    // checked.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin;
      TextView tvShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixin == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin_cirle;
      TextView tvShareWeixinCirle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixinCirle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGoodsDetailsShareBinding((ConstraintLayout) rootView, ivClose, tvShareWeixin,
          tvShareWeixinCirle, tvTitle);
    }
    // Turns the numeric id into its resource name, so the exception text shows the missing view's
    // id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
