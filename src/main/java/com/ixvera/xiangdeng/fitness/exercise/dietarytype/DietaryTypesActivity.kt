/*
 * Lets the user pick one dietary type from a two-column list, save it, and then open the goal
 * screen. Each time the screen resumes, the presenter runs a chain of requests, and each callback
 * starts the next one: loadData, then loadDataDetails, then loadLists. Because of this order, mId
 * and mDietaryInfoDetail are already set when the option list arrives. Submit sends the selected
 * type and, when present, the existing id. Whether the goal screen returns a true "data" result or
 * the skip button is tapped, the caller gets RESULT_OK with data=true and this screen finishes.
 */
package com.ixvera.xiangdeng.fitness.exercise.dietarytype

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseStateActivity
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.exercise.MotionFrequency
import com.ixvera.xiangdeng.fitness.exercise.R
import com.ixvera.xiangdeng.fitness.exercise.achievegoal.AchieveGoalActivity
import com.ixvera.xiangdeng.fitness.exercise.databinding.ActivityDietaryTypesBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 选择饮食类型
 */
class DietaryTypesActivity : BaseStateActivity<ActivityDietaryTypesBinding>(),
    DietaryTypesPresenter.CallBack {

    /**
     * The saved record from loadDataDetails; its dietaryType decides which option is preselected
     * when the list arrives.
     */
    private var mDietaryInfoDetail: DietaryInfoDetail? = null
    /**
     * planId and reason are forwarded to AchieveGoalActivity only when planId is non-null.
     */
    private var mPlanId: String? = null
    private var mReason: String? = null
    /**
     * When true, the skip button in the title bar is never set up.
     */
    private var isRest = false
    /**
     * Id of the first existing record; when it is non-empty, submit edits that record instead of
     * adding a new one.
     */
    private var mId: String? = null

    /**
     * Only a true "data" extra from AchieveGoalActivity is passed on; any other result leaves this
     * screen open.
     */
    private val selectResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.data != null) {
                if (result.data!!.getBooleanExtra("data", false)) {
                    val intent = Intent()
                    intent.putExtra("data", true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

    /**
     * The adapter's init attaches itself to binding.recycler, so it must first be touched after
     * binding exists, as clicks() does.
     */
    private val mAdapter by lazy {
        DietaryTypesAdapter(binding.recycler)
    }

    private val mPresenter by lazy {
        DietaryTypesPresenter(this, this)
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Each field is overwritten only when the intent exists and holds the extra; otherwise the
        // defaults stay.
        intent?.getBooleanExtra("isRest", false)?.let {
            isRest = it
        }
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
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume re-runs the whole chain, so the list and its preselection are
        // refreshed after returning from another screen.
        mPresenter.loadData()
    }

    /**
     * 添加监听
     */
    private fun clicks() {

        if (!isRest) {
            val tvRight = inflate.icTransparentBlackTitleBar.tvRight
            tvRight.text = "跳过"
            tvRight.setTextColor(Color.parseColor("#999999"))
            tvRight.visibility = View.VISIBLE
            tvRight.setBackgroundResource(R.drawable.shape_white_22radius_stroke_bf)
            tvRight.setOnClickListener {

                // isActivity becomes true only if preActivity() returns an activity whose simple
                // class name lacks DietCampaignHomeActivity; when the activity is null, null ==
                // false is false, so no route is opened.
                var isActivity = false
                AppManager.getAppManager()?.run {
                    val activity = preActivity()
                    isActivity = activity?.javaClass?.simpleName?.contains("DietCampaignHomeActivity") == false
                }

                if (isActivity) {
                    routeActivity("/diary/DietCampaignHomeActivity")
                }

                // Skip always returns RESULT_OK with data=true, whether or not the route above was
                // opened.
                val intent = Intent()
                intent.putExtra("data", true)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // Single choice: only the tapped position is flagged and every other item is cleared. For
        // example, tapping position 1 of 3 gives false, true, false. The whole range is rebound
        // because the previous selection could be anywhere.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->

            var count = 0
            mAdapter.data.forEach {
                it.isSelect = position == count
                count++
            }

            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
        }

        binding.tvNext.setOnClickListener {
            submit()
        }
    }

    /**
     * Only a successful save moves on. On false nothing happens here, because the presenter has
     * already shown any server message.
     */
    override fun submitComplete(data: Boolean) {
        if (data) {
            val intent = Intent(this@DietaryTypesActivity, AchieveGoalActivity::class.java)
            // reason is attached only together with planId.
            mPlanId?.let {
                intent.putExtra("planId", mPlanId)
                intent.putExtra("reason", mReason)
            }
            selectResultLauncher.launch(intent)
        }
    }

    /**
     * Step one of the chain; the id may be null, and the details request still runs with it.
     */
    override fun loadDataComplete(data: String?) {
        mId = data

        mPresenter.loadDataDetails(mId)
    }

    /**
     * Step two; null on failure, which later skips the preselection entirely.
     */
    override fun loadDataDetailsComplete(data: DietaryInfoDetail?) {
        mDietaryInfoDetail = data

        mPresenter.loadLists()
    }

    /**
     * Step three. If the saved record has a dietaryType, the matching option is flagged. If no
     * option ends up flagged, the first one is selected. For example, with options a, b, c, a
     * saved type b selects b, while a saved type z selects a. With no saved record or a null
     * dietaryType, options keep the flags the server sent.
     */
    override fun loadListsComplete(data: MutableList<MotionFrequency>?) {
        mDietaryInfoDetail?.run {
            if(dietaryType != null) {
                var isSelect = false
                data?.forEach {
                    if (it.id == dietaryType) {
                        it.isSelect = true
                    }
                    if (it.isSelect) {
                        isSelect = true
                    }
                }
                if (!isSelect) {
                    data?.getOrNull(0)?.isSelect = true
                }
            }
        }

        mAdapter.setList(data)
    }

    /**
     * If several items are flagged, the last one wins. If none is flagged, a toast asks for a
     * choice and nothing is sent.
     */
    private fun submit() {
        var selectFrequency: MotionFrequency? = null
        mAdapter.data.forEach {
            if (it.isSelect) {
                selectFrequency = it
            }
        }

        val params = HashMap<String, Any?>()

        if (selectFrequency == null) {
            ToastUtils.show(this@DietaryTypesActivity, "请选择你的膳食类型")
            return
        }
        mId?.let { params["id"] = it }
        // The !! is reached only after the null check above has returned early for null.
        params["dietaryType"] = selectFrequency!!.id

        // A non-empty mId makes this an edit of that record; otherwise a new record is added.
        mPresenter.submit(params, !TextUtils.isEmpty(mId))
    }

    override fun onClickEvent(view: View?) {

    }
}
