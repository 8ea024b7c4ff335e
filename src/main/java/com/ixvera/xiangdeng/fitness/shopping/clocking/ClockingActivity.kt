/*
 * Shows a sign-in screen with a month calendar and a fixed list of tasks that earn points, and
 * keeps both in step with the server's sign details for the month in mDate. On resume, and
 * whenever the calendar selects a month, the activity asks ClockingPresenter to load that month.
 * The presenter answers through loadDataComplete, which marks signed days, fills the totals,
 * records whether the user has signed, and rewrites each task's points and status from the score
 * rules. Tapping a task dispatches on its type string, either to a routed screen or to a main-tab
 * change that closes this activity.
 */
package com.ixvera.xiangdeng.fitness.shopping.clocking

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ixvera.lib.tiktok.util.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.event.MainChangeTab
import com.ixvera.xiangdeng.fitness.base.utils.getCurrentMonth
import com.ixvera.xiangdeng.fitness.base.utils.stringToDate
import com.ixvera.xiangdeng.fitness.shopping.Browse
import com.ixvera.xiangdeng.fitness.shopping.ClockingDetails
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ScoreRules
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityClockingBinding
import com.ixvera.xiangdeng.fitness.shopping.dialog.ClockingRuleDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date

class ClockingActivity : BaseActivity<ActivityClockingBinding>(), ClockingPresenter.CallBack {

    /**
     * Set only from a non-null server response, so after a failed load it keeps its previous
     * value; addClicks reads it to decide whether the sign task is already done.
     */
    private var mIsSign: Boolean = false

    /**
     * Created on first access, which happens in clicks() during initViewsAndEvents, once binding
     * can be read.
     */
    private val mAdapter: ClockingTaskAdapter by lazy {
        ClockingTaskAdapter(binding.recyclerView)
    }
    private val mPresenter: ClockingPresenter by lazy {
        ClockingPresenter(this, this)
    }
    /**
     * Starts as the result of getCurrentMonth() and is replaced on each calendar selection; it is
     * sent as the signMonth parameter and shown in tvMonth.
     */
    private var mDate: String = getCurrentMonth()

    private fun initTime() {
        Calendar.getInstance().setTime(Date(System.currentTimeMillis()))

        // Shows the current mDate in the month header.
        updateTime()
    }

