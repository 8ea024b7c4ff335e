/*
 * Lets the user bind a bank card, or edit a bound one whose id came in the intent, confirming with
 * an SMS code. Input is checked locally, then BindingBankCardPresenter verifies the code and only
 * after that posts the card, answering through the CallBack methods here. mBank, mValidCodeReqNo
 * and isSwitch carry state between the bank picker, the code request and submission.
 */
package com.ixvera.xiangdeng.fitness.wallet.binding.submit

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.AddSpaceTextWatcher
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.wallet.BankDetails
import com.ixvera.xiangdeng.fitness.wallet.BankName
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.binding.list.BankListActivity
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityBindBanckBinding

/**
 * 绑定银行卡
 */
class BindBankCardActivity : BaseActivity<ActivityBindBanckBinding>(), BindingBankCardPresenter.CallBack {


    /**
     * Default-card flag. It starts on for a new card, is replaced by the loaded isDefault when
     * editing, and is flipped by the switch icon.
     */
    private var isSwitch = true
    private var mId: String? = null
    private var mBank: BankName? = null
    /**
     * A non-empty bankId here makes submit send an edit instead of a new binding.
     */
    private var mBankDetails: BankDetails? = null
    /**
     * Must be non-empty for submit to proceed, and is sent back with the typed code for
     * verification.
     */
    private var mValidCodeReqNo: String? = null

    /**
     * The activity serves as both the request context and the result receiver.
     */
    private val mPresenter by lazy {
        BindingBankCardPresenter(this, this)
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        mId = intent?.getStringExtra("id")
    }

    override fun initViewsAndEvents() {
        initTitle("绑定银行卡")
        val userMobile = AccountManger.getInstance().userInfo?.mobile
        // Masks digits 4 to 7, so 13812345678 shows as 138****5678; numbers under 7 digits show as
        // they are.
        binding.tvBindPhone.text =
                if (userMobile != null && userMobile.length >= 7) "${userMobile.substring(0, 3)}****${userMobile.substring(7)}" else userMobile ?: ""

        if (!TextUtils.isEmpty(mId)) {
            mPresenter.loadDetails(mId)
        }

        clicks()
    }

    /**
     * A network failure passes null, which clears the request number so submit asks for a new
     * code. The countdown starts only on success.
     */
    override fun getSmsCode(code: String?, isComplete: Boolean) {
        mValidCodeReqNo = code
        if (isComplete) {
            TimerUtil(binding.tvGetCode).timers()
        }
    }

    override fun bindingAccComplete(data: UserInfo?) {


    }

    /**
     * On failure the form stays open for another try.
     */
    override fun bindComplete(isComplete: Boolean) {
        if (isComplete) {
            finish()
        }
    }

    override fun loadDataDetailsComplete(data: BankDetails?) {
        mBankDetails = data
        // Rebuilt from the details so an edit can be submitted without picking the bank again. On
        // a failed load the current bank is kept.
        if (data != null) {
            mBank = BankName(data.bankAlias, data.bankId)
        }
        binding.tvName.text = if (TextUtils.isEmpty(data?.bankAlias)) "" else data?.bankAlias

        binding.tvNumber.text = if (TextUtils.isEmpty(data?.bankNo)) "" else data?.bankNo

        binding.tvUnit.text = if (TextUtils.isEmpty(data?.openingBank)) "" else data?.openingBank

        // On a failed load the switch keeps its state, though the icon is still redrawn.
        if (data != null) {
            isSwitch = data.isDefault == 1
        }
        binding.ivSwitch.setImageResource(if (isSwitch) R.mipmap.ic_switch_open else R.mipmap.ic_switch_close)

    }

    /**
     * 初始化卡号输入格式与点击事件
     */
    private fun clicks() {
        AddSpaceTextWatcher(binding.etNumber, 23)
                .setSpaceType(AddSpaceTextWatcher.SpaceType.bankCardNumberType)

        binding.tvGetCode.setOnClickListener {
            // The code goes to the account's mobile, not to the phone typed into the form.
            mPresenter.loadCode(AccountManger.getInstance().userInfo?.mobile)
        }

        binding.tvSubmit.setOnClickListener {
            submit()
        }

        binding.ivSwitch.setOnClickListener {
            isSwitch = !isSwitch
            binding.ivSwitch.setImageResource(if (isSwitch) R.mipmap.ic_switch_open else R.mipmap.ic_switch_close)
        }

        binding.etName.setOnClickListener {
            selectResultLauncher.launch(Intent(this, BankListActivity::class.java))
        }

    }

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. A result without data leaves the current bank unchanged.
     */
    private val selectResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.let {
                    val data = result.data
                    if (data != null) {
                        val o = data.getSerializableExtra("data")
                        if (o != null) {
                            mBank = o as BankName
                            binding.etName.setText(if (TextUtils.isEmpty(mBank?.bankAlias)) "" else mBank?.bankAlias)
                        }
                    }
                }

            }

    /**
     * Checks stop at the first failure with a toast, and nothing is sent until all of them pass.
     */
    private fun submit() {
        if (mBank == null) {
            ToastUtils.show(this, "请选择银行")
            return
        }

        if (StringUtils.isEmpty(mValidCodeReqNo)) {
            ToastUtils.showCustom(this, "请获取验证码")
            return
        }

        val smsCode = binding.etCode.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showCustom(this, "请输入验证码")
            return
        }

        val bankNo = binding.etNumber.text?.toString()?.trim { it <= ' ' }
        if (TextUtils.isEmpty(bankNo)) {
            ToastUtils.show(this, "请输入银行卡号")
            return
        }

        // The field groups the digits with spaces, so the digits alone are counted.
        if (bankNo!!.replace(" ", "").length < 16) {
            ToastUtils.show(this, "银行卡卡号不能少于16位")
            return
        }
        // Example: 6222 0212 3456 7890 123 holds 19 digits and passes, while a 20-digit number
        // stops here.
        if (bankNo.replace(" ", "").length > 19) {
            ToastUtils.show(this, "银行卡卡号不能大于19位")
            return
        }

        val openingBank = binding.etUnit.text?.toString()?.trim { it <= ' ' }
        if (TextUtils.isEmpty(openingBank)) {
            ToastUtils.show(this, "请输入开户行")
            return
        }

        val phone = binding.etPhone.text?.toString()?.trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号")
            return
        }

        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.showCustom(this, "请输入正确的手机号")
            return
        }

        // Sent only after the code is verified. The card number goes without spaces, and mobile is
        // the phone typed in the form.
        val hashMap = HashMap<String, Any?>()
        hashMap["bankId"] = mBank?.id
        hashMap["bankNo"] = bankNo.replace(" ", "")
        hashMap["isDefault"] = if (isSwitch) 1 else 0
        hashMap["mobile"] = phone
        hashMap["openingBank"] = openingBank
        hashMap["userId"] = AccountManger.getInstance().userInfo?.userId

        // Pairs the account mobile with the typed code and the request number from the code
        // request.
        val codeHashMap = HashMap<String, Any?>()
        codeHashMap["mobile"] = AccountManger.getInstance().userInfo?.mobile
        codeHashMap["validCode"] = smsCode
        codeHashMap["validCodeReqNo"] = mValidCodeReqNo

        // Edit mode follows the loaded details' bankId, not mId.
        mPresenter.checkCode(codeHashMap, hashMap, !TextUtils.isEmpty(mBankDetails?.bankId))

    }

    override fun onClickEvent(view: View?) {


    }


}
