/*
 * Binds the fragment_star_list layout, whose root is a ConstraintLayout, to eleven typed fields,
 * including two RecyclerViews and a WebView. The inflate methods inflate the layout, optionally
 * attach the root to a parent, and hand it to bind. bind may also be given a tree that was
 * inflated elsewhere. bind resolves each field by its ID in a fixed order and builds the instance
 * only once every view is found. A missing view stops bind with a NullPointerException naming the
 * first absent ID. All fields are final and assigned once in the private constructor.
 */
package com.ixvera.xiangdeng.fitness.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.mine.R;

public final class FragmentStarListBinding implements ViewBinding {
  /**
   * Private; getRoot() is the only way out, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * Bound to recycler_view. The second list below is bound to recycler_view_sku, and the two are
   * told apart only by these IDs.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSku;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after confirming that all eleven views exist. The constructor performs
   * no checks of its own.
   */
  private FragmentStarListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llBottom,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSku,
      @NonNull TextView tvBuy, @NonNull TextView tvFriend, @NonNull TextView tvMembership,
      @NonNull TextView tvRenewal, @NonNull TextView tvTips, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.recyclerViewSku = recyclerViewSku;
    this.tvBuy = tvBuy;
    this.tvFriend = tvFriend;
    this.tvMembership = tvMembership;
    this.tvRenewal = tvRenewal;
    this.tvTips = tvTips;
    this.webView = webView;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, narrowed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout_* attributes then have no parent LayoutParams
    // to apply to until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build LayoutParams only. Attaching is left to the explicit addView so that
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_star_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarListBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. With iv_check present and iv_logo
      // missing, the loop exits after the second lookup, and id still holds R.id.iv_logo.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A distinct ID from recycler_view, so both lists must be present in the layout for bind to
      // succeed.
      id = R.id.recycler_view_sku;
      RecyclerView recyclerViewSku = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSku == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_membership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Binding a different root type throws
      // ClassCastException even after all eleven lookups pass.
      return new FragmentStarListBinding((ConstraintLayout) rootView, ivCheck, ivLogo, llBottom,
          recyclerView, recyclerViewSku, tvBuy, tvFriend, tvMembership, tvRenewal, tvTips, webView);
    }
    // Converts the last tried ID into its package:id/name form for the message, for example one
    // ending in id/web_view when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