    /**
     * Reloads on every resume, so status changes made in screens opened from here appear on
     * return.
     */
    override fun onResume() {
        super.onResume()

        mPresenter.loadData(mDate)
    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * clicks() runs before addTask(), so the adapter and its child-click listener exist before the
     * task list fills it; initTime() then shows the starting month.
     */
    override fun initViewsAndEvents() {
        initTitle("签到")
        clicks()
        addTask()
        initTime()
    }

    private fun clicks() {

        val rightTitle = binding.topTitle.rightTitle
        rightTitle.setText("签到规则")
        rightTitle.setTextColor(Color.parseColor("#ffffff"))
        rightTitle.setVisibility(View.VISIBLE)
        rightTitle.setOnClickListener(View.OnClickListener {
            XPopup.Builder(this).asCustom(ClockingRuleDialog(this)).show()
        })

        // The position from the child click indexes the list built in addTask, and the item's type
        // string picks the action in addClicks.
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                val clockingTask: ClockingTask = mAdapter.getItem(position)
                addClicks(clockingTask.type)
            }
        })


        // Opens the wallet detail screen and passes index 1 in the bundle.
        binding.tvValue.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("index", 1)
            routeActivity("/wallet/activity_user_wallet_detail", bundle)
        }
        // Returning true consumes every touch on flAvi, so touches do not reach views beneath it.
        binding.flAvi.setOnTouchListener { v, event ->
            true
        }
        binding.tvSubmit.setOnClickListener {
            routeActivity("/publish/clock_mood")
        }
        binding.ivPre.setOnClickListener {
            binding.calendarView.scrollToPre()
        }

        binding.ivNext.setOnClickListener {
            binding.calendarView.scrollToNext()
        }

        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

            }

            // Each selection rebuilds mDate from the selected year and month, reloads that month
            // and refreshes the header.
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                Log.i(
                    "onCalendarSelect",
                    "calder = " + Gson().toJson(calendar)
                )
                calendar?.let {
                    // Months below 10 get a leading zero, so month 3 gives "-03" and month 11
                    // gives "-11".
                    mDate = it.year.toString() + "-" + if (it.month < 10) "0" + it.month else {
                        it.month.toString()
                    }
                    mPresenter.loadData(mDate)
                    updateTime()
                }
            }


        })
    }

    /**
     * Receives null when the request fails, and then shows "0" for both totals.
     */
    override fun loadDataComplete(datas: ClockingDetails?) {

        // Clears earlier marks first, so days signed in the previous month do not stay marked
        // after a month switch or a failed load.
        binding.calendarView.clearSchemeDate()

        datas?.signDateList?.let {
            for (list in it) {
                // Only entries with isSign == 1 are marked; a missing signDate, or one that
                // stringToDate turns into null, is skipped.
                if (list.isSign == 1) {
                    list.signDate?.let {
                        it.stringToDate()?.let {
                            binding.calendarView.addSchemeDate(it)
                        }
                    }
                }

            }
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing signDays shows as "0".
        binding.tvCumulativeCheckIn.setText(
            "已累计签到 " + (if (TextUtils.isEmpty(
                    datas?.signDays
                )
            ) "0" else datas?.signDays) + " 天"
        )
        binding.tvValue.setText("共获得" + (if (TextUtils.isEmpty(datas?.totalScore)) "0" else datas?.totalScore) + "积分")

        datas?.let { mIsSign = it.isSign == 1 }

        datas?.scoreRules?.let {
            // Copies the response's continueSignDays onto the nested ScoreRules object, because
            // updateTask reads the streak from ScoreRules rather than from the details.
            datas.scoreRules?.continueSignDays = datas.continueSignDays
            updateTask(datas, it)
        }
    }

    /**
     * A true result triggers a reload of the current month, so points and task states reflect the
     * browse that was just reported.
     */
    override fun browserAdvertiseComplete(data: Boolean) {
        if (data) {
            mPresenter.loadData(mDate)
        }
    }

    private fun updateTime() {
        binding.tvMonth.setText(mDate)
    }

    /**
     * 初始任务列表
     */
    private fun addTask() {
        // Every task starts at "积分x0" and "去完成" until updateTask fills in real values. The last
        // argument is the type key that both updateTask and addClicks match on.
        val clockingTask = ClockingTask(
            R.mipmap.icon_clocking_singin,
            "签到打卡",
            "积分x0",
            "去完成",
            "clock"
        )

        val clockingTask1 = ClockingTask(
            R.mipmap.icon_clocking_7,
            "连续7日打卡",
            "积分x0",
            "去完成",
            "clocking_7"
        )

        val clockingTask2 = ClockingTask(
            R.mipmap.icon_clocking_push_1_dynamic,
            "发布图文动态",
            "积分x0",
            "去完成",
            "push_dynamic_img"
        )
        val clockingTask3 = ClockingTask(
            R.mipmap.icon_clocking_push_1_dynamic,
            "发布视频动态",
            "积分x0",
            "去完成",
            "push_dynamic_video"
        )

        val clockingTask4 = ClockingTask(
            R.mipmap.icon_clocking_follow_user,
            "关注用户",
            "积分x0",
            "去完成",
            "follow_user"
        )

        val clockingTask5 = ClockingTask(
            R.mipmap.icon_clocking_share,
            "邀请好友注册成功",
            "积分x0",
            "去完成",
            "share"
        )
        val clockingTask6 = ClockingTask(
            R.mipmap.icon_clocking_share_small_program,
            "将小程序分享给您的亲朋好友",
            "积分x0",
            "去完成",
            "share_small_program"
        )
        val clockingTask7 = ClockingTask(
            R.mipmap.icon_collection_share,
            "去收藏",
            "积分x0",
            "去完成",
            "collection"
        )
        val clockingTask8 = ClockingTask(
            R.mipmap.ic_browsing_discovery,
            "浏览发现",
            "积分x0",
            "去完成",
            "browsing_discovery"
        )

        val clockingTask9 = ClockingTask(
            R.mipmap.ic_browsing_challenge,
            "浏览挑战赛",
            "积分x0",
            "去完成",
            "browsing_challenge"
        )


        val clockingTask10 = ClockingTask(
            R.mipmap.ic_browsing_courses,
            "浏览课程",
            "积分x0",
            "去完成",
            "browsing_courses"
        )

        val clockingTask11 = ClockingTask(
            R.mipmap.ic_browsing_stores,
            "浏览门店",
            "积分x0",
            "去完成",
            "browsing_stores"
        )
        val clockingTask12 = ClockingTask(
            R.mipmap.ic_browsing_mall,
            "浏览商城",
            "积分x0",
            "去完成",
            "browsing_mall"
        )
        val mutableList = mutableListOf<ClockingTask>()
        mutableList.add(clockingTask)
        mutableList.add(clockingTask1)
        mutableList.add(clockingTask2)
        mutableList.add(clockingTask3)
        mutableList.add(clockingTask4)
        mutableList.add(clockingTask5)
        mutableList.add(clockingTask6)
        mutableList.add(clockingTask7)
        mutableList.add(clockingTask8)
        mutableList.add(clockingTask9)
        mutableList.add(clockingTask10)
        mutableList.add(clockingTask11)
        mutableList.add(clockingTask12)

        mAdapter.setList(mutableList)
    }

    /**
     * Mutates the adapter's existing task items in place, matching each one by type. A type with
     * no branch keeps its current text.
     */
    private fun updateTask(clockingDetails: ClockingDetails, datas: ScoreRules) {
        // All five browse tasks read their points from this single nested object.
        var browse: Browse? = datas.browse
        for (task in mAdapter.data) {


            when (task.getType()) {
                "clock" -> {
                    task.setDes("积分x" + datas.every_sign)
                    // Only the daily sign task and the seven-day task show "已完成"; every other task
                    // is set to "前往".
                    task.setStatus(if (clockingDetails.isSign == 1) "已完成" else "去完成")
                }

                "clocking_7" -> {
                    // The title shows the current streak, and the description shows the reward for
                    // the next day. A streak of 2 gives "连续2日打卡" with three_sign's points.
                    task.setTitle("连续" + datas.continueSignDays + "日打卡")
                    // Only streaks 0 through 6 are handled; any other value leaves the description
                    // from the previous load, or "积分x0".
                    when (datas.continueSignDays) {
                        0 -> { //一日
                            task.setDes("积分x" + datas.one_sign)

                        }

                        1 -> { //二日
                            task.setDes("积分x" + datas.two_sign)

                        }

                        2 -> {//三日
                            task.setDes("积分x" + datas.three_sign)

                        }

                        3 -> {
                            task.setDes("积分x" + datas.four_sign)
                        }

                        4 -> {
                            task.setDes("积分x" + datas.five_sign)
                        }

                        5 -> {
                            task.setDes("积分x" + datas.six_sign)
                        }

                        6 -> {
                            task.setDes("积分x" + datas.seven_sign)
                        }
                    }

                    task.setStatus(if (clockingDetails.isSevenSign == 1) "已完成" else "去完成")
                }

                "push_dynamic_img" -> {
                    task.setDes("积分x" + datas.publish_image)
                    task.setStatus("前往")
                }

                "push_dynamic_video" -> {
                    task.setDes("积分x" + datas.publish_video)
                    task.setStatus("前往")
                }

                "follow_user" -> {
                    task.setDes("积分x" + datas.follow_user)
                    task.setStatus("前往")
                }

                "share" -> {
                    task.setDes("积分x" + datas.invite_register)
                    task.setStatus("前往")
                }

                "share_small_program" -> {
                    task.setDes("积分x" + datas.trans)
                    task.setStatus("前往")
                }

                "collection" -> {
                    task.setDes("积分x" + datas.collect)
                    task.setStatus("前往")
                }

                "browsing_discovery" -> {
                    task.setDes("积分x" + browse?.browse_discover)
                    task.setStatus("前往")
                }

                "browsing_challenge" -> {
                    task.setDes("积分x" + browse?.browse_challenge)
                    task.setStatus("前往")
                }

                "browsing_courses" -> {
                    task.setDes("积分x" + browse?.browse_course)
                    task.setStatus("前往")
                }

                "browsing_stores" -> {
                    task.setDes("积分x" + browse?.browse_store)
                    task.setStatus("前往")
                }

                "browsing_mall" -> {
                    task.setDes("积分x" + browse?.browse_shop)
                    task.setStatus("前往")
                }
            }
        }
        // The setters change items in place, so the whole range is refreshed; without this the
        // list would keep showing the old text.
        mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount())
    }

    /**
     * The flag must be one of the type strings set in addTask; a flag with no branch does nothing.
     */
    private fun addClicks(flag: String) {
        when (flag) {
            "clock" -> {
                // Relies on mIsSign from the latest successful load; before any load completes it
                // is false, so the mood screen opens.
                if (mIsSign) {
                    ToastUtils.show(this, "已完成")
                } else {
                    routeActivity("/publish/clock_mood")
                }

            }

            "clocking_7" -> {
                routeActivity("/publish/clock_mood")
            }

            "push_dynamic_img" -> {
                routeActivity("/publish/PublishCircleActivity")
            }

            "push_dynamic_video" -> {
                routeActivity("/publish/PublishCircleActivity")

            }

            "follow_user" -> {
                routeActivity("/home/RecommendUserActivity")
            }

            "share" -> {
                routeActivity("/mine/PromotionInviteActivity")
            }

            "collection" -> {
                // Posts a request for main tab 0 and closes this activity so that tab is visible;
                // "browsing_discovery" does the same, and "browsing_courses" asks for tab 1.
                EventBus.getDefault().post(MainChangeTab(0))
                finish()
            }

            "browsing_discovery" -> {
                EventBus.getDefault().post(MainChangeTab(0))
                finish()
            }

            "browsing_challenge" -> {
                routeActivity("/home/ChallengeIntroActivity")
            }

            "browsing_courses" -> {
                EventBus.getDefault().post(MainChangeTab(1))
                finish()
            }

            "browsing_stores" -> {
                routeActivity("/store/StoreActivity")
            }

            "browsing_mall" -> {
                routeActivity("/shopping/ShoppingHomeActivity")
            }
        }
    }

}
