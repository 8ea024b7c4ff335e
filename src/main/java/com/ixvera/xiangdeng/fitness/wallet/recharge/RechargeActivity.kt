/*
 * Runs a wallet top-up screen. It loads amount templates into a RechargeAdapter list and keeps the
 * amount input in step with the chosen template. The recharge button posts the amount and the
 * payment channel to the server. The reply's displayContent goes either to the WeChat SDK as a
 * PayReq or to Alipay's PayTask on a worker thread, whose result returns through mHandler. The
 * screen closes on Alipay status "9000" or when payWxSuccess gets an event.
 */
package com.ixvera.xiangdeng.fitness.wallet.recharge

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.ixvera.base.utils.StringUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.PayResult
import com.ixvera.xiangdeng.fitness.base.event.PaySuccessEvent
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.RechargeData
import com.ixvera.xiangdeng.fitness.wallet.WxPay
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityRechargeBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe

class RechargeActivity :BaseActivity<ActivityRechargeBinding>() {

    private var rechargeAdapter:RechargeAdapter = RechargeAdapter()
    /**
     * Payment channel set by the two rows, and only ever 1 or 2: 1 sends "wx_app", 2 sends
     * "alipay_app". It starts at 1, so WeChat is used until the Alipay row is tapped.
     */
    private var type = 1
    /**
     * Message.what code that marks Alipay results posted to mHandler.
     */
    private val ZFBPAY = 2

    override fun initViewsAndEvents() {
        initTitle("充值")
        binding.recycler.adapter = rechargeAdapter
        // Keeps a single selection: every item is cleared, the tapped one is marked and its price
        // is copied into the input. Picking 100.00 after 50.00 leaves only the second marked and
        // the field showing 100.00.
        rechargeAdapter.setOnItemClickListener { adapter, view, position ->
            val data = rechargeAdapter.getItem(position)
            for (mo in rechargeAdapter.data) {
                mo.isSelect = false
            }
            data.isSelect = true
            binding.etInput.setText(data.price)
            rechargeAdapter.notifyDataSetChanged()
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
        // Typed text wins, and the selected template's price is used only when the field is empty.
        // Editing the field to 30 after picking 50 charges 30.
        binding.tvRecharge.setOnClickListener {
            var money = binding.etInput.text.toString()
            if (StringUtils.isEmpty(money)) {
                for (mo in rechargeAdapter.data) {
                    if (mo.isSelect == true) {
                        money = mo.price
                        break
                    }
                }
            }
            when (type) {
                1 -> recharge(money,"wx_app")
                2 -> recharge(money,"alipay_app")
            }
        }
        loadData()
    }

    override fun onClickEvent(view: View) {

    }

    /**
     * The no-argument Handler is built during activity construction, so it binds to the main
     * looper, and finish and Toast run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == ZFBPAY) {
                val res = msg.obj as Map<String?, String?>
                val resAlipay = PayResult(res)
                val resultStatus = resAlipay.resultStatus
                // Only status "9000" closes the screen. Any other status shows a failure toast and
                // leaves the screen open.
                if (TextUtils.equals(resultStatus, "9000")) {
                    finish()
                } else {
                    Toast.makeText(
                        this@RechargeActivity,
                        "支付失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * On a non-empty reply, preselects the first template and puts its price in the input, so the
     * screen opens with an amount ready. Failures and empty replies change nothing.
     */
    private fun loadData(){
        val mActivity= this.mActivity ?: return
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/balance/template/list"))
            .build()
            .getAsync(
                true,
                object : ICallback<MyBaseResponse<List<RechargeData>?>> {
                    override fun onSuccess(response: MyBaseResponse<List<RechargeData>?>) {
                        if (response.isSucc
                            && !response.data.isNullOrEmpty()
                        ) {
                            if (response.data?.get(0) != null) {
                                binding.etInput.setText(
                                    response.data?.get(0)?.price
                                )
                            }
                            response.data?.get(0)?.isSelect=true
                            rechargeAdapter.setList(response.data)

                        }
                    }
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                    }
                })
    }

    /**
     * The branch below reads type when the reply arrives, not when the request was sent. For
     * WeChat, displayContent is parsed as JSON into WxPay; for Alipay it is passed on unchanged. A
     * null or empty displayContent does nothing.
     */
    private fun recharge(money: String, payType: String) {
        val mActivity= this.mActivity ?: return
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/balance/recharge"))
            .addParam("money", money)
            .addParam("payType", payType)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<HashMap<String?, Any?>?>> {
                override fun onSuccess(response: MyBaseResponse<HashMap<String?, Any?>?>) {
                    if (response.isSucc) {
                        if (type == 1) {
                            val wxDataStr=response.data?.get("displayContent") as String?
                            if(!wxDataStr.isNullOrEmpty()) {
                                weiXinPayComplete(JSON.parseObject(wxDataStr, WxPay::class.java))
                            }
                        }
                        if (type == 2) {
                            val ali=response.data?.get("displayContent") as String?
                            if(!ali.isNullOrEmpty()) {

                                // payV2 blocks until Alipay returns, so it runs on a new thread
                                // and hands its result map to mHandler instead of touching views.
                                Thread(Runnable {
                                    val alipay = PayTask(this@RechargeActivity)
                                    val result = alipay.payV2(ali, true)
                                    val msg = Message()
                                    msg.what = ZFBPAY
                                    msg.obj = result
                                    mHandler.sendMessage(msg)
                                }).start()

                             }
                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    Toast.makeText(
                        this@RechargeActivity,
                        if (errorMsg.isNullOrEmpty()) "支付失败" else errorMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Copies the WxPay reply into a PayReq. packageValue falls back to packageStr when empty, and
     * timeStamp becomes "null" if data or its timestamp is null. It only sends the request;
     * closing waits for payWxSuccess.
     */
    private fun weiXinPayComplete(data: WxPay?) {
        val wxApi = WXAPIFactory.createWXAPI(this, null)
        wxApi.registerApp(data?.appid)
        val payReq = PayReq()
        payReq.appId = data?.appid
        payReq.partnerId = data?.partnerid
        payReq.prepayId = data?.prepayid
        payReq.packageValue = if (TextUtils.isEmpty(data?.packageValue)) data?.packageStr else data?.packageValue
        payReq.nonceStr = data?.noncestr
        payReq.timeStamp = data?.timestamp.toString() + ""
        payReq.sign = data?.sign
        wxApi.sendReq(payReq)
    }

    /**
     * Closes the screen for any non-null event.
     */
    @Subscribe
    fun payWxSuccess(event: PaySuccessEvent?) {
        Log.e("api2", "PaySuccessEvent")
        if (event != null) {
            finish()
        }
    }

    /**
     * Returns true for the back key without calling super; every other key returns false.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
