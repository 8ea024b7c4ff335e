/*
 * Shows the platform customer-service screen. Setup asks ChatPresenter to load the platform
 * detail, and loadDataComplete keeps the result in mChat and fills the picture, phone and time
 * views. The WeChat button hands off to WXHelper whatever was loaded.
 */
package com.ixvera.xiangdeng.fitness.mine.chat

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityChatBinding
import com.ixvera.xiangdeng.fitness.utils.WXHelper

/**
 *  平台客服界面
 */

class ChatActivity : BaseActivity<ActivityChatBinding>(), ChatPresenter.CallBack {
    private val mPresenter: ChatPresenter by lazy { ChatPresenter(this, this) }
    /**
     * Null until loadDataComplete runs, and null again after a failed load.
     */
    private var mChat: Chat? = null
    override fun initViewsAndEvents() {
        initTitle("平台客服")
        mPresenter.loadData()
        binding.tvCall.setOnClickListener {
            // This catches both a blank phone and a tap before data arrives, since a null mChat
            // yields a null phone.
            if (TextUtils.isEmpty(mChat?.phone)) {
                ToastUtils.show(this, "请配置号码")
                return@setOnClickListener
            }
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call.
            val callIntent =  Intent(Intent.ACTION_DIAL)
            val phoneNum: String? = mChat?.phone

            callIntent.data =  Uri.parse("tel:$phoneNum")

            startActivity(callIntent)
        }
        binding.tvWeichat.setOnClickListener {
            WXHelper.shareInstance().toWeChatService(this)
        }
    }

    override fun loadDataComplete(data: Chat?) {
        mChat = data
        ImageLoader.loadNetImage(this, data?.picture, R.mipmap.icon_chat_bg,R.mipmap.icon_chat_bg, binding.ivContent)
        binding.tvPhone.text = if (TextUtils.isEmpty(data?.phone)) "" else data?.phone
        binding.tvTime.text = if (TextUtils.isEmpty(data?.time)) "" else data?.time
    }

    override fun onClickEvent(view: View) {

    }

}
