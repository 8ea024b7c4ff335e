/*
 * Shows one on/off switch and keeps its state in the default MMKV store under a per-user key, the
 * user id followed by "_notice_settings". On start, the stored flag picks the switch image, and it
 * is treated as false when no value is stored. Each click reads the flag, writes its inverse and
 * redraws the image from that inverse.
 */
package com.ixvera.xiangdeng.fitness.user.settings.notify

import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.user.settings.NotifyStatus
import com.ixvera.xiangdeng.fitness.user.settings.R
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityNoticeSettingBinding
import com.tencent.mmkv.MMKV

/**
 * des:新消息提醒
 */
class NoticeSettingActivity : BaseActivity<ActivityNoticeSettingBinding>() {

    private var mData: NotifyStatus? = null
    override fun initViewsAndEvents() {
        initTitle("消息通知设置")
        clicks()
        val decodeBool = MMKV.defaultMMKV().decodeBool(AccountManger.getInstance().getUserId()+"_notice_settings",false)
        binding.ivSwitch.setImageResource(if(decodeBool)R.mipmap.ic_switch_open else R.mipmap.ic_switch_close)
    }

    private fun clicks() {
        binding.ivSwitch.setOnClickListener {
            // The flag is read again from storage on every click instead of being kept in a field,
            // so MMKV alone holds the switch state.
            val decodeBool = MMKV.defaultMMKV().decodeBool(AccountManger.getInstance().getUserId()+"_notice_settings",false)
            MMKV.defaultMMKV().encode(AccountManger.getInstance().getUserId()+"_notice_settings",!decodeBool)
            binding.ivSwitch.setImageResource(if(!decodeBool)R.mipmap.ic_switch_open else R.mipmap.ic_switch_close)

        }
    }

    override fun onClickEvent(view: View?) {

    }

}
