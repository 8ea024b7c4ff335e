/*
 * Shows a bottom popup that shares a web page through WXHelper, built from the title, content,
 * share_url and icon passed in. Each share button first checks login through AccountManger against
 * the current activity. Only when that check passes does it send the message and dismiss the
 * popup, so a failed check leaves the popup open. The close button dismisses without sharing.
 */
package com.ixvera.xiangdeng.fitness.course.details

import android.content.Context
import android.text.TextUtils
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.course.R
import com.ixvera.xiangdeng.fitness.course.databinding.DialogCourseShareBinding
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.lxj.xpopup.core.BottomPopupView

class CourseDetailsShareDialog(context: Context, var title: String?, var content: String?, var share_url: String?, var icon: String? = null) :
    BottomPopupView(context) {
    /**
     * Bound lazily to popupImplView, which is inflated from getImplLayoutId, so it is first read
     * in onCreate, after that view exists.
     */
    private val binding by lazy {
        DialogCourseShareBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_course_share;
    }

    override fun onCreate() {
        super.onCreate()

        binding.apply {
            ivClose.setOnClickListener {
                this@CourseDetailsShareDialog.dismiss();
            }
            tvShareWeixin.setOnClickListener {
                if (!AccountManger.instance.checkLogin(AppManager.getAppManager()?.currentActivity())) {
                    return@setOnClickListener
                }
                // A null or empty icon is passed as an empty string. The last argument is 0 here
                // and 1 in the other share handler, which is the only difference between them.
                WXHelper.shareInstance()
                    .sendWebMessage(
                        activity,
                        title,
                        content,
                        if (TextUtils.isEmpty(icon)) "" else icon,
                        share_url,
                        0
                    )
                this@CourseDetailsShareDialog.dismiss()
            }
            tvShareWeixinCirle.setOnClickListener {
                if (!AccountManger.instance.checkLogin(AppManager.getAppManager()?.currentActivity())) {
                    return@setOnClickListener
                }
                WXHelper.shareInstance()
                    .sendWebMessage(
                        activity,
                        title,
                        content,
                        if (TextUtils.isEmpty(icon)) "" else icon,
                        share_url,
                        1
                    )
                this@CourseDetailsShareDialog.dismiss();
            }
        }
    }
}
