/*
 * Lets the user pick a current weight on a ruler view, shows it in 斤 or kg, asks WeightPresenter
 * for a BMI and saves the weight before moving on to TargetWeightActivity. Every onResume starts a
 * chain: loadData fetches a record id, loadDataComplete asks for that record's details,
 * loadDataDetailsComplete seeds the ruler and requests a BMI, and calculateBmiComplete shows the
 * value in one of five bands. mCurrentWeight is held in 斤 and halved for kg display and for BMI
 * requests. A successful save opens the target page, and a true "data" result from it, or the skip
 * button, finishes this page with that result.
 */
package com.ixvera.xiangdeng.fitness.exercise.weight

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseStateActivity
import com.ixvera.xiangdeng.fitness.base.utils.toParseWeight
import com.ixvera.xiangdeng.fitness.exercise.CalculateBmi
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.exercise.R
import com.ixvera.xiangdeng.fitness.exercise.databinding.ActivityWeightBinding
import com.ixvera.xiangdeng.fitness.exercise.targetweight.TargetWeightActivity
import com.ixvera.xiangdeng.fitness.exercise.utils.DrawUtil
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup

import java.util.HashMap

class WeightActivity : BaseStateActivity<ActivityWeightBinding>(), WeightPresenter.CallBack {

    /**
     * Controls only the displayed unit; the ruler and mCurrentWeight stay in 斤 whichever unit is
     * chosen.
     */
    private var selectType = 1//1 斤 2 kg
    private var mCurrentWeight = 120f//斤
    private var mPlanId: String? = null
    private var mReason: String? = null
    /**
     * Holds the last BMI reply; its bmi goes out on submit, or 0f if no reply has arrived.
     */
    private var mCalculateBmi: CalculateBmi? = null
    /**
     * Holds the id of the first dietary-info record; when it is present, submit edits that record
     * instead of adding one.
     */
    private var mId: String? = null
    private var mDietaryInfoDetail: DietaryInfoDetail? = null

    //创建mPresenter
    private val mPresenter: WeightPresenter by lazy { WeightPresenter(this, this) }


