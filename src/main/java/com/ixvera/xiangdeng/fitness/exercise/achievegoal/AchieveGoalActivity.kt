/*
 * Drives a screen that loads the user's stored dietary profile, shows the server's suggested
 * weight-loss pace and lets a seek bar step through the other suggested paces. Loading is a chain
 * of presenter callbacks: the profile list id, then its detail, then two requests fired together
 * for the goal data and the BMI. The next button checks membership first and, only for members,
 * asks for a matching plan and opens PlanGeneratorActivity with it. The skip button and a
 * ConfirmPlanEvent both end the screen with a RESULT_OK whose "data" extra is true.
 */
package com.ixvera.xiangdeng.fitness.exercise.achievegoal

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseStateActivity
import com.ixvera.xiangdeng.fitness.base.IndicatorSeekBar
import com.ixvera.xiangdeng.fitness.base.utils.toParseWeight
import com.ixvera.xiangdeng.fitness.exercise.AchieveGoal
import com.ixvera.xiangdeng.fitness.exercise.CalculateBmi
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.exercise.MatchPlan
import com.ixvera.xiangdeng.fitness.exercise.R
import com.ixvera.xiangdeng.fitness.exercise.databinding.ActivityAchieveGoalBinding
import com.ixvera.xiangdeng.fitness.exercise.plangenerator.PlanGeneratorActivity

import org.greenrobot.eventbus.Subscribe

