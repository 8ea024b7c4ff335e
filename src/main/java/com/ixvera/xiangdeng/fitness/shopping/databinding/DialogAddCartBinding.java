/*
 * Gives typed, final references to the sixteen required views of the dialog_add_cart layout and to
 * its ConstraintLayout root. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up every child by id in a fixed order and stops at the first one absent; otherwise it
 * hands them all to the private constructor. Because bind either returns a complete binding or
 * throws, no field of an instance is ever null, and each instance refers to exactly one inflated
 * tree.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.label.PriceView;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class DialogAddCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as TextView despite its iv prefix, as is ivJian below, so callers get TextView methods
   * on it, not ImageView ones.
   */
  @NonNull
  public final TextView ivJia;

  @NonNull
  public final TextView ivJian;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RadiusImageView rivImg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCartSure;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final PriceView tvPrice;

  @NonNull
  public final TextView tvStock;

  /**
   * Typed as plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View vBg;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private DialogAddCartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ivJia, @NonNull TextView ivJian, @NonNull LinearLayout llNumber,
      @NonNull RadiusImageView rivImg, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAddCart, @NonNull TextView tvBuy, @NonNull TextView tvCartSure,
      @NonNull TextView tvChoose, @NonNull TextView tvExchange, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberTitle, @NonNull PriceView tvPrice, @NonNull TextView tvStock,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.llNumber = llNumber;
    this.rivImg = rivImg;
    this.rvContent = rvContent;
    this.tvAddCart = tvAddCart;
    this.tvBuy = tvBuy;
    this.tvCartSure = tvCartSure;
    this.tvChoose = tvChoose;
    this.tvExchange = tvExchange;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater cannot create layout params for the root, and any
   * layout_ attributes on the root element are dropped until the caller adds it to a container.
   */
  @NonNull
  public static DialogAddCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only supplies layout params. With
    // attachToParent true the parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id names the view that was
    // missing. For example, if tv_price is absent, the thirteen lookups before it succeed, id
    // holds R.id.tv_price, and tv_stock and v_bg are never searched.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      TextView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      TextView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cart_sure;
      TextView tvCartSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSure == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_numberTitle;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PriceView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new DialogAddCartBinding((ConstraintLayout) rootView, ivClose, ivJia, ivJian,
          llNumber, rivImg, rvContent, tvAddCart, tvBuy, tvCartSure, tvChoose, tvExchange,
          tvNumber, tvNumberTitle, tvPrice, tvStock, vBg);
    }
    // getResourceName turns the int id into a package:id/name string, giving a message such as
    // Missing required view with ID: <package>:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
