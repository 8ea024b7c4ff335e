/*
 * Shows a plan-generation progress screen. PlanGeneratorTask drives a seek bar forward one step at
 * a time. When the bar is full, the screen passes the extras it received to one of two checkout
 * screens and closes itself. Intent extras are read into fields first. The task's callbacks run on
 * the UI thread and end in goTO, and onDestroy stops the task.
 */
package com.ixvera.xiangdeng.fitness.exercise.plangenerator

import android.content.Intent
import android.view.View

import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseStateActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.exercise.MatchPlan
import com.ixvera.xiangdeng.fitness.exercise.R
import com.ixvera.xiangdeng.fitness.exercise.RestInformation
import com.ixvera.xiangdeng.fitness.exercise.checkout.CheckoutDietExercisePlanActivity
import com.ixvera.xiangdeng.fitness.exercise.checkout.restcheckout.RestCheckoutDietExercisePlanActivity
import com.ixvera.xiangdeng.fitness.exercise.databinding.ActivityPlanGeneratorBinding

class PlanGeneratorActivity : BaseStateActivity<ActivityPlanGeneratorBinding>(),
    PlanGeneratorPresenter.CallBack {

    /**
     * Whether this ID is present picks the rest-checkout screen in goTO, and also decides whether
     * mReason is sent on.
     */
    private var mPlanId: String? = null
    private var mData: RestInformation? = null
    private var mReason: String? = null
    private var mMatchPlan: MatchPlan? = null

    /**
     * Each extra sets its field only when present, so a missing extra leaves the field null. The
     * casts throw if an extra of another type is stored under the same key.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getSerializableExtra("data")?.let {
            mData = it as RestInformation
        }
        intent?.getStringExtra("planId")?.let {
            mPlanId = it
        }
        intent?.getStringExtra("reason")?.let {
            mReason = it
        }
        intent?.getSerializableExtra("matchPlan")?.let {
            mMatchPlan = it as MatchPlan
        }
    }

    override fun onClickEvent(view: View) {}

    private val mPresenter: PlanGeneratorPresenter by lazy { PlanGeneratorPresenter(this, this) }

    override fun loadDataComplete(data: String?) {

    }

    override fun initViewsAndEvents() {
        initTitle("制定计划", BaseStateActivity.Title.BLACK_TITLE_TRANSPARENT)
        binding.indicatorSeekBar.setShowText(false)
        // Starts ticking as soon as the views exist; the lazy task is created here on first
        // access.
        task.scheduleUpdate()
    }

    /**
     * Fetches an image URL and loads it into ivLogo with a placeholder. The image load is tried
     * even when the response reports failure, right after the message toast.
     */
    fun getText() {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/plan_picture"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(response: MyBaseResponse<String>) {
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                    ImageLoader.loadNetImage(
                        this@PlanGeneratorActivity,
                        response.data,
                        R.mipmap.icon_img_defalut,
                        R.mipmap.icon_img_defalut,
                        binding.ivLogo
                    )
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.show(mActivity, msg)
                }
            })
    }


    /**
     * Ticks come from a background coroutine, so every UI change is posted to the main thread. A
     * change is dropped once the activity is finishing or destroyed, so runnables already queued
     * cannot run goTO a second time after finish.
     */
    private val task: PlanGeneratorTask by lazy {
        PlanGeneratorTask(object : PlanGeneratorTask.CallBack {
            override fun send(isFinish: Boolean) {
                runOnUiThread {
                    if (isFinishing || isDestroyed) return@runOnUiThread
                    if (isFinish) {
                        goTO()
                    } else {
                        // Example: if the bar starts at 0, the 100 false ticks raise it to exactly
                        // 100, and the task's final true tick navigates. This branch navigates
                        // only if a false tick arrives when the bar is already full.
                        if (binding.indicatorSeekBar.progress >= 100) {
                            binding.indicatorSeekBar.progress = 100
                            task.cancelTask()
                            goTO()
                        } else {
                            binding.indicatorSeekBar.progress += 1
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens CheckoutDietExercisePlanActivity when no planId was passed, otherwise
     * RestCheckoutDietExercisePlanActivity. Reason is sent only alongside planId. finish() removes
     * this screen, so Back does not return to the progress bar.
     */
    internal fun goTO() {
        var intent = if (mPlanId == null) {
            Intent(this, CheckoutDietExercisePlanActivity::class.java)
        } else {
            Intent(this, RestCheckoutDietExercisePlanActivity::class.java)
        }
        intent.putExtra("data", mData)
        mPlanId?.let {
            intent.putExtra("planId", it)
            intent.putExtra("reason", mReason)
        }
        intent.putExtra("matchPlan",mMatchPlan)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // Stops the coroutine so no more ticks are posted after destruction.
        task.cancelTask()
        super.onDestroy()
    }
}
