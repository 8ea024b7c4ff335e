/*
 * Center popup that shows a new-user package image loaded from bridalPackage.backgroundImage. The
 * user can close it or tap through to the package's link. Both paths call CallBack.hide before
 * dismissing, so the host learns the popup is gone. Closing also posts the package id to an
 * activity verify endpoint.
 */
package com.ixvera.xiangdeng.fitness.home.dialog

import android.content.Context
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BannerUtils
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.home.BridalPackage
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.databinding.DialogNewUserBinding
import com.lxj.xpopup.core.CenterPopupView

class NewUsersDialog(
    context: Context,
    val bridalPackage: BridalPackage,
   val mCallBack: CallBack
) : CenterPopupView(context) {

    /**
     * Lazy because popupImplView holds the inflated dialog_new_user layout only once the popup is
     * created, and binding is first read in onCreate.
     */
    private val binding: DialogNewUserBinding by lazy {
        DialogNewUserBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user
    }

    override fun onCreate() {
        super.onCreate()

        binding.ivClose.setOnClickListener {
            mCallBack.hide()
            dismiss()
        }
        ImageLoader.loadNetImage(
            context,
            bridalPackage.backgroundImage,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,
            binding.ivContent
        )

        // Close reports the package id to the server, then hides and dismisses without waiting for
        // the response.
        binding.ivClose.setOnClickListener {
            activityVerify(bridalPackage.id)
            mCallBack.hide()
            dismiss()
        }
        binding.ivContent.setOnClickListener {
            mCallBack.hide()
            dismiss()

            // Navigation runs after dismiss and uses the package's linkType, link and title.
            BannerUtils.goTo(bridalPackage.linkType,bridalPackage.link,bridalPackage.title)
        }

    }
    private fun activityVerify(id:String?){
        // Uses the foreground activity as the request context because the popup has only a
        // Context. Either !! throws if no activity is current.
        val currentActivity = AppManager.getAppManager()!!.currentActivity()!!
        ProRequest.get(currentActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/activity/activity/verify"))
            .addParam("id",id)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {

                override fun onSuccess(response: MyBaseResponse<Any>) {
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {

                }
            })
    }
    interface CallBack{
        fun hide()
    }

}
