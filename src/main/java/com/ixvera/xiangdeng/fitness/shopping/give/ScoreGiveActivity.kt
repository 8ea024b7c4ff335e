/*
 * A screen for giving score to a friend. On start it asks ScoreGivePresenter for the user's score
 * balance and shows it. A popup dialog picks the friend into mAt, and the amount is typed in.
 * submit checks both inputs against the stored balance and passes friendId and score to the
 * presenter. The presenter reports back through submitComplete, which closes the screen only when
 * the result is true.
 */
package com.ixvera.xiangdeng.fitness.shopping.give

import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.at.At
import com.ixvera.xiangdeng.fitness.base.at.AtFirendDialog
import com.ixvera.xiangdeng.fitness.shopping.ScoreValueDetails
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityScoreGiveBinding
import com.lxj.xpopup.XPopup

class ScoreGiveActivity : BaseActivity<ActivityScoreGiveBinding>(), ScoreGivePresenter.CallBack {

    private val mPresenter: ScoreGivePresenter by lazy {
        ScoreGivePresenter(this, this)
    }

    /**选择的好友*/
    var mAt: At? = null
    /**
     * Last balance details from loadDataValueComplete, or null if loading failed; submit reads it
     * to cap the amount.
     */
    private var mScoreValueDetails: ScoreValueDetails? = null

    override fun initViewsAndEvents() {
        initTitle("转赠")
        clicks()
        mPresenter.loadInfoData()
    }

    override fun onClickEvent(view: View?) {
    }

    override fun loadDataValueComplete(datas: ScoreValueDetails?) {
        mScoreValueDetails = datas
        // An empty or missing scoreBalance is shown as 0.
        binding.tvBalance.text = "最多可转赠" + (if (StringUtils.isEmpty(datas?.scoreBalance)) 0 else datas?.scoreBalance) + "积分"
    }

    override fun submitComplete(data: Boolean) {
        data.apply {
            if (this) {
                finish()
            }
        }
    }

    private fun clicks() {
        binding.tvGiveFirendValue.setOnClickListener {
            XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(AtFirendDialog(this, object : AtFirendDialog.CallBack {
                    override fun selectValue(value: At) {
                        mAt = value
                        binding.tvGiveFirendValue.text =
                            if (TextUtils.isEmpty(value.nickname)) "" else value.nickname
                    }
                })).show()
        }

        binding.tvConfirm.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        if (mAt == null) {
            ToastUtils.show(this, "请选择转赠好友")
            return
        }

        // The trim drops spaces and control characters. apply returns the trimmed string itself,
        // so mValue holds it, and each return inside the block leaves submit.
        val mValue = binding.etValue.text?.toString()?.trim { it <= ' ' }.apply {
            if (TextUtils.isEmpty(this)) {
                ToastUtils.show(this@ScoreGiveActivity, "请输入转赠积分")
                return
            }

            // A missing or empty balance counts as 0f, so any positive entry is refused then. With
            // balance "50", an entry of "60" gives 60f > 50f and is rejected.
            if (this!!.toFloat() > (mScoreValueDetails?.scoreBalance?.takeIf { !StringUtils.isEmpty(it) }?.toFloat() ?: 0f)) {
                ToastUtils.show(this@ScoreGiveActivity, "积分余额不足")
                return
            }
            if (this!!.toDouble() == 0.0) {
                ToastUtils.show(this@ScoreGiveActivity, "请输入转赠积分")
                return
            }
        }

        val map = HashMap<String, Any>()
        // Both values are turned into strings by concatenation before posting.
        map["friendId"] = "" + mAt!!.id
        map["score"] = "" + mValue

        mPresenter.submit(map)
    }
}
