/*
 * Requests one page of a user's dynamics with isDraft fixed to 0 and hands the records to a
 * CallBack. Each outcome calls the callback exactly once. A reply that is not successful still
 * delivers its records and then shows the server message as a toast. A network failure shows the
 * error text and delivers null.
 */
package com.ixvera.xiangdeng.fitness.mine.profile

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.mine.TaProfileDynamic

class ProfileListPresenter(private val mActivity:AppCompatActivity , private val mCallBack: CallBack) {

    /**
     * userId is added only when id is non-empty. pageSize is fixed at 10, and pageNum is the
     * caller's 1-based page.
     */
    fun loadData(page : Int ,id:String, type:String){
        val builder = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/selfPage"))
        if(!TextUtils.isEmpty(id)){
            builder.addParam("userId",id)
        }
        builder.addParam("isDraft",0)
        builder.addParam("pageNum",page)
            .addParam("pageSize","10")
            .build().getAsync(true,object : ICallback<MyBaseResponse<PageResponse<TaProfileDynamic>>>{
                override fun onSuccess(response: MyBaseResponse<PageResponse<TaProfileDynamic>>) {
                    // The callback is called before the isSucc check, so the caller always
                    // finishes its refresh state, even for an error reply.
                    mCallBack.loadDataComplete(response.data?.records)
                    if (!response.isSucc()){
                        ToastUtils.show(mActivity,response.message)
                    }
                }

                override fun onFail(errorCode: Int, error: String?) {
                    ToastUtils.show(mActivity,error)
                    // Passing null lets the caller treat a failure as an empty page.
                    mCallBack.loadDataComplete(null)
                }
            })
    }
    interface  CallBack {
        fun loadDataComplete(data :MutableList<TaProfileDynamic>?)
    }
}
