/*
 * Wraps the three dietary-info network requests used by the onboarding screens and reports each
 * outcome through CallBack. loadData asks for the record list and hands back only the first
 * record's id. loadDataDetails fetches one record by id, and submit posts a parameter map to
 * either the edit or the add endpoint. When the server answers with isSucc false, its message is
 * shown as a toast. A transport failure (onFail) shows nothing and reports false or null to the
 * callback.
 */
package com.ixvera.xiangdeng.fitness.exercise.height

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail

/**
 * @Description: 基础信息
 */
class HeightPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {
    fun submit(hashMap: HashMap<String, Any>, isEdit: Boolean) {
        // isEdit is true when the caller already has a record id, so the existing record is
        // changed instead of a second one being created.
        val url = if (isEdit) {
            "/app-api/user/dietaryInfo/edit"
        } else {
            "/app-api/user/dietaryInfo/add"
        }
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(url))
                .addParams(hashMap)
                .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(result: MyBaseResponse<Any>) {

                        // The callback receives the server's success flag first, and the toast
                        // follows only on failure.
                        mCallBack.submitComplete(result.isSucc)
                        if (!result.isSucc) {
                            ToastUtils.show(mActivity, result.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {

                        // The caller treats this like a rejected submit and stays on its screen.
                        mCallBack.submitComplete(false)

                    }

                })
    }

    fun loadData() {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/list"))
                .build().getAsync(true, object : ICallback<MyBaseResponse<List<DietaryInfoDetail?>?>> {
                    override fun onSuccess(result: MyBaseResponse<List<DietaryInfoDetail?>?>) {
                        if (!result.isSucc) {
                            ToastUtils.show(mActivity, result.message)
                        }

                        // getOrNull(0) yields null for an empty or missing list; an id is still
                        // passed when isSucc is false but data is present.
                        val id: String? = result.data?.getOrNull(0)?.id
                        mCallBack?.loadDataComplete(id)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {

                        // A failed list request reports a null id, and the activity then requests
                        // details with that null id.
                        mCallBack?.loadDataComplete(null)

                    }

                })

    }

    fun loadDataDetails(id: String?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/detail"))
                .addParam("id", id)
                .build().getAsync(true, object : ICallback<MyBaseResponse<DietaryInfoDetail?>> {
                    override fun onSuccess(result: MyBaseResponse<DietaryInfoDetail?>) {
                        if (!result.isSucc) {
                            ToastUtils.show(mActivity, result.message)
                        }
                        // Data is passed on whether or not isSucc is true, so the activity decides
                        // what a null record means.
                        mCallBack?.loadDataDetailsComplete(result.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {

                        mCallBack?.loadDataDetailsComplete(null)

                    }

                })

    }

    /**
     * Each request calls exactly one of these, once, from either onSuccess or onFail.
     */
    interface CallBack {

        fun loadDataComplete(data: String?)
        fun loadDataDetailsComplete(data: DietaryInfoDetail?)
        fun submitComplete(data: Boolean)
    }
}
