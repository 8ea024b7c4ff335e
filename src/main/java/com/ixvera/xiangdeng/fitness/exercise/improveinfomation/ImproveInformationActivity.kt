/*
 * First onboarding step: it collects sex and birthday, saves them as dietary info, and then opens
 * the height step. It loads the same way as the height screen on each resume: list, then the first
 * record's id, then details, which fill the birthday text and the sex check marks. The birthday
 * comes from a date picker limited to 1 Jan 1900 through today and is stored as yyyy-MM-dd. Next
 * requires a birthday, while skip submits whatever is set and, on success, goes to the diet
 * campaign home instead of the height step. When the height step returns "data"=true, this screen
 * finishes.
 */
package com.ixvera.xiangdeng.fitness.exercise.improveinfomation

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseStateActivity
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.exercise.R
import com.ixvera.xiangdeng.fitness.exercise.databinding.ActivityImproveInformationBinding
import com.ixvera.xiangdeng.fitness.exercise.height.HeightActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * @Description:  活动 - 完善信息
 */

class ImproveInformationActivity : BaseStateActivity<ActivityImproveInformationBinding>(), ImproveInformationPresenter.CallBack {
    /**
     * 1 男 2 女
     */
    private var mSex: Int = 1
    /**
     * Birthday as yyyy-MM-dd; null or empty blocks Next but not skip.
     */
    private var mBirthday: String? = null
    /**
     * Built once in initTime; it stays null if mActivity was null, and tapping the birthday then
     * does nothing.
     */
    private var mPvTime: TimePickerView? = null
    /**
     * First dietary-info record id from loadData; non-empty switches submit to the edit endpoint.
     */
    private var mId: String? = null
    private val mPresenter: ImproveInformationPresenter by lazy { ImproveInformationPresenter(this, this) }
    private var mPlanId: String? = null
    private var mReason: String? = null
    /**
     * Unlike the height screen, this one only finishes and sets no result of its own.
     */
    private val selectResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (data != null) {
            //选择类型返回
            if (data.getBooleanExtra("data", false)) {
                finish()
            }
        }
    }

    override fun initViewsAndEvents() {
        initTitle("", Title.BLACK_TITLE_TRANSPARENT)

        clicks()

        // The birthday click calls mPvTime only when tapped, so building the picker after clicks()
        // is enough.
        initTime()
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null) {
            val string = intent.getStringExtra("planId")
            if (string != null) {
                mPlanId = string
            }
        }
        if (intent != null) {
            val string = intent.getStringExtra("reason")
            if (string != null) {
                mReason = string
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mPresenter.loadData()
    }

    private fun initTime() {
        //时间选择器
        val start = Calendar.getInstance()
        // Lower bound of the picker range; the upper bound is dateNow, so future dates cannot be
        // picked.
        start.set(Calendar.YEAR, 1900)
        start.set(Calendar.MONTH, Calendar.JANUARY)
        start.set(Calendar.DAY_OF_MONTH, 1)
        // 默认选中的日期
        val end = Calendar.getInstance()
        end.set(Calendar.YEAR, 1990)
        end.set(Calendar.MONTH, 12)
        end.set(Calendar.DAY_OF_MONTH, 1)
        val dateNow = Calendar.getInstance()

        // The elvis return skips building the picker entirely when mActivity is null.
        mPvTime = TimePickerBuilder(mActivity?:return) { date: Date, v: View? ->
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Runs when returnData() is called from the custom finish button; it stores the date
            // and shows the same string.
            mBirthday = sdf.format(date)
            binding.tvBirthday.setText(mBirthday)

        }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setRangDate(start, dateNow)
                .setDate(end)
                .isCenterLabel(true)
                .setTextColorOut(resources.getColor(R.color.ps_color_99_black))
                .setBgColor(resources.getColor(R.color.transparent))
                .setLabel("年", "月", "日", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                    val finish = v.findViewById<TextView>(R.id.tv_finish)
                    finish.setOnClickListener { v1 ->
                        mPvTime!!.returnData()
                        mPvTime!!.dismiss()
                    }
                    val cancle = v.findViewById<TextView>(R.id.tv_cancel)
                    cancle.setOnClickListener { mPvTime!!.dismiss() }
                }
                .setDividerColor(resources.getColor(R.color.white))
                .setSubmitColor(Color.parseColor("#FF771C"))
                .setSubmitText("确定")
                .build()
    }

    private fun clicks() {
        //选择男生
        binding.llBoy.setOnClickListener {
            mSex = 1
            switchSex()
        }
        //选择女生
        binding.llGirl.setOnClickListener {
            mSex = 2
            switchSex()
        }

        //选择出生年月
        binding.tvBirthday.setOnClickListener {
            mPvTime?.show()
        }

        //下一步
        binding.tvNext.setOnClickListener {
            submit(false)
        }
        //跳过
        val tvRight: TextView = inflate.icTransparentBlackTitleBar.tvRight
        tvRight.text = "跳过"
        tvRight.setTextColor(Color.parseColor("#999999"))
        tvRight.visibility = View.VISIBLE
        tvRight.setBackgroundResource(R.drawable.shape_white_22radius_stroke_bf)
        tvRight.setOnClickListener {
            // Skip still submits, so sex and any chosen birthday are saved before leaving.
            submit(true)
        }

    }

    /**
     * On a failed save neither branch runs and the user stays on this screen.
     */
    override fun submitComplete(data: Boolean, isSkip: Boolean) {
        if (data) {
            if (isSkip) {
                //跳转健身活动
                val currentActivity = AppManager.getAppManager()?.preActivity()
                val currentActivityName = currentActivity?.javaClass?.simpleName
                // Same rule as the height screen: route to the diet campaign home only when a
                // previous activity exists and is not that screen.
                if (currentActivityName != null && !currentActivityName.contains("DietCampaignHomeActivity")) {
                    routeActivity("/diary/DietCampaignHomeActivity")
                }
                finish()
            } else {
                //跳转下一版头-身高
                val intent = Intent(this, HeightActivity::class.java)
                mPlanId?.let {
                    intent.putExtra("planId", it)
                    intent.putExtra("reason", mReason)
                }
                selectResultLauncher.launch(intent)
            }
        }
    }

    override fun loadDataComplete(data: String?) {
        //查询详情
        this.mId = data
        mPresenter.loadDataDetails(mId)
    }

    override fun loadDataDetailsComplete(data: DietaryInfoDetail?) {
        // A null record clears a previously shown birthday but keeps the current mSex.
        this.mBirthday = data?.birthday
        if (data != null) {
            mSex = data.sex
        }
        // The placeholder shows whenever no birthday is stored, including after a failed load.
        binding.tvBirthday.text = if (TextUtils.isEmpty(mBirthday)) {
            "请选择生日"
        } else {
            mBirthday
        }
        //刷新
        switchSex()
    }

    private fun submit(isSkip: Boolean) {
        val parameters = HashMap<String, Any>()
        // Only Next enforces the birthday; skip passes this check with an empty birthday.
        if (TextUtils.isEmpty(mBirthday) && !isSkip) {
            ToastUtils.show(this, "请选择生日")
            return
        }
        // For example, skip with no birthday and no record sends only {"sex": 1} to the add
        // endpoint.
        if (!TextUtils.isEmpty(mBirthday)) {
            mBirthday?.let {
                parameters["birthday"] = it
            }
        }
        parameters["sex"] = mSex
        mId?.let {
            parameters["id"] = it
        }
        // isSkip is passed through the presenter so submitComplete knows which path to take after
        // the save.
        mPresenter.submit(parameters, !TextUtils.isEmpty(mId), isSkip)
    }

    override fun onClickEvent(view: View?) {

    }

    /**
     * 切换性别
     */
    private fun switchSex() {
        // Both icons are reset first, so exactly one is checked for sex 1 or 2 and neither for any
        // other value.
        binding.ivGirl.setImageResource(R.mipmap.ic_check_unselect)
        binding.ivBoy.setImageResource(R.mipmap.ic_check_unselect)
        when (mSex) {
            1 -> {
                binding.ivBoy.setImageResource(R.mipmap.ic_check_select)
            }
            2 -> {
                binding.ivGirl.setImageResource(R.mipmap.ic_check_select)
            }
        }
    }
}
