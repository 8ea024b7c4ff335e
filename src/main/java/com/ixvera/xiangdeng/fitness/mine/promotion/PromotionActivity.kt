/*
 * Shows the user's promotion team page: a profile header, earnings figures, the invitation code,
 * and a tab strip paired with a ViewPager of list fragments. On start it fills the header from the
 * cached account, builds the tabs and pages, and asks PromotionPresenter for data. The presenter
 * answers through loadIndexDataComplete, which also runs after each pull-to-refresh. That callback
 * stores the response in mData for the copy button, rewrites the tab titles and refreshes the
 * attached list fragments. The tab adapter and the ViewPager keep each other in step through
 * curPos.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.setAllOnClickListener
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityPromotionBinding
import com.ixvera.xiangdeng.fitness.mine.promotion.earnings.PromotionEarningsActivity
import com.ixvera.xiangdeng.fitness.mine.promotion.invite.PromotionInviteActivity
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup

class PromotionActivity : BaseActivity<ActivityPromotionBinding>(), PromotionPresenter.CallBack {

    private val mFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(
            supportFragmentManager
        )
    }

    /**
     * The activity implements PromotionPresenter.CallBack, so it is passed in and gets results
     * back through loadIndexDataComplete.
     */
    private val mPresenter: PromotionPresenter by lazy { PromotionPresenter(this, this) }

    private val orderTypeAdapter by lazy { PromotinoTypeAdapter(binding.recyclerView) }

    /**
     * Holds the tab descriptors. setTarBarData appends to it, and initTarBar edits titles in place
     * and then hands the list to the tab adapter again.
     */
    private val list = ArrayList<TabBar>()

    /**
     * Index of the selected tab and page, starting at 0. Both page swipes and tab clicks update
     * it.
     */
    private var curPos = 0
    /**
     * Last response from the presenter. It is null until the first load completes, and until then
     * the copy button copies a single space.
     */
    private var mData: PromotionDetails? = null

    override fun initViewsAndEvents() {
        initTitle("我的团队")
        clicks()
        ImageLoader.loadNetImage(
            mActivity,
            AccountManger.getInstance().getUserInfo()?.avatar,
            R.mipmap.icon_user_defalut,
            binding.ivUserLogo
        )
        // Shows the cached nickname at once, or an empty string. loadIndexDataComplete overwrites
        // it when server data arrives.
        binding.tvUserNikeName.text =
            if (TextUtils.isEmpty(AccountManger.getInstance().getUserInfo()?.nickname)) "" else AccountManger.getInstance()
                .getUserInfo()?.nickname
        mPresenter.loadIndexData()
        binding.included.ivRight.visibility = View.VISIBLE
        binding.included.ivRight.setImageResource(R.mipmap.icon_mine_qr_code_right)
        binding.included.ivRight.setOnClickListener {
            startActivity(
                Intent(
                    this@PromotionActivity,
                    PromotionInviteActivity::class.java
                )
            )
        }
        // Builds the tab list and one list fragment per tab. initTarBar later edits that list and
        // walks those fragments.
        setTarBarData()
    }

    private fun changePage(pos: Int) {
        binding.viewPage.currentItem = pos
    }

    override fun onResume() {
        super.onResume()
        // Forwards onResume only to fragments that are added and not detached, so pages the
        // ViewPager has not attached are skipped.
        val count = mFragmentAdapter!!.count
        for (i in 0 until count) {
            val item = mFragmentAdapter!!.getItem(i)
            if (item.isAdded && !item.isDetached) {
                item.onResume()
            }
        }
    }

    override fun loadIndexDataComplete(data: PromotionDetails?) {
        //停止下拉刷新
        binding.srlRefresh.finishRefresh()
        // Kept so the copy button reads the invitation code at click time.
        mData = data
        initTarBar(data)
        val totalMoney = data?.balance?.toFloatOrNull() ?: 0f
        binding.tvRecommendUser.text = "推荐人：${
            if (TextUtils.isEmpty(data?.referrerName)
            ) "" else {
                data?.referrerName
            }
        }"

        val yesterdayPersonEarnings = data?.inviteCount?.toLong() ?: 0L
        val canWithdrawalMoney = data?.yesterdayMoney?.toFloatOrNull() ?: 0f
        val cumulativeEarnings = data?.totalMoney?.toFloatOrNull() ?: 0f
        val monthEarnings = data?.totalWithdraw?.toFloatOrNull() ?: 0f

        // Each amount shows the server string unless it is empty or exactly "0", in which case it
        // shows "0.00". So "0" shows "0.00", "12.5" stays "12.5", and "0.0" is shown as is,
        // because only the literal "0" is replaced.
        binding.tvCanWithdrawNum.text =
            if (!TextUtils.isEmpty(data?.balance) && data?.balance != "0") data?.balance else "0.00"
        binding.tvYesterdayDayEarnings.text =
            if (!TextUtils.isEmpty(data?.yesterdayMoney) && data?.yesterdayMoney != "0") data?.yesterdayMoney else "0.00"
        binding.tvMonthEarnings.text =
            if (!TextUtils.isEmpty(data?.totalWithdraw) && data?.totalWithdraw != "0") data?.totalWithdraw else "0.00"
        binding.tvAccumulativeEarnings.text =
            if (!TextUtils.isEmpty(data?.totalMoney) && data?.totalMoney != "0") data?.totalMoney else "0.00"
        binding.tvFrozenNum.text =
            if (!StringUtils.isEmpty(data?.frozenMoney) && data?.frozenMoney != "0") data?.frozenMoney else "0.00"

        // Replaces the cached nickname set at startup. An empty value becomes a single space.
        binding.tvUserNikeName.text = if (TextUtils.isEmpty(data?.nickname)) " " else data?.nickname
        binding.tvInvite.text =
            if (TextUtils.isEmpty(data?.invitationCode)) " " else "邀请码：${data?.invitationCode}"
        // Reloads the avatar from the response, with a different placeholder from the one used at
        // startup.
        ImageLoader.loadNetImage(
            this,
            data?.avatar,
            R.mipmap.ava_default,
            binding.ivUserLogo
        )
    }

    /**
     * Pull-to-refresh repeats the startup request, and load-more is turned off.
     */
    private fun clicks() {
        binding.srlRefresh.setOnRefreshListener {
            mPresenter.loadIndexData()
        }
        binding.srlRefresh.setEnableLoadMore(false)
        binding.groupAccumulativeEarnings.setAllOnClickListener {
            startActivity(Intent(this@PromotionActivity, PromotionEarningsActivity::class.java))
        }
        // Copies the invitation code from mData, or a single space if none has loaded yet. The
        // success toast is shown either way.
        binding.tvCopy.setOnClickListener {
            StringUtils.copyToClipBoard(
                this@PromotionActivity,
                if (TextUtils.isEmpty(mData?.invitationCode)) " " else {
                    mData?.invitationCode
                }
            )
            ToastUtils.show(this, "复制成功")
        }
        binding.groupYesterdayDayEarnings.setAllOnClickListener {
            val intent = Intent(this@PromotionActivity, PromotionEarningsActivity::class.java)
            // Opens the same earnings screen as the accumulative group, but with the isYesterday
            // extra set to true.
            intent.putExtra("isYesterday", true)
            startActivity(intent)
        }
        binding.groupCumulativeWithdrawal.setAllOnClickListener {
            routeActivity("/wallet/WithdrawDetailsActivity")
        }
        binding.tvRule.setOnClickListener {
            // The popup is built on whatever activity ActivityUtils reports as top, while the
            // dialog itself receives this activity.
            XPopup.Builder(ActivityUtils.getTopActivity())
                .asCustom(PromotionRuleDialog(this@PromotionActivity)).show()
        }
    }

    override fun onClickEvent(view: View?) {
    }

    private fun setTarBarData() {
        // Keeps the tab strip in step with swipes: the new page index becomes curPos, is marked
        // selected and is scrolled into view.
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // A tab child click does the same bookkeeping and also switches the ViewPager page.
        orderTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            curPos = position
            orderTypeAdapter.setSelected(position)
            binding.recyclerView.smoothScrollToPosition(position)
            changePage(position)
        }


        // Adds the single tab, with id "1". Its selected flag is curPos == 1, which is false while
        // curPos is still 0. initTarBar later appends the count to this title.
        list.add(TabBar("1", "推荐人员" + "", curPos == 1))

        orderTypeAdapter.setList(list)
        binding.viewPage.adapter = mFragmentAdapter
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // A plain tab click only switches the page. The page listeners then update curPos and the
        // selection.
        orderTypeAdapter.setOnItemClickListener { adapter, view, position ->
            changePage(position)
        }
        //每个标签添加一个列表页

        for (i in list) {
            // Gives each tab its own PromotinoListFragment, built from the tab id, so page index
            // matches tab index.
            mFragmentAdapter!!.add(PromotinoListFragment(i.id))
        }
        mFragmentAdapter!!.notifyDataSetChanged()

        // Selects and shows curPos, which is 0 on the first build.
        orderTypeAdapter.setSelected(curPos)
        changePage(curPos)
    }


    /**
     * Runs from loadIndexDataComplete. If data is null, both counts read as 0.
     */
    private fun initTarBar(data: PromotionDetails?) {
        val totalPersonNum = data?.directCount ?: 0
        val totalIndirectPersonNum = data?.indirectCount ?: 0
        binding.tvTotalInvitePeopleNum.text = "$totalPersonNum"

        for (i in list) {
            if (i.title.contains("全部人员")) {
            } else if (i.title.contains("推荐")) {
                // The title is rebuilt from base text, so counts never stack. With directCount 5
                // the title becomes "推荐人员(5)". A later refresh with 7 gives "推荐人员(7)", since the
                // old title still contains "推荐". A count of 0 drops the parentheses.
                i.title = "推荐人员" + if (totalPersonNum > 0) "($totalPersonNum)" else ""
            } else if (i.title.contains("间推")) {
            }
        }
        orderTypeAdapter.setList(list)

        // Asks each attached list fragment to reload after the header data changes. The cast
        // relies on setTarBarData adding only PromotinoListFragment pages.
        val count = mFragmentAdapter!!.count
        for (i in 0 until count) {

            val item = mFragmentAdapter!!.getItem(i)
            if (item.isAdded && !item.isDetached) {
                val fragment = item as PromotinoListFragment?
                fragment!!.refresh()
            }
        }

    }

}
