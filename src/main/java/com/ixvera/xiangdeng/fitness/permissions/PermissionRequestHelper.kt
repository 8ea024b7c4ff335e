/*
 * Wraps XXPermissions requests for the runtime permissions that Bluetooth scanning and connecting
 * need, picks the set by Android version, and turns the library callback into two Kotlin lambdas.
 * The fragment overloads resolve the host activity and the child fragment manager, then forward to
 * the activity versions. showPermissionDeniedDialog opens a hint dialog whose confirm button opens
 * the app's permission settings through XXPermissions.
 */
package com.ixvera.xiangdeng.fitness.permissions

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixvera.xiangdeng.fitness.dialog.DialogHintView

/**
 * The permissions that the watch needs over Bluetooth: nearby devices on Android 12 and later,
 * location before. onDenied gets the refused ones and whether Android will no longer ask.
 */
object PermissionRequestHelper {
    /**
     * Build.VERSION_CODES.S is API 31. A device on API 30, for example, gets the two location
     * permissions instead of BLUETOOTH_SCAN and BLUETOOTH_CONNECT.
     */
    private fun bluetoothPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }

    @JvmStatic
    fun requestBluetoothPermissions(
        activity: FragmentActivity,
        fragmentManager: FragmentManager?,
        onGranted: () -> Unit,
        onDenied: (permissions: List<String>, neverAskAgain: Boolean) -> Unit
    ) {
        XXPermissions.with(activity).permission(*bluetoothPermissions()).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // A partial grant arrives with all false and calls nothing here; the refused
                // permissions are left to the onDenied callback.
                if (all) onGranted()
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                onDenied(permissions, never)
            }
        })
    }

    @JvmStatic
    fun requestBluetoothPermissions(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: (permissions: List<String>, neverAskAgain: Boolean) -> Unit
    ) = requestBluetoothPermissions(fragment.requireActivity(), fragment.childFragmentManager, onGranted, onDenied)

    /**
     * The permissions were refused for good: offers the app's settings page, where the user can
     * still grant them.
     */
    @JvmStatic
    fun showPermissionDeniedDialog(activity: FragmentActivity, fragmentManager: FragmentManager?, permissions: List<String>) {
        DialogHintView.newInstance(activity, "权限提示", "连接手表需要蓝牙（附近的设备）权限，请前往设置开启", "取消", "去设置",
            onConfirmClick = { XXPermissions.startPermissionActivity(activity) })
            .show(fragmentManager ?: activity.supportFragmentManager, "PermissionDenied")
    }

    @JvmStatic
    fun showPermissionDeniedDialog(fragment: Fragment, permissions: List<String>) =
        showPermissionDeniedDialog(fragment.requireActivity(), fragment.childFragmentManager, permissions)

    @JvmStatic
    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
}
