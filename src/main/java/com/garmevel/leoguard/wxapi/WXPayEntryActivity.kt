/*
 * Receives WeChat payment results: the intent from onCreate or onNewIntent goes to the IWXAPI,
 * which calls back onResp. Success posts PaySuccessEvent(0) on EventBus. errCode -2 and every
 * other code show a toast and write a log line instead. All branches reach finish(), so the screen
 * closes whatever the result.
 */
package com.garmevel.leoguard.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.event.PaySuccessEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {


    private var wxAPI: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // wxAPI is assigned only here, so the !! in onNewIntent relies on onCreate having run
        // first.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxAPI?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        wxAPI!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        Log.e("WXPayEntryActivity", "code=" + baseResp.errCode)
        // Only ERR_OK posts an event, so subscribers hear nothing when the code is -2 or any other
        // failure.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                EventBus.getDefault().post(PaySuccessEvent(0))
                finish()
            }
            -2 -> {
                ToastUtils.showCustom(this, "取消支付")
                Log.e("WXPayEntryActivity", "取消支付")
            }
            else -> {
                ToastUtils.showCustom(this, "支付失败")
                Log.e("WXPayEntryActivity", "支付失败" + baseResp.errStr + " " + baseResp.errCode)
            }
        }
        // Closes the screen after the toast branches; on success, finish() has already been called
        // once.
        finish()
    }
}
