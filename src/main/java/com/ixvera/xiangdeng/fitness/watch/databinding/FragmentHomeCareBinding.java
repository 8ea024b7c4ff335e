/*
 * Binds the fragment_home_care layout to six typed child references plus its LinearLayout root.
 * inflate produces the view tree and bind resolves each id in a fixed order, so a caller can keep
 * the binding and reach rvHomeCare, srlRefresh and the other views directly. The only state is the
 * final references set once in the private constructor, so one binding belongs to one inflated
 * tree.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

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

import com.ixvera.xiangdeng.fitness.watch.R;
import com.flyco.tablayout.widget.MsgView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** 关爱首页*/
public final class FragmentHomeCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MsgView msg;

  @NonNull
  public final RecyclerView rvHomeCare;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAddFirend;

  @NonNull
  public final TextView tvNewCare;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private FragmentHomeCareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull MsgView msg, @NonNull RecyclerView rvHomeCare,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAddFirend,
      @NonNull TextView tvNewCare) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.msg = msg;
    this.rvHomeCare = rvHomeCare;
    this.srlRefresh = srlRefresh;
    this.tvAddFirend = tvAddFirend;
    this.tvNewCare = tvNewCare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only when asked. The one-argument inflate
    // passes a null parent with false, which avoids calling addView on null; a null parent with
    // true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_home_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_empty;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id is never matched here.
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.msg;
      MsgView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.rv_home_care;
      RecyclerView rvHomeCare = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeCare == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_addFirend;
      TextView tvAddFirend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFirend == null) {
        break missingId;
      }

      id = R.id.tv_new_care;
      TextView tvNewCare = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCare == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind must be given the root of this layout, not one of its
      // children.
      return new FragmentHomeCareBinding((LinearLayout) rootView, llEmpty, msg, rvHomeCare,
          srlRefresh, tvAddFirend, tvNewCare);
    }
    // If, say, tv_new_care is missing, the five earlier checks pass, id is left at
    // R.id.tv_new_care, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
