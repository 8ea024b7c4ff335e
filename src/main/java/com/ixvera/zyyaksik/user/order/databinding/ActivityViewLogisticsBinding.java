/*
 * Binds the activity_view_logistics layout, a LinearLayout root with a RadiusImageView, a
 * RecyclerView and four TextViews. inflate turns the layout into views and calls bind. bind checks
 * the six IDs in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first one it could not find, so a partly bound instance never
 * exists.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.zyyaksik.user.order.R;

public final class ActivityViewLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoData;

  /**
   * Bound from the ID tv_orderId, written in mixed case unlike the other IDs here.
   */
  @NonNull
  public final TextView tvOrderId;

  private ActivityViewLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivHead, @NonNull RecyclerView rvContent, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvNoData, @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rvContent = rvContent;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNoData = tvNoData;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than the parent; attaching is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLogisticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each miss jumps past the return to the error path, with id holding the ID that failed.
    missingId: {
      id = R.id.iv_head;
      RadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_no and tv_no_data are separate IDs, each looked up on its own, and both must exist.
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // Runs only after all six lookups passed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityViewLogisticsBinding((LinearLayout) rootView, ivHead, rvContent, tvName,
          tvNo, tvNoData, tvOrderId);
    }
    // Yields a name of the form package:id/entry, such as one ending in id/tv_orderId, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
