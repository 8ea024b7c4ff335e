/*
 * Shows the user's profile page with a tab bar above a ViewPager. On start it builds a single "1"
 * tab backed by one ProfileListFragment, asks ProfilePresenter for a TaProfile and wires the click
 * targets. loadDataComplete fills the header views from that profile and tolerates a null one.
 * onRestart reloads the profile so changes made on other screens appear. The tab adapter and the
 * pager stay in step through curPos: swipes update the tab selection, and tab clicks move the
 * pager.
 */
package com.ixvera.xiangdeng.fitness.mine.profile

import android.content.Intent
import android.text.TextUtils
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.TaProfile
import com.ixvera.xiangdeng.fitness.mine.TabBar
import com.ixvera.xiangdeng.fitness.mine.collect.CollectionActivity
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityProfileBinding
import com.ixvera.xiangdeng.fitness.mine.fans.FansActivity
import com.ixvera.xiangdeng.fitness.mine.follows.FollowsActivity
import com.ixvera.xiangdeng.fitness.mine.personal.PersonalActivity
import com.lxj.xpopup.XPopup
import android.view.View

class ProfileActivity : BaseActivity<ActivityProfileBinding>(),
    ProfilePresenter.CallBack {
    /**
     * Index of the selected page, starting at 0. It picks the tab created as selected and the page
     * shown first.
     */
    private var curPos: Int = 0
    private val mFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }
    private var arrayListTabBar: ArrayList<TabBar> = arrayListOf()
    /**
     * This is lazy because binding.recyclerView must exist first. The adapter is first used in
     * initTabBar, after the layout is bound.
     */
    private val mHomeTabBarAdapter: ProfileTabBarAdapter by lazy {
        ProfileTabBarAdapter(binding.recyclerView)
    }

    override fun initViewsAndEvents() {
        initStatusBar(false)
        binding.topTitle.ivRight.setImageResource(R.mipmap.icon_profile_share)
        initTabBar()
        initTitle("")
        mPresenter.loadData()
        clicks()
    }

    /**
     * The activity is passed both as the context and as the CallBack that receives
     * loadDataComplete.
     */
    private val mPresenter: ProfilePresenter by lazy {
        ProfilePresenter(this, this)
    }

    private fun initTabBar() {
        // The third argument marks the tab selected when it matches curPos.
        arrayListTabBar.add(TabBar("1", "动态", curPos == 0))
        mHomeTabBarAdapter.setList(arrayListTabBar)
        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab bar highlight and its scroll position in line with the page the user
            // swiped to.
            override fun onPageSelected(position: Int) {
                curPos = position
                mHomeTabBarAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The tab position is used directly as the pager index, so the tab list and the fragment
        // list must stay in the same order.
        mHomeTabBarAdapter.setOnItemClickListener { _, view, pos ->
            changePage(pos)
        }
        // Exactly one fragment is added, matching the one tab. Adding a tab needs a fragment at
        // the same index.
        mFragmentAdapter.add(ProfileListFragment("", "1"))
        mFragmentAdapter.notifyDataSetChanged()
        // The initial selection is applied directly rather than relying on the page listener to
        // set it.
        mHomeTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos
    }

    override fun onClickEvent(view: View) {
    }

    /**
     * data is null when the request failed. Every field below therefore falls back: an empty
     * string, the logo placeholder, or null text.
     */
    override fun loadDataComplete(data: TaProfile?) {
        ImageLoader.loadNetImage(
            this,
            data?.avatar,
            R.mipmap.ic_logo,
            binding.ivLogo
        )
        binding.tvUserName.text = if (TextUtils.isEmpty(data?.nickname)) "" else data?.nickname
        // An age of 25 shows "25岁", and a missing age leaves the view empty.
        binding.tvAge.text = data?.age?.let { "${it}岁" } ?: ""
        // The prefix is always shown, even when the number is missing or empty.
        binding.tvId.text = "编号：${if (!TextUtils.isEmpty(data?.number)) "${data?.number}" else ""}"
        binding.tvInto.text =
            if (TextUtils.isEmpty(data?.userSign)) "简介: 无" else "简介: ${data?.userSign}"
        // A null count sets null text, which the TextView shows as empty.
        binding.tvLikeNum.text = data?.likeNum?.toString()
        binding.tvCollectNum.text = data?.collectNum?.toString()
        binding.tvFollowsNum.text = data?.followNum?.toString()
        binding.tvFansNum.text = data?.fansNum?.toString()
        // Only values 1 and 2 change the icon. Any other value, or null, leaves whatever image the
        // view already had.
        when (data?.sex) {
            1 -> {
                binding.ivSex.setImageResource(R.mipmap.icon_proifle_boy)
            }
            2 -> {
                binding.ivSex.setImageResource(R.mipmap.icon_proifle_giry)
            }
        }
        when (data?.status) {
            1 -> {
            }
            2 -> {
            }
        }

    }

    /**
     * Reloads when the user comes back, so edits made in PersonalActivity and its related screens
     * are shown.
     */
    override fun onRestart() {
        super.onRestart()
        mPresenter.loadData()
    }

    /**
     * Both the label and the number of each counter open the same screen. The avatar, name and ID
     * all open PersonalActivity.
     */
    private fun clicks() {
        binding.ivLogo.setOnClickListener {
            startActivity(Intent(mActivity, PersonalActivity::class.java))
        }
        binding.tvUserName.setOnClickListener {
            startActivity(Intent(mActivity, PersonalActivity::class.java))
        }
        binding.tvId.setOnClickListener {
            startActivity(Intent(mActivity, PersonalActivity::class.java))
        }
        binding.tvCollectNum.setOnClickListener {
            startActivity(Intent(this, CollectionActivity::class.java))
        }
        binding.tvCollect.setOnClickListener {
            startActivity(Intent(this, CollectionActivity::class.java))
        }
        binding.tvFollows.setOnClickListener {
            startActivity(Intent(this, FollowsActivity::class.java))
        }
        binding.tvFollowsNum.setOnClickListener {
            startActivity(Intent(this, FollowsActivity::class.java))
        }
        binding.tvFansNum.setOnClickListener {
            startActivity(Intent(this, FansActivity::class.java))
        }
        binding.tvFans.setOnClickListener {
            startActivity(Intent(this, FansActivity::class.java))
        }
        binding.topTitle.ivRight.apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.icon_profile_share)
            setOnClickListener {
                // Opens ProfileShareDialog through XPopup with a fixed link and title, an empty
                // string and null for the last two arguments.
                XPopup.Builder(this@ProfileActivity)
                    .asCustom(
                        ProfileShareDialog(
                            this@ProfileActivity,
                            "http://www.app.example/download.html",
                            "邀请好友",
                            "", null,
                            null
                        )
                    )
                    .show()
            }
        }
    }
}
