/*
 * Shows one challenge's ranking, likes, posts and joins, a day/hour/minute countdown and the
 * user's posts for it, keyed by the id extra. Each onResume asks the presenter for details.
 * loadDataComplete renders them and, while status is 0 or 1 and time remains, starts a timer that
 * takes 60 seconds off every minute and reloads when the count runs out. The release button first
 * asks the presenter for today's publish count and opens the publish screen only when that count
 * is positive.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.release

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.home.HomeDynamic
import com.ixvera.xiangdeng.fitness.home.challenge.ChallengeRankingDetails
import com.ixvera.xiangdeng.fitness.home.challenge.ranking.ChallengeRankingActivity
import com.ixvera.xiangdeng.fitness.home.databinding.ActivityChallengeMyReleaseBinding

import java.util.Timer
import java.util.TimerTask

/*
* 我的训练页面
* */
class MyChallengeReleaseActivity : BaseActivity<ActivityChallengeMyReleaseBinding>(), MyChallengeReleasePresenter.CallBack {

    /**
     * Challenge id from the intent; it is sent with every request and passed on to the ranking and
     * publish screens.
     */
    private var mId: String? = null
    /**
     * Lazy: it is first read in clicks(), and building it there attaches the grid to rvContent.
     */
    private val mAdapter: MyChallengeDynamicAdapter by lazy { MyChallengeDynamicAdapter(binding!!.rvContent) }
    private val mPresenter: MyChallengeReleasePresenter by lazy { MyChallengeReleasePresenter(this, this) }
    private var mChallengeRankingDetails: ChallengeRankingDetails? = null

    /**
     * 倒计时定时器
     */
    private var timeoutTask: TimerTask? = null

    /**
     * 定时时间
     */
    private val TIMEOUT_MILLS = 60 * 1000L

