/*
 * Binds the goods details screen's layout, R.layout.activity_voucher_goods_details, to typed
 * fields: 30 views found directly, plus two nested bindings for included sub-layouts. The inflate
 * overloads load the layout and pass its root to bind. bind looks up each id in a fixed order and
 * throws for the first one that is absent. The views found under item_comment and top_title are
 * handed to ItemCommentListBinding.bind and LayoutCommonTitleBarWhiteBinding.bind so their own
 * children are resolved as well. Only when every step succeeds does bind call the private
 * constructor, which stores each reference once in a final field.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.label.PriceView;
import com.ixvera.xiangdeng.fitness.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityVoucherGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintComment;

  @NonNull
  public final ConstraintLayout constraintFreight;

  @NonNull
  public final ConstraintLayout constraintSku;

  /**
   * Holds a binding object rather than a view. ItemCommentListBinding.bind builds it from the view
   * found under item_comment, and callers reach that sub-layout's children through it.
   */
  @NonNull
  public final ItemCommentListBinding itemComment;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Like itemComment, this is a nested binding, built by LayoutCommonTitleBarWhiteBinding.bind
   * from the view found under top_title.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentRatio;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightValue;

  @NonNull
  public final TextView tvGoodsDetails;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSkuValue;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewComment;

  @NonNull
  public final View viewGoodsDetails;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only source of instances, and it calls this only after every lookup
   * and both nested binds have succeeded. No field can be null.
   */
  private ActivityVoucherGoodsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout constraintAddress,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintComment,
      @NonNull ConstraintLayout constraintFreight, @NonNull ConstraintLayout constraintSku,
      @NonNull ItemCommentListBinding itemComment, @NonNull PriceView priceView,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvAddCart, @NonNull TextView tvAddress, @NonNull TextView tvAddressValue,
      @NonNull TextView tvBuy, @NonNull TextView tvCommentNum, @NonNull TextView tvCommentRatio,
      @NonNull TextView tvFreight, @NonNull TextView tvFreightValue,
      @NonNull TextView tvGoodsDetails, @NonNull TextView tvGoodsName, @NonNull TextView tvIndex,
      @NonNull TextView tvSellNum, @NonNull TextView tvSku, @NonNull TextView tvSkuValue,
      @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View viewAddress, @NonNull View viewComment, @NonNull View viewGoodsDetails,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintAddress = constraintAddress;
    this.constraintBottom = constraintBottom;
    this.constraintComment = constraintComment;
    this.constraintFreight = constraintFreight;
    this.constraintSku = constraintSku;
    this.itemComment = itemComment;
    this.priceView = priceView;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvAddCart = tvAddCart;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvBuy = tvBuy;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentRatio = tvCommentRatio;
    this.tvFreight = tvFreight;
    this.tvFreightValue = tvFreightValue;
    this.tvGoodsDetails = tvGoodsDetails;
    this.tvGoodsName = tvGoodsName;
    this.tvIndex = tvIndex;
    this.tvSellNum = tvSellNum;
    this.tvSku = tvSku;
    this.tvSkuValue = tvSkuValue;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewAddress = viewAddress;
    this.viewComment = viewComment;
    this.viewGoodsDetails = viewGoodsDetails;
    this.webView = webView;
  }

  /**
   * Returns the view that bind received, the layout's top-level ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root has no layout parameters from a container until
   * the caller places it.
   */
  @NonNull
  public static ActivityVoucherGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not
    // parent. Attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.activity_voucher_goods_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id being searched, and
    // the code after the block reports it. For example, if banner and the five ConstraintLayout
    // sections resolve but item_comment does not, id equals R.id.item_comment at the break.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraint_address;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_comment;
      ConstraintLayout constraintComment = ViewBindings.findChildViewById(rootView, id);
      if (constraintComment == null) {
        break missingId;
      }

      id = R.id.constraint_freight;
      ConstraintLayout constraintFreight = ViewBindings.findChildViewById(rootView, id);
      if (constraintFreight == null) {
        break missingId;
      }

      id = R.id.constraint_sku;
      ConstraintLayout constraintSku = ViewBindings.findChildViewById(rootView, id);
      if (constraintSku == null) {
        break missingId;
      }

      id = R.id.item_comment;
      // The include is looked up as a plain View and then bound by its own binding class. Its
      // absence is reported through id like any other missing view.
      View itemComment = ViewBindings.findChildViewById(rootView, id);
      if (itemComment == null) {
        break missingId;
      }
      // Nothing in this method catches exceptions. Any exception from this nested bind propagates
      // out unchanged, and it happens before priceView or any later id is checked.
      ItemCommentListBinding binditemComment = ItemCommentListBinding.bind(itemComment);

      id = R.id.price_view;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Bound right after the lookup, just as item_comment is. A failure inside the title bar's
      // layout stops binding before tv_add_cart and the remaining ids are searched.
      LayoutCommonTitleBarWhiteBinding bindtopTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_ratio;
      TextView tvCommentRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRatio == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_freight_value;
      TextView tvFreightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightValue == null) {
        break missingId;
      }

      id = R.id.tv_goods_details;
      TextView tvGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetails == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_sku_value;
      TextView tvSkuValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_comment;
      View viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_goods_details;
      View viewGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetails == null) {
        break missingId;
      }

      // web_view is the last lookup, so id reaches R.id.web_view only when every earlier entry has
      // been found.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The two nested bindings are passed in place of the raw include views. The cast requires
      // the layout's root to be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ActivityVoucherGoodsDetailsBinding((ConstraintLayout) rootView, banner,
          constraintAddress, constraintBottom, constraintComment, constraintFreight, constraintSku,
          binditemComment, priceView, srlRefresh, bindtopTitle, tvAddCart, tvAddress, tvAddressValue,
          tvBuy, tvCommentNum, tvCommentRatio, tvFreight, tvFreightValue, tvGoodsDetails,
          tvGoodsName, tvIndex, tvSellNum, tvSku, tvSkuValue, view, view1, view2, view3, viewAddress,
          viewComment, viewGoodsDetails, webView);
    }
    // Reached only through a break. getResourceName converts the numeric id into its resource name
    // for the message. Throwing here means no partly bound instance is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
