/*
 * Screen where the user picks one exercise frequency, saves it into their dietary info record, and
 * then moves on to the diet type step. Each onResume starts a chain: loadData yields the record
 * id, loadDataDetails yields the saved record, and loadLists yields the options, with each
 * callback here starting the next request. Because of that order, the saved record is always set
 * before the options are marked. Submitting posts the selected option id and, on success, opens
 * DietaryTypesActivity. A true "data" result from that screen, or pressing skip, finishes this
 * screen with RESULT_OK and "data" set to true.
 */
package com.ixvera.xiangdeng.fitness.exercise.motionfrequency

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseStateActivity
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.exercise.MotionFrequency
import com.ixvera.xiangdeng.fitness.exercise.R
import com.ixvera.xiangdeng.fitness.exercise.databinding.ActivityDrawUpAPlanBinding
import com.ixvera.xiangdeng.fitness.exercise.dietarytype.DietaryTypesActivity

import java.util.HashMap

class MotionFrequencyActivity : BaseStateActivity<ActivityDrawUpAPlanBinding>(),
    MotionFrequencyPresenter.CallBack {

    /**
     * Saved record from the detail request; its exercise value preselects an option in
     * loadListsComplete. It is null when no record exists or loading failed.
     */
    private var mDietaryInfoDetail: DietaryInfoDetail? = null
    private var isRest = false

    /**
     * Id of the user's existing record. When it is non-empty, submit sends it and uses the edit
     * endpoint instead of add.
     */
    private var mId: String? = null

    //计划id
    private var mPlanId: String? = null

    //重新制定的理由
    private var mReason: String? = null
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.let { isRest = it.getBooleanExtra("isRest", false) }
        // The plan and reason extras are copied only when present, so a missing extra keeps the
        // earlier value.
        intent?.getStringExtra("planId")?.let { mPlanId = it }
        intent?.getStringExtra("reason")?.let { mReason = it }
    }

    private val mPresenter: MotionFrequencyPresenter by lazy {
        MotionFrequencyPresenter(this, this)
    }
    /**
     * Result from DietaryTypesActivity. Only a true "data" extra closes this screen, and it passes
     * the same flag up to the caller; any other result leaves the screen open.
     */
    private val selectResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.data?.getBooleanExtra("data", false) == true) {
            val intent = Intent()
            intent.putExtra("data", true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private val mMotionFrequencyAdapter by lazy { MotionFrequencyAdapter(binding.recyclerView) }

    override fun initViewsAndEvents() {
        initTitle("制定计划", Title.BLACK_TITLE_TRANSPARENT)
        clicks()
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume restarts the whole load chain, so returning from the next
        // screen refreshes the record and the selection.
        mPresenter.loadData()
    }  override fun onClickEvent(view: View) {
    }

    private fun clicks() {
        inflate.icTransparentBlackTitleBar.tvRight.apply {
            text = "跳过"
            setTextColor(Color.parseColor("#999999"))
            visibility = View.VISIBLE
            setBackgroundResource(R.drawable.shape_white_22radius_stroke_bf)
            setOnClickListener {
                // Open the diet home page unless the previous page already is it
                if (AppManager.appManager?.preActivity()?.let {
                        it::class.java.simpleName
                    }?.contains("DietCampaignHomeActivity") == false) {
                    routeActivity("/diary/DietCampaignHomeActivity")
                }
                val intent = Intent()
                intent.putExtra("data", true)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // Single choice: tapping any row's root marks that position selected and clears every
        // other item, then all rows are rebound.
        mMotionFrequencyAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.data.forEachIndexed { index, motionFrequency ->
                (motionFrequency as MotionFrequency).isSelect = position == index
            }
            mMotionFrequencyAdapter.notifyItemRangeChanged(0, mMotionFrequencyAdapter.itemCount)
        }
        binding.tvNext.setOnClickListener {
            submit()
        }
    }

    override fun submitComplete(data: Boolean) {
        if (data) {
            val intent = Intent(this, DietaryTypesActivity::class.java)
            // planId and reason are forwarded only when a planId came in; otherwise neither extra
            // is set.
            mPlanId?.let {
                intent.putExtra("planId", it)
                intent.putExtra("reason", mReason)
            }
            selectResultLauncher.launch(intent)
        }
    }

    /**
     * The detail request goes out even for a null id, so the chain always reaches the option list.
     */
    override fun loadDataComplete(data: String?) {
        mId = data
        mPresenter.loadDataDetails(mId)
    }

    override fun loadDataDetailsComplete(data: DietaryInfoDetail?) {
        mDietaryInfoDetail = data
        mPresenter.loadLists()
    }

    /**
     * If the saved record has an exercise value, the option with a matching id is marked, and if
     * none matches the first option is marked instead. Example: options with ids 1, 2 and 5 and a
     * saved exercise of 3 select option 1. Without a saved record or exercise value, nothing is
     * preselected.
     */
    override fun loadListsComplete(data: MutableList<MotionFrequency>?) {
        mDietaryInfoDetail?.exercise?.let { exercise ->
            data?.forEach {
                if (it.id == exercise)
                    it.isSelect = true
            }
            if (data?.any { it.isSelect } == false) {
                data?.getOrNull(0)?.isSelect = true
            }
        }
        mMotionFrequencyAdapter.setList(data)
    }

    private fun submit() {
        // If several items were flagged, the last one wins; the option id is turned into a string.
        var id: String? = null
        mMotionFrequencyAdapter.data.forEach {
            if (it.isSelect)
                id = "${it.id}"
        }
        val hashMap = HashMap<String, Any?>()
        if (TextUtils.isEmpty(id)) {
            ToastUtils.show(this, "请选择运动频率")
            return
        }
        mId?.let { hashMap["id"] = it }
        hashMap["exercise"] = id
        // isEdit follows whether a record id was loaded, and the id is added to the body only in
        // that case.
        mPresenter.submit(hashMap, !TextUtils.isEmpty(mId))
    }
}
