/*
 * Builds the about screen by setting the title, showing the title's divider line and filling the
 * version label from the installed package's version name. Tapping the rule label opens a fixed
 * web address through a browser chooser and then closes this screen.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View

import androidx.core.view.isVisible

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    override fun initViewsAndEvents() {
        initTitle("关于我们")
        binding.topTitle.viewLine.isVisible = true
        // getPackageInfo can throw when the package lookup fails, so the catch only logs the error
        // and leaves the label's layout text in place.
        try {
            binding.tvShowEdition.text = "当前版本：${getVersionName()}"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvRule.setOnClickListener {
            openBrowser(this, "https://beian.miit.gov.cn/#/Integrated/index")
        }
    }

    private fun getVersionName(): String {
        val pm = packageManager
        val packInfo: PackageInfo = pm.getPackageInfo(packageName, 0)
        return packInfo.versionName
    }

    private fun openBrowser(context: Context, target: String) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(target)
        // The chooser is launched only when some activity can handle the VIEW intent, so a device
        // without a browser does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.resolveActivity(context.packageManager)
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
            // This screen closes once the chooser is started, so leaving the browser returns to
            // whatever screen was below this one.
            finish()
        }
    }


    override fun onClickEvent(view: View) {

    }
}
