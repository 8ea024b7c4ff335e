/*
 * Shows one challenge's leaderboard and the current user's own standing, with a countdown to the
 * challenge's end in whole minutes. The id from the launching intent goes to the presenter. The
 * presenter's callback, loadDataComplete, fills the header, the list adapter and the status line.
 * While the remaining seconds are positive, a Timer task subtracts 60 each minute and redraws the
 * countdown. When they reach zero, the task reloads the details. onDestroy cancels the task and
 * the timer.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.ranking

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.StringUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.challenge.ChallengeRankingDetails
import com.ixvera.xiangdeng.fitness.home.challenge.Ranking
import com.ixvera.xiangdeng.fitness.home.databinding.ActivityChallengeRankingBinding
import java.util.Timer
import java.util.TimerTask

class ChallengeRankingActivity : BaseActivity<ActivityChallengeRankingBinding>(), ChallengeRankingPresenter.CallBack {

    /**
     * Building the adapter also attaches it to rvContent with its layout manager, so its first use
     * in initViewsAndEvents wires up the list; binding must already be inflated by then.
     */
    private val mAdapter: ChallengeRankingAdapter by lazy {
        ChallengeRankingAdapter(binding.rvContent)
    }

    private var mId: String? = null

    // 倒计时定时器，每分钟刷新一次
    private val timer: Timer = Timer()
    /**
     * The most recently scheduled countdown task, kept so onDestroy can cancel it.
     */
    private var timeoutTask: TimerTask? = null

    /**
     * One minute in milliseconds: the Timer period, matching the 60 seconds each tick removes from
     * remainTime.
     */
    private val TIMEOUT_MILLS = (60 * 1000).toLong()

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        mId = intent?.getStringExtra("id")
    }

    override fun initViewsAndEvents() {
        initStatusBar(false)
        initTitle("排名")
        binding.topTitle.centerTitle.setTextColor(Color.parseColor("#ffffff"))
        mPresenter.loadData(mId)

        // Only the avatar child click is handled, opening that row user's profile with the row's
        // id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when(view.id) {
                R.id.iv_user_logo -> {
                    val bundle = Bundle()
                    bundle.putString("id", item.id)
                    routeActivity("/mine/TaProfileActivity", bundle)
                }
            }
        }

        // The header avatar opens the signed-in user's own profile using the userId from
        // AccountManger, which may be null.
        binding.ivUserLogo.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", AccountManger.getInstance().userInfo?.userId)
            routeActivity("/mine/ProfileActivity", bundle)
        }
    }

    private val mPresenter: ChallengeRankingPresenter by lazy {
        ChallengeRankingPresenter(this, this)
    }

    private var mChallengeRankingDetails: ChallengeRankingDetails? = null
    /**
     * Also receives null when the request failed: the status then shows a zero countdown, the rank
     * shows 未上榜, the empty-list text appears and the counts default to "0".
     */
    override fun loadDataComplete(data: ChallengeRankingDetails?) {
        binding.tvStatus.visibility = View.GONE
        mChallengeRankingDetails = data
        // Draws the formatted countdown and makes the status visible before the status branch
        // below may overwrite its text.
        getRemainingTime(data?.remainTime)
        when(data?.status) {
            0 -> {
                binding.tvStatus.text = ""
                // Ticking starts only while the remaining seconds parse above zero; the first tick
                // runs at once and replaces the cleared text.
                if (StringUtils.toLong(mChallengeRankingDetails?.remainTime ?: "0") > 0) {
                    scheduleTimeout()
                }
            }
            1 -> {
                // Status 1 briefly shows the raw seconds string until the first tick, scheduled
                // with no delay, redraws the formatted countdown.
                binding.tvStatus.text = if (TextUtils.isEmpty(data?.remainTime)) "" else data?.remainTime
                if (StringUtils.toLong(mChallengeRankingDetails?.remainTime ?: "0") > 0) {
                    scheduleTimeout()
                }
            }
            2 -> {
                // An ended challenge gets no countdown task; the status stays visible from
                // getRemainingTime and shows this text.
                binding.tvStatus.text = "挑战赛已结束"
            }
        }
        var rankingNum = data?.rankingNum ?: 0

        val list = ArrayList<Ranking>()
        data?.rankingList?.let {
            list.addAll(it)
        }

        mAdapter.setList(list)
        val isEmpty = mAdapter.itemCount <= 0
        binding.rvContent.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.tvNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE

        ImageLoader.loadNetImage(this, data?.avatar, R.mipmap.ic_logo, R.mipmap.ic_logo, binding.ivUserLogo)
        binding.tvUserNikeName.text = if (TextUtils.isEmpty(data?.nickname)) "" else data?.nickname
        binding.tvDes.text = "训练动态${data?.dynamicsNum ?: "0"}条"
        binding.tvNum.text = "${data?.likeNum ?: "0"}人赞"

        // Hidden first so that the medal image shows only for ranks 1 to 3.
        binding.ivRanking.visibility = View.GONE
        binding.tvMyRankingValue.text = rankingNum.toString()
        binding.tvMyLikeValue.text = if (TextUtils.isEmpty(data?.likeNum)) "0" else data?.likeNum
        binding.tvMyDynamicValue.text = if (TextUtils.isEmpty(data?.dynamicsNum)) "0" else data?.dynamicsNum
        binding.tvJoinValue.text = if (TextUtils.isEmpty(data?.joinNum)) "0" else data?.joinNum

        // 0 为未上榜，前三名显示奖牌
        when(rankingNum) {
            0 -> {
                binding.tvRanking.text = "未上榜"
                binding.tvRanking.visibility = View.VISIBLE
                binding.tvRanking.setTextColor(Color.parseColor("#333333"))
                binding.tvRanking.textSize = 14f
            }
            1 -> {
                binding.ivRanking.setImageResource(R.mipmap.icon_challenge_ranking_1)
                binding.ivUserLogo.setBorderColor(Color.parseColor("#FFE700"))
                binding.ivRanking.visibility = View.VISIBLE
            }
            2 -> {
                binding.ivRanking.setImageResource(R.mipmap.icon_challenge_ranking_2)
                binding.ivUserLogo.setBorderColor(Color.parseColor("#9199FB"))
                binding.ivRanking.visibility = View.VISIBLE
            }
            3 -> {
                binding.ivRanking.setImageResource(R.mipmap.icon_challenge_ranking_3)
                binding.ivUserLogo.setBorderColor(Color.parseColor("#F76A22"))
                binding.ivRanking.visibility = View.VISIBLE
            }
            else -> {
                binding.tvRanking.text = "$rankingNum"
                binding.tvRanking.visibility = View.VISIBLE
                binding.tvRanking.setTextColor(Color.parseColor("#ffd3d8db"))
                binding.tvRanking.textSize = 20f
            }
        }
    }

    /**
     * 格式化倒计时并显示
     * @param timeSecond 剩余秒数
     */
    private fun getRemainingTime(timeSecond : String?) {
        // Example: "90061" gives day 1 (90061/3600 = 25, and 25/24 = 1), leaving 3661, so hour 1
        // and minute 1, shown as 01天01小时01分; leftover seconds are dropped and null counts as zero.
        var seconds = timeSecond?.toInt() ?: 0
        val day = (seconds / 60 / 60) / 24
        seconds -= (day * 60 * 60 * 24)
        val hour = seconds / 60 / 60
        seconds -= (hour * 60 * 60)
        val minute= seconds / 60
        println("format:$day $hour $minute  $timeSecond")

        val finalDay = if (day < 10) {
            "0$day"
        } else {
            day.toString()
        }
        val finalHour = if (hour < 10) {
            "0$hour"
        } else {
            hour.toString()
        }
        val finalMinute = if (minute < 10) {
            "0$minute"
        } else {
            minute.toString()
        }
        binding.tvStatus.text = "挑战赛倒计时：${finalDay}天${finalHour}小时${finalMinute}分"
        binding.tvStatus.visibility = View.VISIBLE
    }

    /**
     * Each call schedules a new task on the shared timer with no initial delay, so the first tick
     * runs immediately.
     */
    private fun scheduleTimeout() {
        // A reply that comes after onDestroy finds the timer cancelled, which takes no task.
        if (isDestroyed) return
        timeoutTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread; the remainTime change and the redraw are posted to the
                // UI thread.
                if (!TextUtils.isEmpty(mChallengeRankingDetails?.remainTime)) {
                    if (StringUtils.toLong(mChallengeRankingDetails?.remainTime!!) > 0) {
                        runOnUiThread {
                            mChallengeRankingDetails?.remainTime?.let {
                                // Example: "120" becomes "60" on the first tick and shows
                                // 00天00小时01分, then "0" a minute later; the tick after that takes
                                // the else branch.
                                mChallengeRankingDetails?.remainTime = (it.toInt() - 60).toString()
                            }
                            getRemainingTime(mChallengeRankingDetails?.remainTime)
                        }
                    } else {
                        runOnUiThread {
                            // Clearing remainTime makes any later run of this task skip both
                            // branches; the reload may schedule a fresh task if time still
                            // remains.
                            mChallengeRankingDetails?.remainTime = null
                            mPresenter.loadData(mId)
                            binding.tvStatus.visibility = View.GONE
                        }
                        cancel()
                    }
                }
            }
        }
        timer.schedule(timeoutTask, 0, TIMEOUT_MILLS)
    }

    override fun onDestroy() {
        // Stops further ticks; once the timer is cancelled it accepts no new task, which is why
        // scheduleTimeout returns early after destruction.
        timeoutTask?.cancel()
        timer.cancel()
        super.onDestroy()
    }

    override fun onClickEvent(view: View) {

    }
}
