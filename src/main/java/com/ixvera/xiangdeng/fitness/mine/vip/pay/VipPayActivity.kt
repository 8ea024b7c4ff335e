/*
 * Runs the payment screen for a membership order. It reads the order number, amount, creation time
 * and timeout from the launching intent, shows a countdown and the receiving address, and lets the
 * user pick balance, Alipay or WeChat. The pay button builds a parameter map for the selected
 * channel and passes it to VipPayPresenter, whose callbacks complete balance payment directly, run
 * the Alipay SDK on a worker thread and return its result through mHandler, or send a request to
 * the WeChat SDK. Balance, Alipay and PaySuccessEvent outcomes all end in goTo, which posts the
 * VIP events and replaces this screen with VipPayResultActivity.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.pay

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.PayResult
import com.ixvera.xiangdeng.fitness.base.event.PaySuccessEvent
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.mine.PayInfo
import com.ixvera.xiangdeng.fitness.mine.PayType
import com.ixvera.xiangdeng.fitness.mine.WxPay
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityVipPayBinding
import com.ixvera.xiangdeng.fitness.mine.vip.VipBuySuccessEvent
import com.ixvera.xiangdeng.fitness.mine.vip.VipChangeEvent
import com.blankj.utilcode.util.TimeUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VipPayActivity : BaseActivity<ActivityVipPayBinding>(), VipPayPresenter.CallBack {
    private var mOrderSn: String? = null
    private var misOther = false
    private var mMemberType = 1
    private var mAddress: AddressListBean? = null
    private var orderCreateTime: String? = null
    private var mPayableMoney: String? = null
    private var mTimeout: Long = 0
    private var timerUtil: TimerUtil? = null
    /**
     * Channel code read by the pay button and forwarded to the result screen: 1 balance, 2 Alipay,
     * 3 WeChat, matching the branches in clicks.
     */
    private var payType = 1//默认余额支付
    /**
     * Message code the Alipay worker thread puts on its result; handleMessage ignores any other
     * code.
     */
    val ZFBPAY = 2


    private val mPresenter: VipPayPresenter by lazy { VipPayPresenter(this, this) }

    /**
     * Built with the activity on the main thread, so handleMessage runs there and its toast and
     * navigation touch views from the UI thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == ZFBPAY) {
                @Suppress("UNCHECKED_CAST")
                val result = msg.obj as Map<String, String>
                val payResult = PayResult(result)
                val resultStatus = payResult.resultStatus

                // Only this exact status string opens the result screen; any other status,
                // including null, shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    goTo()
                } else {
                    Toast.makeText(this@VipPayActivity, "支付失败", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("order_sn")?.let {
            mOrderSn = it
        }
        intent?.getBooleanExtra("isOther", false)?.let {
            misOther = it
        }
        // getIntExtra always returns a value, so with a non-null intent mMemberType becomes 0 when
        // the extra is absent; the initial 1 survives only a null intent, and isOther behaves the
        // same way.
        intent?.getIntExtra("memberType", 0)?.let {
            mMemberType = it
        }
        intent?.getSerializableExtra("address")?.let {
            mAddress = it as AddressListBean
        }
        intent?.getStringExtra("order_create_time")?.let {
            orderCreateTime = it
        }
        // Falls back to the current time in the library's default pattern; initViewsAndEvents
        // parses it back with the same default, so a supplied order_create_time must use that
        // pattern too.
        if (orderCreateTime == null) {
            orderCreateTime = TimeUtils.millis2String(System.currentTimeMillis())
        }
        intent?.getStringExtra("payable_money")?.let {
            mPayableMoney = it
        }
        intent?.getLongExtra("timeout", 0)?.let {
            mTimeout = it
        }
        // A missing or zero timeout becomes 15 minutes, counted in seconds.
        if (mTimeout == 0L) {
            mTimeout = 15 * 60L
        }
    }


    /**
     * Needs getIntentData to have run first, because the price line parses mPayableMoney as a
     * number.
     */
    override fun initViewsAndEvents() {
        initTitle("立即支付")
        clicks()
        binding.llWallet.visibility = View.GONE
        // WeChat starts preselected and the wallet row stays hidden until loadPayTypeComplete
        // reveals it.
        payType = 3
        binding.tvWeChat.isSelected = true
        //设置余额
        binding.tvWallet.text =
            "(余额" + if (TextUtils.isEmpty(AccountManger.instance.userInfo?.user_money)) "0.00)" else "${AccountManger.instance.userInfo?.user_money})"
        //设置金额
        binding.tvPrice.text = StringUtils.changTVsize(String.format("%.2f", mPayableMoney!!.toFloat()), 0.7f)


        // 以下为倒计时处理
        TimerUtil.millisInFuture =
            (TimeUtils.string2Millis(orderCreateTime.toString()) + mTimeout * 1000) - System.currentTimeMillis()
        // Remaining time is creation time plus timeout minus now, written to TimerUtil before the
        // new timer is built. For example, an order created at 10:00:00 with the default 900 s and
        // opened at 10:05:00 leaves 600000 ms. Any earlier timer is stopped first so it no longer
        // writes to tvPayTime.
        timerUtil?.onDestroy()
        timerUtil = TimerUtil(binding.tvPayTime, "")
        timerUtil?.setOnTimeFinishCallback(object : TimerUtil.OnTimeFinishCallback {
            // On expiry the pay button becomes invisible, so the order can no longer be submitted
            // from this screen.
            override fun onFinish() {
                binding.tvPayTime.text = "订单超时"
                binding.tvPay.visibility = View.INVISIBLE
            }
        })
        timerUtil?.halfHourTimers()

        binding.containerAddressRoot.visibility = if (mAddress == null) View.GONE else View.VISIBLE
        // Tapping the address closes this screen and returns to the previous one.
        binding.containerAddressRoot.setOnClickListener { finish() }
        updateAddress()
    }

    override fun onDestroy() {
        // Stops the countdown so it no longer updates views of a destroyed screen.
        timerUtil?.onDestroy()
        timerUtil = null
        super.onDestroy()
    }

    override fun onClickEvent(v: View?) {
    }

    override fun balancePayComplete(isComplete: Boolean) {
        // A false result leaves the user on this screen with no message from here.
        if (!isComplete) return
        goTo()
    }


    override fun aliPayComplete(data: AliPlayData?) {
        // A null response or null displayContent ends here without starting payment.
        val payParams = data?.displayContent ?: return
        // payV2 blocks until the Alipay flow returns, so it runs off the main thread and hands its
        // result map to mHandler as a Message.
        Thread {
            // 调用alipay sdk 支付
            val alipay = PayTask(this@VipPayActivity)
            val result: MutableMap<String, String> = alipay.payV2(payParams, true)
            // 拿到支付结果
            val msg = Message()
            msg.what = ZFBPAY
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    override fun weiXinPayComplete(data: WxPay?) {
        val wxapi = WXAPIFactory.createWXAPI(this, null)
        wxapi.registerApp(data?.appid)
        val request = PayReq() //调起微信APP的对象
        request.appId = data?.appid
        request.partnerId = data?.partnerid
        request.prepayId = data?.prepayid
        // Uses packageValue when it is non-empty, otherwise packageStr.
        request.packageValue = if (TextUtils.isEmpty(data?.packageValue)) data?.packageStr else data?.packageValue
        request.nonceStr = data?.noncestr
        request.timeStamp = "${data?.timestamp}"
        request.sign = data?.sign
        // Returns right after sending; no payment outcome is read here.
        wxapi.sendReq(request) //发送调用微信的请求
    }

    override fun loadPayTypeComplete(data: MutableList<PayType>?) {
        // A row becomes visible when a pay_type contains its keyword, and that entry's aid is
        // stored as the row's tag; a null list leaves every row as initialised.
        data?.forEach {
            if (it.pay_type.contains("wxpay")) {
                binding.tvWeChat.visibility = View.VISIBLE
                binding.tvWeChat.tag = it.aid.toString()
            }
            if (it.pay_type.contains("alipay")) {
                binding.tvAliPay.visibility = View.VISIBLE
                binding.tvAliPay.tag = it.aid.toString()
            }
            if (it.pay_type.contains("balance")) {
                binding.llWallet.visibility = View.VISIBLE
                binding.llWallet.tag = it.aid.toString()
            }
        }
    }

    override fun submitDataComplete(data: PayInfo?) {

    }

    private fun clicks() {
        binding.tvPay.setOnClickListener {
            if (payType == 0) {
                ToastUtils.show(this, "请选择支付方式")
                return@setOnClickListener
            }
            val map: HashMap<String, Any?> = HashMap()
            // A payType outside 1 to 3 leaves payChannel unset, while id and type are added in
            // every case.
            when (payType) {
                // 余额
                1 -> {
                    map["pay_password"] = 123456
                    map["payChannel"] = "balance_pay"
                }
                // 支付宝
                2 -> {
                    map["payChannel"] = "alipay_app"
                }
                // 微信
                3 -> {
                    map["payChannel"] = "wx_app"
                }
            }
            map["id"] = mOrderSn
            map["type"] = mMemberType
            mPresenter.submit(map, payType)
        }
        binding.ivWalletCheck.isSelected = true
        // Each selector click clears the other rows' selected state, so only one channel looks
        // chosen, and sets payType for the pay button.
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

    /**
     * Common end of every successful route. It posts both VIP events before opening the result
     * screen, and finish removes the pay screen from the back stack.
     */
    private fun goTo() {
        EventBus.getDefault().post(VipBuySuccessEvent())
        EventBus.getDefault().post(VipChangeEvent())
        val intent = Intent(this, VipPayResultActivity::class.java)
        intent.putExtra("order_sn", mOrderSn)
        intent.putExtra("pay_type", payType)
        intent.putExtra("memberType", mMemberType)
        intent.putExtra("isOther", misOther)
        startActivity(intent)
        finish()
    }

    /**
     * Any non-null PaySuccessEvent delivered to this activity completes payment the same way the
     * other channels do.
     */
    @Subscribe
    fun payWxSuccess(event: PaySuccessEvent?) {
        Log.e("api2", "PaySuccessEvent")
        if (null != event) {
            goTo()
        }
    }


    private fun updateAddress() {
        if (TextUtils.isEmpty(mAddress?.addressLabel)) {
            binding.tvFlag.visibility = View.GONE
        } else {
            binding.tvFlag.text = mAddress?.addressLabel
            binding.tvFlag.visibility = View.VISIBLE
        }
        // Name and phone are appended with no separator between them. The title suffix takes the
        // sex == 1 branch or else the other one, even when mAddress is null.
        val namePhone = StringBuffer()
        if (!TextUtils.isEmpty(mAddress?.reciverName)) {
            namePhone.append(mAddress?.reciverName)
        }
        if (!TextUtils.isEmpty(mAddress?.reciverTelephone)) {
            namePhone.append(mAddress?.reciverTelephone)
        }
        namePhone.append("(${if (mAddress?.sex == 1) "先生" else "女士"})")
        binding.tvAddressName.text = namePhone.toString()
        // Each address level appears only if every level before it is non-empty: areap "A", empty
        // areac and areax "C" give just "A".
        binding.tvAddress.text = if (TextUtils.isEmpty(mAddress?.areap)) "" else {
            "${mAddress?.areap}" + if (TextUtils.isEmpty(mAddress?.areac)) "" else ("${mAddress?.areac}" + if (TextUtils.isEmpty(mAddress?.areax)) "" else ("${mAddress?.areax}" + if (TextUtils.isEmpty(
                    mAddress?.detailedAddress
                )
            ) "" else mAddress?.detailedAddress))
        }
    }
}
