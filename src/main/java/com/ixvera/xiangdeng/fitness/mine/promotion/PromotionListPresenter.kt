/*
 * Fetches one page of invite records from the list endpoint and passes them to the CallBack. Both
 * outcomes end in exactly one callback: success sends response.data?.records, and failure sends
 * null after a toast.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse

/**
 * @ClassName:      PromotionListPresenter
 */
class PromotionListPresenter(var mActivity: AppCompatActivity,
                             val mCallBack:CallBack
) {
    interface CallBack{
        fun loadIndexDataComplete(data: MutableList<PromotionList>?)

    }
    /**
     * page is sent unchanged as pageNum, and pageSize is fixed at 10.
     */
    fun loadData(type:String,page:Int){
        val build = ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/user/inviteRecord/list"))
        build.addParam("pageNum",page)
                .addParam("pageSize",10)
        // An empty type string drops the type parameter from the request entirely.
        if (!TextUtils.isEmpty(type)){
            build.addParam("type",type)
        }
        build.build()
                .getAsync(true,object : ICallback<MyBaseResponse<PageResponse<PromotionList>>> {
                    override fun onSuccess(response: MyBaseResponse<PageResponse<PromotionList>>) {
                        // The records are forwarded before isSucc is checked, so an unsuccessful
                        // response still reaches the callback, followed by a toast.
                        mCallBack.loadIndexDataComplete(response.data?.records)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    // Shows errorMsg first, then reports null to the callback.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadIndexDataComplete(null)
                    }
                })
    }

}
