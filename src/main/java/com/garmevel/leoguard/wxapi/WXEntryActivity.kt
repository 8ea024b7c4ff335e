package com.garmevel.leoguard.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
   private var wxapi: IWXAPI?=null
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so getIntent returns the latest one.
        setIntent(intent);
        // onNewIntent only reaches an existing instance, so onCreate has already set wxapi.
        wxapi!!.handleIntent(intent, this);
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty layout, since this screen only relays SDK callbacks.
        setContentView(ConstraintLayout(this))
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi?.handleIntent(getIntent(),this)
    }

    override fun onReq(baseReq: BaseReq?) {}

    /**
     * A login reply (SendAuth) goes to the login screen when it succeeded, and closes this screen.
     * Type-2 responses close it too; on failure the errCode is logged first.
     */
    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) EventBus.getDefault().post(baseResp)
            finish()
            return
        }
        // type 2: response to a message sent to WeChat
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp.type == 2) finish()
        } else {
            if (baseResp.type == 2) {
                Log.i("WXEntryActivity", ">>>errCode = " + baseResp.errCode)
                finish()
            }
        }
    }

}
