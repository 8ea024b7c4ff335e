/*
 * Gives typed access to the views of the activity_shopping_health layout: a Banner, a LinearLayout
 * and a ConstraintLayout, an EditText, an AttachButton, a RecyclerView, a TextView, a ViewPager
 * and the included white title bar. The inflate overloads create the layout and hand its root to
 * bind. bind resolves nine children by ID in a fixed order, wraps the title bar in its own
 * binding, and calls the private constructor only when every lookup has succeeded. References are
 * final, so one binding serves for as long as its root is in use.
 */
package com.ixvera.xiangdeng.fitness.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.xiangdeng.fitness.base.AttachButton;
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.shopping.R;
import com.youth.banner.Banner;

public final class ActivityShoppingHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner from the com.youth.banner library; the view with ID banner must be of that class, or
   * the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout constraintSearch;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etContent;

  /**
   * Declared as the project's AttachButton, so the view under iv_release must be that class for
   * bind to succeed.
   */
  @NonNull
  public final AttachButton ivRelease;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding of the included white title bar, created in bind from the view with ID
   * top_title.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that only bind, after all nine lookups have passed, can create an instance; the
   * arguments are stored without checks.
   */
  private ActivityShoppingHealthBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout constraintSearch, @NonNull ConstraintLayout constraintTop,
      @NonNull EditText etContent, @NonNull AttachButton ivRelease,
      @NonNull RecyclerView recyclerView, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintSearch = constraintSearch;
    this.constraintTop = constraintTop;
    this.etContent = etContent;
    this.ivRelease = ivRelease;
    this.recyclerView = recyclerView;
    this.topTitle = topTitle;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static ActivityShoppingHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. If attachToParent is true, it
   * must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityShoppingHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shopping_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is banner, constraint_search, constraint_top, et_content, iv_release,
   * recycler_view, top_title, tv_search, view_pager, and the first one that fails is reported. The
   * root must be a ConstraintLayout, because the final cast requires it.
   */
  @NonNull
  public static ActivityShoppingHealthBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraint_search;
      LinearLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_release;
      AttachButton ivRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The title bar view is bound as soon as it is found, before tv_search and view_pager are
      // sought.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityShoppingHealthBinding((ConstraintLayout) rootView, banner,
          constraintSearch, constraintTop, etContent, ivRelease, recyclerView, binding_topTitle,
          tvSearch, viewPager);
    }
    // id still holds the last attempted ID; its resource name, such as one ending in
    // id/et_content, forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
