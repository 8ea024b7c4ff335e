// Stand-in for XXPermissions' PermissionFragment (com.hjq.permissions), which no registry serves:
// asks Android for the permissions through the activity's result registry and reports the answer
// to the callback. The notification-listener permission is granted on its settings page instead,
// so for it that page opens and the answer is read on the return.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionFragment {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionFragment() {
    }

    /** The interceptor has only the launch step here, so the answer goes straight to the callback. */
    public static void launch(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        if (permissions.contains(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)) {
            register(activity, new ActivityResultContracts.StartActivityForResult(),
                    result -> report(activity, permissions, Collections.emptyMap(), callback))
                    .launch(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } else {
            register(activity, new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> report(activity, permissions, result, callback))
                    .launch(permissions.toArray(new String[0]));
        }
    }

    /** Registers a one-off launcher that unregisters itself when its answer arrives. */
    static <I, O> ActivityResultLauncher<I> register(Activity activity, ActivityResultContract<I, O> contract,
                                                     ActivityResultCallback<O> callback) {
        List<ActivityResultLauncher<I>> self = new ArrayList<>(1);
        ActivityResultLauncher<I> launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.getAndIncrement(), contract, result -> {
                    self.get(0).unregister();
                    callback.onActivityResult(result);
                });
        self.add(launcher);
        return launcher;
    }

    private static void report(Activity activity, List<String> permissions, Map<String, Boolean> answers,
                               OnPermissionCallback callback) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            Boolean answer = answers.get(permission);
            boolean ok = answer != null ? answer : XXPermissions.isGranted(activity, permission);
            (ok ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        callback.onDenied(denied, XXPermissions.isDoNotAskAgainPermissions(activity, denied));
        if (!granted.isEmpty()) callback.onGranted(granted, false);
    }
}
