/*
 * Shows the star-level VIP page: a header card for the user, plus a row of membership type tabs
 * kept in step with a ViewPager of StartVipListFragment pages. initViewsAndEvents asks
 * StarVipTypePresenter for the type list and the user info. The presenter answers through
 * loadDataComplete, which builds the tabs and pages, and through loadUserDataComplete, which fills
 * the header and copies the fields into AccountManger. Tab taps and page swipes both write curPos
 * and the tab selection, so the strip and the pager stay matched. Purchase requests from every
 * page are passed unchanged to the hosting mCallBack, and refresh reloads the user info and each
 * page.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.CommonConfig
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.FragmentStarVipBinding
import com.ixvera.xiangdeng.fitness.mine.vip.purchaserecord.PurchaserecordActivity
import java.util.HashMap

/**
 * The owner supplies mCallBack, and it receives every buy request raised by the pages.
 */
class StarVipFragment(val mCallBack: CallBack) : BaseFragment<FragmentStarVipBinding>(),
    StarVipTypePresenter.CallBack {

    /**
     * Holds one StartVipListFragment per type; refresh casts each of its items back to that class.
     */
    private val mFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(childFragmentManager)
    }
    /**
     * Created on first use, which binds the adapter to binding.recyclerView, so binding must
     * already be inflated at that point.
     */
    private val orderTypeAdapter: StarVipTypeAdapter by lazy {
       binding.run {
           StarVipTypeAdapter(recyclerView)
       }
    }
    /**
     * Index of the selected type. Because it starts at 1, the second tab and page are chosen after
     * the first load; ViewPager clamps currentItem into its page range.
     */
    private var curPos = 1
    private val mPresenter: StarVipTypePresenter by lazy {
        // Built from AppManager's current activity on first use; both !! throw if no activity is
        // current at that moment.
        StarVipTypePresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }
    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View?) {

    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // Both requests start when the view is created, and their results arrive later through
        // loadDataComplete and loadUserDataComplete.
        mPresenter.loadData()
        mPresenter.loadUserData()
        binding.tvQuery.setOnClickListener {
            mActivity?.run {
                startActivity(Intent(this, PurchaserecordActivity::class.java))
            }

        }
    }
    override fun loadDataComplete(datas: List<ContactSupport>?) {
        // A null or empty result still builds the tab bar, just with no tabs or pages.
        val list = arrayListOf<ContactSupport>()
        if (!datas.isNullOrEmpty()) {
            list.addAll(datas)
        }
        initTarBar(list)
    }
    override fun loadUserDataComplete(data: UserInfo?) {
        // A null result leaves the header and the stored account as they were.
        if (data == null) return
        ImageLoader.loadNetImage(mActivity, data.avatar, R.mipmap.ic_logo, binding.ivHead)
        binding.tvName.text = if (TextUtils.isEmpty(data.nickname)) "" else data.nickname
        // A non-empty starDeadline counts as an active star membership, and the same test drives
        // updateView below.
        if (!TextUtils.isEmpty(data.starDeadline)) {
            //会员标识
            binding.llMemberView.setBackgroundResource(R.mipmap.ic_member_start_vip)
            binding.tvTime.text = "有效期：${data.starDeadline}"
            binding.ivStarLogo.visibility = View.GONE
            binding.tvMemberPower.text = "专属会员标识，可续费延长"
        }else{
            binding.llMemberView.setBackgroundResource(R.mipmap.ic_member_up_top)
            binding.tvTime.text = "您当前未开通会员"
            binding.tvMemberPower.text = "开通会员享更多优惠"
        }
        // Sets the colours and the star logo visibility from the same membership test used above.
        updateView(!TextUtils.isEmpty(data.starDeadline))
        // Copies the fresh fields onto the stored account object; if AccountManger holds no user,
        // each ?. skips its copy and null is written back.
        val userInfo = AccountManger.getInstance().userInfo
        userInfo?.avatar = data.avatar
        userInfo?.nickname = data.nickname
        userInfo?.mobile = data.mobile
        userInfo?.sex = data.sex
        userInfo?.memberName = data.memberName
        userInfo?.memberId = data.memberId
        userInfo?.deadline = data.deadline
        userInfo?.starMemberName = data.starMemberName
        userInfo?.starMemberId = data.starMemberId
        userInfo?.starDeadline = data.starDeadline
        userInfo?.memberType  = data.memberType
        AccountManger.getInstance().userInfo = userInfo
        // Runs only after the updated account has been written back.
        CommonConfig.setHeaders()
    }

    private fun initTarBar(datas: ArrayList<ContactSupport>) {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe updates curPos and scrolls the tab strip to the page now shown.
            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // A child click selects its tab itself before switching page, while the plain item click
        // below only switches page and relies on onPageSelected to update the tab.
        orderTypeAdapter.setOnItemChildClickListener { _, _, pos ->
            curPos = pos
            orderTypeAdapter.setSelected(pos)
            binding.recyclerView.smoothScrollToPosition(pos)
            changePage(pos)
        }
        orderTypeAdapter.setList(datas)
        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        orderTypeAdapter.setOnItemClickListener { adapter, view, position ->
            changePage(position)
        }
        // Adds one page per type in list order, so tab index and page index match; each page's buy
        // requests go straight to mCallBack.
        for (item in datas) {
            mFragmentAdapter.add(StartVipListFragment(item.id.toString(),object : CallBack{

                override fun buy(hashMap: HashMap<String, Any?>, isOther: Boolean) {
                    mCallBack.buy(hashMap,isOther)
                }

            }))
        }
        mFragmentAdapter.notifyDataSetChanged()
        // Applies the stored selection, 1 on the first load, to both the tab strip and the pager.
        orderTypeAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos
    }


    private fun updateView(isVip: Boolean) {
        binding.llMemberView.setBackgroundResource(if (isVip) R.mipmap.ic_member_start_vip else R.mipmap.ic_member_up_top)
       binding.ivStarLogo.setImageResource(R.mipmap.icon_vip_stars)
        binding.ivStarLogo.visibility = if (isVip) View.GONE else View.VISIBLE
       binding.tvName.setTextColor(Color.parseColor(if (isVip)"#A36E00" else "#4B5B72"))
        binding.tvTime.setTextColor(Color.parseColor(if (isVip)"#A36E00" else "#4B5B72"))
        binding.tvMemberPower.setTextColor(Color.parseColor(if (isVip)"#A36E00" else  "#4B5B72"))
    }

    interface CallBack {
        fun buy(hashMap: HashMap<String, Any?>,isOther:Boolean)
    }

    /**
     * Reloads the header and asks every page to reload; the cast holds because initTarBar adds
     * only StartVipListFragment pages.
     */
    fun refresh() {
        mPresenter.loadUserData()
        for (index in 0 until mFragmentAdapter.count) {
            val fragment: StartVipListFragment =
                mFragmentAdapter.getItem(index) as StartVipListFragment
            fragment.refresh()
        }
    }

}
