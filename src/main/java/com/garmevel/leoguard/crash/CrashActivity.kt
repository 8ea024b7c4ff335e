/*
 * Shows an error text passed in the launch bundle, with buttons to copy it or relaunch the app.
 * getBundleData must run before initViewsAndEvents, because the text view is filled from
 * crashInfo.
 */
package com.garmevel.leoguard.crash

import android.os.Bundle
import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.garmevel.leoguard.R
import com.garmevel.leoguard.databinding.ActivityCrashBinding

class CrashActivity : BaseActivity<ActivityCrashBinding>() {
    private var crashInfo = ""

    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        // If the bundle or its "errorInfo" key is missing, crashInfo is an empty string rather
        // than null, so the view shows nothing.
        crashInfo = bundle?.getString("errorInfo") ?: ""
    }

    override fun initViewsAndEvents() {
        initTitle("报错信息")
        binding.tvCrashInfo.text = crashInfo
        binding.btnCopy.setOnClickListener(this)
        binding.btnRestart.setOnClickListener(this)
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.btn_copy -> {
                // Copies whatever the view currently shows, which is the same text crashInfo held
                // at setup.
                ClipboardUtils.copyText(binding.tvCrashInfo.text.toString())
                showToast("已复制到剪切板")
            }
            R.id.btn_restart -> AppUtils.relaunchApp()
        }
    }
}
