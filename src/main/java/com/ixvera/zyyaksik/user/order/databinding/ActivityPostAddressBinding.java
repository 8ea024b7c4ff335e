/*
 * Holds typed references to the eleven views of the activity_post_address layout, whose root must
 * be a LinearLayout. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up each view by ID in a fixed order and returns a binding only when all of
 * them are found; the first absent ID ends it with a NullPointerException that names the view. An
 * instance's fields never change after construction, and getRoot hands back the inflated root.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout;
import com.ixvera.xiangdeng.fitness.label.PriceView;
import com.ixvera.zyyaksik.user.order.R;

public final class ActivityPostAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edLogisticsOrderSn;

  @NonNull
  public final EditText edRefundContactPhone;

  @NonNull
  public final EditText edRefundDesc;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final BGASortableNinePhotoLayout ivSelect;

  @NonNull
  public final TextView tvHeavy;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final PriceView tvPrice;

  @NonNull
  public final TextView tvRefundLogisticsCompany;

  @NonNull
  public final TextView tvRefundMailSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * by then.
   */
  private ActivityPostAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edLogisticsOrderSn, @NonNull EditText edRefundContactPhone,
      @NonNull EditText edRefundDesc, @NonNull RadiusImageView ivImage,
      @NonNull BGASortableNinePhotoLayout ivSelect, @NonNull TextView tvHeavy,
      @NonNull TextView tvNum, @NonNull PriceView tvPrice,
      @NonNull TextView tvRefundLogisticsCompany, @NonNull TextView tvRefundMailSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edLogisticsOrderSn = edLogisticsOrderSn;
    this.edRefundContactPhone = edRefundContactPhone;
    this.edRefundDesc = edRefundDesc;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvHeavy = tvHeavy;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRefundLogisticsCompany = tvRefundLogisticsCompany;
    this.tvRefundMailSubmit = tvRefundMailSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so LayoutInflater returns the layout's own root rather
    // than the parent, which is what bind needs; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_post_address, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The labeled block gives every failed lookup one shared error path below, with id still
    // holding the ID that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss: if iv_image and tv_title were both
      // absent, id would be iv_image on exit and only that name would be reported.
      id = R.id.ed_logistics_order_sn;
      EditText edLogisticsOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (edLogisticsOrderSn == null) {
        break missingId;
      }

      id = R.id.ed_refund_contact_phone;
      EditText edRefundContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (edRefundContactPhone == null) {
        break missingId;
      }

      id = R.id.ed_refund_desc;
      EditText edRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (edRefundDesc == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      BGASortableNinePhotoLayout ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.tv_price;
      // The variable's type decides the cast, so a view with this ID but of another class fails
      // with a ClassCastException, not the missing-view error.
      PriceView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_logistics_company;
      TextView tvRefundLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tv_refund_mail_submit;
      TextView tvRefundMailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMailSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPostAddressBinding((LinearLayout) rootView, edLogisticsOrderSn,
          edRefundContactPhone, edRefundDesc, ivImage, ivSelect, tvHeavy, tvNum, tvPrice,
          tvRefundLogisticsCompany, tvRefundMailSubmit, tvTitle);
    }
    // Turns the numeric ID into a name of the form package:id/entry, such as one ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
