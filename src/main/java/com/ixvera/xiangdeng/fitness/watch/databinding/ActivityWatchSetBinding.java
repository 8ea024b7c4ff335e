/*
 * Holds typed references to the views of the activity_watch_set layout: a LinearLayout root, a
 * nested title bar binding, seven text views and three plain views. inflate builds the tree and
 * delegates to bind. bind resolves each child by id in a fixed order, binding the title bar first,
 * and returns a complete instance or throws naming the first absent id. Because every field is
 * final and non-null after construction, callers can use them directly without null checks.
 */
package com.ixvera.xiangdeng.fitness.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.xiangdeng.fitness.watch.R;

public final class ActivityWatchSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding included;

  @NonNull
  public final View lineAddressBook;

  /**
   * Keeps the resource id's spelling busindCard, while the text view beside it uses businessCard.
   * Code must use each name exactly as it stands.
   */
  @NonNull
  public final View lineBusindCard;

  @NonNull
  public final TextView tvAddressBook;

  @NonNull
  public final TextView tvBusinessCard;

  @NonNull
  public final TextView tvDisplaySettings;

  @NonNull
  public final TextView tvPhotograph;

  @NonNull
  public final TextView tvRestoreFactorySettings;

  @NonNull
  public final TextView tvThirdPartyServices;

  @NonNull
  public final TextView tvUnitSettings;

  @NonNull
  public final View vDisplaySettings;

  private ActivityWatchSetBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding included, @NonNull View lineAddressBook,
      @NonNull View lineBusindCard, @NonNull TextView tvAddressBook,
      @NonNull TextView tvBusinessCard, @NonNull TextView tvDisplaySettings,
      @NonNull TextView tvPhotograph, @NonNull TextView tvRestoreFactorySettings,
      @NonNull TextView tvThirdPartyServices, @NonNull TextView tvUnitSettings,
      @NonNull View vDisplaySettings) {
    this.rootView = rootView;
    this.included = included;
    this.lineAddressBook = lineAddressBook;
    this.lineBusindCard = lineBusindCard;
    this.tvAddressBook = tvAddressBook;
    this.tvBusinessCard = tvBusinessCard;
    this.tvDisplaySettings = tvDisplaySettings;
    this.tvPhotograph = tvPhotograph;
    this.tvRestoreFactorySettings = tvRestoreFactorySettings;
    this.tvThirdPartyServices = tvThirdPartyServices;
    this.tvUnitSettings = tvUnitSettings;
    this.vDisplaySettings = vDisplaySettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives parent-specific layout params without attaching. The
    // explicit addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchSetBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The title bar is bound before any other lookup, so a fault inside the title bar is
      // reported ahead of a missing child in this layout.
      LayoutCommonTitleBarBinding binding_included = LayoutCommonTitleBarBinding.bind(included);

      // From here on, ids mix snake_case and camelCase, such as line_addressBook. Each lookup must
      // match the resource name exactly.
      id = R.id.line_addressBook;
      View lineAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (lineAddressBook == null) {
        break missingId;
      }

      id = R.id.line_busindCard;
      View lineBusindCard = ViewBindings.findChildViewById(rootView, id);
      if (lineBusindCard == null) {
        break missingId;
      }

      id = R.id.tv_addressBook;
      TextView tvAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBook == null) {
        break missingId;
      }

      id = R.id.tv_businessCard;
      TextView tvBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCard == null) {
        break missingId;
      }

      id = R.id.tv_displaySettings;
      TextView tvDisplaySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplaySettings == null) {
        break missingId;
      }

      id = R.id.tv_photograph;
      TextView tvPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotograph == null) {
        break missingId;
      }

      id = R.id.tv_restoreFactorySettings;
      TextView tvRestoreFactorySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreFactorySettings == null) {
        break missingId;
      }

      id = R.id.tv_thirdPartyServices;
      TextView tvThirdPartyServices = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyServices == null) {
        break missingId;
      }

      id = R.id.tv_unitSettings;
      TextView tvUnitSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSettings == null) {
        break missingId;
      }

      id = R.id.v_displaySettings;
      View vDisplaySettings = ViewBindings.findChildViewById(rootView, id);
      if (vDisplaySettings == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityWatchSetBinding((LinearLayout) rootView, binding_included, lineAddressBook,
          lineBusindCard, tvAddressBook, tvBusinessCard, tvDisplaySettings, tvPhotograph,
          tvRestoreFactorySettings, tvThirdPartyServices, tvUnitSettings, vDisplaySettings);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
