/*
 * Runs the payment screen for an order: the user picks wallet balance, Alipay or WeChat Pay, and
 * VoucherGoodsDetailsPayPresenter sends the request and reports back through the CallBack methods
 * implemented here. The intent extras supply the order number, creation time, amount and timeout,
 * and a countdown built from them hides the pay button when it reaches zero. The chosen channel is
 * kept in payType, which the three option listeners write and the pay button reads. Success on
 * every route ends in goTo: a true balance result, Alipay status code "9000" delivered through
 * mHandler, or a PaySuccessEvent for WeChat.
 */
package com.ixvera.xiangdeng.fitness.shopping.pay

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alipay.sdk.app.PayTask
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.PayResult
import com.ixvera.xiangdeng.fitness.base.dialog.PasswordDialog
import com.ixvera.xiangdeng.fitness.base.event.PaySuccessEvent
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.shopping.PayInfo
import com.ixvera.xiangdeng.fitness.shopping.PayType
import com.ixvera.xiangdeng.fitness.shopping.WxPay
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityVoucherGoodsDetailsPayBinding
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.Subscribe

class VoucherGoodsDetailsPayActivity : BaseActivity<ActivityVoucherGoodsDetailsPayBinding>(), VoucherGoodsDetailsPayPresenter.CallBack {

    /**
     * Built on first use, when the pay button submits; the activity acts both as its host and as
     * its CallBack.
     */
    private val mPresenter by lazy { VoucherGoodsDetailsPayPresenter(this as AppCompatActivity, this) }

    private var mOrderSn: String? = null
    private var misScore = false
    private var orderCreateTime: String? = null
    private var mPayableMoney: String? = null
    /**
     * Message.what value that tags Alipay results sent from the worker thread to mHandler.
     */
    private val ZFBPAY = 2
    /**
     * Seconds the order stays payable after orderCreateTime; the countdown multiplies it by 1000.
     */
    private var mTimeout: Long = 0
    private var timerUtil: TimerUtil? = null

    /**
     * Selected channel: 1 balance, 2 Alipay, 3 WeChat. The same codes are passed to the
     * presenter's submit.
     */
    private var payType = 1

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("order_sn")?.let { mOrderSn = it }
        misScore = intent?.getBooleanExtra("is_score", false) ?: false
        intent?.getStringExtra("order_create_time")?.let {
            // Replacing the "T" between date and time with a space gives the space-separated form
            // that the countdown parses with TimeUtils.
            orderCreateTime = it.replace("T", " ")
        }
        // With no creation time, the countdown starts from now and so runs for the full timeout.
        if (orderCreateTime == null) {
            orderCreateTime = TimeUtils.millis2String(System.currentTimeMillis())
        }

