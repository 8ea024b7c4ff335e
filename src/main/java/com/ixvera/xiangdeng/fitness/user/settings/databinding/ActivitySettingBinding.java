/*
 * Holds typed references to the rows and labels of the activity_setting layout, whose root is a
 * LinearLayout. Callers get an instance from an inflate overload, which builds the tree and passes
 * it to bind, or call bind on a tree they already have. bind looks up 19 children by id in a fixed
 * order. It either passes them all to the private constructor or throws a NullPointerException
 * naming the first id not found. Two ids that begin with tv resolve to LinearLayout containers,
 * not TextViews, so the field types rather than the names show what each reference can do.
 */
package com.ixvera.xiangdeng.fitness.user.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.xiangdeng.fitness.user.settings.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a TextView despite its prefix, so only TextView methods are available on it.
     */
    @NonNull
    public final TextView btOutLogin;

    /**
     * ll_clear_cache and tv_clear_cache are separate lookups, so both ids must be present in the
     * layout.
     */
    @NonNull
    public final LinearLayout llClearCache;

    @NonNull
    public final LinearLayout llUpdates;

    @NonNull
    public final TextView tvAboutUs;

    @NonNull
    public final TextView tvAccountClear;

    @NonNull
    public final TextView tvAccountSecurity;

    @NonNull
    public final TextView tvBlack;

    @NonNull
    public final TextView tvClearCache;

    @NonNull
    public final TextView tvFeedBack;

    @NonNull
    public final TextView tvNotifySetting;

    @NonNull
    public final TextView tvPermissionManage;

    @NonNull
    public final TextView tvPrivacyPolicy;

    /**
     * A LinearLayout despite the tv prefix. bind assigns it with the same type, so the layout's
     * tv_real_name_setting must be a LinearLayout or one of its subclasses.
     */
    @NonNull
    public final LinearLayout tvRealNameSetting;

    /**
     * A separate TextView lookup from tvRealNameSetting; bind requires both ids.
     */
    @NonNull
    public final TextView tvRealNameState;

    @NonNull
    public final TextView tvRecomendSetting;

    @NonNull
    public final TextView tvRegistration;

    @NonNull
    public final TextView tvToUpdate;

    /**
     * Like tvRealNameSetting, a LinearLayout under a tv name; its paired text is the separate
     * tvYangState lookup.
     */
    @NonNull
    public final LinearLayout tvYangSetting;

    @NonNull
    public final TextView tvYangState;

    /**
     * Only stores references; bind has checked all 19 children for null before calling.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btOutLogin,
            @NonNull LinearLayout llClearCache, @NonNull LinearLayout llUpdates,
            @NonNull TextView tvAboutUs, @NonNull TextView tvAccountClear,
            @NonNull TextView tvAccountSecurity, @NonNull TextView tvBlack,
            @NonNull TextView tvClearCache, @NonNull TextView tvFeedBack,
            @NonNull TextView tvNotifySetting, @NonNull TextView tvPermissionManage,
            @NonNull TextView tvPrivacyPolicy, @NonNull LinearLayout tvRealNameSetting,
            @NonNull TextView tvRealNameState, @NonNull TextView tvRecomendSetting,
            @NonNull TextView tvRegistration, @NonNull TextView tvToUpdate,
            @NonNull LinearLayout tvYangSetting, @NonNull TextView tvYangState) {
        this.rootView = rootView;
        this.btOutLogin = btOutLogin;
        this.llClearCache = llClearCache;
        this.llUpdates = llUpdates;
        this.tvAboutUs = tvAboutUs;
        this.tvAccountClear = tvAccountClear;
        this.tvAccountSecurity = tvAccountSecurity;
        this.tvBlack = tvBlack;
        this.tvClearCache = tvClearCache;
        this.tvFeedBack = tvFeedBack;
        this.tvNotifySetting = tvNotifySetting;
        this.tvPermissionManage = tvPermissionManage;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRealNameSetting = tvRealNameSetting;
        this.tvRealNameState = tvRealNameState;
        this.tvRecomendSetting = tvRecomendSetting;
        this.tvRegistration = tvRegistration;
        this.tvToUpdate = tvToUpdate;
        this.tvYangSetting = tvYangSetting;
        this.tvYangState = tvYangState;
    }

    /**
     * Returns the view passed to bind, typed as LinearLayout because bind cast it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root; attachment, if wanted,
        // happens next through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first missing child, so the layout must keep all 19 ids, each with a view class
     * that matches the type declared below.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is set before each search, a break leaves it naming the missing view. For
        // example, if tv_feed_back is absent, the first eight lookups succeed, id ends as
        // R.id.tv_feed_back, and the ten after it are skipped.
        missingId: {
            id = R.id.bt_out_login;
            // findChildViewById returns null when no child of rootView carries the id, and that
            // null is what triggers each break.
            TextView btOutLogin = ViewBindings.findChildViewById(rootView, id);
            if (btOutLogin == null) {
                break missingId;
            }

            id = R.id.ll_clear_cache;
            LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
            if (llClearCache == null) {
                break missingId;
            }

            id = R.id.ll_updates;
            LinearLayout llUpdates = ViewBindings.findChildViewById(rootView, id);
            if (llUpdates == null) {
                break missingId;
            }

            id = R.id.tv_about_us;
            TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutUs == null) {
                break missingId;
            }

            id = R.id.tv_account_clear;
            TextView tvAccountClear = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountClear == null) {
                break missingId;
            }

            id = R.id.tv_account_security;
            TextView tvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountSecurity == null) {
                break missingId;
            }

            id = R.id.tv_black;
            TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvBlack == null) {
                break missingId;
            }

            id = R.id.tv_clear_cache;
            TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
            if (tvClearCache == null) {
                break missingId;
            }

            id = R.id.tv_feed_back;
            TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedBack == null) {
                break missingId;
            }

            id = R.id.tv_notify_setting;
            TextView tvNotifySetting = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifySetting == null) {
                break missingId;
            }

            id = R.id.tv_permission_manage;
            TextView tvPermissionManage = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionManage == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_real_name_setting;
            // Assigned to a LinearLayout variable, so a tv_real_name_setting view of an unrelated
            // class throws ClassCastException here instead of reaching the missing-id message.
            LinearLayout tvRealNameSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvRealNameSetting == null) {
                break missingId;
            }

            id = R.id.tv_real_name_state;
            TextView tvRealNameState = ViewBindings.findChildViewById(rootView, id);
            if (tvRealNameState == null) {
                break missingId;
            }

            id = R.id.tv_recomend_setting;
            TextView tvRecomendSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomendSetting == null) {
                break missingId;
            }

            id = R.id.tv_registration;
            TextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistration == null) {
                break missingId;
            }

            id = R.id.tv_to_update;
            TextView tvToUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvToUpdate == null) {
                break missingId;
            }

            id = R.id.tv_yang_setting;
            LinearLayout tvYangSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvYangSetting == null) {
                break missingId;
            }

            id = R.id.tv_yang_state;
            TextView tvYangState = ViewBindings.findChildViewById(rootView, id);
            if (tvYangState == null) {
                break missingId;
            }

            // The root cast to LinearLayout runs only after all children are found, so a root of
            // the wrong class fails last, with ClassCastException.
            return new ActivitySettingBinding((LinearLayout) rootView, btOutLogin, llClearCache,
                    llUpdates, tvAboutUs, tvAccountClear, tvAccountSecurity, tvBlack, tvClearCache,
                    tvFeedBack, tvNotifySetting, tvPermissionManage, tvPrivacyPolicy,
                    tvRealNameSetting, tvRealNameState, tvRecomendSetting, tvRegistration,
                    tvToUpdate, tvYangSetting, tvYangState);
        }
        // Converts the int id to its full resource name, for example package:id/tv_feed_back in
        // the case traced above, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The label missingId and this local share a name without conflict, because Java keeps
        // labels in their own namespace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
