/*
 * Lists three runtime permissions (coarse location, camera, external storage write), each with a
 * name and description, and lets the user request one by tapping it. A tap first checks the item's
 * permission group through BaseActivity. If that check fails, requestRuntimePermission is called:
 * a grant redraws the list, and a denial opens a dialog that leads to the app's page in system
 * settings. If the check passes, a toast reports that the permission is already on. onResume and a
 * grant both redraw the whole list without changing its data.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.user.settings.adapter.PermissionManagerAdapter
import com.ixvera.xiangdeng.fitness.user.settings.bean.PermissionItem
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityPermissionManagerBinding

class PermissionManagerActivity : BaseActivity<ActivityPermissionManagerBinding>() {
    /**
     * Lazy, so whichever of initRvAndAdapter or onResume touches it first creates it, bound to
     * this activity.
     */
    val mAdapter: PermissionManagerAdapter by lazy {
        PermissionManagerAdapter(this)
    }

    override fun initViewsAndEvents() {
        initTitle("权限设置")
        initRvAndAdapter()
    }

    override fun onClickEvent(view: View?) {
    }

    protected override fun onResume() {
        super.onResume()
        // Redraws every row without replacing the list, so rows are rebound each time the activity
        // comes back, for example from the settings page opened by showPermissionDialog.
        mAdapter.notifyDataSetChanged()
    }

    private fun initRvAndAdapter() {
        getBinding().rv.setLayoutManager(LinearLayoutManager(this))
        getBinding().rv.setAdapter(mAdapter)
        // The data is set once here; getData always returns the same three items.
        mAdapter.setList(getData())
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // permissionGroup is asserted non-null here and checked again with let in
            // performRequestPermission; every item built by getData sets it.
            if (!checkRuntimePermission(this@PermissionManagerActivity, item.permissionGroup!!)) {
                performRequestPermission(item)
            } else {
                ToastUtils.show(this@PermissionManagerActivity, "权限已开启")
            }
        }
    }

    private fun performRequestPermission(item: PermissionItem) {
        item.permissionGroup?.let {
            requestRuntimePermission(this, it, object : BaseActivity.PermissionListener {
                override fun onGranted() {
                    Log.i("TTT", "onGranted " + item.name)
                    mAdapter.notifyDataSetChanged()
                }

                // Any denial, whatever the list of denied permissions, leads to the settings
                // dialog rather than a second request.
                override fun onDenied(deniedPermissionList: ArrayList<String>?) {
                    Log.i("TTT", "onDenied " + item.name)
                    showPermissionDialog(this@PermissionManagerActivity)
                }
            })
        }
    }

    /**
     * Builds a fresh list on each call, with each item holding a one-permission group; the
     * variable item is reassigned to a new PermissionItem before each add, so the three entries
     * are distinct objects.
     */
    private fun getData(): ArrayList<PermissionItem> {
        val list = ArrayList<PermissionItem>()
        var item = PermissionItem()
        item.name = "位置信息"
        item.description = "根据您的位置为您推荐周边的服务"
        item.permissionGroup = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        list.add(item)

        item = PermissionItem()
        item.name = "相机权限"
        item.description = "实现拍照、录视频"
        item.permissionGroup = arrayOf(Manifest.permission.CAMERA)
        list.add(item)
        item = PermissionItem()
        item.name = "存储权限"
        item.description = "用于图片或视频的上传"
        item.permissionGroup = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        list.add(item)

        return list
    }

    companion object {
        /**
         * In the companion object, so it can be called with any context. The positive button
         * closes the dialog and opens the app's details page in system settings; the negative
         * button only closes the dialog.
         */
        fun showPermissionDialog(context: Context) {
            val dialog = AlertDialog.Builder(context).setMessage("请至系统权限中心去打开权限")
                .setPositiveButton(
                    "确定"
                ) { dialog, _ ->
                    dialog.cancel()
                    // The package: URI built from the caller's package name tells
                    // ACTION_APPLICATION_DETAILS_SETTINGS which app's page to open.
                    val packageUri = Uri.parse("package:" + context.packageName)
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        packageUri
                    )
                    context.startActivity(intent)
                }.setNegativeButton(
                    "取消"
                ) { dialog, _ -> dialog.cancel() }.create()
            dialog.show()
        }
    }
}