    /**
     * Only a result carrying "data" = true is passed back up and closes this page; any other
     * result leaves the user here.
     */
    private val selectResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("data", false) == true) {
                val intent = Intent()
                intent.putExtra("data", true)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    /**
     * 获取上一个页面带过来的参数
     *
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Each extra overwrites its field only when present, so a missing extra keeps the previous
        // value.
        intent?.getStringExtra("planId")?.let {
            mPlanId = it
        }
        intent?.getStringExtra("reason")?.let {
            mReason = it
        }
    }

    /**
     * view 事件
     *
     */
    override fun initViewsAndEvents() {
        initTitle("", Title.BLACK_TITLE_TRANSPARENT)
        initView()
        clicks()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from TargetWeightActivity, so the ruler is
        // seeded again each time.
        mPresenter.loadData()
    }

    /**
     * 额外的点击事件
     */
    override fun onClickEvent(view: View?) {
    }

    private fun clicks() {
        binding.tvCurrentBim.setOnClickListener {
            // The reply to this config request arrives in loadText.
            mPresenter.getText("bmi_explain")
        }

        // Ruler values are in 斤; e.g. value 130 gives "130.0" in 斤 mode or "65.0" in kg mode, each
        // passed through toParseWeight.
        binding.decimal.setValueChangeListener { value, isDrag ->
            if (selectType == 1) {
                binding.tvSelect.text = "$value".toParseWeight()
                binding.tvUnit.text = "斤"
            }
            if (selectType == 2) {
                binding.tvSelect.text = "${value / 2}".toParseWeight()
                binding.tvUnit.text = "kg"
            }
            mCurrentWeight = value
            // A BMI is requested only when isDrag is true; height stays null until the details
            // have loaded.
            if (isDrag) {
                mPresenter.calculateBmi(
                    mDietaryInfoDetail?.height?.toString(),
                    "${mCurrentWeight / 2}".toParseWeight().toString(),
                )
            }
        }
        // Switching the unit redraws the text from mCurrentWeight without changing the stored
        // value.
        binding.tvK.setOnClickListener {
            binding.tvK.setBackgroundResource(R.drawable.shape_white_18radius)
            binding.tvKg.background = null
            binding.tvSelect.text = "$mCurrentWeight".toParseWeight()
            binding.tvUnit.text = "斤"
            selectType = 1
        }

        binding.tvKg.setOnClickListener {
            binding.tvKg.setBackgroundResource(R.drawable.shape_white_18radius)
            binding.tvK.background = null
            binding.tvSelect.text = "${mCurrentWeight / 2}".toParseWeight()
            binding.tvUnit.text = "kg"
            selectType = 2
        }

        binding.tvNext.setOnClickListener {
            submit()
        }
        inflate.icTransparentBlackTitleBar.tvRight.let {
            it.text = "跳过"
            it.setTextColor(Color.parseColor("#999999"))
            it.visibility = View.VISIBLE
            it.setBackgroundResource(R.drawable.shape_white_22radius_stroke_bf)
            it.setOnClickListener {
                // Routes to the campaign home only when the previous activity's name lacks
                // DietCampaignHomeActivity; with no previous activity the comparison with false
                // fails and no route is made.
                if (AppManager.getAppManager()?.preActivity()?.javaClass?.simpleName?.contains("DietCampaignHomeActivity") == false) {
                    routeActivity("/diary/DietCampaignHomeActivity")
                }
                val intent = Intent()
                intent.putExtra("data", true)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initView() {
        // Density is reset before the dip2px conversions that are passed to setParam.
        DrawUtil.resetDensity(mActivity)
        binding.decimal.setParam(
            DrawUtil.dip2px(10f), DrawUtil.dip2px(32f), DrawUtil.dip2px(24f),
            DrawUtil.dip2px(14f), DrawUtil.dip2px(9f), DrawUtil.dip2px(12f)
        )
    }

    /**
     * Both the builder and the dialog use the top activity; a null or empty reply shows an empty
     * dialog.
     */
    override fun loadText(data: String?) {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(CurrentBimHintDialog(ActivityUtils.getTopActivity(), if (data.isNullOrEmpty()) "" else data))
            .show()
    }

    /**
     * Moves on only after a successful save; planId and reason are forwarded only when planId
     * exists, and reason may still be null.
     */
    override fun submitComplete(data: Boolean) {
        if (data) {
            val intent = Intent(this, TargetWeightActivity::class.java)
            mPlanId?.let {
                intent.putExtra("planId", it)
                intent.putExtra("reason", mReason)
            }

            selectResultLauncher.launch(intent)
        }
    }

    override fun loadDataComplete(data: String?) {
        mId = data
        // Runs even when data is null, which happens after an empty list or a failed list request.
        mPresenter.loadDataDetails(mId)
    }

    override fun loadDataDetailsComplete(data: DietaryInfoDetail?) {
        mDietaryInfoDetail = data
        // A missing weight keeps the current value, and 0 falls back to 120 斤 before the ruler is
        // seeded.
        data?.currentWeight?.let {
            mCurrentWeight = it.toFloat()
        }

        if (mCurrentWeight == 0f) mCurrentWeight = 120f
        binding.decimal.initViewParam(mCurrentWeight, 0f, 200f, 1)
        // Redraws in the unit the user last chose, because selectType survives reloads.
        if (selectType == 2) {
            binding.tvSelect.text = "${mCurrentWeight / 2}".toParseWeight()
            binding.tvUnit.text = "kg"
        } else {
            binding.tvSelect.text = "$mCurrentWeight".toParseWeight()
            binding.tvUnit.text = "斤"
        }
        // Requests a BMI only when the height is positive; the weight is halved, e.g. 120 斤 sends
        // the parsed form of "60.0".
        if (mCurrentWeight > 0f && data != null && data.height > 0f)
            mPresenter.calculateBmi(
                "${data.height}",
                "${mCurrentWeight / 2}".toParseWeight().toString(),
            )
    }

    override fun calculateBmiComplete(data: CalculateBmi?) {
        mCalculateBmi = data
        // All five labels are hidden first so that only the band chosen below is visible.
        binding.tvBimValue1.visibility = View.INVISIBLE
        binding.tvBimValue2.visibility = View.INVISIBLE
        binding.tvBimValue3.visibility = View.INVISIBLE
        binding.tvBimValue4.visibility = View.INVISIBLE
        binding.tvBimValue5.visibility = View.INVISIBLE
        // A null reply counts as 0 and falls in the first band; e.g. 20.5 is above 18.5 and at
        // most 23.9, so tvBimValue3 shows it.
        val currentBim = data?.bmi ?: 0f
        if (currentBim <= 14f) {
            binding.tvBimValue1.text = "$currentBim"
            binding.tvBimValue1.visibility = View.VISIBLE
            binding.tvBimDes.setTextColor(Color.parseColor("#5DA9F0"))
        } else if (currentBim <= 18.5) {
            binding.tvBimValue2.text = "$currentBim"
            binding.tvBimValue2.visibility = View.VISIBLE
            binding.tvBimDes.setTextColor(Color.parseColor("#91F8C9"))
        } else if (currentBim <= 23.9) {
            binding.tvBimValue3.text = "$currentBim"
            binding.tvBimValue3.visibility = View.VISIBLE
            binding.tvBimDes.setTextColor(Color.parseColor("#8BE983"))
        } else if (currentBim <= 30) {
            binding.tvBimValue4.text = "$currentBim"
            binding.tvBimValue4.visibility = View.VISIBLE
            binding.tvBimDes.setTextColor(Color.parseColor("#EBDE6E"))
        } else {
            binding.tvBimValue5.text = "$currentBim"
            binding.tvBimValue5.visibility = View.VISIBLE
            binding.tvBimDes.setTextColor(Color.parseColor("#E26A4C"))
        }
        // The band text comes from the server's bmitype and is blank when absent, while the colour
        // above is picked locally.
        binding.tvBimDes.text = if (TextUtils.isEmpty(data?.bmitype)) "" else data?.bmitype
    }


    private fun submit() {
        val map = HashMap<String, Any>()
        if (mCurrentWeight <= 0f) {
            ToastUtils.show(this, "请选择您的体重")
            return
        }
        mId?.let {
            map["id"] = it
        }
        // The weight is sent in 斤, and a non-empty mId selects the edit endpoint below.
        map["bmi"] = mCalculateBmi?.bmi ?: 0f
        map["currentWeight"] = mCurrentWeight
        mPresenter.submit(map, !TextUtils.isEmpty(mId))
    }
}
