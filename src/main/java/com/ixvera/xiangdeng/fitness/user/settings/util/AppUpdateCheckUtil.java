/*
 * Asks the server for the app version list and, when it returns an entry, hands the details to a
 * CheckVersionRunnable started on a new thread. checkUpdate must be called first, because it
 * creates and stores the runnable that getNetVersionList's success callback later configures. The
 * runnable and the latest UpdateBean are fields of the shared instance, so a later call replaces
 * what an earlier one set.
 */
package com.ixvera.xiangdeng.fitness.user.settings.util;

import android.app.Activity;

import com.alibaba.android.arouter.utils.TextUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.xiangdeng.fitness.BaseRequestApi;
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse;
import com.ixvera.xiangdeng.fitness.user.settings.util.bean.UpdateBean;

import java.util.List;

public class AppUpdateCheckUtil {
    private CheckVersionRunnable runnable;
    public static AppUpdateCheckUtil instance;
    private UpdateBean mUpdate;

    public AppUpdateCheckUtil() {
    }

    /**
     * Creates the shared instance on the first call, checking for null again inside the class lock
     * before creating it.
     */
    public static AppUpdateCheckUtil getInstance() {
        if (instance == null) {
            synchronized (AppUpdateCheckUtil.class) {
                if (instance == null) {
                    instance = new AppUpdateCheckUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 检测升到最新版本
     *
     * @param showToast 是否显示Toast
     */
    public void checkUpdate(final Activity activity, boolean showToast) {

        runnable = CheckVersionRunnable.from(activity)
                .setToast(showToast)
                .isUseCustomDialog(false);

        // The no-remind callback is left empty, so choosing not to be reminded triggers no extra
        // action here.
        runnable.setListener(new CheckVersionRunnable.OnEventCallbackListener() {

            @Override
            public void noRemindListener() {
            }
        });

        getNetVersionList(activity);

    }

    public void getNetVersionList(Activity activity) {
        // Requests the version list endpoint asynchronously; results arrive in the callback below,
        // which uses the activity to show toasts.
        ProRequest.get(activity).setUrl(BaseRequestApi.Companion.getUrl("/app-api/biz/app-version/list")).build().getAsync(true, new ICallback<MyBaseResponse<List<UpdateBean>>>() {
            @Override
            public void onSuccess(MyBaseResponse<List<UpdateBean>> data) {
                // A null response ends silently, while a null list, an empty list or a null first
                // entry shows the server message instead.
                if (data == null) {
                    return;
                }
                if (data.data == null) {
                    ToastUtils.show(activity, data.getMessage());
                    return;
                }
                if (data.data.size() <= 0) {
                    ToastUtils.show(activity, data.getMessage());
                    return;
                }
                // Only the first entry of the list is used, and it is kept in mUpdate.
                mUpdate = data.data.get(0);
                if (mUpdate == null) {
                    ToastUtils.show(activity, data.getMessage());
                    return;
                }
                String downUrl = "";
                if (!TextUtils.isEmpty(mUpdate.getDownloadUrl())) {
                    downUrl = mUpdate.getDownloadUrl();
                }
                // Force update is set when compulsoryUp equals "0", and a missing download URL is
                // passed as an empty string.
                runnable.setDownLoadUrl(downUrl) // 设置下载地址
                        .setForceUpdate(mUpdate.getCompulsoryUp().equals("0")) //设置是否使用强制更新
                        .setUpdateMsg(mUpdate.getUpNotes()) // 设置升级提示框描叙
                        .setNotifyTitle("版本更新") // 设置通知栏通知标题
                        .setServerVersion(mUpdate.getVersionName()) // 设置服务器显示的版本更新
                        .setVersionShow(mUpdate.getVersionCode()); // 设置版本提示
                new Thread(runnable).start();
            }

            @Override
            public void onFail(int code, String msg) {
                // Failures only show the message; the runnable is never started on this path.
                ToastUtils.show(activity, msg);
            }
        });
    }
}
