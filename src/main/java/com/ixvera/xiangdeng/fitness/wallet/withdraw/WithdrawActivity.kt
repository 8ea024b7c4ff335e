/*
 * Drives the withdrawal form. On start it asks the presenter for the balance, the user's binding
 * info and a minimum-amount hint, and each callback fills part of the screen and the shared
 * fields. loadDataComplete picks a default payout method from what the user has bound, the method
 * taps set type, and the card picker can replace the chosen card. withdraw checks the typed amount
 * against the hint's minimum and the loaded balance before calling getWithdraw, and a successful
 * submit opens the confirmation screen and closes this one.
 */
package com.ixvera.xiangdeng.fitness.wallet.withdraw

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.wallet.BalanceDetails
import com.ixvera.xiangdeng.fitness.wallet.BankDetails
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.WithdrawBean
import com.ixvera.xiangdeng.fitness.wallet.WithdrawConnetBean
import com.ixvera.xiangdeng.fitness.wallet.binding.bankcard.MyBankCardActivity
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityWithdrawBinding
import com.ixvera.xiangdeng.fitness.wallet.dialog.WithdrawalRulesDialog
import com.ixvera.xiangdeng.fitness.wallet.withdraw.details.WithdrawDetailsActivity
import com.blankj.utilcode.util.KeyboardUtils

import org.json.JSONObject
import java.math.BigDecimal

/**
 * 提现
 */
class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>(), WithdrawPresenter.CallBack {
    /**
     * Balance text from loadBalanceDataComplete; it stays null until then, and withdraw treats
     * that as nothing to withdraw.
     */
    private var user_money: String? = null
    private var withdrawConnetBeans: WithdrawConnetBean? = null
    /**
     * Minimum withdrawal amount taken from the hint JSON; it starts at 0.0, so the minimum check
     * passes any amount until the hint loads.
     */
    private var mMoney = "0.0"
    private var mGender = "微信"
    private val mPresenter by lazy { WithdrawPresenter(this, this) }
    private var mUserInfo: UserInfo? = null
    /**
     * Payout method: the WeChat, Alipay and bank-card taps set "1", "2" and "3"; empty means none
     * chosen and blocks withdraw.
     */
    private var type = ""

    private val withdrawBeans: ArrayList<WithdrawBean> = ArrayList<WithdrawBean>()
    /**
     * Card used for bank withdrawals, seeded from the user info and replaced by a picker result;
     * its id goes with the request.
     */
    private var mBankDetails: BankDetails? = null

