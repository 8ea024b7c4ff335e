/*
 * Shows one course's detail screen: a cover image or video player on top, and a three-tab pager
 * for the catalogue, introduction and comments below it. The course id comes from the launching
 * intent, and CourseDetailsPresenter does the loading, buying and commenting, reporting back
 * through the CallBack methods. loadDataComplete stores the course in mCourseDetails and then
 * calls switch(), which restyles the tab headers and shows or hides the pay group and comment
 * entry for the current page. Tab clicks and pager swipes both write the shared page field and
 * then call switch(), so the headers and the pager stay in step.
 */
package com.ixvera.xiangdeng.fitness.course.details

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.comment.WorkCommentDialog
import com.ixvera.xiangdeng.fitness.base.event.PayCompleteEvent
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.course.CourseBuy
import com.ixvera.xiangdeng.fitness.course.CourseDetails
import com.ixvera.xiangdeng.fitness.course.CourseMkdir
import com.ixvera.xiangdeng.fitness.course.CourseMkdirDetails
import com.ixvera.xiangdeng.fitness.course.R
import com.ixvera.xiangdeng.fitness.course.TitleList
import com.ixvera.xiangdeng.fitness.course.databinding.ActivityCourseDetailsBinding
import com.ixvera.xiangdeng.fitness.course.details.comment.CourseDetailsCommentFragment
import com.ixvera.xiangdeng.fitness.course.details.intro.CourseDetailsIntroFragment
import com.ixvera.xiangdeng.fitness.course.details.mkdir.CourseDetailsMkdirFragment
import com.ixvera.xiangdeng.fitness.course.pay.CourseDetailsPayActivity
import com.ixvera.xiangdeng.fitness.course.rule.CourseBuyRuleActivity
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe

