/*
 * Binds the logistics company layout, whose root is a LinearLayout, to typed fields: an included
 * refresh-list layout, an included transparent black title bar and an EditText. The inflate
 * methods create the tree and delegate to bind. bind resolves the three children by id in turn,
 * wrapping the two included layouts in their own bindings, and throws on the first one not found.
 * Fields are final and set once in the private constructor.
 */
package com.ixvera.zyyaksik.user.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.ixvera.zyyaksik.user.order.R;

public final class ActivityLogisticsCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRecyclerRefreshBinding refresh;

  @NonNull
  public final LayoutTransparentBlackTitleBarBinding topTitle;

  @NonNull
  public final EditText tvContent;

  private ActivityLogisticsCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerRefreshBinding refresh,
      @NonNull LayoutTransparentBlackTitleBarBinding topTitle, @NonNull EditText tvContent) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.topTitle = topTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added to
    // parent afterwards, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.activity_logistics_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, the throw below reports the
    // resource name of whichever view was missing.
    missingId: {
      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      // The refresh child is an included layout, so only its root View is found here and its inner
      // views are bound by LayoutRecyclerRefreshBinding.
      LayoutRecyclerRefreshBinding binding_refresh = LayoutRecyclerRefreshBinding.bind(refresh);

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // This runs only after refresh was found and bound, so a missing title is reported only when
      // refresh is present.
      LayoutTransparentBlackTitleBarBinding binding_topTitle = LayoutTransparentBlackTitleBarBinding.bind(topTitle);

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityLogisticsCompanyBinding((LinearLayout) rootView, binding_refresh,
          binding_topTitle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
