/*
 * Shows the signed user's name and ID number. The name and number extras are read in
 * getIntentData, initViewsAndEvents sets the title and starts the load, and loadDataComplete fills
 * both views.
 */
package com.ixvera.xiangdeng.fitness.user.settings.realname.result

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityRealNameResultBinding

class RealNameResultActivity : BaseActivity<ActivityRealNameResultBinding>(), RealResultNamePresenter.CallBack {

    private var mCardNumber: String? = null
    private var mName: String? = null
    /**
     * The presenter is created on first use, which is the loadData call in initViewsAndEvents.
     */
    private val mPresenter by lazy { RealResultNamePresenter(this, this) }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        mName = intent?.getStringExtra("name")
        mCardNumber = intent?.getStringExtra("cardNumber")
    }

    override fun initViewsAndEvents() {
        initTitle("实名签约")
        mPresenter.loadData()
    }

    override fun onClickEvent(view: View) {
    }

    /**
     * The server's realName alone picks the source for both views. If data is null (for example, a
     * failed load) or realName is empty, both views show the extras, and a missing extra shows as
     * "". Otherwise both views show the server values, even when idCardNumber is empty.
     */
    override fun loadDataComplete(data: UserInfo?) {
        if (TextUtils.isEmpty(data?.realName)) {
            binding.tvName.text = if (TextUtils.isEmpty(mName)) "" else mName
            binding.tvNumber.text = if (TextUtils.isEmpty(mCardNumber)) "" else mCardNumber
        } else {
            binding.tvName.text = if (TextUtils.isEmpty(data?.realName)) "" else data?.realName
            binding.tvNumber.text = if (TextUtils.isEmpty(data?.idCardNumber)) "" else data?.idCardNumber
        }
    }
}
