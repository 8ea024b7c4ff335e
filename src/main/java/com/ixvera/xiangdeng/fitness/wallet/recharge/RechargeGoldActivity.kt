/*
 * Runs the coin top-up screen. loadGoldList fills RechargeGoldAdapter with templates and
 * preselects the first. The recharge button posts the selected template's id with the chosen
 * channel. The reply's displayContent goes to WeChat through weiXinPayComplete or to Alipay
 * through aliPayComplete, whose result returns via mHandler. The button stays disabled while a
 * request is in flight, and the screen closes on Alipay status "9000" or on an event reaching
 * payWxSuccess.
 */
package com.ixvera.xiangdeng.fitness.wallet.recharge

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.PayResult
import com.ixvera.xiangdeng.fitness.base.event.PaySuccessEvent
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.gold.R
import com.ixvera.xiangdeng.fitness.gold.WxPay
import com.ixvera.xiangdeng.fitness.gold.databinding.ActivityRechargeGoldBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe

class RechargeGoldActivity : BaseActivity<ActivityRechargeGoldBinding>() {
    private var rechargeAdapter = RechargeGoldAdapter()
    /**
     * 1 sends "wx_app"; any other value sends "alipay_app" when the request is built.
     */
    private var type = 1
    /**
     * Message.what code that marks Alipay results posted to mHandler.
     */
    private val ZFBPAY = 2

    override fun initViewsAndEvents() {
        initTitle("充值")
        binding.recycler.adapter = rechargeAdapter
        // Clears every item, marks the tapped one and rebinds all rows, because both the old and
        // the new selection change.
        rechargeAdapter.setOnItemClickListener { adapter, view, position ->
            val data = rechargeAdapter.getItem(position)
            for (mo in rechargeAdapter.data) {
                mo.isSelect = false
            }
            data.isSelect = true
            rechargeAdapter.notifyItemRangeChanged(0, rechargeAdapter.itemCount)
        }
        binding.llWx.setOnClickListener {
            type = 1
            binding.ivWx.setImageResource(R.mipmap.check_box_selected)
            binding.ivZfb.setImageResource(R.mipmap.ic_check_unselect_gray)
        }
        binding.llZfb.setOnClickListener {
            type = 2
            binding.ivZfb.setImageResource(R.mipmap.check_box_selected)
            binding.ivWx.setImageResource(R.mipmap.ic_check_unselect_gray)
        }
        // Sends the first selected template's id; with none selected, templateId is sent empty.
        // Disabling the button blocks repeat taps until a callback in recharge enables it again.
        binding.tvRecharge.setOnClickListener {
            var money = ""
            var templateId = ""
            for (mo in rechargeAdapter.data) {
                if (mo.isSelect) {
                    money = mo.price
                    templateId = mo.id
                    break
                }
            }
            binding.tvRecharge.isEnabled = false
            recharge(templateId)
        }
        loadGoldList()
    }

    override fun onClickEvent(view: View) {

    }

    /**
     * Bound to the main looper at construction, so the result is handled on the UI thread. Only
     * status "9000" closes the screen; any other status shows a failure toast.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == ZFBPAY) {
                val res = msg.obj as Map<String?, String?>
                val resAlipay = PayResult(res)
                val resultStatus = resAlipay.resultStatus
                if (TextUtils.equals(resultStatus, "9000")) {
                    Log.e("api2", "PaySuccessEvent")
                    finish()
                } else {
                    Toast.makeText(
                        this@RechargeGoldActivity,
                        "支付失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * payType is fixed from type at send time, but onSuccess reads type again when the reply
     * arrives to pick the SDK. Success, server-rejected and failed replies all re-enable the
     * button.
     */
    private fun recharge(templateId: String) {
        val mActivity = this.mActivity ?: return
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/coin/recharge"))
            .addParam("payType", if (type == 1) "wx_app" else "alipay_app")
            .addParam("templateId", templateId)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<HashMap<String?, Any?>?>> {
                override fun onSuccess(response: MyBaseResponse<HashMap<String?, Any?>?>) {
                    this@RechargeGoldActivity.binding.tvRecharge.isEnabled = true
                    if (response.isSucc) {
                        val data = response.data?.get("displayContent") as String?
                        if (!data.isNullOrEmpty()) {
                            if (type == 1) {
                                weiXinPayComplete(JSON.parseObject(data, WxPay::class.java))
                            } else {
                                aliPayComplete(data)
                            }
                        }
                    } else {
                        this@RechargeGoldActivity.binding.tvRecharge.isEnabled = true
                    }
                }

                // Shows the server message, or the failure text when the message is null or empty.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    this@RechargeGoldActivity.binding.tvRecharge.isEnabled = true
                    Toast.makeText(
                        this@RechargeGoldActivity,
                        if (errorMsg.isNullOrEmpty()) "支付失败" else errorMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on a new thread and posts its result map to
     * mHandler under ZFBPAY.
     */
    private fun aliPayComplete(data: String?) {
        data ?: return
        Thread(Runnable {
            val alipay = PayTask(this@RechargeGoldActivity)
            val result: Map<String, String> = alipay.payV2(data, true)
            val msg = Message()
            msg.what = ZFBPAY
            msg.obj = result
            mHandler.sendMessage(msg)
        }).start()
    }

    /**
     * packageValue falls back to packageStr when empty, and timeStamp becomes "null" if data or
     * its timestamp is null. It only sends the request; the screen closes only through
     * payWxSuccess.
     */
    private fun weiXinPayComplete(data: WxPay?) {
        val wxApi = WXAPIFactory.createWXAPI(this, null)
        wxApi.registerApp(data?.appid)
        val payReq = PayReq()
        payReq.appId = data?.appid
        payReq.partnerId = data?.partnerid
        payReq.prepayId = data?.prepayid
        payReq.packageValue =
            if (TextUtils.isEmpty(data?.packageValue)) data?.packageStr else data?.packageValue
        payReq.nonceStr = data?.noncestr
        payReq.timeStamp = data?.timestamp.toString() + ""
        payReq.sign = data?.sign
        wxApi.sendReq(payReq)
    }

    /**
     * Closes the screen for any non-null event, whichever channel was used.
     */
    @Subscribe
    fun payWxSuccess(event: PaySuccessEvent?) {
        Log.e("api2", "PaySuccessEvent")
        if (event != null) {
            finish()
        }
    }

    /**
     * Requests page 1 with pageSize 10 for the current user. On a non-empty reply, the first
     * template is marked before setList so it renders checked. Failures and empty replies leave
     * the list unchanged.
     */
    private fun loadGoldList() {
        val mActivity = this.mActivity ?: return
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/coin/template/list"))
            .addParam("pageNum", 1)
            .addParam("pageSize", 10)
            .addParam("userId", AccountManger.getInstance().userId)
            .build()
            .getAsync(
                true,
                object : ICallback<MyBaseResponse<List<RechargeGoldData>?>> {
                    override fun onSuccess(response: MyBaseResponse<List<RechargeGoldData>?>) {
                        if (response.isSucc
                            && !response.data.isNullOrEmpty()
                        ) {
                            response.data?.get(0)?.isSelect = true
                            rechargeAdapter.setList(response.data)
                        }
                    }
                    override fun onFail(errorCode: Int, errorMsg: String?) {

                    }
                })
    }
}
