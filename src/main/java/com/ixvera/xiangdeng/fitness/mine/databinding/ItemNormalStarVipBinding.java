/*
 * Holds typed references to the views of the item_normal_star_vip layout, whose outermost view is
 * a FrameLayout. inflate builds the layout and passes its root to bind, which resolves thirteen
 * children by id in declaration order and casts the root for the public root field. If any child
 * is absent, bind stops there and throws with that id's resource name. The private constructor
 * just stores the results, so every field of an instance is non-null.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.mine.R;

public final class ItemNormalStarVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivContentBg;

  @NonNull
  public final AppCompatImageView ivLogo1;

  @NonNull
  public final RadiusImageView ivLogo2;

  /**
   * Same object as rootView: bind assigns it by casting the root, never by an id lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyPlain;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVipDes;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Declared as plain View, so bind accepts any view class under view_bg, and callers must cast
   * for anything beyond View methods.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private; bind is the only way to build an instance, after all thirteen lookups have succeeded.
   */
  private ItemNormalStarVipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivContentBg,
      @NonNull AppCompatImageView ivLogo1, @NonNull RadiusImageView ivLogo2,
      @NonNull FrameLayout root, @NonNull TextView tvGoodsName, @NonNull TextView tvLabel,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyPlain, @NonNull TextView tvNum,
      @NonNull TextView tvVipDes, @NonNull TextView tvVipTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.flContent = flContent;
    this.ivContentBg = ivContentBg;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.root = root;
    this.tvGoodsName = tvGoodsName;
    this.tvLabel = tvLabel;
    this.tvMoney = tvMoney;
    this.tvMoneyPlain = tvMoneyPlain;
    this.tvNum = tvNum;
    this.tvVipDes = tvVipDes;
    this.tvVipTitle = tvVipTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalStarVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container; pass the real parent through the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalStarVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the item root, which is what bind must
    // search; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_normal_star_vip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalStarVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the failed one. For example, if
    // tv_money is absent, fl_bottom through iv_logo2 and then tv_goods_name and tv_label succeed,
    // the root is cast in between, id becomes R.id.tv_money, that lookup returns null, and the
    // code after the block reports tv_money.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      AppCompatImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_logo1;
      AppCompatImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_logo2;
      RadiusImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the first five
      // children are found and before the text views are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_plain;
      TextView tvMoneyPlain = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPlain == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_des;
      TextView tvVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field; it is the same object as root.
      return new ItemNormalStarVipBinding((FrameLayout) rootView, flBottom, flContent, ivContentBg,
          ivLogo1, ivLogo2, root, tvGoodsName, tvLabel, tvMoney, tvMoneyPlain, tvNum, tvVipDes,
          tvVipTitle, viewBg);
    }
    // getResourceName expands the id to "<package>:id/<entry>", so the message names the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
