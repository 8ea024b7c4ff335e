/*
 * Shows a health self-test score passed in the launch bundle, plus the self-test result items
 * fetched from a dictionary endpoint. getBundleData must run before initViewsAndEvents, because
 * the score is only written into the fraction text view there. The list adapter is attached next,
 * and a single asynchronous request then fills it.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.os.Bundle
import android.view.View
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.adapter.SelfTestResultAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.HealthTypeBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivitySelfTestResultsBinding

class SelfTestResultsActivity : BaseActivity<ActivitySelfTestResultsBinding>() {

    /**
     * 总结果
     */
    private var sum=0

    /**
     * 列表 adapter
     */
    private val listAdapter: SelfTestResultAdapter by lazy { SelfTestResultAdapter() }

    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        // A missing bundle and a missing "sum" key both leave the score at 0.
        sum=bundle?.getInt("sum", 0)?:0
    }


    override fun initViewsAndEvents() {
        initTitle("健康自测")
        binding.included.llytTitle.setBackgroundResource(R.color.transparent)
        binding.tvFraction.setText(sum.toString())
        // The adapter is attached before the request starts, so items added in the callback show
        // up in the list.
        binding.rvContent.adapter = listAdapter
        getDataType()
    }

    override fun onClickEvent(view: View?) {

    }

    /**
     * 查询自测结果项
     */
    private fun getDataType() {
        val params = mutableMapOf<String, Any>()
        params["type"] = "health_sellftest"
        // mActivity!! throws if the base activity reference is null at this point.
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/getDictDataByType"))
            .addParams(params).build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<HealthTypeBean>>> {
                override fun onSuccess(response: MyBaseResponse<List<HealthTypeBean>>) {
                    // A response that is not successful, or that has null data, is dropped
                    // silently; only onFail shows a toast.
                    if (response.isSucc() && response.data != null) {
                        // Items go to the adapter in the order the server returns them, with no
                        // sorting or filtering.
                        listAdapter.addNewData(response.data!!)

                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }




}
