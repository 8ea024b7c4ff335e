/*
 * Permission-denied prompt buttons: left does nothing; right opens the app's permission settings
 * page for the listed permissions from the fragment.
 */
package com.ixvera.xiangdeng.fitness.home

import com.ixvera.xiangdeng.fitness.base.interfaces.IDialogListener
import com.hjq.permissions.XXPermissions

class NewHomeFragmentDeniedDialogListener(private val fragment: NewHomeFragment, private val permissions: List<String>) : IDialogListener {
    override fun leftClick() {

    }

    override fun rightClick() {
        XXPermissions.startPermissionActivity(fragment, permissions)
    }
}
