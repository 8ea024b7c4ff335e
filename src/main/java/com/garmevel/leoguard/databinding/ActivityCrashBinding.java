/*
 * Binds the crash layout. inflate turns R.layout.activity_crash into views, and bind looks up its
 * two buttons and the crash text view by id. The views are held in final fields next to the
 * LinearLayout root, and bind must succeed for either inflate to return.
 */
package com.garmevel.leoguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmevel.leoguard.R;

public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final TextView tvCrashInfo;

  private ActivityCrashBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy, @NonNull Button btnRestart, @NonNull TextView tvCrashInfo) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnRestart = btnRestart;
    this.tvCrashInfo = tvCrashInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. When a break leaves this block, id therefore names
    // the first view not found, and later ids are not checked.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      Button btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      TextView tvCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityCrashBinding((LinearLayout) rootView, btnCopy, btnRestart, tvCrashInfo);
    }
    // getResourceName gives the full name for the message, in the form package:id/btn_restart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