class CourseDetailsActivity : BaseActivity<ActivityCourseDetailsBinding>(),
    CourseDetailsPresenter.CallBack {
    /**
     * Course id read from the "id" intent extra. It is sent to every presenter call and also used
     * in the share link.
     */
    private var mId: String? = null
    /**
     * Latest course loaded by the presenter. It stays null until the first loadDataComplete, and
     * switch() treats a null here as "hide the comment entry".
     */
    private var mCourseDetails: CourseDetails? = null
    private val mCommentFragment: CourseDetailsCommentFragment by lazy { CourseDetailsCommentFragment() }
    private val mIntroFragment: CourseDetailsIntroFragment by lazy { CourseDetailsIntroFragment() }
    /**
     * Built on first access, which is in initTabBar. The !! means a missing "id" extra throws at
     * that point. Picking a catalogue entry loads that entry's details, which leads to
     * loadDataMkdirComplete. Its buy callback follows the same purchase path as the buy button.
     */
    private val mMkdirFragment: CourseDetailsMkdirFragment by lazy {
        CourseDetailsMkdirFragment(mId!!, object :
            CourseDetailsMkdirFragment.CallBack {
            override fun select(data: CourseMkdir) {
                mPresenter.loadMkdirData(data.id)
            }

            override fun buy() {
                mPresenter.submitBuy(mId)
            }

        })
    }
    /**
     * Its page order (catalogue, intro, comments) is fixed by the add calls in initTabBar and must
     * match the 0/1/2 values of page.
     */
    private val mFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }

    private val mAdapter: CourseDetailsTagAdapter by lazy {
        CourseDetailsTagAdapter(binding.recyclerViewTag)
    }


    override fun onClickEvent(view: View?) {
    }

    /**
     * Runs before mId is used. The lazy catalogue fragment and every presenter call depend on this
     * value.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        mId = intent?.getStringExtra("id")
    }

    override fun initViewsAndEvents() {
        // Sizes the top spacer to the status bar height so the header content sits below it.
        binding.viewTop.layoutParams.height = StatusBarUtils.getStatusBarHeight(this)
        // Swallow all touches on the cover image
        binding.ivCourseDetailsIntro.setOnTouchListener { v, motionEvent -> return@setOnTouchListener true }
        clicks()
        initTabBar()
    }

    /**
     * Reloads the course on every resume, not only on first start. After returning from the pay
     * screen, the buy and type state shown is therefore fresh.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.loadData(mId)
    }

    private fun clicks() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvComment.setOnClickListener {
            // Tab indices: 0 is the catalogue, 1 the intro, 2 the comments, in adapter order.
            page = 2
            switch()
        }
        binding.tvIntro.setOnClickListener {
            page = 1
            switch()
        }
        binding.tvMkdir.setOnClickListener {
            page = 0
            switch()
        }
        binding.tvBuy.setOnClickListener {
            mPresenter.submitBuy(mId)
        }
        binding.ivHint.setOnClickListener {
            startActivity(Intent(this, CourseBuyRuleActivity::class.java))
        }
        binding.ivShare.setOnClickListener {
            // The name and introduction fall back to "" when empty. The picture is passed through
            // as it is, even if null.
            XPopup.Builder(this).asCustom(
                CourseDetailsShareDialog(
                    this,
                    if (TextUtils.isEmpty(mCourseDetails?.name)) "" else mCourseDetails?.name,
                    if (TextUtils.isEmpty(mCourseDetails?.introduce)) "" else mCourseDetails?.introduce,
                    "http://www.share-host.example/share/#/pages/coures/coures?id=$mId",
                    mCourseDetails?.picture
                )
            ).show()
        }
        binding.tvCommentHint.setOnClickListener {
            // The comment dialog is shown on whatever activity is on top, not necessarily this
            // one. Before the presenter submits, the callback adds type 0 and this course's id to
            // the fields the dialog supplies.
            XPopup.Builder(ActivityUtils.getTopActivity()).asCustom(WorkCommentDialog(
                ActivityUtils.getTopActivity(),
                object : WorkCommentDialog.CallBack {
                    override fun send(content: HashMap<String, Any?>) {
                        content.put("type", 0)
                        content.put("objId", mId)
                        mPresenter.addComment(content)
                    }
                }
            )).show()
        }
        // Playback is delegated to the catalogue fragment.
        binding.ivPlay.setOnClickListener { mMkdirFragment.play() }
    }


    /**
     * Currently selected tab index. It is shared by the click handlers, the pager listener and
     * initTabBar.
     */
    private var page = 0
    /**
     * Resets all three headers to normal weight and the lighter grey, hides every indicator, the
     * pay group and the comment entry, then restyles only the selected tab. Example: tapping
     * tvComment sets page=2, and switch() calls setCurrentItem(2). If the pager was on another
     * page, onPageSelected(2) calls switch() again; that second setCurrentItem(2) targets the
     * current item, so the recursion stops there.
     */
    private fun switch() {
        binding.tvMkdir.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvIntro.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvComment.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        binding.ivIntro.visibility = View.GONE
        binding.ivMkdir.visibility = View.GONE
        binding.ivComment.visibility = View.GONE
        binding.groupPay.visibility = View.GONE
        binding.tvCommentHint.visibility = View.GONE

        binding.tvMkdir.setTextColor(Color.parseColor("#666666"))
        binding.tvIntro.setTextColor(Color.parseColor("#666666"))
        binding.tvComment.setTextColor(Color.parseColor("#666666"))
        when (page) {
            0 -> {
                binding.tvMkdir.setTextColor(Color.parseColor("#333333"))
                binding.tvMkdir.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivMkdir.visibility = View.VISIBLE
                // The pay group can only appear on the catalogue tab, and only when type is 1 and
                // buy is 0. Any other type leaves it hidden from the reset above.
                if (mCourseDetails?.type?.toInt() == 0) {
                    binding.groupPay.visibility = View.GONE
                } else if (mCourseDetails?.type?.toInt() == 1) {
                    binding.groupPay.visibility =
                        if (mCourseDetails?.buy == 0) View.VISIBLE else View.GONE
                }
                changePage(0)
            }
            1 -> {
                binding.tvIntro.setTextColor(Color.parseColor("#333333"))
                binding.tvIntro.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivIntro.visibility = View.VISIBLE
                changePage(1)
            }
            2 -> {
                binding.tvComment.setTextColor(Color.parseColor("#333333"))
                binding.tvComment.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivComment.visibility = View.VISIBLE
                changePage(2)
                if (mCourseDetails != null) {
                    // The comment entry appears only for users who qualify. For type 0 that means
                    // the account's deadline is non-empty; for type 1 it means buy == 1. Any other
                    // type, or no course loaded yet, hides it.
                    val isBuy = when (mCourseDetails?.type?.toInt()) {
                        0 -> {
                            !TextUtils.isEmpty(AccountManger.getInstance().userInfo?.deadline)
                        }
                        1 -> {
                            mCourseDetails?.buy == 1
                        }
                        else -> {
                            false
                        }
                    }
                    binding.tvCommentHint.visibility = if (isBuy) View.VISIBLE else View.GONE
                } else {
                    binding.tvCommentHint.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Presenter callback with the loaded course. It passes the course to the intro and comment
     * fragments, fills the header texts, tags and cover image, hands type and buy to the catalogue
     * fragment, and finally calls switch() so the visibility rules use the new data.
     */
    override fun loadDataComplete(datas: CourseDetails?) {
        mCourseDetails = datas
        mIntroFragment.setCourseDetails(mCourseDetails)
        mCommentFragment.setCourseDetails(mCourseDetails)
        binding.tvTitle.text = if (TextUtils.isEmpty(datas?.name)) "" else datas?.name
        binding.tvNum.text = "${datas?.people}人已观看"
        binding.tvContent.text = if (TextUtils.isEmpty(datas?.subtitle)) "" else datas?.subtitle

        // Tags are shown only when the first title entry has type 0, and that first entry is left
        // out. Example: with entries [A(type 0), B, C], the tags are B and C. If the first entry
        // has any other type, the tag list stays empty.
        val list: MutableList<TitleList> = mutableListOf()
        if (datas != null && datas.titleList != null && datas.titleList!!.isNotEmpty()) {
            if (datas.titleList!![0]!!.type == 0) list.addAll(datas.titleList!!.drop(1))
        }
        mAdapter.setList(list)

        if (mCourseDetails?.buy == 0) {
            binding.groupPay.visibility = View.GONE
        } else {
            if (mCourseDetails?.type?.toInt() == 0) {
                binding.groupPay.visibility = View.GONE
            } else if (mCourseDetails?.type?.toInt() == 1) {
                binding.groupPay.visibility =
                    if (mCourseDetails?.buy == 0) View.VISIBLE else View.GONE
            }
        }
        ImageLoader.loadNetImage(
            this,
            datas?.picture,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,
            binding.ivCourseDetailsIntro
        )
        // A null course or field falls back to type 0 and buy 0 before being passed to the
        // catalogue fragment.
        val type = datas?.type?.toInt() ?: 0
        val buy = datas?.buy ?: 0
        mMkdirFragment.setMkdirType(type)
        mMkdirFragment.setBuy(buy)
        switch()
    }

    /**
     * Arrives after a catalogue entry is selected. A null result or picture leaves the player
     * untouched.
     */
    override fun loadDataMkdirComplete(datas: CourseMkdirDetails?) {
        datas?.picture?.let { setVideo(it) }
    }

    /**
     * Opens the pay screen with the order number and amount passed as strings, a pay status of 0,
     * and the timeout. A null result does nothing.
     */
    override fun loadBuyComplete(datas: CourseBuy?) {
        datas?.let {
            val intent = Intent(this, CourseDetailsPayActivity::class.java)
            intent.putExtra("order_sn", "" + datas.orderId)
            intent.putExtra("payable_money", "" + datas.money)
            intent.putExtra("pay_status", 0)
            intent.putExtra("timeout", datas.time)
            startActivity(intent)
        }
    }

    /**
     * Comments are reloaded only when the presenter reports success.
     */
    override fun submitAddCommentComplete(data: Boolean) {
        if (data) mCommentFragment.refresh()
    }

    override fun submitFollowsComplete(data: Boolean) {
        if (data) mCommentFragment.refresh()
    }


    private val mPresenter: CourseDetailsPresenter by lazy {
        CourseDetailsPresenter(
            this,
            this
        )
    }

    /**
     * Listener, adapter contents and the initial page are set here once. changePage(page) opens on
     * the catalogue because page starts at 0.
     */
    private fun initTabBar() {
        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                page = position
                switch()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mFragmentAdapter.add(mMkdirFragment)
        mFragmentAdapter.add(mIntroFragment)
        mFragmentAdapter.add(mCommentFragment)
        mFragmentAdapter.notifyDataSetChanged()
        changePage(page)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.setCurrentItem(pos)
    }


    /**
     * An empty path shows the cover image and play button and hides the player. A non-empty path
     * hides both, then sets up the player and starts playback right away.
     */
    private fun setVideo(path: String) {
        binding.ivCourseDetailsIntro.visibility = View.GONE
        binding.ivPlay.visibility = View.GONE
        binding.viewVideo.visibility = if (TextUtils.isEmpty(path)) View.GONE else View.VISIBLE
        binding.ivCourseDetailsIntro.visibility =
            if (TextUtils.isEmpty(path)) View.VISIBLE else View.GONE
        Jzvd.setVideoImageDisplayType(2)
        binding.ivPlay.visibility = if (TextUtils.isEmpty(path)) View.VISIBLE else View.GONE


        if (!TextUtils.isEmpty(path)) {
            binding.viewVideo.setUp(path, "")
            binding.viewVideo.startVideo()
        }
    }

    /**
     * When payment succeeds, the course is reloaded and the catalogue fragment is marked as bought
     * immediately, without waiting for the reload. Unpaid events are ignored.
     */
    @Subscribe
    fun onPayCompleteEvent(event: PayCompleteEvent) {
        if (event.isPay) {
            mPresenter.loadData(mId)
            mMkdirFragment.setBuy(1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases every player when the screen leaves the foreground, so video does not
        // keep playing in the background.
        Jzvd.releaseAllVideos()
    }
}
