/*
 * Binds the cart screen's layout, R.layout.activity_voucher_goods_cart, to 23 typed public fields
 * so callers can reach its child views without doing their own lookups. Each inflate overload
 * loads the layout and passes its root to bind. bind resolves every child by id in a fixed order.
 * It either returns an instance with every field filled or throws for the first id it cannot find.
 * All fields are final and set once in the private constructor, so a binding never changes which
 * views it points to.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.label.PriceView;
import com.ixvera.xiangdeng.fitness.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVoucherGoodsCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddCart;

  @NonNull
  public final ConstraintLayout constraintEdit;

  @NonNull
  public final ConstraintLayout constraintSubmit;

  @NonNull
  public final FrameLayout flCh;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupLocation;

  @NonNull
  public final AppCompatImageView iconCartLocation;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final ConstraintLayout topTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way to get an instance, directly or through inflate. bind calls
   * this only after every lookup has succeeded, so callers can read every field without null
   * checks.
   */
  private ActivityVoucherGoodsCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAddCart, @NonNull ConstraintLayout constraintEdit,
      @NonNull ConstraintLayout constraintSubmit, @NonNull FrameLayout flCh,
      @NonNull Group groupLocation, @NonNull AppCompatImageView iconCartLocation,
      @NonNull ImageView imgBack, @NonNull ImageView ivCheck, @NonNull LinearLayout llCheckAll,
      @NonNull PriceView priceView, @NonNull TextView rightTitle, @NonNull FrameLayout rlBack,
      @NonNull RecyclerView rvCart, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull ConstraintLayout topTitle, @NonNull TextView tvAll, @NonNull TextView tvCheckout,
      @NonNull TextView tvDelete, @NonNull TextView tvLocation, @NonNull TextView tvNoData,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.constraintAddCart = constraintAddCart;
    this.constraintEdit = constraintEdit;
    this.constraintSubmit = constraintSubmit;
    this.flCh = flCh;
    this.groupLocation = groupLocation;
    this.iconCartLocation = iconCartLocation;
    this.imgBack = imgBack;
    this.ivCheck = ivCheck;
    this.llCheckAll = llCheckAll;
    this.priceView = priceView;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.rvCart = rvCart;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvAll = tvAll;
    this.tvCheckout = tvCheckout;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvNoData = tvNoData;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same view that bind received, which is the top-level ConstraintLayout of the
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached
   * to any view.
   */
  @NonNull
  public static ActivityVoucherGoodsCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherGoodsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned root
    // equal to the layout's own top view. It still lets parent supply layout parameters. Inflating
    // with true would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_voucher_goods_cart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherGoodsCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block gives a single exit. A failed lookup breaks out with id still holding the
    // id that was being searched, while success returns from inside and never reaches the code
    // after the block. For example, if constraint_add_cart and constraint_edit resolve but
    // constraint_submit does not, the break happens with id equal to R.id.constraint_submit.
    missingId: {
      id = R.id.constraint_add_cart;
      // findChildViewById searches beneath rootView. A match therefore has to be a descendant; the
      // root itself never counts.
      ConstraintLayout constraintAddCart = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddCart == null) {
        break missingId;
      }

      id = R.id.constraint_edit;
      ConstraintLayout constraintEdit = ViewBindings.findChildViewById(rootView, id);
      if (constraintEdit == null) {
        break missingId;
      }

      id = R.id.constraint_submit;
      ConstraintLayout constraintSubmit = ViewBindings.findChildViewById(rootView, id);
      if (constraintSubmit == null) {
        break missingId;
      }

      id = R.id.fl_ch;
      FrameLayout flCh = ViewBindings.findChildViewById(rootView, id);
      if (flCh == null) {
        break missingId;
      }

      id = R.id.group_location;
      Group groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.icon_cart_location;
      AppCompatImageView iconCartLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconCartLocation == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.price_view;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_cart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.top_title;
      ConstraintLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_checkout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout. Any other root type
      // fails here with ClassCastException, after all children have been found.
      return new ActivityVoucherGoodsCartBinding((ConstraintLayout) rootView, constraintAddCart,
          constraintEdit, constraintSubmit, flCh, groupLocation, iconCartLocation, imgBack, ivCheck,
          llCheckAll, priceView, rightTitle, rlBack, rvCart, srlRefresh, topTitle, tvAll,
          tvCheckout, tvDelete, tvLocation, tvNoData, tvPriceTitle, tvTitle, viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message names the missing entry. The method throws instead of returning a partly
    // bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
