/*
 * Watches phone call state and, when a call rings, posts a PhoneBean to the default EventBus,
 * using the caller's contact name or the number itself if no name is found. One shared instance is
 * built lazily and keeps the first Context it is given. Each change checks a stored master switch
 * and whether this package is an enabled notification listener. It then reloads the per-type
 * switch characters and handles only ringing, and only while no sync runs.
 */
package com.ixvera.xiangdeng.fitness.watch.service;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixvera.xiangdeng.fitness.watch.app.WatchApplication;
import com.ixvera.xiangdeng.fitness.watch.bean.PhoneBean;
import com.ixvera.xiangdeng.fitness.watch.utils.NotificationManagerUtils;
import com.ixvera.xiangdeng.fitness.watch.utils.PhoneUtils;

import org.greenrobot.eventbus.EventBus;

public class MPhoneStateListener extends PhoneStateListener {

    public static final String TAG = "MPhoneStateListener";
    private final Context context;
    private static MPhoneStateListener listener;
    private char[] mPushMessageData;

    /**
     * Later calls ignore their context argument and return the instance built on the first call.
     */
    public static MPhoneStateListener getInstance(Context context) {
        if (listener == null) {
            listener = new MPhoneStateListener(context);
        }
        return listener;
    }

    private MPhoneStateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        if (!NotificationManagerUtils.getIsSwitch(context)) {
            return;
        }
        if (!isNotificationEnable(context)) {
            return;
        }

        // Reread on every state change, so switch edits take effect without recreating the
        // listener. Index 0 gates incoming-call alerts.
        mPushMessageData = NotificationManagerUtils.getAllSwitchState(context);
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                if (!WatchApplication.Companion.isSyncing() && mPushMessageData[0] == '1') {
                    // With a null number nothing is posted.
                    if (incomingNumber != null) {
                        try {
                            String contactName = PhoneUtils.getContactNameFromPhoneNum(context, incomingNumber);
                            // A null or empty lookup result falls back to the number as the
                            // display name.
                            if (contactName != null && !contactName.isEmpty()) {
                                EventBus.getDefault().post(new PhoneBean(contactName, incomingNumber, "监听接收到电话"));
                            } else {
                                EventBus.getDefault().post(new PhoneBean(incomingNumber, incomingNumber, "监听接收到电话"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 判断是否开启通知
     */
    public static boolean isNotificationEnable(Context context) {
        // Reads the colon-separated list of enabled listener components. The result is true if any
        // entry's package equals this app's, and false when the setting is null or empty.
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        String pkgName = context.getPackageName();
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (String name : names) {
                // Entries that cannot be parsed come back as null and are skipped.
                final ComponentName cn = ComponentName.unflattenFromString(name);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
