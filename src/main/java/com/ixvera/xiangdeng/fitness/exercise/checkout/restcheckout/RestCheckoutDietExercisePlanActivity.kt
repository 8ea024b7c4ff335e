/*
 * Shows a matched plan on the checkout screen and, once the user confirms it, runs a two-step
 * network chain: submit feedback, then confirm the plan. getIntentData fills the fields read
 * later: the matched plan, plan id, reason and rest information. The confirm button sends feedback
 * through the presenter. A successful feedback result triggers the plan confirmation. A successful
 * confirmation may open the campaign home, then posts ConfirmPlanEvent and finishes.
 */
package com.ixvera.xiangdeng.fitness.exercise.checkout.restcheckout

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.exercise.MatchPlan
import com.ixvera.xiangdeng.fitness.exercise.R
import com.ixvera.xiangdeng.fitness.exercise.RestInformation
import com.ixvera.xiangdeng.fitness.exercise.achievegoal.ConfirmPlanEvent
import com.ixvera.xiangdeng.fitness.exercise.databinding.ActivityCheckoutDietExercisePlanBinding

import org.greenrobot.eventbus.EventBus

class RestCheckoutDietExercisePlanActivity : BaseActivity<ActivityCheckoutDietExercisePlanBinding>(),
    RestCheckoutDietExercisePlanPresenter.CallBack {
    private val mPresenter by lazy {
        RestCheckoutDietExercisePlanPresenter(this, this)
    }
    private var mNewsPlanId: String? = null
    private var mMatchPlan: MatchPlan? = null
    private var mId: String? = null
    private var mData: RestInformation? = null
    private var mPlanId: String? = null
    private var mReason: String? = null


    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.let {
            // Each extra overwrites its field only when present; a "data" or "matchPlan" extra of
            // another type makes the cast throw ClassCastException.
            intent.getSerializableExtra("data")?.let { data -> mData = data as RestInformation }
        }
        intent?.let {
            intent.getStringExtra("planId")?.let { planId -> mPlanId = planId }
        }
        intent?.let {
            intent.getStringExtra("reason")?.let { reason -> mReason = reason }
        }
        intent?.let {
            intent.getSerializableExtra("matchPlan")?.let { matchPlan -> mMatchPlan = matchPlan as MatchPlan }
        }
    }

    override fun initViewsAndEvents() {
        initTitle("制定计划")
        clicks()

        // Runs the display path with the plan taken from the intent; if that extra was absent, the
        // user sees the match-failure toast at once.
        queryMatchPlanComplete(mMatchPlan)

        mPresenter.loadData()
    }


    private fun clicks() {
        binding.tvSure.setOnClickListener {
            // A null plan or null id yields null, which TextUtils.isEmpty treats as empty, so no
            // request is sent.
            val planId = mMatchPlan?.id?.toString()
            if (TextUtils.isEmpty(planId)) {
                ToastUtils.show(this, "无可用计划")
                return@setOnClickListener
            }
            // Type is fixed at 2; userId is null when no user info is held, and the null value is
            // still put in the map.
            val map = HashMap<String, Any?>().apply {
                put("planId", mPlanId)
                put("reason", mReason)
                put("type", 2)
                put("userId", AccountManger.getInstance().userInfo?.userId)
            }
            // Feedback is submitted first; the plan is confirmed in exitPlanComplete
            mPresenter.exitPlan(map)


        }
    }

    override fun onClickEvent(view: View) {
    }

    /**
     * Stores the plan so the confirm button later reads its id; the plan's introduce field is
     * loaded as an image URL, with a default placeholder.
     */
    fun queryMatchPlanComplete(data: MatchPlan?) {
        mMatchPlan = data
        data?.let {
            ImageLoader.loadNetImage(this, it.introduce, R.mipmap.icon_img_defalut, binding.ivContent)

        } ?: ToastUtils.show(this, "匹配失败")
    }

    /**
     * A false result does nothing here, since the presenter has already shown the error.
     */
    override fun submitComplete(data: Boolean) {
        if (data) {
            val flag: Boolean

            val preActivity = AppManager.getAppManager()?.preActivity()
            val simpleName = preActivity?.javaClass?.getSimpleName()
            // When there is no previous activity, simpleName is null and flag is false, so nothing
            // is routed.
            flag = simpleName != null && !simpleName.contains("DietCampaignHomeActivity")
            if (flag) {
                //如果流程是从饮食营养大赛首页进入,则只需要finish即可
                val bundle = Bundle().apply {
                    putInt("curPos", 1)
                }
                // Passes curPos 1 in the bundle to the routed screen.
                routeActivity("/diary/DietCampaignHomeActivity", bundle)
            }


            // Posted before finish so that subscribers hear of the confirmation while this screen
            // is still alive.
            EventBus.getDefault().post(ConfirmPlanEvent())
            finish()
        }
    }

    override fun loadDataComplete(data: String?) {
        mId = data
    }

    /**
     * A failed feedback submission ends the chain, and the plan is not confirmed.
     */
    override fun exitPlanComplete(data: Boolean) {
        if (data) {
            mPresenter.confirm(mMatchPlan?.id?.toString())

        }
    }
}
