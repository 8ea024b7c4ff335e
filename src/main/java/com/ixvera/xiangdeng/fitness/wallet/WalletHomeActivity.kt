/*
 * Runs the wallet home screen. On creation it asks the presenter for the balance, the balance
 * records, the withdraw explanation text and the withdraw success feed, and each presenter
 * callback fills its own part of the layout. The withdraw button sets a flag and then requests
 * user info. loadDataComplete acts only while that flag is set: it clears the flag, then checks
 * real-name status and bound accounts and opens the matching screen. onRestart refreshes the
 * balance, the records and the user info when the user returns from another screen.
 */
package com.ixvera.xiangdeng.fitness.wallet

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.utils.showTwoBottomDialog
import com.ixvera.xiangdeng.fitness.mine.workdetails.WorkCommentItemView
import com.ixvera.xiangdeng.fitness.wallet.binding.BindingAccActivity
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityWalletHomeBinding
import com.ixvera.xiangdeng.fitness.wallet.details.WalletDetailsListAdapter
import com.ixvera.xiangdeng.fitness.wallet.recharge.RechargeActivity
import com.ixvera.xiangdeng.fitness.wallet.withdraw.WithdrawActivity

import java.util.ArrayList

/**
 * 钱包首页
 */
class WalletHomeActivity : BaseActivity<ActivityWalletHomeBinding>(), WalletHomePresenter.CallBack {


    /**
     * Built lazily on the recycler view, so it is created only once binding exists. Its first use
     * is in loadBalanceRecordsDataComplete.
     */
    private val mAdapter by lazy { WalletDetailsListAdapter(binding!!.recyclerView, 0) }

    /**
     * The activity is passed twice: once as the host for requests and once as the target of every
     * callback.
     */
    private val mPresenter by lazy { WalletHomePresenter(this, this) }

    /**
     * Only the withdraw button sets this. It lets loadDataComplete tell a user tap apart from the
     * user-info reload that onRestart runs.
     */
    private var mWithdrawRequested = false

    override fun initViewsAndEvents() {
        initTitle("我的钱包")
        binding!!.topTitle.rightTitle.text = "绑定账号"
        binding!!.topTitle.rightTitle.setTextColor(Color.parseColor("#333333"))
        binding!!.topTitle.rightTitle.visibility = View.VISIBLE
        binding!!.topTitle.rightTitle.setOnClickListener { startActivity(Intent(this@WalletHomeActivity, BindingAccActivity::class.java)) }

        binding!!.tvRecordQueryAll.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("index", 2)
            routeActivity("/wallet/activity_user_wallet_detail", bundle)
        }
        binding!!.tvWithdraw.setOnClickListener {
            // The flag must be set before loadData, because the reply arrives asynchronously and
            // checks the flag first.
            mWithdrawRequested = true
            mPresenter.loadData()
        }
        binding!!.tvRecharge.setOnClickListener {
            openActivity(RechargeActivity::class.java)
        }
        // These four requests are independent. Their callbacks may return in any order, and each
        // one updates only its own views.
        mPresenter.loadBalanceData()
        mPresenter.loadBalanceRecordsData()
        mPresenter.getText()
        mPresenter.loadDynamic()
    }
    override fun onRestart() {
        super.onRestart()
        mPresenter.loadBalanceData()
        // loadData also runs here. Its callback only routes when the withdraw button was tapped.
        mPresenter.loadData()
        mPresenter.loadBalanceRecordsData()
    }
    override fun onClickEvent(view: View) {}
    /**
     * Checks run in this order: flag, null data, real-name status, bound accounts, then withdraw.
     * A failed request delivers null data, but the flag has already been cleared, so the user must
     * tap again.
     */
    override fun loadDataComplete(data: UserInfo?) {
        if (!mWithdrawRequested) {
            return
        }
        mWithdrawRequested = false
        if (data == null) {
            return
        }
        // An isAuth of 0 stops here with a dialog. Confirm opens the real-name route, and cancel
        // only closes the dialog.
        if (data.isAuth == 0) {//未认证
            showTwoBottomDialog(this, "提示", "暂未实名认证？", "取消", "去认证", object : Listener {
                override fun onConfirm() {
                    routeActivity("/settings/RealNameActivity")
                }
            })
            return
        }
        // Any one nonzero flag passes this check. For example, isBindWX 1 with the other two at 0
        // goes on to WithdrawActivity.
        if (data.isBindAli == 0 && data.isBindWX == 0 && data.isBindCard == 0) {//没有绑定提现账号
            ToastUtils.show(this, "没有绑定提现账号,请先绑定")
            startActivity(Intent(this, BindingAccActivity::class.java))
            return
        }
        val intent = Intent(this, WithdrawActivity::class.java)
        startActivity(intent)
    }

    override fun loadBalanceDataComplete(data: BalanceDetails?) {
        // A null response or a null field shows "0.0" instead of an empty label.
        val totalBalance = if (data?.totalBalance != null) data.totalBalance.toString() else "0.0"
        val balance = if (data?.balance != null) data.balance.toString() else "0.0"
        binding!!.tvTotalMoney.text = StringUtils.changTVsize(totalBalance, 0.7f)
        binding!!.tvWithdrawMoney.text = StringUtils.changTVsize(balance, 0.7f)
    }

    override fun loadBalanceRecordsDataComplete(data: List<WalletRecord>?) {
        mAdapter.setList(data)
        // Visibility is read from itemCount after setList, so a null or empty list hides the list
        // and shows the no-data text.
        binding!!.recyclerView.visibility = if (mAdapter.itemCount <= 0) View.GONE else View.VISIBLE
        binding!!.tvNoData.visibility = if (mAdapter.itemCount <= 0) View.VISIBLE else View.GONE

    }

    override fun loadText(text: String?) {

    }

    /**
     * One WorkCommentItemView is appended to the flipper per entry. The only caller here is
     * initViewsAndEvents, so the feed is built once per activity.
     */
    override fun loadDynamicComplete(data: List<WalletDynamic>?) {
        val dynamicList = ArrayList<WalletDynamic>()
        data?.let { dynamicList.addAll(it) }
        // The hint container is hidden for a null or empty list, but flipping still starts below.
        binding!!.constraintWithdrawHint.visibility = if (dynamicList.size > 0) View.VISIBLE else View.GONE
        for (dynamic in dynamicList) {
            val view = WorkCommentItemView(this)
            // Null or empty content is shown as an empty string.
            view.setContent(if (TextUtils.isEmpty(dynamic.content)) "" else dynamic.content)
            binding!!.exchangeFlipper.addView(view)
        }
        // The animations are set before startFlipping, so every switch uses the bottom push
        // animations.
        binding!!.exchangeFlipper.setInAnimation(this, R.anim.push_bottom_in)
        binding!!.exchangeFlipper.setOutAnimation(this, R.anim.push_bottom_out)
        binding!!.exchangeFlipper.startFlipping()
    }

}
