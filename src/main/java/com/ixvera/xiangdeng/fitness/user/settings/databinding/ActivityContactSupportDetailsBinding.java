/*
 * Binds the activity_contact_support_details layout, whose root is a ConstraintLayout, to typed
 * fields. inflate creates the view tree and passes its root to bind. bind looks up four required
 * children in a fixed order, nests the included title bar in its own binding, and fails fast on
 * the first id it cannot find. The instance is built only after all lookups succeed.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.xiangdeng.fitness.user.settings.R;

public final class ActivityContactSupportDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  /**
   * Despite the tv prefix this field is a WebView, not a TextView; callers must use WebView
   * methods on it.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes references only after each has been checked
   * for null.
   */
  private ActivityContactSupportDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFacebook, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull WebView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFacebook = llFacebook;
    this.topTitle = topTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens in the next step so that bind
    // always gets the inflated root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_support_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSupportDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break reports exactly the child that failed. For
    // example, if ll_facebook is present but top_title is absent, the message names top_title.
    missingId: {
      id = R.id.ll_facebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Nested binding for the included title bar, built from the raw View the lookup returned.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_content;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityContactSupportDetailsBinding((ConstraintLayout) rootView, llFacebook,
          binding_topTitle, tvContent, tvTitle);
    }
    // Converts the last id tried into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
