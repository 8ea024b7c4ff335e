package com.ixvera.xiangdeng.fitness.watch.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The message push settings of the watch (MePushMessageActivity): the master switch and one switch
 * for each kind of message in TYPES, kept as a string of '1' (on) and '0' (off) in TYPES' order.
 */
public class NotificationManagerUtils {
    /** The kinds of message that can be pushed to the watch; the first is the incoming call. */
    public static final String[] TYPES = {"来电提醒", "短信", "微信", "QQ", "其他应用"};
    private static final String PREFS = "watch_push_message";
    private static final String SWITCH = "switch";
    private static final String STATES = "states";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean getIsSwitch(Context context) {
        return prefs(context).getBoolean(SWITCH, false);
    }

    public static void setIsSwitch(Context context, boolean on) {
        prefs(context).edit().putBoolean(SWITCH, on).apply();
    }

    public static char[] getAllSwitchState(Context context) {
        StringBuilder states = new StringBuilder(prefs(context).getString(STATES, ""));
        while (states.length() < TYPES.length) states.append('1');
        return states.toString().toCharArray();
    }

    public static void setAllSwitchState(Context context, char[] states) {
        prefs(context).edit().putString(STATES, new String(states)).apply();
    }
}
