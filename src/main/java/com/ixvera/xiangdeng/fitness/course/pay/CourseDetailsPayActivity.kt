/*
 * Runs a checkout screen for one order, taking the order number, creation time, amount and timeout
 * from the launching intent and counting down to the payment deadline. The user picks balance,
 * Alipay or WeChat Pay, and the pay button builds a request map for that channel and hands it to
 * CourseDetailsPayPresenter, which answers through the CallBack methods. The Alipay SDK call runs
 * on a background thread and its result comes back to the UI thread through mHandler. A balance
 * result arrives directly from the presenter, and WeChat success arrives as a PaySuccessEvent over
 * EventBus. Each success path ends in goTo, which broadcasts PayCompleteEvent and opens the result
 * screen.
 */
package com.ixvera.xiangdeng.fitness.course.pay

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.PayResult
import com.ixvera.xiangdeng.fitness.base.event.PayCompleteEvent
import com.ixvera.xiangdeng.fitness.base.event.PaySuccessEvent
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.course.PayInfo
import com.ixvera.xiangdeng.fitness.course.PayType
import com.ixvera.xiangdeng.fitness.course.WxPay
import com.ixvera.xiangdeng.fitness.course.databinding.ActivityCourseDetailsPayBinding
import com.blankj.utilcode.util.TimeUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @description 收银台
 */
