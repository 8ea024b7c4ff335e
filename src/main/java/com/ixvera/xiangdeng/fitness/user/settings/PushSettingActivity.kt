/*
 * Shows and toggles a personalized recommendation switch. The switch image follows the
 * customizationRecommend field of the user info that loadData fetches. A tap posts to a toggle
 * endpoint without sending any state, and on success loadData runs again, so the image shows the
 * value the server returns rather than flipping locally. A failed fetch shows the switch as off,
 * and a failed toggle leaves the image as it was.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.view.View

import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityPushSettingBinding

class PushSettingActivity : BaseActivity<ActivityPushSettingBinding>() {
    override fun initViewsAndEvents() {
        initTitle("个性化推荐设置")
        getBinding().ivSwitch.setOnClickListener { v: View ->
            onClickEvent(
                v
            )
        }
        loadData()
    }

    override fun onClickEvent(view: View?) {
        pushSetting()
    }

    private fun setSwitchStatus(status: Int) {
        // Only a status of 1 shows the open image; 0 or any other value shows the closed one.
        getBinding().ivSwitch.setImageResource(if (status == 1) R.mipmap.ic_switch_open else R.mipmap.ic_switch_close)
    }

    /**
     * 开启/关闭个性化推荐
     */
    private fun pushSetting() {
        // No target state is sent, so the new switch position is whatever the following loadData
        // reads back from the server.
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/biz/user/openRecommend"))
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                public override fun onSuccess(response: MyBaseResponse<Any>) {
                    loadData()
                }

                public override fun onFail(errCode: Int, errMsg: String?) {
                }
            })
    }

    fun loadData() {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
            .addParam("pageNum", "1")
            .addParam("pageSize", 10)
            .build().getAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {
                public override fun onSuccess(response: MyBaseResponse<UserInfo>) {
                    val info = response.data
                    // Missing user data is treated as off (0).
                    val status = if (info != null) info.customizationRecommend else 0
                    setSwitchStatus(status)
                }

                public override fun onFail(errCode: Int, errMsg: String?) {
                    setSwitchStatus(0)
                }
            })
    }
}