    /**
     * 定时器
     */
    private val timer = Timer()

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        mId = intent?.getStringExtra("id")
    }

    override fun initViewsAndEvents() {
        initTitle("我的训练发布")
        clicks()
    }

    private fun clicks() {
        binding!!.tvQuery.setOnClickListener {
            startActivity(
                Intent(this@MyChallengeReleaseActivity, ChallengeRankingActivity::class.java)
                    .putExtra("id", mId)
            )
        }

        binding!!.ivRelease.setOnClickListener {
            mPresenter.loadDynamicPushNum(mId)
        }

        // Fired for the R.id.root taps the adapter registers. Posts with imageVideo 2 open the
        // video screen and all others the work details screen, both given the post id as a string.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val bundle = Bundle()
            bundle.putString("id", item.id.toString())
            if (item.imageVideo == 2) {
                routeActivity("/mine/activity_video", bundle)
            } else {
                routeActivity("/mine/WorkDetailsActivity", bundle)
            }
        }

    }

    /**
     * Reloading on every resume refreshes the stats after returning from the publish or detail
     * screens, and each reply may restart the countdown.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.loadData(mId)
    }

    override fun loadDataComplete(data: ChallengeRankingDetails?) {
        mChallengeRankingDetails = data
        getRemainingTime(data?.remainTime)

        // Null data from a failed request gives a null status, so no timer starts. For example,
        // remainTime "3600" with status 1 schedules one, while "0" does not.
        if (data?.status == 0 || data?.status == 1) {
            if ((mChallengeRankingDetails?.remainTime?.let { StringUtils.toLong(it) } ?: 0L) > 0) {
                scheduleTimeout()
            }
        }
        binding!!.tvRankingValue.text = if (TextUtils.isEmpty(data?.rankingNum?.toString())) "0" else data!!.rankingNum.toString()
        binding!!.tvLikeValue.text = if (TextUtils.isEmpty(data?.likeNum)) "0" else data?.likeNum
        binding!!.tvDynamicValue.text = if (TextUtils.isEmpty(data?.dynamicsNum)) "0" else data?.dynamicsNum
        binding!!.tvJoinValue.text = if (TextUtils.isEmpty(data?.joinNum)) "0" else data?.joinNum
        val list = ArrayList<HomeDynamic>()
        if (data?.dynamicsList != null) {
            list.addAll(data?.dynamicsList!!)
        }
        mAdapter.setList(list)
        // With no posts, including after a failed load, the list is hidden and the no-data text is
        // shown instead.
        val isEmpty = mAdapter.itemCount <= 0
        binding!!.rvContent.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding!!.tvNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun loadDynamicPushNumComplete(data: Int) {
        // The count comes from loadDynamicPushNum, which reports 0 on failure or on a missing
        // value, so errors also end here with this toast.
        if (data<=0){
            ToastUtils.show(this@MyChallengeReleaseActivity,"今日次数已用完")
        }else{
            val bundle = Bundle()
            bundle.putString("challengeId", mId)
            routeActivity("/publish/PublishCircleActivity", bundle)
        }

    }

    /**
     * timeSecond is whole seconds, null counts as 0, and seconds under a minute are dropped. For
     * 90061, days, hours and minutes are each 1, shown as 1天1小时1分.
     */
    private fun getRemainingTime(timeSecond: String?) {
        var days: Int
        var restSeconds: Int
        var hours: Int
        var minutes: Int
        var seconds:Int

        // A non-numeric string makes parseInt throw NumberFormatException.
        seconds = if (timeSecond != null) {
            Integer.parseInt(timeSecond)
        } else {
            0
        }

        days = seconds / 60 / 60 / 24
        restSeconds = seconds - days * (60 * 60 * 24)
        hours = restSeconds / 60 / 60
        restSeconds -= hours * (60 * 60)
        minutes = restSeconds / 60
        val result = "format:$days $hours $minutes"
        println(result)
        var day = days.toString()
        var hour = hours.toString()
        var minute = minutes.toString()
        binding!!.tvDays.text = day
        binding!!.tvHour.text = hour
        binding!!.tvMinutes.text = minute
        val content = "挑战赛倒计时：" + day + "天" + hour + "小时" + minute + "分"
        binding!!.tvTime.text = content
    }


    /**
     * 60倒计时
     */
    private fun scheduleTimeout() {
        // Cancelling the previous task first keeps only one countdown running when several loads
        // arrive. A cancelled TimerTask cannot be scheduled again, so a new one is built each
        // time.
        cancelTime()
        // A reply that comes after onDestroy finds the timer cancelled, which takes no task.
        if (isDestroyed) return
        timeoutTask = object : TimerTask() {
            override fun run() {
                // Runs on the timer thread, first after 60s and then every 60s. The count is changed
                // and shown on the UI thread, 60 seconds per tick.
                if (!TextUtils.isEmpty(mChallengeRankingDetails?.remainTime)) {
                    if (mChallengeRankingDetails?.remainTime?.let { StringUtils.toLong(it) }!! > 0) {
                        runOnUiThread {
                            if (mChallengeRankingDetails != null && mChallengeRankingDetails?.remainTime != null) {
                                // Takes one minute off the stored string, so "3600" becomes
                                // "3540", and the display is redrawn from it.
                                mChallengeRankingDetails?.remainTime = (mChallengeRankingDetails?.remainTime
                                    ?.toInt()?.minus(60)).toString()
                            }
                            getRemainingTime(mChallengeRankingDetails?.remainTime)
                        }
                    } else {
                        // At zero or below, the count is cleared and the details are reloaded,
                        // which schedules a fresh task only if the server still reports time left.
                        // This task cancels itself either way.
                        runOnUiThread {
                            mChallengeRankingDetails?.remainTime = null
                            mPresenter.loadData(mId)
                        }
                        cancelTime()
                    }
                }
            }
        }
        // Fixed-delay schedule: the first run comes after TIMEOUT_MILLS, then each later run
        // TIMEOUT_MILLS after the previous one ends.
        timer.schedule(timeoutTask, TIMEOUT_MILLS, TIMEOUT_MILLS)
    }

    /**
     * 清除倒计时
     */
    private fun cancelTime() {
        if (timeoutTask != null) {
            timeoutTask?.cancel()
        }
    }

    override fun onClickEvent(view: View?) {

    }

    override fun onDestroy() {
        cancelTime()
        timer.cancel()
        super.onDestroy()
    }
}
