/*
 * Binds the children of the activity_voucher_shopping layout, whose root is a ConstraintLayout, to
 * typed final fields. Both inflate methods pass the root to bind, which looks up eleven child IDs
 * in order and wraps the included title bar in a LayoutTransparentBlackTitleBarBinding. The
 * instance is built only if every lookup succeeds; otherwise bind throws, naming the first ID it
 * could not find.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.xiangdeng.fitness.shopping.R;

public final class ActivityVoucherShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPager;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * ivCompany and ivGoods are typed as plain View, so whatever widget carries these IDs is
   * accepted, and callers get only View methods without a cast.
   */
  @NonNull
  public final View ivCompany;

  @NonNull
  public final View ivGoods;

  /**
   * Holds the included title bar's binding rather than its View.
   */
  @NonNull
  public final LayoutTransparentBlackTitleBarBinding topTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvNum;

  /**
   * No adapter is set here; the caller supplies one before the pager shows pages.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller and passes it non-null references only.
   */
  private ActivityVoucherShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPager, @NonNull ConstraintLayout constraintTop,
      @NonNull View ivCompany, @NonNull View ivGoods,
      @NonNull LayoutTransparentBlackTitleBarBinding topTitle, @NonNull TextView tvCompany,
      @NonNull TextView tvDes, @NonNull TextView tvDetails, @NonNull TextView tvGoods,
      @NonNull TextView tvNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constraintPager = constraintPager;
    this.constraintTop = constraintTop;
    this.ivCompany = ivCompany;
    this.ivGoods = ivGoods;
    this.topTitle = topTitle;
    this.tvCompany = tvCompany;
    this.tvDes = tvDes;
    this.tvDetails = tvDetails;
    this.tvGoods = tvGoods;
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the root detached while the parent, if any, supplies layout parameters;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_voucher_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherShoppingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it holding the failing ID; if
      // constraint_top is missing, the search stops there and view_pager and the rest are never
      // checked.
      id = R.id.constraint_pager;
      ConstraintLayout constraintPager = ViewBindings.findChildViewById(rootView, id);
      if (constraintPager == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_company;
      View ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      View ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Looked up as a plain View and passed to LayoutTransparentBlackTitleBarBinding.bind, whose
      // returned binding is what the field keeps.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutTransparentBlackTitleBarBinding binding_topTitle = LayoutTransparentBlackTitleBarBinding.bind(topTitle);

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view with this ID that is not a ViewPager throws ClassCastException on assignment
      // instead of breaking.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityVoucherShoppingBinding((ConstraintLayout) rootView, constraintPager,
          constraintTop, ivCompany, ivGoods, binding_topTitle, tvCompany, tvDes, tvDetails, tvGoods,
          tvNum, viewPager);
    }
    // getResourceName gives the package:type/entry name, so the message identifies the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
