/*
 * Lists the user's bound bank cards, lets them bind a new one, and handles taps on a card in one
 * of two ways. Data flows through MyBankCardPresenter: onResume and pull-to-refresh call loadData,
 * and loadDataComplete fills the adapter and toggles the empty view. In choose mode, a tapped card
 * is returned to the caller; otherwise a confirm dialog leads to presenter.delete, and
 * deleteComplete reloads the list only on success.
 */
package com.ixvera.xiangdeng.fitness.wallet.binding.bankcard

import android.content.Intent
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.utils.showTwoBottomDialog
import com.ixvera.xiangdeng.fitness.wallet.BankDetails
import com.ixvera.xiangdeng.fitness.wallet.binding.submit.BindBankCardActivity
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityMyBankCardBinding

/**
 * @Description: 我的银行卡
 */
class MyBankCardActivity : BaseActivity<ActivityMyBankCardBinding>(), MyBankCardPresenter.CallBack {
    /**
     * Read from the "isChoose" intent extra and false when absent. It decides whether a tap
     * returns the card or offers to unbind it.
     */
    private var isChoose = false
    internal val mPresenter: MyBankCardPresenter by lazy {
        MyBankCardPresenter(this@MyBankCardActivity, this)
    }
    /**
     * Creating the adapter also binds it to rvContent, which first happens in clicks() when the
     * listener is set.
     */
    private val mAdapter: MyBankAdapter by lazy {
        MyBankAdapter(binding.rvContent)
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null) {
            isChoose = intent.getBooleanExtra("isChoose", false)
        }
    }

    override fun initViewsAndEvents() {
        initTitle("我的银行卡")
        clicks()
    }

    override fun onClickEvent(view: View) {}
    /**
     * Reloading on every resume makes a card bound in BindBankCardActivity appear when the user
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.loadData()
    }

    private fun clicks() {
        binding.tvBind.setOnClickListener { startActivity(Intent(this@MyBankCardActivity, BindBankCardActivity::class.java)) }
        // The whole list arrives in one request, so load-more is disabled and only pull-to-refresh
        // is used.
        binding.srlRefresh.setEnableLoadMore(false)
        binding.srlRefresh.setOnRefreshListener { mPresenter.loadData() }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // In choose mode the tapped BankDetails goes back under "data" with RESULT_OK, and the
            // screen closes without asking.
            if (isChoose) {
                val intent = Intent()
                intent.putExtra("data", item)
                setResult(RESULT_OK, intent)
                finish()
                return@setOnItemChildClickListener
            }
            showTwoBottomDialog(this@MyBankCardActivity, "提醒",
                "确定解绑当前银行卡吗？", "返回", "确认解绑",
                object : Listener {
                    override fun onConfirm() {
                        // The id is turned into a string here, and the presenter parses it back to
                        // a Long.
                        mPresenter.delete(item.id.toString())
                    }
                })
        }
    }

    /**
     * The refresh indicator is stopped first. Then the empty view shows when the adapter ends up
     * with zero items, and the list shows otherwise.
     */
    override fun loadDataComplete(data: List<BankDetails>?) {
        binding.srlRefresh.finishRefresh()
        mAdapter.setList(data)
        val noData = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (noData) View.GONE else View.VISIBLE
    }

    /**
     * A failed unbind leaves the list as it is. The presenter has already shown the server's
     * message.
     */
    override fun deleteComplete(data: Boolean) {
        if (data) {
            mPresenter.loadData()
        }
    }
}
