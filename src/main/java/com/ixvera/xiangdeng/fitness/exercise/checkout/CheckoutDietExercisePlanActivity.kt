/*
 * Screen that finds a diet-and-exercise plan for the user and confirms it. Its presenter calls run
 * as a chain, each started from the previous callback: loadData yields a record id,
 * loadDataDetails fetches that record, calculateBmi sends its height and weight, and
 * queryMatchPlan sends BMI, height and weight to get the plan whose image is shown. Tapping
 * confirm submits that plan's id; on success it may route to the diet home screen, then posts
 * ConfirmPlanEvent and closes.
 */
package com.ixvera.xiangdeng.fitness.exercise.checkout

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.utils.toParseWeight
import com.ixvera.xiangdeng.fitness.exercise.CalculateBmi
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.exercise.MatchPlan
import com.ixvera.xiangdeng.fitness.exercise.R
import com.ixvera.xiangdeng.fitness.exercise.RestInformation
import com.ixvera.xiangdeng.fitness.exercise.achievegoal.ConfirmPlanEvent
import com.ixvera.xiangdeng.fitness.exercise.databinding.ActivityCheckoutDietExercisePlanBinding
import org.greenrobot.eventbus.EventBus

class CheckoutDietExercisePlanActivity :
    BaseActivity<ActivityCheckoutDietExercisePlanBinding>(),
    CheckoutDietExercisePlanPresenter.CallBack {

    private val mPresenter: CheckoutDietExercisePlanPresenter by lazy {
        CheckoutDietExercisePlanPresenter(this, this)
    }
    private var mData: RestInformation? = null
    private var mMatchPlan: MatchPlan? = null
    private var mId: String? = null
    private var mDietaryInfoDetail: DietaryInfoDetail? = null
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.let {
            it.getSerializableExtra("data")?.let { extra ->
                mData = extra as RestInformation
            }
        }
    }

    override fun initViewsAndEvents() {
        initTitle("制定计划")
        clicks()
        // Starts the request chain; nothing else here triggers later steps.
        mPresenter.loadData()
    }

    private fun clicks() {
        binding.tvSure.setOnClickListener {
            // mMatchPlan is null until a match arrives, and again after a failed match, so
            // confirming before then only shows a toast.
            val id = mMatchPlan?.id?.toString()
            if (TextUtils.isEmpty(id)) {
                ToastUtils.show(this@CheckoutDietExercisePlanActivity, "无可用计划")
                return@setOnClickListener
            }
            mPresenter.submit(mMatchPlan?.id?.toString())
        }
    }

    override fun onClickEvent(view: View?) {
    }

    override fun queryMatchPlanComplete(data: MatchPlan?) {
        mMatchPlan = data
        if (data == null) {
            ToastUtils.show(this@CheckoutDietExercisePlanActivity, "匹配失败")
            return
        }
        ImageLoader.loadNetImage(
            this@CheckoutDietExercisePlanActivity,
            data.introduce,
            R.mipmap.icon_img_defalut,
            binding.ivContent
        )
    }

    override fun loadDataComplete(data: String?) {
        mId = data
        // Runs even when the id is null, so a failed list load still goes on to a detail request.
        mPresenter.loadDataDetails(mId)
    }

    override fun loadDataDetailsComplete(data: DietaryInfoDetail?) {
        mDietaryInfoDetail = data
        // Called with whatever the detail request returned, so a null detail sends a null height.
        mPresenter.calculateBmi(
            mDietaryInfoDetail?.height?.toString(),
            mDietaryInfoDetail?.currentWeight.toString().toParseWeight().toString()
        )
    }

    override fun calculateBmiComplete(data: CalculateBmi?) {
        if (data == null) {
            ToastUtils.show(this@CheckoutDietExercisePlanActivity, "匹配失败")
            return
        }
        // Height is sent as an Int, while weight keeps its raw value rather than the parsed one
        // used for the BMI request.
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["bmi"] = data.bmi
        hashMap["height"] = mDietaryInfoDetail?.height?.toInt()
        hashMap["weight"] = mDietaryInfoDetail?.currentWeight
        mPresenter.queryMatchPlan(hashMap)
    }

    override fun submitComplete(data: Boolean) {
        if (data) {
            // 上一页存在且不是饮食运动首页时才跳转首页
            val bool=AppManager.getAppManager()?.let {
                val simpleName = it.preActivity()?.javaClass?.simpleName
                simpleName != null && !simpleName.contains("DietCampaignHomeActivity")
            }?:false
            if(bool){
                val bundle = Bundle()
                bundle.putInt("curPos", 1)
                routeActivity("/diary/DietCampaignHomeActivity", bundle)
            }
            // The event and finish happen only when data is true; a failed submit leaves the
            // screen open.
            EventBus.getDefault().post(ConfirmPlanEvent())
            finish()
        }
    }
}
