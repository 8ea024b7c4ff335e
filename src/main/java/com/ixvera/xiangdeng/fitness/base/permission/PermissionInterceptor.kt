package com.ixvera.xiangdeng.fitness.base.permission

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.PermissionFragment
import com.lxj.xpopup.XPopup

/**
 * 权限申请拦截器: before the system prompt, says why the permissions are needed; on confirm asks for
 * them. (QRCodeScanActivity keeps its own, worded for the camera.)
 */
class PermissionInterceptor @JvmOverloads constructor(private val message: String = "请授予所需权限，以使用该功能") :
    OnPermissionInterceptor {
    override fun launchPermissionRequest(activity: Activity, allPermissions: MutableList<String>, callback: OnPermissionCallback) {
        XPopup.Builder(activity).asConfirm("提示", message) {
            PermissionFragment.launch(activity, allPermissions, this, callback)
        }.show()
    }
}
