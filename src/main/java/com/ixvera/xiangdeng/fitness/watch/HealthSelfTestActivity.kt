/*
 * Runs a health self-test questionnaire. list loads the questions from the self-test endpoint into
 * the adapter. On submit, each answer's fraction is added up, and the total is passed as "sum" to
 * SelfTestResultsActivity. Failed loads toast the server message, or a default message if there is
 * none.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.os.Bundle
import android.view.View

import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.adapter.HealthSelfTestAdapter
import com.ixvera.xiangdeng.fitness.watch.app.SelfTestBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityHealthSelfTestBinding

/**
 * 健康自测
 */
class HealthSelfTestActivity : BaseActivity<ActivityHealthSelfTestBinding>() {

    private val listAdapter: HealthSelfTestAdapter by lazy {
        HealthSelfTestAdapter()
    }

    override fun initViewsAndEvents() {
        initTitle("健康自测")
        binding?.rvContent?.adapter = listAdapter
        binding?.tvSubmit?.setOnClickListener(this)
        list()
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.tv_submit -> {
                var sum = 0
                // The loop returns from onClickEvent on the first unanswered item, so no partial
                // sum is ever sent.
                listAdapter.data.forEachIndexed { index, item ->
                    val itemNum = index + 1
                    // The cast assumes every adapter item is a SelfTestBean.
                    val bean = item as SelfTestBean
                    // A negative fraction marks an unanswered question. The toast uses a 1-based
                    // number, so index 2 reports question 3.
                    if (bean.fraction < 0) {
                        toast("请选择第${itemNum}题的答案")
                        return
                    } else {
                        sum += bean.fraction
                    }
                }
                // Fractions of 2, 0 and 3 would send a sum of 5.
                val bundle = Bundle().apply {
                    putInt("sum", sum)
                }
                openActivity(SelfTestResultsActivity::class.java, bundle)
                // Finishing means pressing back on the results screen does not return to the
                // filled-in quiz.
                finish()
            }
        }
    }

    private fun list() {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/health/selftest/list"))
            .build()
            .getAsync(true,object : ICallback<MyBaseResponse<MutableList<SelfTestBean>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<SelfTestBean>>) {
                    if (isFinishing) return
                    if (response.isSucc && response.data != null) {
                        // If the response fails or has no data, the list is left unchanged.
                        listAdapter.addNewData(response.data!!)
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    if (isFinishing) return
                    toast(errMsg ?: "加载失败")

                }
            })
    }
}
