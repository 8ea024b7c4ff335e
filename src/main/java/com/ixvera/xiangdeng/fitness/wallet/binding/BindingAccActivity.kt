/*
 * Shows the account-binding menu. Tapping the Alipay group opens BindingAccountPayActivity with
 * account_type 2, and the bank-card group opens MyBankCardActivity. The WeChat group's handler is
 * empty. The screen also acts as the BindingAccPresenter callback.
 */
package com.ixvera.xiangdeng.fitness.wallet.binding

import android.content.Intent
import android.view.View
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.utils.setAllOnClickListener
import com.ixvera.xiangdeng.fitness.wallet.binding.bankcard.MyBankCardActivity
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityBindingAccBinding

class BindingAccActivity : BaseActivity<ActivityBindingAccBinding>(), BindingAccPresenter.CallBack {

    private val mPresenter by lazy { BindingAccPresenter(this, this) }

    override fun onClickEvent(view: View?) {
    }


    override fun initViewsAndEvents() {
        initTitle("账号绑定")
        binding.groupAli.setAllOnClickListener {
            var intent = Intent(this, BindingAccountPayActivity::class.java)
            // account_type 2 puts BindingAccountPayActivity into its Alipay branch, since any
            // value other than 1 gets Alipay labels and keys there.
            intent.putExtra("account_type", 2)
            startActivity(intent)
        }
        binding.groupWeixin.setAllOnClickListener {
        }

        binding.groupBankCard.setAllOnClickListener {
            startActivity(Intent(this, MyBankCardActivity::class.java))
        }
    }

    /**
     * Only a true result gives feedback; a false result is ignored without any message.
     */
    override fun bindComplete(isComplete: Boolean) {
        if (isComplete) {
            ToastUtils.show(this, "绑定成功")
        }
    }

}
