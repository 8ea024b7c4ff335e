// Stand-in for XXPermissions' OnPermissionPageCallback (com.hjq.permissions), which no registry
// serves: told, on the return from the settings page, whether the permissions are now granted.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
