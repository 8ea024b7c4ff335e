/*
 * Shows a centered popup with one banner's image. Tapping the image passes the banner's link type,
 * link and title to BannerUtils.goTo. Closing first reports the banner id to the server and then
 * dismisses.
 */
package com.ixvera.xiangdeng.fitness.home.dialog

import android.content.Context

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BannerUtils
import com.ixvera.xiangdeng.fitness.home.HomeBanner2
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.databinding.DialogAppAdBinding
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.lxj.xpopup.core.CenterPopupView

class AppAdDialog(context: Context, val mHomeBanner2: HomeBanner2) : CenterPopupView(context) {

    /**
     * The binding is created lazily from popupImplView, so it must not be read before the popup
     * has its content view; here it is first read in onCreate.
     */
    private val binding: DialogAppAdBinding by lazy { DialogAppAdBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.dialog_app_ad

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivContent.setOnClickListener {
            BannerUtils.goTo(mHomeBanner2.linkType, mHomeBanner2.link, mHomeBanner2.title)
        }
        // The same placeholder resource serves as both the loading image and the error image.
        ImageLoader.loadNetImage(
            context, mHomeBanner2.image, R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut, binding.ivContent
        )

        // This second listener on ivClose replaces the one set above, so every close sends the
        // notify request before dismissing.
        binding.ivClose.setOnClickListener {
            activityNotify(mHomeBanner2.id)
            dismiss()
        }
    }

    /**
     * 关闭时通知后台该广告位
     */
    private fun activityNotify(id: String?) {
        // Both !! throw if no app manager or no current activity is available when the popup
        // closes; the activity becomes the request's context.
        val activity = AppManager.getAppManager()!!.currentActivity()!!
        ProRequest.get(activity).setUrl(BaseRequestApi.getUrl("/app-api/index/banner/notify"))
            .addParam("id", id).build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                }
            })
    }

}
