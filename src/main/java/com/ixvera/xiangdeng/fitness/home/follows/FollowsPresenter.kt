/*
 * Sends the follows tab's three requests (feed page, known-user strip and follow action) and
 * reports each through CallBack. The activity given at construction is used for every request and
 * toast. None of the methods keeps state between calls, so the caller supplies paging and ids.
 */
package com.ixvera.xiangdeng.fitness.home.follows

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.home.HomeDynamic
import com.ixvera.xiangdeng.fitness.home.KnowList
import com.ixvera.xiangdeng.fitness.home.UpdateFollows

class FollowsPresenter(private var mActivity: FragmentActivity, var mCallBack: CallBack) {

    /**
     * Implemented by FollowsFragment, which redraws its lists from these results.
     */
    interface CallBack{
        fun loadDataComplete(data: List<HomeDynamic>?)
        fun loadDataKnowListComplete(data: List<KnowList>?)
        fun submitFollowsComplete(data:Boolean,id:String)
    }

    /**
     * An unsuccessful response or a network failure reports null,
     * which the fragment handles as an empty page.
     */
    fun loadData(page: HashMap<String,Any>){
        // The caller's map is sent as query parameters; only the page's records are passed back,
        // and any unsuccessful outcome is reported as null.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/followPage"))
            .addParams(page)
            .build().getAsync(object : ICallback<MyBaseResponse<PageResponse<HomeDynamic>>> {
                override fun onSuccess(data: MyBaseResponse<PageResponse<HomeDynamic>>) {
                    if (data.isSucc){
                        mCallBack.loadDataComplete(data.data?.records)
                    } else {
                        mCallBack.loadDataComplete(null)
                    }
                }
                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    //关注我的人和我关注的人
    fun loadKnowListData(){
        // When no user is logged in, no request is made and no callback fires, so the strip keeps
        // what it shows.
        if(AccountManger.getInstance().userInfo?.userId != null){
            ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/knowPageList"))
                .build()
                .getAsync(object : ICallback<MyBaseResponse<PageResponse<KnowList>>> {
                    override fun onSuccess(data: MyBaseResponse<PageResponse<KnowList>>) {
                        // An unsuccessful response sends no callback, while a network failure
                        // sends null, which clears the strip.
                        if (data.isSucc){
                            mCallBack.loadDataKnowListComplete(data.data?.records)
                        }
                    }
                    override fun onFail(errorCode: Int, errorMsg: String) {
                        mCallBack.loadDataKnowListComplete(null)
                    }

                })
        }
    }

    fun addFollows(id: String){
        // Sends the target as followId together with the logged-in userId.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/follow"))
            .addParam("followId",id)
            .addParam("userId",AccountManger.getInstance().userId)
            .build()
            .postBodyAsync(true,object : ICallback<MyBaseResponse<UpdateFollows>>{
                override fun onSuccess(data: MyBaseResponse<UpdateFollows>) {
                    // The result is reported either way; the id lets the fragment find the entry
                    // to mark.
                    mCallBack.submitFollowsComplete(data.isSucc,id)
                    if(!data.isSucc){
                        ToastUtils.show(mActivity,data.data?.statusStr)
                    }

                }
                // Failure is reported as false with the same id, plus a toast of the error.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.submitFollowsComplete(false,id)
                    ToastUtils.show(mActivity,errorMsg)
                }

            })
    }

}
