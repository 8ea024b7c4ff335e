/*
 * A started, unbound service that puts itself in the foreground with an ongoing low-importance
 * notification as soon as it is created. If READ_PHONE_STATE is granted at that moment, it also
 * registers the MPhoneStateListener instance for call-state changes through TelephonyManager.
 * onDestroy unregisters it again. START_STICKY asks the system to recreate the service after
 * killing it, which runs onCreate, and so the foreground start and permission check, again.
 */
package com.ixvera.xiangdeng.fitness.watch.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.ixvera.xiangdeng.fitness.watch.R

/**
 * Keeps the app running in the foreground while the watch is linked (the dashboard starts it once
 * the Bluetooth permissions are granted), and listens for incoming calls for the watch's message
 * push (MPhoneStateListener) while it may read the phone state.
 */
class MyBleService : Service() {
    /**
     * Set only when the permission check in onCreate passes. Otherwise it stays null and
     * onDestroy's unregistering does nothing.
     */
    private var telephony: TelephonyManager? = null

    override fun onCreate() {
        super.onCreate()
        // Called first, before any other work, to meet the deadline Android 8+ sets for a service
        // started with startForegroundService to enter the foreground.
        startForeground(NOTIFICATION_ID, notification())
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Registration uses LISTEN_CALL_STATE, so the listener gets call-state callbacks only,
            // not other telephony events.
            telephony = getSystemService(TELEPHONY_SERVICE) as TelephonyManager?
            telephony?.listen(MPhoneStateListener.getInstance(applicationContext), PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    /**
     * START_STICKY: after the process is killed the system may restart the service with a null
     * intent. The intent is ignored here, so that case behaves like any start.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    /**
     * Returning null refuses binding; the service runs only through start requests.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // LISTEN_NONE removes the registration only if getInstance returns the same listener
        // object that onCreate registered.
        telephony?.listen(MPhoneStateListener.getInstance(applicationContext), PhoneStateListener.LISTEN_NONE)
        super.onDestroy()
    }

    private fun notification(): Notification {
        // Notification channels exist from API 26. Creating a channel whose id already exists does
        // not add a second one, so this can run on every create.
        if (Build.VERSION.SDK_INT >= 26) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL, "手表连接", NotificationManager.IMPORTANCE_LOW))
        }
        // The builder takes the channel id even below API 26, where it is ignored. setOngoing
        // keeps the notification from being swiped away while the service runs.
        return NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("手表连接服务")
            .setContentText("保持与手表的连接")
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val CHANNEL = "watch_ble"
        /**
         * Passed to startForeground, which does not accept an id of 0.
         */
        private const val NOTIFICATION_ID = 1001
    }
}
