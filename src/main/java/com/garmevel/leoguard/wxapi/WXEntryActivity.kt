package com.garmevel.leoguard.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
   private var wxapi: IWXAPI?=null
    override fun onNewIntent(intent: Intent?) {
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
     * Only type-2 responses close the screen; on failure the errCode is logged first. Other types
     * leave it open.
     */
    override fun onResp(baseResp: BaseResp) {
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
