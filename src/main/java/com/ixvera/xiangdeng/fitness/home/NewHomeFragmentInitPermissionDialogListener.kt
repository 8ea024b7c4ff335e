/*
 * Permission prompt buttons: left does nothing; right launches the request for allPermissions
 * using the fragment's interceptor, is skipped when that interceptor is null, and passes the
 * callback on even when it is null.
 */
package com.ixvera.xiangdeng.fitness.home

import android.app.Activity

import com.ixvera.xiangdeng.fitness.base.interfaces.IDialogListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment

class NewHomeFragmentInitPermissionDialogListener(private val fragment: NewHomeFragment, private val activity: Activity, private val allPermissions: List<String>, private val callback: OnPermissionCallback?) : IDialogListener {
    override fun leftClick() {

    }

    override fun rightClick() {
        fragment.mPermissionInterceptor?.apply {
            PermissionFragment.launch(activity, allPermissions, this, callback)
        }
    }
}
