package com.ixvera.xiangdeng.fitness.base

import android.Manifest
import android.app.Activity
import android.os.Build
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup

/**
 * App stores ask that the user is told why before a permission prompt: preShowImgSelect first says
 * what the permissions are for (desc), then asks for the ones not yet granted, and calls back sure()
 * once they all are. Permissions that this Android version doesn't grant at run time (storage on one
 * side of Android 13, media on the other, all-files access) are left out.
 */
object PermissionsHuaWeiUtils {
    interface CallBack {
        fun sure()
    }

    @JvmStatic
    fun preShowImgSelect(activity: Activity, permissions: Array<String>, desc: String?, callBack: CallBack) {
        val needed = permissions.filter { applies(it) }.toTypedArray()
        if (XXPermissions.isGranted(activity, *needed)) {
            callBack.sure()
            return
        }
        XPopup.Builder(activity).asConfirm("权限申请", desc) {
            XXPermissions.with(activity).permission(*needed).request(object : OnPermissionCallback {
                override fun onGranted(granted: MutableList<String>, all: Boolean) {
                    if (all) callBack.sure()
                }
            })
        }.show()
    }

    private fun applies(permission: String): Boolean = when (permission) {
        Manifest.permission.MANAGE_EXTERNAL_STORAGE -> false
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO ->
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        else -> true
    }
}