class CourseDetailsPayActivity : BaseActivity<ActivityCourseDetailsPayBinding>(), CourseDetailsPayPresenter.CallBack {
    /**
     * Channel code shared by the click handlers, submit and goTo: 1 is balance, 2 is Alipay, 3 is
     * WeChat, and 0 is treated as "nothing chosen".
     */
    private var payType = 1
    private var mOrderSn: String? = null
    private var orderCreateTime: String? = null
    private var mPayableMoney: String? = null
    /**
     * Seconds allowed for payment, counted from orderCreateTime.
     */
    private var mTimeout: Long = 0
    private val mPresenter: CourseDetailsPayPresenter by lazy {
        CourseDetailsPayPresenter(this, this)
    }
    private var timerUtil: TimerUtil? = null

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("order_sn")?.let { mOrderSn = it }
        intent?.getStringExtra("order_create_time")?.let { orderCreateTime = it }
        // Without a creation time the deadline counts from now, formatted in the same default
        // pattern that string2Millis parses later.
        if (orderCreateTime == null) orderCreateTime = TimeUtils.millis2String(System.currentTimeMillis())
        intent?.getStringExtra("payable_money")?.let { mPayableMoney = it }
        intent?.let { mTimeout = it.getLongExtra("timeout", 0) }
        // A missing or zero timeout becomes 900 seconds (15 minutes).
        if (mTimeout == 0L) mTimeout = 15 * 60L
    }

    override fun initViewsAndEvents() {
        initTitle("收银台")
        clicks()
        // The wallet row stays hidden until loadPayTypeComplete reports a balance channel, and
        // WeChat starts as the selected channel.
        binding.llWallet.visibility = View.GONE
        payType = 3
        binding.tvWeChat.isSelected = true
        // An empty or missing balance is shown as "(余额0.00)".
        binding.tvWallet.text = "(余额${if (TextUtils.isEmpty(AccountManger.getInstance().userInfo?.user_money)) "0.00)" else "${AccountManger.getInstance().userInfo?.user_money})"}"
        // payable_money must be present and numeric; for example "12.5" is shown as "12.50".
        val s = String.format("%.2f", mPayableMoney!!.toFloat())
        binding.tvPrice.text = StringUtils.changTVsize(s, 0.7f)
        // Remaining milliseconds = creation time + timeout × 1000 − now. For example, an order
        // created 10:00:00 with 900 s, opened at 10:05:00, leaves 600000 ms. This value is set on
        // TimerUtil before the timer is constructed.
        TimerUtil.millisInFuture = TimeUtils.string2Millis(orderCreateTime.toString()) + mTimeout * 1000 - System.currentTimeMillis()
        // Stops any earlier countdown before replacing it, so that two timers never write to
        // tvPayTime.
        timerUtil?.onDestroy()
        timerUtil = TimerUtil(binding.tvPayTime, "")
        timerUtil?.setOnTimeFinishCallback(object : TimerUtil.OnTimeFinishCallback {
            override fun onFinish() {
                binding.tvPayTime.text = "订单超时"
                // Once the deadline passes, the pay button is hidden so the expired order cannot
                // be submitted.
                binding.tvPay.visibility = View.INVISIBLE
            }
        })
        timerUtil!!.halfHourTimers()
    }

    override fun balancePayComplete(isComplete: Boolean) {
        // A false result does nothing here, because the presenter already shows the server
        // message.
        if (!isComplete) return
        goTo()
    }

    override fun aliPayComplete(data: AliPlayData?) {
        // If data or displayContent is null, nothing is launched.
        data?.displayContent?.let { data ->
            fun run() {
                val orderInfo: String = data
                val alipay = PayTask(this)
                // payV2 blocks until the user leaves the Alipay flow, so it runs on its own thread
                // and hands its result map to mHandler.
                val result: Map<String, String> = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = ZFBPAY
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            Thread(::run).start()
        }
    }

    /**
     * Message code that marks Alipay results for mHandler.
     */
    val ZFBPAY = 2

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ZFBPAY -> {
                    @Suppress("UNCHECKED_CAST") var resultInfo =
                        msg.obj as Map<String?, String?>
                    val payResult = PayResult(resultInfo)
                    // Only resultStatus "9000" leads to goTo; every other status shows a failure
                    // toast.
                    when (payResult.resultStatus) {
                        "9000" -> {
                            goTo()
                        }
                        else -> Toast.makeText(this@CourseDetailsPayActivity, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun weiXinPayComplete(data: WxPay?) {
        // The WeChat result does not come back here; a PaySuccessEvent received in payWxSuccess
        // continues the flow.
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(data?.appid)
        val req = PayReq()
        req.appId = data?.appid
        req.partnerId = data?.partnerid
        req.prepayId = data?.prepayid
        // packageValue is used when it is non-empty, otherwise packageStr.
        req.packageValue = if (TextUtils.isEmpty(data?.packageValue)) data?.packageStr else data?.packageValue
        req.nonceStr = data?.noncestr
        req.timeStamp = "${data?.timestamp}"
        req.sign = data?.sign
        api.sendReq(req)
    }

    override fun loadPayTypeComplete(data: List<PayType>?) {
        data?.forEach {
            if (it.pay_type.contains("wxpay")) {
                binding.tvWeChat.visibility = View.VISIBLE
                binding.tvWeChat.tag = "${it.aid}"
            }
            if (it.pay_type.contains("alipay")) {
                binding.tvAliPay.visibility = View.VISIBLE
                binding.tvAliPay.tag = "${it.aid}"
            }
            if (it.pay_type.contains("balance")) {
                binding.llWallet.visibility = View.VISIBLE
                binding.llWallet.tag = "${it.aid}"
            }
        }
    }

    override fun submitDataComplete(data: PayInfo?) {
    }

    private fun clicks() {
        binding.tvPay.setOnClickListener {
            // Shows a toast and stops when no channel is chosen.
            if (payType == 0) return@setOnClickListener ToastUtils.show(this, "请选择支付方式")
            val map: HashMap<String, Any?> = HashMap()
            when (payType) {
                1 -> {
                    map["pay_password"] = 123456
                    map["payChannel"] = "balance_pay"
                }

                2 -> map["payChannel"] = "alipay_app"
                3 -> map["payChannel"] = "wx_app"
            }
            // The order number goes under "id" for every channel.
            map["id"] = mOrderSn
            map["type"] = 2
            mPresenter.submit(map, payType)
        }
        binding.ivWalletCheck.isSelected = true
        // Each option handler clears the other options' selected state and sets payType, so
        // exactly one code is sent on the next tap of pay.
        binding.llWallet.setOnClickListener {
            binding.ivWalletCheck.isSelected = true
            binding.tvPay.isSelected = false
            binding.tvWeChat.isSelected = false
            binding.tvAliPay.isSelected = false
            payType = 1
        }
        binding.tvAliPay.setOnClickListener {
            binding.ivWalletCheck.isSelected = false
            binding.tvPay.isSelected = false
            binding.tvWeChat.isSelected = false
            binding.tvAliPay.isSelected = true
            payType = 2
        }
        binding.tvWeChat.setOnClickListener {
            binding.ivWalletCheck.isSelected = false
            binding.tvPay.isSelected = false
            binding.tvWeChat.isSelected = true
            binding.tvAliPay.isSelected = false
            payType = 3
        }
        binding.topTitle.rlBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Stops the countdown so its finish callback cannot touch views after the activity is
        // gone.
        timerUtil?.onDestroy()
        timerUtil = null
        super.onDestroy()
    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * WeChat success path; a null event is ignored.
     */
    @Subscribe
    fun payWxSuccess(event: PaySuccessEvent?) {
        Log.e("api2", "PaySuccessEvent")
        if (event != null) goTo()
    }

    private fun goTo() {
        // The event is posted before the screen finishes, so other screens can react to the
        // completed payment.
        EventBus.getDefault().post(PayCompleteEvent(true))
        val intent = Intent(this, CourseDetailsPayResultActivity::class.java)
        // The result screen receives the channel code that was used.
        intent.putExtra("pay_type", payType)
        startActivity(intent)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true for the back key consumes it, so only the title bar's back button closes
        // the screen; other keys return false and are not handled here.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
