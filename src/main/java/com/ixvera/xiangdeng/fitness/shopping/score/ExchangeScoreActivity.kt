/*
 * Lets the user turn score balance into cash coupons. The balance comes from the "score" extra.
 * The score-to-cash ratio is loaded from the "score_exchange_ratio" config at the end of setup,
 * and because that load is asynchronous, a tap made before it returns goes through without a
 * dialog. The confirm button checks the input, may ask for confirmation, disables itself and calls
 * exchange. exchange posts the amount, finishes on success and re-enables the button on failure.
 */
package com.ixvera.xiangdeng.fitness.shopping.score

import android.text.TextUtils
import android.view.View

import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.interfaces.IDialogListener
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityExchangeScoreBinding

/**
 * 兑换积分
 */
class ExchangeScoreActivity : BaseActivity<ActivityExchangeScoreBinding>() {

    private var coin = 0.0

    /**
     * Parsed from the "score" extra, and stays 0 when the extra is missing, so any positive input
     * then fails the balance check.
     */
    private var mScore = 0f

    /**
     * Filled from the "score:cash" ratio by getConfig; both stay 0 until it succeeds.
     */
    var scoreX: Float = 0F
    var cashCoupon: Float = 0F

    /**
     * Holds the raw extra text that the "all" button copies into the input field.
     */
    private var coinBalance = ""

    override fun initViewsAndEvents() {

        initTitle("兑换")

        binding!!.tvWithdraw.text = "确认"

        val stringExtra = intent.getStringExtra("score")

        if (null != stringExtra) {
            // toFloat throws NumberFormatException if the extra is not numeric.
            mScore = stringExtra.toFloat()
            coinBalance = stringExtra
        }

        coin = if (mScore > 0) {
            0.0
        } else {
            mScore.toDouble()
        }

        binding!!.tvWithdraw.setOnClickListener {

            val str = binding!!.edtMoney.text.toString()

            if (StringUtils.isEmpty(str)) {
                ToastUtils.show(this, "请输入兑换积分数")
                return@setOnClickListener
            }

            if (mScore < str.toDouble()) {
                ToastUtils.show(this, "积分余额不足")

                return@setOnClickListener
            }

            if (str.toDouble() <= 0) {
                ToastUtils.show(this, "请输入兑换积分数")
                return@setOnClickListener
            }

            // cashCoupon stays 0 until getConfig parses a ratio. Until then, or with no ratio, the
            // exchange is sent without the confirmation dialog.
            if (cashCoupon > 0) {

                var content = "${scoreX.toInt()}积分等于${cashCoupon.toInt()}现金券，可用积分${if (mScore <= 0) "0" else mScore.toInt()}"

                var xsx = cashCoupon
                var scoreXsx = scoreX

                var shijizhuanhuan = str.toDouble()

                // Cancel only closes the dialog. Confirm disables the button and submits the
                // exchange.
                twoButtonDialog().show("积分兑换现金券？", "取消", "确定", object : IDialogListener {
                    override fun leftClick() {

                    }

                    override fun rightClick() {
                        // Disabling the button blocks repeat submits until a failed response
                        // enables it again.
                        binding!!.tvWithdraw.isEnabled = false
                        exchange()
                    }
                })


            } else {
                binding!!.tvWithdraw.isEnabled = false
                exchange()
            }

        }

        binding!!.tvAll.setOnClickListener { binding!!.edtMoney.setText(coinBalance) }

        getConfig("score_exchange_ratio")

    }

    /**
     * Sends the current input text as "score", so the field must not change between validation and
     * this call. If mActivity is null, nothing is sent and the button stays disabled.
     */
    fun exchange() {

        mActivity?.let {
            ProRequest.get(it)
                    .setUrl(BaseRequestApi.getUrl("/app-api/user/score/exchange"))
                    .addParam("score", binding!!.edtMoney.text.toString())
                    .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                        override fun onSuccess(response: MyBaseResponse<Any>) {

                            // The server message is shown on success only when it is present, and
                            // then the screen closes.
                            if (response.isSucc && response.message != null) {
                                ToastUtils.show(this@ExchangeScoreActivity, response.message)
                            }

                            if (response.isSucc) {

                                finish()
                            } else {
                                binding!!.tvWithdraw.isEnabled = true

                                if (response.message != null) {
                                    ToastUtils.show(this@ExchangeScoreActivity, response.message)
                                }
                            }

                        }

                        override fun onFail(errorCode: Int, errorMsg: String?) {

                            if (errorMsg != null) {
                                ToastUtils.show(this@ExchangeScoreActivity, errorMsg)
                            }
                            binding!!.tvWithdraw.isEnabled = true
                        }

                    })
        }

    }

    /**
     * 获取配置
     */
    private fun getConfig(key: String) {
        // Loads the ratio config. A failure is ignored, so the ratio stays 0 and exchanges skip
        // the confirmation dialog.
        mActivity?.let {
            ProRequest.get(it)
                    .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/" + key))
                    .build()
                    .getAsync(object : ICallback<MyBaseResponse<String>> {

                        override fun onSuccess(response: MyBaseResponse<String>) {

                            // The value has the form "score:cash". For example, "100:1" sets
                            // scoreX 100 and cashCoupon 1 and shows "100积分等于1现金券". Without ":", both stay
                            // 0.
                            if (response.data?.contains(":") == true) {

                                response.data?.split(":")?.apply {
                                    scoreX = this[0].toFloat()
                                    cashCoupon = this[1].toFloat()
                                }

                            }

                            // Empty data clears the label. Data without ":" still shows the zero
                            // ratio, "0积分等于0现金券". The balance is shown truncated, so 250.7 becomes
                            // "可用积分250".
                            binding!!.tvFee.text = (if (TextUtils.isEmpty(response.data)) "" else "${scoreX.toInt()}积分等于${cashCoupon.toInt()}现金券，可用积分${if (mScore <= 0) "0" else mScore.toInt()}")
                        }

                        override fun onFail(errorCode: Int, errorMsg: String?) {

                        }

                    })
        }

    }

    /**
     * Clicks are handled by the listeners set in initViewsAndEvents, not here.
     */
    override fun onClickEvent(view: View?) {}
}
