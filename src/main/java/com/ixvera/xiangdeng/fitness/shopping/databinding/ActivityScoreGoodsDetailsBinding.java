/*
 * Binds the views of layout activity_score_goods_details, whose root is a ConstraintLayout, into
 * 26 final fields. These cover a Banner, a SmartRefreshLayout, a PriceView, a WebView, three
 * ConstraintLayout sections, eleven TextViews, six plain Views and two included layouts exposed as
 * nested bindings. inflate produces the root from the layout resource and hands it to bind, and
 * bind can also be applied to an already inflated view. bind resolves ids one after another and
 * throws a NullPointerException naming the first id it cannot find. An instance is only
 * constructed after every lookup has succeeded.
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

public final class ActivityScoreGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner and SmartRefreshLayout come from libraries outside Android, and bind finds them by id
   * like any view. The layout must declare these classes at these ids, or the typed assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout constraintComment;

  @NonNull
  public final ConstraintLayout constraintFreight;

  @NonNull
  public final ConstraintLayout constraintSku;

  /**
   * Nested binding for an included item layout; the include's own id locates its root.
   */
  @NonNull
  public final ItemCommentListBinding itemComment;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvCharge;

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

  /**
   * view through viewGoodsDetails are typed View, so callers must cast if they need a subclass.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewComment;

  @NonNull
  public final View viewGoodsDetails;

  /**
   * The WebView is looked up last, so when several ids are missing the message names an earlier
   * one instead.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters follow the same order as the lookups in bind; the constructor is private, so bind
   * is the only path to an instance.
   */
  private ActivityScoreGoodsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout constraintComment,
      @NonNull ConstraintLayout constraintFreight, @NonNull ConstraintLayout constraintSku,
      @NonNull ItemCommentListBinding itemComment, @NonNull PriceView priceView,
      @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle, @NonNull TextView tvCharge,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCommentRatio,
      @NonNull TextView tvFreight, @NonNull TextView tvFreightValue,
      @NonNull TextView tvGoodsDetails, @NonNull TextView tvGoodsName, @NonNull TextView tvIndex,
      @NonNull TextView tvSellNum, @NonNull TextView tvSku, @NonNull TextView tvSkuValue,
      @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View viewComment, @NonNull View viewGoodsDetails, @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintComment = constraintComment;
    this.constraintFreight = constraintFreight;
    this.constraintSku = constraintSku;
    this.itemComment = itemComment;
    this.priceView = priceView;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvCharge = tvCharge;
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
    this.viewComment = viewComment;
    this.viewGoodsDetails = viewGoodsDetails;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's layout_ attributes get no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent,
    // which keeps bind's input the same in both branches. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_score_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreGoodsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup, so a break exits with id holding the failed one; for
    // example, if price_view is missing, banner through item_comment resolve, the break fires at
    // price_view, and the code after the block reports that resource.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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
      // An include is found as a plain View by its id and only then passed to
      // ItemCommentListBinding.bind; a missing include breaks out before the nested bind runs.
      View itemComment = ViewBindings.findChildViewById(rootView, id);
      if (itemComment == null) {
        break missingId;
      }
      ItemCommentListBinding binding_itemComment = ItemCommentListBinding.bind(itemComment);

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
      // The title bar include follows the same rule: it is located first, then bound.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type; the
      // argument order must match the constructor's parameters.
      return new ActivityScoreGoodsDetailsBinding((ConstraintLayout) rootView, banner,
          constraintComment, constraintFreight, constraintSku, binding_itemComment, priceView,
          srlRefresh, binding_topTitle, tvCharge, tvCommentNum, tvCommentRatio, tvFreight,
          tvFreightValue, tvGoodsDetails, tvGoodsName, tvIndex, tvSellNum, tvSku, tvSkuValue, view,
          view1, view2, view3, viewComment, viewGoodsDetails, webView);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
