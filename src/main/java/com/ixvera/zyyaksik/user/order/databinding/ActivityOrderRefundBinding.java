/*
 * Binds the views of the activity_order_refund layout into final typed fields, so screen code can
 * reach each view without calling findViewById itself. Both inflate methods inflate the layout and
 * then hand the root to bind(). bind() looks up every required child by id in a fixed order and
 * builds the instance only if all of them are found. The first id that is not found ends the
 * lookups and raises a NullPointerException naming that id. The root must be a FrameLayout: it
 * backs both getRoot() and llRoot, and the top_title child is wrapped in its own nested binding.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.label.PriceView;
import com.ixvera.zyyaksik.user.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances are immutable once built: every field is final and set once, in the private
 * constructor. The only way to get one is through bind(), which both inflate overloads end in, so
 * a caller never holds a binding with a null view.
 */
public final class ActivityOrderRefundBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, returned by getRoot(); bind() stores the same
   * object in llRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as RadiusImageView, so the view with id iv_image must be that class or a subclass;
   * otherwise the assignment in bind() fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final RadiusImageView ivImage;

  /**
   * The four status icons and the four step icons below are separate views, each with its own id
   * and its own null check in bind(); nothing in this class links one icon to another.
   */
  @NonNull
  public final ImageView ivRefundStatusFour;

  @NonNull
  public final ImageView ivRefundStatusOne;

  @NonNull
  public final ImageView ivRefundStatusThree;

  @NonNull
  public final ImageView ivRefundStatusTwo;

  @NonNull
  public final ImageView ivRefundStepFour;

  @NonNull
  public final ImageView ivRefundStepOne;

  @NonNull
  public final ImageView ivRefundStepThree;

  @NonNull
  public final ImageView ivRefundStepTwo;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llCompleteTime;

  @NonNull
  public final LinearLayout llRefundAddress;

  @NonNull
  public final LinearLayout llRefundGoods;

  @NonNull
  public final LinearLayout llRefundLogistics;

  @NonNull
  public final LinearLayout llRefundTop;

  /**
   * Not looked up by id: bind() casts the root view itself into this field, so it is the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tcCompleteMoney;

  @NonNull
  public final TextView tcCompleteTime;

  @NonNull
  public final TextView tcCompleteTimeTitle;

  @NonNull
  public final TextView tcCompleteType;

  /**
   * The included title bar, held as a nested binding rather than a plain View, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvCompleteTitle;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvHeavy;

  @NonNull
  public final TextView tvNum;

  /**
   * Like ivImage, this is a custom view type, so the view behind tv_price must really be a
   * PriceView for bind() to succeed.
   */
  @NonNull
  public final PriceView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundApplyTime;

  @NonNull
  public final TextView tvRefundCancel;

  @NonNull
  public final TextView tvRefundContact;

  @NonNull
  public final TextView tvRefundCopyAddress;

  @NonNull
  public final TextView tvRefundCopyOrderSn;

  @NonNull
  public final TextView tvRefundDel;

  @NonNull
  public final TextView tvRefundExplain;

  @NonNull
  public final TextView tvRefundLogistics;

  @NonNull
  public final TextView tvRefundModify;

  @NonNull
  public final TextView tvRefundOrderSn;

  @NonNull
  public final TextView tvRefundOrderSn1;

  @NonNull
  public final TextView tvRefundPost;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundServiceType;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRefundUserAddress;

  @NonNull
  public final TextView tvRefundUserName;

  @NonNull
  public final TextView tvRefundUserPhone;

  @NonNull
  public final TextView tvSeeLogistics;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Takes every view already resolved and non-null. Only bind() calls it, with arguments in
   * exactly this order. Many parameters share the type TextView, so swapping two arguments would
   * still compile but would silently wire a field to the wrong view.
   */
  private ActivityOrderRefundBinding(@NonNull FrameLayout rootView, @NonNull RadiusImageView ivImage,
      @NonNull ImageView ivRefundStatusFour, @NonNull ImageView ivRefundStatusOne,
      @NonNull ImageView ivRefundStatusThree, @NonNull ImageView ivRefundStatusTwo,
      @NonNull ImageView ivRefundStepFour, @NonNull ImageView ivRefundStepOne,
      @NonNull ImageView ivRefundStepThree, @NonNull ImageView ivRefundStepTwo,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llCompleteTime,
      @NonNull LinearLayout llRefundAddress, @NonNull LinearLayout llRefundGoods,
      @NonNull LinearLayout llRefundLogistics, @NonNull LinearLayout llRefundTop,
      @NonNull FrameLayout llRoot, @NonNull RecyclerView rvImg,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tcCompleteMoney,
      @NonNull TextView tcCompleteTime, @NonNull TextView tcCompleteTimeTitle,
      @NonNull TextView tcCompleteType, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvCompleteTitle, @NonNull TextView tvHandle, @NonNull TextView tvHeavy,
      @NonNull TextView tvNum, @NonNull PriceView tvPrice, @NonNull TextView tvReason,
      @NonNull TextView tvRefundApplyTime, @NonNull TextView tvRefundCancel,
      @NonNull TextView tvRefundContact, @NonNull TextView tvRefundCopyAddress,
      @NonNull TextView tvRefundCopyOrderSn, @NonNull TextView tvRefundDel,
      @NonNull TextView tvRefundExplain, @NonNull TextView tvRefundLogistics,
      @NonNull TextView tvRefundModify, @NonNull TextView tvRefundOrderSn,
      @NonNull TextView tvRefundOrderSn1, @NonNull TextView tvRefundPost,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundServiceType,
      @NonNull TextView tvRefundType, @NonNull TextView tvRefundUserAddress,
      @NonNull TextView tvRefundUserName, @NonNull TextView tvRefundUserPhone,
      @NonNull TextView tvSeeLogistics, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    // Plain assignments with no checks; the non-null rule rests entirely on the checks in bind().
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRefundStatusFour = ivRefundStatusFour;
    this.ivRefundStatusOne = ivRefundStatusOne;
    this.ivRefundStatusThree = ivRefundStatusThree;
    this.ivRefundStatusTwo = ivRefundStatusTwo;
    this.ivRefundStepFour = ivRefundStepFour;
    this.ivRefundStepOne = ivRefundStepOne;
    this.ivRefundStepThree = ivRefundStepThree;
    this.ivRefundStepTwo = ivRefundStepTwo;
    this.llComplete = llComplete;
    this.llCompleteTime = llCompleteTime;
    this.llRefundAddress = llRefundAddress;
    this.llRefundGoods = llRefundGoods;
    this.llRefundLogistics = llRefundLogistics;
    this.llRefundTop = llRefundTop;
    this.llRoot = llRoot;
    this.rvImg = rvImg;
    this.smartRefresh = smartRefresh;
    this.tcCompleteMoney = tcCompleteMoney;
    this.tcCompleteTime = tcCompleteTime;
    this.tcCompleteTimeTitle = tcCompleteTimeTitle;
    this.tcCompleteType = tcCompleteType;
    this.topTitle = topTitle;
    this.tvCompleteTitle = tvCompleteTitle;
    this.tvHandle = tvHandle;
    this.tvHeavy = tvHeavy;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvRefundApplyTime = tvRefundApplyTime;
    this.tvRefundCancel = tvRefundCancel;
    this.tvRefundContact = tvRefundContact;
    this.tvRefundCopyAddress = tvRefundCopyAddress;
    this.tvRefundCopyOrderSn = tvRefundCopyOrderSn;
    this.tvRefundDel = tvRefundDel;
    this.tvRefundExplain = tvRefundExplain;
    this.tvRefundLogistics = tvRefundLogistics;
    this.tvRefundModify = tvRefundModify;
    this.tvRefundOrderSn = tvRefundOrderSn;
    this.tvRefundOrderSn1 = tvRefundOrderSn1;
    this.tvRefundPost = tvRefundPost;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundServiceType = tvRefundServiceType;
    this.tvRefundType = tvRefundType;
    this.tvRefundUserAddress = tvRefundUserAddress;
    this.tvRefundUserName = tvRefundUserName;
    this.tvRefundUserPhone = tvRefundUserPhone;
    this.tvSeeLogistics = tvSeeLogistics;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Part of the ViewBinding interface. The return type is narrowed to FrameLayout, so callers get
   * the concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When it is false, a non-null parent still lets the inflater build layout parameters for
   * the root.
   */
  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by hand in the next step, so
    // the returned root is always the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_refund, parent, false);
    if (attachToParent) {
      // The view is attached before any lookups. A missing id therefore throws after the root has
      // already been added to parent.
      parent.addView(root);
    }
    // All id lookups happen in bind(), so inflating and binding an existing view share one set of
    // checks.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of activity_order_refund, or at least a FrameLayout holding
   * every required id. It either returns a fully populated binding or throws; it never returns
   * null and never returns a partial binding.
   */
  @NonNull
  public static ActivityOrderRefundBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the id that was being
    // searched for, and the error after the block can name it.
    int id;
    // Labelled block: every failed check uses break missingId to jump past the return to the error
    // at the end. The only normal exit is the constructor call at its bottom.
    missingId: {
      id = R.id.iv_image;
      // The lookup searches the views beneath rootView, and its generic return type is assigned
      // straight to the declared field type, so no explicit cast appears here.
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The checks run in a fixed order: status icons, step icons, containers, then text views.
      // When several ids are missing, only the first one in this order is reported.
      id = R.id.iv_refund_status_four;
      ImageView ivRefundStatusFour = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStatusFour == null) {
        break missingId;
      }

      id = R.id.iv_refund_status_one;
      ImageView ivRefundStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStatusOne == null) {
        break missingId;
      }

      id = R.id.iv_refund_status_three;
      ImageView ivRefundStatusThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStatusThree == null) {
        break missingId;
      }

      id = R.id.iv_refund_status_two;
      ImageView ivRefundStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStatusTwo == null) {
        break missingId;
      }

      id = R.id.iv_refund_step_four;
      ImageView ivRefundStepFour = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStepFour == null) {
        break missingId;
      }

      id = R.id.iv_refund_step_one;
      ImageView ivRefundStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStepOne == null) {
        break missingId;
      }

      id = R.id.iv_refund_step_three;
      ImageView ivRefundStepThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStepThree == null) {
        break missingId;
      }

      id = R.id.iv_refund_step_two;
      ImageView ivRefundStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundStepTwo == null) {
        break missingId;
      }

      // The six LinearLayout containers go through the same find-then-null-check pattern as the
      // icons above.
      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_complete_time;
      LinearLayout llCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteTime == null) {
        break missingId;
      }

      id = R.id.ll_refund_address;
      LinearLayout llRefundAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRefundAddress == null) {
        break missingId;
      }

      id = R.id.ll_refund_goods;
      LinearLayout llRefundGoods = ViewBindings.findChildViewById(rootView, id);
      if (llRefundGoods == null) {
        break missingId;
      }

      id = R.id.ll_refund_logistics;
      LinearLayout llRefundLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llRefundLogistics == null) {
        break missingId;
      }

      id = R.id.ll_refund_top;
      LinearLayout llRefundTop = ViewBindings.findChildViewById(rootView, id);
      if (llRefundTop == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root is passed in and cannot be
      // absent. If the root is not a FrameLayout, this cast throws a ClassCastException rather
      // than the missing-view error.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The four tc_* text views are checked here, before the nested title bar, and the tv_* views
      // after it.
      id = R.id.tc_complete_money;
      TextView tcCompleteMoney = ViewBindings.findChildViewById(rootView, id);
      if (tcCompleteMoney == null) {
        break missingId;
      }

      id = R.id.tc_complete_time;
      TextView tcCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tcCompleteTime == null) {
        break missingId;
      }

      id = R.id.tc_complete_time_title;
      TextView tcCompleteTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tcCompleteTimeTitle == null) {
        break missingId;
      }

      id = R.id.tc_complete_type;
      TextView tcCompleteType = ViewBindings.findChildViewById(rootView, id);
      if (tcCompleteType == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Fetched as a plain View, because the field stores the nested binding built from this view
      // rather than the view itself.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The nested bind() runs its own lookups inside the title bar, so a child missing there
      // fails inside that call, not through missingId here.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      // The remaining text views follow the same find-then-check pattern, ending with tv_type.
      id = R.id.tv_complete_title;
      TextView tvCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTitle == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_heavy;
      TextView tvHeavy = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavy == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // If a view with this id exists but is not a PriceView, the failure is a ClassCastException
      // here, not the NullPointerException below.
      id = R.id.tv_price;
      PriceView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_apply_time;
      TextView tvRefundApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_cancel;
      TextView tvRefundCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCancel == null) {
        break missingId;
      }

      id = R.id.tv_refund_contact;
      TextView tvRefundContact = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundContact == null) {
        break missingId;
      }

      id = R.id.tv_refund_copy_address;
      TextView tvRefundCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCopyAddress == null) {
        break missingId;
      }

      id = R.id.tv_refund_copy_order_sn;
      TextView tvRefundCopyOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCopyOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_refund_del;
      TextView tvRefundDel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDel == null) {
        break missingId;
      }

      id = R.id.tv_refund_explain;
      TextView tvRefundExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundExplain == null) {
        break missingId;
      }

      id = R.id.tv_refund_logistics;
      TextView tvRefundLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundLogistics == null) {
        break missingId;
      }

      id = R.id.tv_refund_modify;
      TextView tvRefundModify = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundModify == null) {
        break missingId;
      }

      id = R.id.tv_refund_order_sn;
      TextView tvRefundOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderSn == null) {
        break missingId;
      }

      // Looked up separately from tv_refund_order_sn, and both must be present.
      id = R.id.tv_refund_order_sn1;
      TextView tvRefundOrderSn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderSn1 == null) {
        break missingId;
      }

      id = R.id.tv_refund_post;
      TextView tvRefundPost = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPost == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_service_type;
      TextView tvRefundServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundServiceType == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_refund_user_address;
      TextView tvRefundUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_refund_user_name;
      TextView tvRefundUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundUserName == null) {
        break missingId;
      }

      id = R.id.tv_refund_user_phone;
      TextView tvRefundUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundUserPhone == null) {
        break missingId;
      }

      // The last few lookups use the same pattern; any one of them failing still discards every
      // view found so far.
      id = R.id.tv_see_logistics;
      TextView tvSeeLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeLogistics == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Final lookup. If it succeeds, all required views are known to be non-null.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. rootView is passed as the
      // root, and llRoot (the same object) is passed again in its own position.
      return new ActivityOrderRefundBinding((FrameLayout) rootView, ivImage, ivRefundStatusFour,
          ivRefundStatusOne, ivRefundStatusThree, ivRefundStatusTwo, ivRefundStepFour,
          ivRefundStepOne, ivRefundStepThree, ivRefundStepTwo, llComplete, llCompleteTime,
          llRefundAddress, llRefundGoods, llRefundLogistics, llRefundTop, llRoot, rvImg,
          smartRefresh, tcCompleteMoney, tcCompleteTime, tcCompleteTimeTitle, tcCompleteType,
          binding_topTitle, tvCompleteTitle, tvHandle, tvHeavy, tvNum, tvPrice, tvReason,
          tvRefundApplyTime, tvRefundCancel, tvRefundContact, tvRefundCopyAddress,
          tvRefundCopyOrderSn, tvRefundDel, tvRefundExplain, tvRefundLogistics, tvRefundModify,
          tvRefundOrderSn, tvRefundOrderSn1, tvRefundPost, tvRefundReason, tvRefundServiceType,
          tvRefundType, tvRefundUserAddress, tvRefundUserName, tvRefundUserPhone, tvSeeLogistics,
          tvTitle, tvType);
    }
    // Reached only through a break. For example, if tv_refund_post is absent, id still holds
    // R.id.tv_refund_post, and the resource name it resolves to ends in id/tv_refund_post.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name in the message, so a layout that
    // lacks a required view fails at bind time instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