class AchieveGoalActivity : BaseStateActivity<ActivityAchieveGoalBinding>(),
    AchieveGoalPresenter.CallBack {

    /**
     * Built on first use with this activity as both the host and the CallBack, so every presenter
     * result comes back to the overrides below.
     */
    private val mPresenter: AchieveGoalPresenter by lazy {
        AchieveGoalPresenter(
            this,
            this
        )
    }
    /**
     * Passed on to PlanGeneratorActivity only when mPlanId is also set.
     */
    private var mReason: String? = null
    private var mId: String? = null
    /**
     * Kept so the membership step can send the profile's height and weight to the plan match.
     */
    private var mDietaryInfoDetail: DietaryInfoDetail? = null
    /**
     * Holds the suggestion list that updateProgress reads on each seek bar move; it stays null
     * until the goal request succeeds.
     */
    private var mAchieveGoal: AchieveGoal? = null
    /**
     * Stays 0 until calculateBmiComplete gets a non-null bmi, so an early tap on next sends 0.
     */
    private var mBmi: Float = 0f
    private var mPlanId: String? = null

    /**
     * An extra that is missing leaves its field unchanged, which is null for a fresh activity.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("planId")?.let {
            mPlanId = it
        }
        intent?.getStringExtra("reason")?.let {
            mReason = it
        }
    }

    override fun initViewsAndEvents() {
        initTitle("制定计划", Title.BLACK_TITLE_TRANSPARENT)
        clicks()
        mPresenter.loadData()
    }


    private fun clicks() {
        with(binding) {
            indicatorSeekBar.setShowText(false)
            val tvRight = inflate.icTransparentBlackTitleBar.tvRight
            tvRight.text = "跳过"
            tvRight.setTextColor(Color.parseColor("#999999"))
            tvRight.visibility = View.VISIBLE
            tvRight.setBackgroundResource(R.drawable.shape_white_22radius_stroke_bf)
            // When there is no previous activity, the safe-call chain yields null and null ==
            // false is false, so nothing is routed and the screen just finishes.
            tvRight.setOnClickListener {
                // Open the diet campaign home unless the previous page already is it
                val value =
                    AppManager.getAppManager()?.preActivity()?.javaClass?.simpleName?.contains(
                        "DietCampaignHomeActivity"
                    ) == false
                if (value) {
                    routeActivity("/diary/DietCampaignHomeActivity")
                }
                val intent = Intent()
                intent.putExtra("data", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            // One LayoutParams object is changed and set again on every progress change, so the
            // label can follow the thumb.
            val params = tvIndicator.layoutParams as LinearLayout.LayoutParams


            indicatorSeekBar.setOnSeekBarChangeListener(object :
                IndicatorSeekBar.OnIndicatorSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    indicatorOffset: Float
                ) {
                    val text =
                        "$progress" + "%"
                    // The label's left margin tracks the thumb offset that IndicatorSeekBar
                    // reports.
                    params.leftMargin = indicatorOffset.toInt()
                    tvIndicator.layoutParams = params
                    updateProgress()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
            // Membership is checked on every tap, and the plan query runs only from the checkIsVip
            // callback.
            tvNext.setOnClickListener {
                mPresenter.checkIsVip()
            }
        }

    }

    override fun onClickEvent(view: View) {

    }

    /**
     * Second step of the load chain; a null id is still passed on to the detail request.
     */
    override fun loadDataComplete(data: String?) {
        mId = data
        mPresenter.loadDataDetails(mId)
    }

    override fun loadDataDetailsComplete(data: DietaryInfoDetail?) {
        // Weights are halved before the goal request, and loadRealDataComplete doubles them again
        // for display. For example, a stored 120 is sent as 60 and shown as 120.
        val map = HashMap<String, Any?>()
        data?.currentWeight?.let {
            map["currentWeight"] = it.toFloat() / 2
        }
        data?.height?.let {
            map["height"] = it
        }
        data?.targetWeight?.let {
            map["targetWeight"] = it / 2
        }
        mPresenter.loadRealData(map)
        mDietaryInfoDetail = data
        // Missing values default to 0, so the BMI request still goes out with "0.0" strings.
        val height = data?.height?:0.0f
        val weight = data?.currentWeight?.toFloat()?.div(2) ?: 0.0f
        mPresenter.calculateBmi(height.toString(),weight.toString().toParseWeight().toString())
    }

    override fun loadRealDataComplete(data: AchieveGoal?) {
        mAchieveGoal = data
        val currentWeight = data?.currentWeight?:0.0f
        binding.tvCurrentWeight.text = (currentWeight * 2).toString().toParseWeight()
        val targetWeight = data?.targetWeight ?:0.0f
        binding.tvAnimWeight.text = (targetWeight * 2).toString().toParseWeight()

        binding.tvWeek.text = if (TextUtils.isEmpty(data?.weeks)) "" else data?.weeks
        // A null jin becomes "", so the text reads with an empty number.
        val jin = if (TextUtils.isEmpty(data?.jin?.toString())) "" else data?.jin.toString()
        binding.tvAimValue.text = "平均每周大约需要减重$jin" + "斤"
        binding.tvRemak.text = if (TextUtils.isEmpty(data?.explain)) "" else data?.explain
        binding.tvIndicator.text = if (TextUtils.isEmpty(data?.typeName)) "" else data?.typeName
        val progress = when (data?.type) {
            1 -> 25
            2 -> 50
            3 -> 75
            4 -> 100
            else -> 0
        }
        binding.indicatorSeekBar.setProgress(progress)

        // The final thumb position comes from where the entry with the goal's type sits in
        // userTelesisResults. If nothing matches, index stays 0 and the bar is set to 25.
        var index = 0
        val userTelesisResults = data?.userTelesisResults
        if (data != null && userTelesisResults != null) {
            for ((i, u) in userTelesisResults.withIndex()) {
                if (u.type == data.type) index = i
            }
        }
        // Position 0→25, 1→50, 2→75, 3→100. A list longer than four entries with the match past
        // index 3 gives 0.
        val progressIndex = when (index) {
            0 -> 25
            1 -> 50
            2 -> 75
            3 -> 100
            else -> 0
        }
        binding.indicatorSeekBar.setProgress(progressIndex)

    }

    /**
     * Called from every progress change, including the setProgress calls in loadRealDataComplete.
     * It refreshes the four texts from whatever AchieveGoalUtils.parse returns for the current
     * progress.
     */
    fun updateProgress() {
        val progress = binding.indicatorSeekBar.progress
        val results = AchieveGoalUtils.parse(mAchieveGoal?.userTelesisResults, progress)
        binding.tvWeek.text = if (TextUtils.isEmpty(results?.weeks)) "" else results?.weeks
        binding.tvIndicator.text =
            if (TextUtils.isEmpty(results?.typeName)) "" else results?.typeName
        binding.tvRemak.text = if (TextUtils.isEmpty(results?.explain)) "" else results?.explain
        binding.tvAimValue.text =
            "平均每周大约需要减重${if (TextUtils.isEmpty(results?.jin)) "" else results?.jin}" + "斤"
    }

    override fun checkIsVip(data: Boolean) {
        // A false result, including a failed request, sends non-members to the member selection
        // page and stops there.
        if (!data) {
            routeActivity(
                "/member/select",
            )
            return
        }
        val map = HashMap<String, Any?>()
        map["bmi"] = mBmi
        map["height"] = mDietaryInfoDetail?.height?.toInt()
        // Unlike the goal request, the weight here is sent as stored, without halving.
        map["weight"] = mDietaryInfoDetail?.currentWeight
        mPresenter.queryMatchPlan(map)
    }

    override fun queryMatchPlanComplete(data: MatchPlan?) {
        // A null plan covers both a failed request and an empty response.
        if (data == null) {
            ToastUtils.show(this, "无可用计划")
            return
        }
        val intent = Intent(this, PlanGeneratorActivity::class.java)
        // Both extras are added only when a plan id came in with the intent.
        mPlanId?.let {
            intent.putExtra("planId", it)
            intent.putExtra("reason", mReason)

        }
        intent.putExtra("matchPlan", data)
        startActivity(intent)
    }

    override fun calculateBmiComplete(data: CalculateBmi?) {
        // The null check lets the smart cast read bmi as non-null, and a missing bmi keeps the
        // previous value.
        if (data?.bmi == null) return
        mBmi = data.bmi
    }

    /**
     * Gives the same result as the skip button, so the caller sees the flow as finished either
     * way.
     */
    @Subscribe
    fun onConfirmPlanEvent(event: ConfirmPlanEvent) {
        val intent = Intent()
        intent.putExtra("data", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
