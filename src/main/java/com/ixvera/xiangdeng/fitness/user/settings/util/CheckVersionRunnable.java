/*
 * Decides, on whatever thread runs it, whether the installed app is older than the number given
 * through setVersionShow. It then moves to the UI thread to show an update dialog, or, when
 * setToast(true) was called, a toast saying the app is current. Callers build it with from, set
 * the fields through the chained setters and then run it; fields left unset stay null or false,
 * and an unreadable version shows no dialog. Choosing to download hands the URL to the system
 * DownloadManager, and choosing to put it off calls the listener set with setListener.
 */
package com.ixvera.xiangdeng.fitness.user.settings.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.xiangdeng.fitness.BaseRequestApi;

/**
 * 版本检测: compares the server's version code with the installed one. A newer version shows the
 * update dialog, whose "立即更新" downloads the package through the system's DownloadManager
 * under the notification title; a forced update (forceUpdate) can't be dismissed. When there is
 * nothing newer, it says so only if asked to (setToast).
 */
public class CheckVersionRunnable implements Runnable {

    public interface OnEventCallbackListener {
        /** The user put the update off. */
        void noRemindListener();
    }

    private final Activity activity;
    private boolean toast;
    private boolean useCustomDialog;
    private OnEventCallbackListener listener;
    private String downLoadUrl = "";
    private boolean forceUpdate;
    private String updateMsg;
    private String notifyTitle;
    private String serverVersion;
    private String versionShow;

    private CheckVersionRunnable(Activity activity) {
        this.activity = activity;
    }

    public static CheckVersionRunnable from(Activity activity) {
        return new CheckVersionRunnable(activity);
    }

    public CheckVersionRunnable setToast(boolean toast) {
        this.toast = toast;
        return this;
    }

    public CheckVersionRunnable isUseCustomDialog(boolean useCustomDialog) {
        this.useCustomDialog = useCustomDialog;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it is called on the instance apart from the
     * setter chain.
     */
    public void setListener(OnEventCallbackListener listener) {
        this.listener = listener;
    }

    public CheckVersionRunnable setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
        return this;
    }

    public CheckVersionRunnable setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    public CheckVersionRunnable setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
        return this;
    }

    public CheckVersionRunnable setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
        return this;
    }

    public CheckVersionRunnable setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
        return this;
    }

    public CheckVersionRunnable setVersionShow(String versionShow) {
        this.versionShow = versionShow;
        return this;
    }

    @Override
    public void run() {
        // Computed before posting so the lambda only reads a final boolean. For example,
        // versionShow " 105 " parses to 105 and beats an installed 104, while a null or
        // non-numeric versionShow parses to -1 and never counts as newer.
        final boolean newer = parse(versionShow) > installedVersionCode();
        activity.runOnUiThread(() -> {
            // The check happens when the posted code executes, so an activity closed while the
            // check was pending gets no dialog or toast.
            if (activity.isFinishing()) {
                return;
            }
            if (newer) {
                showUpdateDialog();
            } else if (toast) {
                ToastUtils.show(activity, "当前为最新版本!");
            }
        });
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // From Android P the long version code is read, otherwise the int field. Any failure
            // gives 0, so every positive server code then counts as newer.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    private static long parse(String code) {
        try {
            return Long.parseLong(code.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (TextUtils.isEmpty(serverVersion) ? "" : "v" + serverVersion))
                .setMessage(updateMsg)
                .setCancelable(!forceUpdate)
                .setPositiveButton("立即更新", (dialog, which) -> download());
        // A forced update has no put-off button and cannot be cancelled by back or a touch
        // outside, leaving only 立即更新.
        if (!forceUpdate) {
            builder.setNegativeButton("以后再说", (dialog, which) -> {
                if (listener != null) {
                    listener.noRemindListener();
                }
            });
        }
        builder.show();
    }

    private void download() {
        String url = BaseRequestApi.Companion.getImageUrl(downLoadUrl == null ? "" : downLoadUrl);
        // An empty URL from getImageUrl ends here with no download and no toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(notifyTitle)
                .setDescription(updateMsg)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        ToastUtils.show(activity, "正在下载新版本");
    }
}
