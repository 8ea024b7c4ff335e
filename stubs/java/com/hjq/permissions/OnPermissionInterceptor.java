// Stand-in for XXPermissions' OnPermissionInterceptor (com.hjq.permissions), which no registry
// serves: the step before the system is asked; by default it asks at once.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }
}
