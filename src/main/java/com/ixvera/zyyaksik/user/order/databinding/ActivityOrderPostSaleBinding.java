/*
 * Resolves each view of the post-sale layout into a typed final field. inflate builds the tree
 * from R.layout.activity_order_post_sale and passes it to bind, and bind can also be called on an
 * existing tree. bind looks up twenty ids in turn below the root, wraps the top_title include in
 * its own binding, and calls the private constructor. A missing id ends the lookups and is raised
 * as a NullPointerException that carries that id's resource name.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.label.PriceView;
import com.ixvera.zyyaksik.user.order.R;

/**
 * Built only by bind through the private constructor, so every field is non-null for any instance
 * that exists.
 */
public final class ActivityOrderPostSaleBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to FrameLayout there and returned from getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etEvaluateCause;

  @NonNull
  public final RadiusImageView ivGoodsLinearPicture;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  /**
   * Holds the view under R.id.iv_select, typed as BGASortableNinePhotoLayout. The local in bind
   * has the same type, so a different class in the layout fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final BGASortableNinePhotoLayout ivSelect;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llRefundFreezePrice;

  @NonNull
  public final PriceView priceView;

  /**
   * A nested binding rather than a view: LayoutCommonTitleBarWhiteBinding.bind runs on the view
   * under R.id.top_title, and the required views inside it are checked at that point.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvEtNum;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsLinearName;

  @NonNull
  public final TextView tvGoodsLinearSale;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundFreezePrice;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores references already resolved by bind. Its parameters, the field list and the constructor
   * call in bind share one order and must change together.
   */
  private ActivityOrderPostSaleBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etEvaluateCause, @NonNull RadiusImageView ivGoodsLinearPicture,
      @NonNull ImageView ivJia, @NonNull ImageView ivJian,
      @NonNull BGASortableNinePhotoLayout ivSelect, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llRefundFreezePrice, @NonNull PriceView priceView,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle, @NonNull TextView tvAfter,
      @NonNull TextView tvEtNum, @NonNull TextView tvFreight, @NonNull TextView tvGoodsLinearName,
      @NonNull TextView tvGoodsLinearSale, @NonNull TextView tvNumber, @NonNull TextView tvReason,
      @NonNull TextView tvRefundFreezePrice, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etEvaluateCause = etEvaluateCause;
    this.ivGoodsLinearPicture = ivGoodsLinearPicture;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.ivSelect = ivSelect;
    this.llGoods = llGoods;
    this.llRefundFreezePrice = llRefundFreezePrice;
    this.priceView = priceView;
    this.topTitle = topTitle;
    this.tvAfter = tvAfter;
    this.tvEtNum = tvEtNum;
    this.tvFreight = tvFreight;
    this.tvGoodsLinearName = tvGoodsLinearName;
    this.tvGoodsLinearSale = tvGoodsLinearSale;
    this.tvNumber = tvNumber;
    this.tvReason = tvReason;
    this.tvRefundFreezePrice = tvRefundFreezePrice;
    this.tvRefundPrice = tvRefundPrice;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root is neither attached nor given
   * layout params from a parent.
   */
  @NonNull
  public static ActivityOrderPostSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. Inflation
   * itself never attaches, which leaves the add to this method and lets bind run on a tree that is
   * already in place.
   */
  @NonNull
  public static ActivityOrderPostSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_post_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPostSaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup, so after a break it still names the view that failed.
    // Lookups stop at the first missing id, so only one id is reported even when several are
    // absent.
    missingId: {
      id = R.id.et_evaluate_cause;
      EditText etEvaluateCause = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluateCause == null) {
        break missingId;
      }

      id = R.id.iv_goods_linear_picture;
      RadiusImageView ivGoodsLinearPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLinearPicture == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_select;
      BGASortableNinePhotoLayout ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_refund_freeze_price;
      LinearLayout llRefundFreezePrice = ViewBindings.findChildViewById(rootView, id);
      if (llRefundFreezePrice == null) {
        break missingId;
      }

      id = R.id.price_view;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Looked up as a plain View, since only the binding wrapped around it is kept.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_after;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_et_num;
      TextView tvEtNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEtNum == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_linear_name;
      TextView tvGoodsLinearName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLinearName == null) {
        break missingId;
      }

      id = R.id.tv_goods_linear_sale;
      TextView tvGoodsLinearSale = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLinearSale == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_freeze_price;
      TextView tvRefundFreezePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFreezePrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast assumes the layout root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new ActivityOrderPostSaleBinding((FrameLayout) rootView, etEvaluateCause,
          ivGoodsLinearPicture, ivJia, ivJian, ivSelect, llGoods, llRefundFreezePrice, priceView,
          binding_topTitle, tvAfter, tvEtNum, tvFreight, tvGoodsLinearName, tvGoodsLinearSale,
          tvNumber, tvReason, tvRefundFreezePrice, tvRefundPrice, tvSalesVolume, tvSubmit);
    }
    // For a missing tv_submit, getResourceName gives a name ending in :id/tv_submit, so the
    // message reads "Missing required view with ID: " followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
