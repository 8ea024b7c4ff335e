/*
 * Lets the user pick a height in cm on a vertical scale, saves it to the user's dietary info, and
 * then opens the weight step. On every resume the presenter fetches the dietary-info list and
 * stores the first record's id in mId. It then fetches that record's details and scrolls the scale
 * to the saved height, or to 170 when none is usable. A submit with an id edits that record; a
 * submit without one adds a new record. When the weight step returns "data"=true, or the user
 * presses skip, this screen returns the same result and finishes, so the screen that opened it can
 * close too.
 */
package com.ixvera.xiangdeng.fitness.exercise.height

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
import com.ixvera.xiangdeng.fitness.exercise.databinding.ActivityHeightBinding
import com.ixvera.xiangdeng.fitness.exercise.weight.WeightActivity

/**
 * @Description:  活动 - 身高
 */
class HeightActivity : BaseStateActivity<ActivityHeightBinding>(), HeightPresenter.CallBack {


    /**
     * Forwarded to the weight step only when it is non-null.
     */
    private var mPlanId: String? = null
    /**
     * Forwarded together with mPlanId, and only when mPlanId is set.
     */
    private var mReason: String? = null
    private val mPresenter: HeightPresenter by lazy { HeightPresenter(this, this) }
    /**
     * Id of the first existing dietary-info record; null or empty makes submit call the add
     * endpoint instead of edit.
     */
    private var mId: String? = null
    /**
     * Selected height in cm; 170 is both the start value and the fallback when a loaded height is
     * zero or negative.
     */
    private var mHeight: Int = 170
    /**
     * Passes the weight step's "data"=true result up the chain, so each onboarding screen finishes
     * in turn.
     */
    private val selectResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (data != null) {
            //选择类型返回
            if (data.getBooleanExtra("data", false)) {
                val intent = Intent()
                intent.putExtra("data", true)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initViewsAndEvents() {
        initTitle("", Title.BLACK_TITLE_TRANSPARENT)
        initView()

        clicks()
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
        // Runs on every resume, so coming back from the weight step reloads the record and its id.
        mPresenter.loadData()
    }

    private fun clicks() {

        //选择身高
        binding.verticalScale.setOnScrollListener {
            binding.tvSelect.text = "${it}cm"
            // The label shows the scale value as given, while mHeight keeps only its Int
            // conversion for submitting.
            mHeight = it.toInt()
        }

        //下一步
        binding.tvNext.setOnClickListener {
            submit()
        }
        //跳过
        val tvRight: TextView = inflate.icTransparentBlackTitleBar.tvRight
        tvRight.text = "跳过"
        tvRight.setTextColor(Color.parseColor("#999999"))
        tvRight.visibility = View.VISIBLE
        tvRight.setBackgroundResource(R.drawable.shape_white_22radius_stroke_bf)
        tvRight.setOnClickListener {
            // The activity below this one in the AppManager stack; skip first routes to the diet
            // campaign home unless that is already underneath.
            val currentActivity = AppManager.getAppManager()?.preActivity()
            val currentActivityName = currentActivity?.javaClass?.simpleName
            // When there is no previous activity the name is null, and nothing is routed before
            // finishing.
            if (currentActivityName != null && !currentActivityName.contains("DietCampaignHomeActivity")) {
                routeActivity("/diary/DietCampaignHomeActivity")
            }
            val intent = Intent()
            intent.putExtra("data", true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun submit() {
        val params = HashMap<String, Any>()

        //最少一个选择
        if (mHeight <= 0) {
            ToastUtils.show(this, "请选择您的身高")
            return
        }
        mId?.let {
            params["id"] = it
        }
        params["height"] = mHeight

        // The second argument picks the endpoint, for example mId "12" gives edit and null gives
        // add.
        mPresenter.submit(params, !TextUtils.isEmpty(mId))
    }

    override fun submitComplete(data: Boolean) {
        if (data) {
            //跳转下一版头- 体重
            val intent = Intent(this, WeightActivity::class.java)
            mPlanId?.let {
                intent.putExtra("planId", it)
                intent.putExtra("reason", mReason)
            }
            // Launched for a result so selectResultLauncher can finish this screen when the weight
            // step completes.
            selectResultLauncher.launch(intent)
        }
    }

    override fun loadDataComplete(data: String?) {
        //查询详情
        this.mId = data
        // Second half of the load chain: loadData, then loadDataComplete, then loadDataDetails,
        // then loadDataDetailsComplete.
        mPresenter.loadDataDetails(mId)
    }

    override fun loadDataDetailsComplete(data: DietaryInfoDetail?) {
        if (data != null) {
            // For example, a stored height of 0 becomes 0 here and is then reset to 170 below.
            mHeight = data.height.toInt()
        }
        if (mHeight <= 0) {
            mHeight = 170
        }
        // Moves the scale and the label together so they stay in step even when no listener event
        // fires.
        binding.verticalScale.scrollToScale(mHeight)
        binding.tvSelect.text = "${mHeight}cm"
    }

    override fun onClickEvent(view: View?) {

    }

    private fun initView() {

    }


}