        intent?.getStringExtra("payable_money")?.let { mPayableMoney = it }
        mTimeout = intent?.getLongExtra("timeout", 0) ?: 0
        // A missing or zero timeout falls back to 900 seconds, which is 15 minutes.
        if (mTimeout == 0L) {
            mTimeout = 15 * 60
        }
    }

    override fun initViewsAndEvents() {
        initTitle("立即支付")
        // The wallet row stays hidden until loadPayTypeComplete reports a channel containing
        // "balance".
        binding.llWallet.visibility = View.GONE
        // WeChat is preselected, which matches tvWeChat being marked selected just below.
        payType = 3
        clicks()
        binding.tvWeChat.isSelected = true
        // Shows the balance in parentheses, or 0.00 when the user info or user_money is absent or
        // empty.
        binding.tvWallet.text = "(余额${if (TextUtils.isEmpty(AccountManger.getInstance().userInfo?.user_money)) "0.00)" else "${AccountManger.getInstance().userInfo?.user_money})"}"
        // The payable_money extra must be present and numeric, or the !! or toFloat throws. For
        // example, "12.5" is shown as "12.50".
        binding.tvPrice.text = StringUtils.changTVsize("${String.format("%.2f", mPayableMoney!!.toFloat())}", 0.7f)
        // Remaining ms = creation time + timeout × 1000 − now. An order created 5 minutes ago with
        // the default 900 s leaves 900000 − 300000 = 600000 ms. The value is set on the TimerUtil
        // class before the new instance is built and started.
        TimerUtil.millisInFuture = (TimeUtils.string2Millis(orderCreateTime.toString().replace("T","")) + mTimeout * 1000 - System.currentTimeMillis())
        // Stops an earlier timer so that two countdowns never write to tvPayTime if initialization
        // runs again.
        if (timerUtil != null) {
            timerUtil?.onDestroy()
        }
        timerUtil = TimerUtil(binding.tvPayTime, "")
        // On expiry the display is forced to zero and the pay button is hidden, so an expired
        // order can't be submitted from this screen.
        timerUtil?.setOnTimeFinishCallback(object : TimerUtil.OnTimeFinishCallback {
            override fun onFinish() {
                binding.tvPayTime.text = "00:00:00"
                binding.tvPay.visibility = View.INVISIBLE
            }
        })
        timerUtil?.halfHourTimers()
    }

    override fun onDestroy() {
        timerUtil?.onDestroy()
        timerUtil = null
        super.onDestroy()
    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * On false the presenter has already shown the response message, so nothing more happens here.
     */
    override fun balancePayComplete(isComplete: Boolean) {
        if (!isComplete) {
            return
        }
        goTo()
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ZFBPAY -> {
                    val payResult =
                        PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    // "9000" is Alipay's success status. Any other code only shows a failure toast
                    // and leaves the user on this screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        goTo()
                    } else {
                        Toast.makeText(this@VoucherGoodsDetailsPayActivity, "支付失败", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    override fun aliPayComplete(data: AliPlayData?) {
        // Null data or a null displayContent, which the presenter sends when the request fails,
        // starts no payment.
        data?.displayContent?.let {

            // payV2 blocks while the Alipay flow runs, so it runs on its own thread; passing true
            // asks the SDK to show its loading indicator.
            Thread {
                val alipay =
                    PayTask(this@VoucherGoodsDetailsPayActivity)
                val result = alipay.payV2(it, true)
                val msg = Message()
                msg.what = ZFBPAY
                msg.obj = result
                //将支付结果通知给Handler
                mHandler.sendMessage(msg)
            }.start()
        }
    }

    /**
     * Hands the order parameters to the WeChat app. The outcome does not come back here; it
     * arrives as a PaySuccessEvent handled by payWxSuccess.
     */
    override fun weiXinPayComplete(data: WxPay?) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(data?.appid)
        val req = PayReq()
        req.appId = data?.appid
        req.partnerId = data?.partnerid
        req.prepayId = data?.prepayid
        // Uses packageStr when packageValue is null or empty.
        req.packageValue = if (TextUtils.isEmpty(data?.packageValue)) data?.packageStr else data?.packageValue
        req.nonceStr = data?.noncestr
        req.timeStamp = data?.timestamp.toString()
        req.sign = data?.sign
        api.sendReq(req)
    }

    /**
     * Shows each channel whose pay_type contains the keyword and stores its aid, as a string, in
     * that view's tag. Channels not in the list keep their current visibility.
     */
    override fun loadPayTypeComplete(data: List<PayType>?) {
        data?.forEach { payType ->
            if (payType.pay_type.contains("wxpay")) {
                binding.tvWeChat.visibility = View.VISIBLE
                binding.tvWeChat.tag = "${payType.aid}"
            }
            if (payType.pay_type.contains("alipay")) {
                binding.tvAliPay.visibility = View.VISIBLE
                binding.tvAliPay.tag = "${payType.aid}"
            }
            if (payType.pay_type.contains("balance")) {
                binding.llWallet.visibility = View.VISIBLE
                binding.llWallet.tag = "${payType.aid}"
            }
        }
    }

    override fun submitDataComplete(data: PayInfo?) {
    }

    /**
     * 点击事件
     */
    private fun clicks() {
        binding.tvPay.setOnClickListener {
            if (payType == 0) {
                ToastUtils.show(this, "请选择支付方式");
            }
            // Request parameters: payChannel names the channel and id carries the order number.
            val hashMap = HashMap<String, Any?>()
            when (payType) {
                // Balance needs the pay password, so submission waits for the dialog's callback.
                // The early return skips the shared submit at the end.
                1 -> {
                    hashMap["payChannel"] = "balance_pay"
                    hashMap["id"] = mOrderSn
                    val dialog = PasswordDialog(this)
                    dialog.setOnBackListener(object : PasswordDialog.setClick {
                        override fun onClickListeners(password: String?) {
                            hashMap["pay_password"] = password
                            mPresenter.submit(hashMap, 1)
                        }
                    })
                    XPopup.Builder(this).asCustom(dialog).show()
                    return@setOnClickListener
                }
                2 -> {
                    hashMap["payChannel"] = "alipay_app"
                }
                3 -> {
                    hashMap["payChannel"] = "wx_app"
                }
            }
            // Reached for Alipay and WeChat. Any other payType sends only id, and the presenter
            // ignores codes other than 1 to 3.
            hashMap["id"] = mOrderSn
            mPresenter.submit(hashMap, payType)
        }
        // Each option marks itself selected, clears the other two and stores its code in payType.
        binding.llWallet.setOnClickListener {
            binding.ivWalletCheck.isSelected = true
            binding.tvAliPay.isSelected = false
            binding.tvWeChat.isSelected = false
            payType = 1
        }
        binding.tvAliPay.setOnClickListener {
            binding.ivWalletCheck.isSelected = false
            binding.tvAliPay.isSelected = true
            binding.tvWeChat.isSelected = false
            payType = 2
        }
        binding.tvWeChat.setOnClickListener {
            binding.ivWalletCheck.isSelected = false
            binding.tvAliPay.isSelected = false
            binding.tvWeChat.isSelected = true
            payType = 3
        }
        binding.topTitle.rlBack.setOnClickListener { finish() }
    }

    /**
     * Passes the order number and the score flag to the result screen under the keys it reads,
     * then finishes so Back skips this page.
     */
    private fun goTo() {
        val intent = Intent(this, VoucherGoodsDetailsPayResultActivity::class.java)
        intent.putExtra("order_sn", mOrderSn)
        intent.putExtra("isScore", misScore)
        startActivity(intent)
        finish()
    }

    /**
     * Called by EventBus when a PaySuccessEvent is posted; this is how WeChat Pay success reaches
     * this screen.
     */
    @Subscribe
    fun payWxSuccess(event: PaySuccessEvent?) {
        Log.e("api2", "PaySuccessEvent")
        event?.let { goTo() }
    }
}
