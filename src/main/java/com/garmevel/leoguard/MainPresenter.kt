/*
 * Wraps several backend requests, each built through ProRequest with a path resolved by
 * BaseRequestApi, and turns each asynchronous reply into one call on the CallBack given at
 * construction. Five of the six requests use the FragmentActivity passed in, while loadAd uses
 * whatever activity AppManager reports as current. Replies are reduced before delivery: lists
 * become their first element, a report becomes a present-or-absent flag, and the advertising
 * config is written to MMKV instead of being reported. The methods share no state and may be
 * called in any order.
 */
package com.garmevel.leoguard

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.home.BridalPackage
import com.ixvera.xiangdeng.fitness.home.HomeBanner2
import com.garmevel.leoguard.bean.ReportLastBean
import com.tencent.mmkv.MMKV

class MainPresenter(val mActivity: FragmentActivity, val mCallBack: CallBack) {


    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/activity/activity/list"))
            .build().getAsync(true, object : ICallback<MyBaseResponse<List<BridalPackage>>> {
                override fun onSuccess(
                    response: MyBaseResponse<List<BridalPackage>>
                ) {
                    // Only the first package is passed on; an empty list, a missing body and a
                    // failed request all produce null.
                    mCallBack.loadDataComplete(response.data?.getOrNull(0))
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun getConfig() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/advertising_bowse_config"))
            .build().getAsync(true, object : ICallback<MyBaseResponse<Int>> {
                override fun onSuccess(
                    response: MyBaseResponse<Int>
                ) {
                    // decodeInt gives 0 for a key that was never stored, so a null reply on first
                    // run saves 0, and a later null reply rewrites the previously saved value
                    // unchanged.
                    val number_ad_intervals =
                        MMKV.defaultMMKV().decodeInt("number_ad_intervals")
                    val data = response.data
                    MMKV.defaultMMKV().encode("number_ad_intervals", data ?: number_ad_intervals)
                }

                // A failed request leaves the saved interval as it was and notifies no one.
                override fun onFail(errorCode: Int, errorMsg: String?) {

                }
            })
    }

    fun getReportLast() {
        // With no logged-in user, or a user without an id, no request is sent and loadReportLast
        // is never called.
        val userId = AccountManger.getInstance().userInfo?.userId ?: return
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/v1/api/report/last?bizType=012502"))
            .addParam("userId", userId)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<ReportLastBean>> {
                override fun onSuccess(response: MyBaseResponse<ReportLastBean>) {
                    // Only whether a report exists is passed on, not its contents, so a null body
                    // is treated the same as a failed request.
                    if (response.data == null) {
                        mCallBack.loadReportLast(false)
                    } else {
                        mCallBack.loadReportLast(true)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadReportLast(false)
                }
            })
    }

    fun loadAd() {
        // Returns without a callback when there is no current activity, so loadAdComplete is not
        // called in that case.
        if (AppManager.getAppManager() == null || AppManager.getAppManager()!!
                .currentActivity() == null
        ) {
            return
        }
        ProRequest.get(AppManager.getAppManager()!!.currentActivity()!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/index/banner/list"))
            .addParam("type", "2")
            .build().getAsync(true, object : ICallback<MyBaseResponse<List<HomeBanner2>>> {
                override fun onSuccess(response: MyBaseResponse<List<HomeBanner2>>) {
                    // Only the first banner is used; an empty list, a missing body and a failure
                    // all give null.
                    mCallBack.loadAdComplete(response.data?.getOrNull(0))
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadAdComplete(null)
                }
            })
    }


    fun submit(hashMap: HashMap<String, out Any>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/biz/user/edit"))
            .addParams(hashMap).build().postBodyAsync(
                object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(
                        response: MyBaseResponse<Any>
                    ) {
                        // isSucc is forwarded either way, and the server's message is shown only
                        // when the edit was rejected.
                        mCallBack.submitComplete(response.isSucc)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    // A failed request only shows a toast and does not call submitComplete, so a
                    // caller waiting on that callback gets no reply.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

    fun loadMineData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
            .addParam("pageNum", "1")
            .addParam("pageSize", 10)
            .build().getAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {
                override fun onSuccess(
                    response: MyBaseResponse<UserInfo>
                ) {
                    mCallBack.loadDataMineComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataMineComplete(null)
                }
            })
    }

    /**
     * Each fetch method answers through exactly one of these, except getConfig, which reports
     * nothing, and the early returns and the submit failure path described above.
     */
    interface CallBack {
        fun loadReportLast(data: Boolean)
        fun loadAdComplete(data: HomeBanner2?)
        fun loadDataComplete(data: BridalPackage?)
        fun submitComplete(data: Boolean)
        fun loadDataMineComplete(data: UserInfo?)
    }

}
