/*
 * Binds the goods row layout, giving typed access to its image, price view and six text views
 * under a ConstraintLayout root. inflate builds the layout and delegates to bind, which looks up
 * seven children in order and casts the root after the first lookup. The first child not found
 * causes a NullPointerException naming its resource id. root and getRoot refer to the same
 * ConstraintLayout instance.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.label.PriceView;
import com.ixvera.zyyaksik.user.order.R;

/** ViewBinding wrapper for item_order_goods.xml. */
public final class ItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivLogo;

  /**
   * Same instance as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvLeaveFeedback222;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * A PriceView despite the tv prefix. The generic lookup casts to this type, so a view of another
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final PriceView tvPriceView;

  @NonNull
  public final TextView tvQueryLogic;

  private ItemOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivLogo, @NonNull ConstraintLayout root, @NonNull TextView tvAsset,
      @NonNull TextView tvLeaveFeedback222, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull PriceView tvPriceView, @NonNull TextView tvQueryLogic) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.root = root;
    this.tvAsset = tvAsset;
    this.tvLeaveFeedback222 = tvLeaveFeedback222;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPriceView = tvPriceView;
    this.tvQueryLogic = tvQueryLogic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break id names the first missing view in the order
    // below.
    int id;
    missingId: {
      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Cast after ivLogo is found. A missing ivLogo is reported as missing even when the root is
      // not a ConstraintLayout; otherwise this cast throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_leave_feedback222;
      TextView tvLeaveFeedback222 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveFeedback222 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price_view;
      PriceView tvPriceView = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceView == null) {
        break missingId;
      }

      id = R.id.tv_query_logic;
      TextView tvQueryLogic = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryLogic == null) {
        break missingId;
      }

      return new ItemOrderGoodsBinding((ConstraintLayout) rootView, ivLogo, root, tvAsset,
          tvLeaveFeedback222, tvName, tvNum, tvPriceView, tvQueryLogic);
    }
    // Only reached by a break; the full resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