    /**
     * A result without data or without a "data" extra keeps the current card. A pick marks the
     * bank icon selected but does not change type itself.
     */
    private val selectResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        var data = result.data ?: return@registerForActivityResult
        val serializableExtra = data!!.getSerializableExtra("data") ?: return@registerForActivityResult
        mBankDetails = serializableExtra as BankDetails
        binding!!.tvBankName.text =
            if (TextUtils.isEmpty(mBankDetails!!.bankNoShort)) "" else mBankDetails!!.bankNoShort
        binding!!.ivBankSelect.setSelected(true)
        binding!!.ivBankSelect.setVisibility(View.VISIBLE)

    }


    override fun initViewsAndEvents() {

        initTitle("提现")
        binding!!.includedTitle.rightTitle.visibility = View.VISIBLE
        binding!!.includedTitle.rightTitle.text = "明细"
        binding!!.includedTitle.rightTitle.setTextColor(resources.getColor(R.color.color_333333))
        binding!!.includedTitle.rightTitle.setOnClickListener {
            startActivity(
                Intent(
                    this, WithdrawDetailsActivity::class.java
                )
            )
        }
        binding!!.tvWithdraw.setSelected(true)
        mPresenter.loadBalanceData()
        mPresenter.loadData()
        mPresenter.getHint()
        binding!!.tvWithdraw.setOnClickListener(this)
        binding!!.tvAll.setOnClickListener(this)
        binding!!.llWithdrawRule.setOnClickListener(this)
        initWithdrawType()
        // Opens the card list in choosing mode; the chosen card comes back through
        // selectResultLauncher.
        binding!!.tvBankName.setOnClickListener {
            val intent = Intent(this, MyBankCardActivity::class.java);
            intent.putExtra("isChoose", true)
            selectResultLauncher.launch(
                intent
            )
        }

    }


    override fun onClickEvent(view: View?) {
        // The keyboard is closed before any handled click, so the amount field never keeps it open
        // across a tap.
        KeyboardUtils.hideSoftInput(this)

        when (view?.id) {
            R.id.tv_withdraw -> withdraw()
            R.id.tv_all -> //提现全部
                binding!!.edtMoney.setText(user_money)

            R.id.ll_withdraw_rule -> mPresenter.getRule()
        }
    }

    //选择提现方式
    private fun initWithdrawType() {

        binding!!.tvWeChat.setOnClickListener {
            binding!!.tvWeChat.isSelected = true
            binding!!.tvAliPay.isSelected = false
            binding!!.ivBankSelect.isSelected = false
            type = "1"
        }


        binding!!.tvAliPay.setOnClickListener {
            binding!!.tvWeChat.isSelected = false
            binding!!.tvAliPay.isSelected = true
            binding!!.ivBankSelect.isSelected = false
            type = "2"
        }

        // Without a bound card this tap still clears the WeChat and Alipay highlights, while type
        // keeps its previous value.
        binding!!.constraintBankCard.setOnClickListener {
            binding!!.tvWeChat.isSelected = false
            binding!!.tvAliPay.isSelected = false
            if (mUserInfo != null && mUserInfo!!.isBindCard == 1) {
                binding!!.ivBankSelect.isSelected = true
                binding!!.ivBankSelect.visibility = View.VISIBLE
                type = "3"
            }

        }
    }

    /**
     * Hides the methods and the submit button first, then shows only what the user has bound. When
     * both Alipay and a card are bound, the card block runs last, so bank card ("3") becomes the
     * default.
     */
    override fun loadDataComplete(data: UserInfo?) {
        mUserInfo = data
        binding!!.tvWeChat.visibility = View.GONE
        binding!!.tvWithdraw.visibility = View.GONE
        binding!!.tvAliPay.visibility = View.GONE

        //提现方式
        if (data != null && data.isBindAli == 1) {
            binding!!.tvAliPay.isSelected = true
            binding!!.tvWeChat.isSelected = false
            binding!!.ivBankSelect.isSelected = false
            binding!!.tvAliPay.visibility = View.VISIBLE
            type = "2"
        }
        if (data != null && data.isBindCard == 1) {


            binding!!.ivBankSelect!!.visibility =
                if (!TextUtils.isEmpty(data.bankNoShort)) View.VISIBLE else View.GONE
            // Seeding the card from the user info lets a bank withdrawal go through without
            // opening the picker.
            mBankDetails = BankDetails(bankNoShort = data.bankNoShort, id = data.bankId)
            binding!!.tvAliPay.isSelected = false
            binding!!.tvWeChat.isSelected = false
            binding!!.ivBankSelect!!.isSelected = true
            type = "3"
            binding!!.ivBankSelect.visibility = View.VISIBLE
        }
        // A null user or an empty card number shows the bind prompt instead.
        binding!!.tvBankName.text =
            if (TextUtils.isEmpty(data?.bankNoShort)) "请绑定银行卡" else data?.bankNoShort

        // The submit button reappears if any of Alipay, WeChat or a card is bound; with none bound
        // it stays hidden after the reset above.
        if (data != null && data.isBindAli == 1 || data != null && data.isBindWX == 1 || data != null && data.isBindCard == 1
        ) {
            binding!!.tvWithdraw.visibility = View.VISIBLE
        }


    }


    override fun loadBalanceDataComplete(data: BalanceDetails?) {

        // A null response or balance leaves user_money null, which the hint shows as empty and
        // withdraw rejects.
        user_money = data?.balance?.toString()
        binding!!.edtMoney.hint = "账户余额${user_money ?: ""}"
    }

    override fun loadHintComplete(text: String?) {
        // Hint is JSON with money, moneyStr and rate; rate is a fraction shown as an exact percent, e.g.
        // 0.05 gives 5% and 0.015 gives 1.5%.
        binding!!.tvFee.text =
            if (StringUtils.isEmpty(text)) "" else run {
                // Null or empty text clears the fee line and keeps the previous minimum.
                val jsonObject = JSONObject(text!!)
                // Stored for the minimum check in withdraw. A hint that lacks money, moneyStr or
                // rate makes getString throw.
                mMoney = jsonObject.getString("money")
                " " + jsonObject.getString("moneyStr") + ":" + mMoney +
                        "元," + "提现收取" + BigDecimal(jsonObject.getString("rate"))
                    .movePointRight(2).stripTrailingZeros().toPlainString() + "%" + "的手续费"
            }
    }

    override fun loadRuleComplete(text: String?) {
        // Null or empty rules text still opens the dialog, with empty content.
        WithdrawalRulesDialog(
            mActivity,
            "提现规则",
            if (TextUtils.isEmpty(text)) "" else text!!
        ).show()
    }

    /**
     * Only a successful submit leaves the screen; otherwise the form stays as it is.
     */
    override fun submitWithdrawComplete(complete: Boolean) {

        if (complete) {
            // The amount is read again from the field, so the confirmation shows what the field
            // holds when this callback runs.
            val money = binding!!.edtMoney.text.toString().trim()
            val intent = Intent(this, SubmitReviewActivity::class.java)
            intent.putExtra("type", if ("1" == type) "微信" else "支付宝")
            intent.putExtra("money", money)
            startActivity(intent)
            finish()
        }
    }

    //提现
    private fun withdraw() {
        // The checks run in a fixed order, and the first one that fails shows its toast and stops:
        // minimum, method, card, loaded balance, empty input, then the balance cap. For example,
        // with a minimum of 10 and a balance of 50, entering 5 fails the minimum and entering 60
        // fails the cap.
        val money = binding!!.edtMoney.text.toString().trim()
        // 按数值比较最低提现金额
        if (StringUtils.toDouble(money) < StringUtils.toDouble(mMoney)) {
            ToastUtils.show(mActivity, "提现金额必须大于等于$mMoney")
            return
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtils.show(mActivity, "请选择提现方式")
            return
        }
        val isBankCard = type == "3"
        // A bank withdrawal needs a card id, which comes from the user info or from the picker.
        if (isBankCard && mBankDetails?.id == null) {
            ToastUtils.show(mActivity, "请选择提现银行卡")
            return
        }
        if (TextUtils.isEmpty(user_money)) {
            ToastUtils.show(mActivity, "可提现金额不足")
            return
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(mActivity, "请输入提现金额")
            return
        }
        if (StringUtils.toDouble(money) > StringUtils.toDouble(user_money!!)) {
            ToastUtils.show(mActivity, "余额不足")
            return
        }

        // The card id is sent whenever a card is held, whatever the chosen method; the third
        // argument is always "1".
        mPresenter.getWithdraw(money, type, "1", mBankDetails?.id)
    }
}
