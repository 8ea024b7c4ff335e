/*
 * Lets the user pick a target weight on a scale view, shows how much weight that would mean
 * losing, and saves it to the dietary-info service through TargetWeightPresenter. Startup chains
 * presenter calls: loadData gives a record id, loadDataDetails loads that record, and the details
 * fill the weights and the scale. Once a save succeeds, MotionFrequencyActivity opens, and its
 * positive result makes this screen also return RESULT_OK with "data" true and finish. The skip
 * button returns that same positive result without saving.
 */
package com.ixvera.xiangdeng.fitness.exercise.targetweight

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseStateActivity
import com.ixvera.xiangdeng.fitness.base.utils.toParseWeight
import com.ixvera.xiangdeng.fitness.exercise.CalculateBmi
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.exercise.R
import com.ixvera.xiangdeng.fitness.exercise.databinding.ActivityDrawUpPlanBinding
import com.ixvera.xiangdeng.fitness.exercise.motionfrequency.MotionFrequencyActivity
import com.ixvera.xiangdeng.fitness.exercise.utils.DrawUtil

class TargetWeightActivity : BaseStateActivity<ActivityDrawUpPlanBinding>(), TargetWeightPresenter.CallBack {
    /**
     * Used when the loaded details have no current weight, and it is the upper bound passed to the
     * scale view.
     */
    private var mCurrentWeight: Float = 120f
    private var mTargetWeight: Float = 0f

    private val mPresenter by lazy { TargetWeightPresenter(this, this) }
    private var mId: String? = null
    private var mDietaryInfoDetail: DietaryInfoDetail? = null
    private var mPlanId: String? = null
    private var mReason: String? = null
    /**
     * Relays only a positive result from MotionFrequencyActivity, so callers of this screen see
     * the step complete only when the step after it completed too.
     */
    private val selectResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultBack = result.data
            if (resultBack != null && resultBack.getBooleanExtra("data", false)) {
                val intent = Intent()
                intent.putExtra("data", true)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    /**
     * Each extra overwrites its field only when present, so a missing extra keeps the earlier
     * value.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (null != intent) {
            intent.getStringExtra("planId")?.let { mPlanId = it }
        }

        if (null != intent) {
            intent.getStringExtra("reason")?.let { mReason = it }
        }

    }

    override fun initViewsAndEvents() {
        initTitle("制定计划", BaseStateActivity.Title.BLACK_TITLE_TRANSPARENT)
        // Listeners and scale parameters are set before loadData so the asynchronous details
        // callback finds the scale ready to initialise.
        clicks()
        initViews()

        mPresenter.loadData()
    }

    private fun clicks() {
        binding.tvNext.setOnClickListener {
            submit()
        }
        binding.ivEdit.setOnClickListener { finish() }

        // Each scale change updates the label, the value later submitted and the loss readout
        // together.
        binding.decimal.setValueChangeListener { value, _ ->
            binding.tvSelect.text = value.toString().toParseWeight()
            mTargetWeight = value

            updateImpendingWeightLoss()
        }
        inflate.icTransparentBlackTitleBar.tvRight.apply {
            text = "跳过"
            setTextColor(Color.parseColor("#999999"))
            visibility = View.VISIBLE

            setBackgroundResource(R.drawable.shape_white_22radius_stroke_bf)
            setOnClickListener {
                // Open the diet campaign home only if the previous page is not already it
                val isGo: Boolean = AppManager.getAppManager()?.preActivity()?.javaClass?.simpleName
                    ?.let { !it.contains("DietCampaignHomeActivity") } == true
                if (isGo) {
                    routeActivity("/diary/DietCampaignHomeActivity")
                }

                // Skipping ends the screen with the same positive result as a finished plan, so
                // callers treat it as done.
                val intent = Intent()
                intent.putExtra("data", true)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initViews() {
        // Density is reset before any dip2px call so the converted pixel sizes use it.
        DrawUtil.resetDensity(mActivity)
        binding.decimal.setParam(
            DrawUtil.dip2px(10f), DrawUtil.dip2px(32f), DrawUtil.dip2px(
                24f
            ), DrawUtil.dip2px(14f),
            DrawUtil.dip2px(9f),
            DrawUtil.dip2px(12f)
        )
    }

    override fun submitComplete(data: Boolean) {
        if (data) {
            val intent = Intent(this@TargetWeightActivity, MotionFrequencyActivity::class.java)
            // Reason is forwarded only together with planId; without a planId neither extra is
            // sent.
            mPlanId?.let {
                intent.putExtra("planId", it)
                intent.putExtra("reason", mReason)
            }

            selectResultLauncher.launch(intent)
        }
    }

    /**
     * A null id still leads to a details request, so the screen always reaches
     * loadDataDetailsComplete, even if with null data.
     */
    override fun loadDataComplete(data: String?) {
        mId = data
        mPresenter.loadDataDetails(mId)
    }

    /**
     * With null details the defaults give current 120 and target 120, so the loss readout shows
     * 0.0.
     */
    override fun loadDataDetailsComplete(data: DietaryInfoDetail?) {
        mDietaryInfoDetail = data
        mDietaryInfoDetail?.let {
            mTargetWeight = it.targetWeight
        }
        mDietaryInfoDetail?.currentWeight?.let {
            mCurrentWeight = it.toFloat()
        }

        binding.tvCurrentWeight.text = "${mCurrentWeight}斤"

        // Zero counts as "no target set" and is replaced by the 120 default before the scale is
        // initialised.
        if (mTargetWeight == 0f) {
            mTargetWeight = 120f
        }
        binding.decimal.initViewParam(mTargetWeight, 30F, mCurrentWeight, 1)

        binding.tvSelect.text = mTargetWeight.toString().toParseWeight()
        // BMI is requested only with a positive target and a positive height; the height is sent
        // as its string form.
        if (mTargetWeight > 0f && null != mDietaryInfoDetail?.height && mDietaryInfoDetail?.height!! > 0) {
            mPresenter.calculateBmi(
                mDietaryInfoDetail?.height.toString(),
                mTargetWeight.toString().toParseWeight()
            )
        }

        updateImpendingWeightLoss()
    }


    override fun calculateBmiComplete(data: CalculateBmi?) {
        data?.bmi
    }

    private fun submit() {
        var hashMap = HashMap<String, Any>()
        // A target of zero or below is rejected, and so is one equal to the current weight; any
        // other value is sent.
        if (mTargetWeight <= 0f) {
            ToastUtils.show(this, "请选择您的目标体重")
            return
        } else if (mTargetWeight == mCurrentWeight) {
            ToastUtils.show(this, "目标体重，需小于当前体重")
            return
        }
        hashMap["targetWeight"] = mTargetWeight
        mId?.let {
            hashMap["id"] = it
        }
        // A non-empty mId selects the edit endpoint and includes the id; otherwise the add
        // endpoint is used.
        mPresenter.submit(hashMap, mId.isNullOrEmpty().not())
    }

    //更新预计减重
    private fun updateImpendingWeightLoss() {
        // Example: current 130 and target 120 display "10.0"; a target of 140 gives -10, which is
        // clamped to 0 and shows "0.0".
        var tartgetWeightLoss: Float = mCurrentWeight - mTargetWeight
        tartgetWeightLoss = tartgetWeightLoss.coerceAtLeast(0f)

        // String.format here uses the default locale, so the decimal separator follows the device
        // settings.
        binding.tvTargetWeightLoss.text = String.format("%.1f", tartgetWeightLoss)
    }

    override fun onClickEvent(view: View) {

    }
}
