// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which no registry
// serves. onGranted gets the granted permissions and whether they are all that was asked for;
// onDenied gets the denied ones and whether any of them may no longer be asked for.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
