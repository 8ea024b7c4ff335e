/*
 * Lets the user trade coins. On start it fires three independent async requests, for the balance,
 * a fee text and a rules text. The submit button checks the typed amount against the fetched
 * balance before posting it. coin and coinBalance stay at 0.0 and empty until loadGold succeeds,
 * so before that every positive amount is refused as over the balance. After a valid tap the
 * button stays disabled until exchange fails; on success the screen opens ExchangeSuccessActivity
 * and finishes itself.
 */
package com.ixvera.xiangdeng.fitness.gold.exchange

import android.text.TextUtils
import android.view.View

import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.gold.GoldModelRecord
import com.ixvera.xiangdeng.fitness.gold.databinding.ActivityExchangeBinding

/**
 * 功能描述：兑换
 */
class ExchangeActivity : BaseActivity<ActivityExchangeBinding>() {
    /**
     * Numeric balance used for the over-balance check. It stays 0.0 if the balance request fails
     * or returns no balance.
     */
    private var coin = 0.0
    /**
     * Text form of the balance that tvAll copies into the input field.
     */
    private var coinBalance = ""
    override fun initViewsAndEvents() {
        initTitle("兑换")
        binding.tvWithdraw.setOnClickListener {
            val money = binding.edtMoney.text.toString()
            if (StringUtils.isEmpty(money)) {
                ToastUtils.show(this, "请输入兑换金币数")
                return@setOnClickListener
            }

            // Zero, negative and non-numeric amounts get the same prompt as an empty field.
            if (money.toDoubleOrNull() == null || money.toDouble() <= 0) {
                ToastUtils.show(this, "请输入兑换金币数")
                return@setOnClickListener
            }
            // Compared as doubles, so with a balance of 100, input "100" passes and "100.5" is
            // refused.
            if (money.toDouble() > coin) {
                ToastUtils.show(this, "金币余额不足")
                return@setOnClickListener
            }
            // Disabled before the request so repeated taps cannot send duplicate exchanges.
            // exchange re-enables it on every failure path.
            binding.tvWithdraw.isEnabled = false
            exchange()
        }
        binding.tvAll.setOnClickListener {
            // If the balance has not loaded yet, this clears the field.
            binding.edtMoney.setText(coinBalance)
        }
        loadGold()
        loadTips()
        getConfig("coin_exchange_rule")
    }

    private fun loadGold() {
        if (mActivity != null) ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/coin/detail"))
            .addParam(
                "id",
                AccountManger.getInstance().getUserId()
            ).build().getAsync(true,object :ICallback<MyBaseResponse<GoldModelRecord>>{
                override fun onSuccess(data: MyBaseResponse<GoldModelRecord>) {
                    // A failed or empty response leaves the hint and both balance fields
                    // unchanged.
                    if (data.isSucc && data.data != null) {
                        if (data.data.coinBalance != null) {
                            binding.edtMoney.hint =
                                "金币余额" + data.data.coinBalance
                            coinBalance = data.data.coinBalance!!.toString()
                            coin = data.data.coinBalance!!.toDouble()
                        }
                    }

                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                }

            })
    }

    private fun loadTips() {
        if (mActivity != null) ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/coin/exchangeInfo"))
            .addParam(
                "id",
                AccountManger.getInstance().getUserId()
            ).build().getAsync(true,object :ICallback<MyBaseResponse<String>>{
                override fun onSuccess(data: MyBaseResponse<String>) {
                    if (data.isSucc) {
                        // data is assigned as is, null included, whenever isSucc holds.
                        binding.tvFee.text = data.data
                    }

                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                }

            })
    }

    private fun exchange() {
        // Posts the field's current text unchanged, so "007" is sent as typed, not as the parsed
        // number.
        if (mActivity != null) ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/coin/exchange"))
            .addParam("coinQuantity", binding.edtMoney.text.toString())
            .build().postBodyAsync(true,object :ICallback<MyBaseResponse<Any>>{
                override fun onSuccess(data: MyBaseResponse<Any>) {
                    if (data.isSucc) {
                        openActivity(ExchangeSuccessActivity::class.java)
                        finish()
                    } else {
                        binding.tvWithdraw.isEnabled = true
                        // A toast appears only when the server supplies a message; the button is
                        // re-enabled either way.
                        data.message?.let {
                            ToastUtils.show(
                                this@ExchangeActivity,
                                it
                            )
                        }
                    }

                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // Transport failures re-enable the button silently, with no toast.
                    binding.tvWithdraw.isEnabled = true

                }

            })


    }

    private fun getConfig(key: String) {
        // Unlike the other requests, this getAsync call omits the leading true argument.
        if (mActivity != null) ProRequest.get(mActivity).setUrl(
            BaseRequestApi.getUrl(
                "/app-api/common/configKey/$key"
            )
        )
            .build().getAsync(object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(data: MyBaseResponse<String>) {
                    // isSucc is not checked here, so any returned text is shown, and null or empty
                    // data clears the view.
                    binding.tvContent.text = if (TextUtils.isEmpty(data.data)) "" else data.data
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                }

            })


    }

    override fun onClickEvent(view: View?) {

    }
}
