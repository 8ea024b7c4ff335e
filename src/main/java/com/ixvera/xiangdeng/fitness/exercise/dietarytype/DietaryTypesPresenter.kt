/*
 * Wraps four asynchronous requests and reports each result through CallBack. Every request calls
 * back on both success and failure, passing null or false when it fails. This keeps the activity's
 * chain of loadData, loadDataDetails and loadLists moving even when a step fails. When a response
 * is not successful, its message is shown as a toast.
 */
package com.ixvera.xiangdeng.fitness.exercise.dietarytype

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.exercise.MotionFrequency

class DietaryTypesPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * Implemented by the activity; each method receives the outcome of one request.
     */
    interface CallBack {
        fun submitComplete(data : Boolean)
        fun loadDataComplete(data : String?)
        fun loadDataDetailsComplete(data : DietaryInfoDetail?)
        fun loadListsComplete(data: MutableList<MotionFrequency>?)
    }


    /**
     * isEdit chooses the edit endpoint over add; hashMap is posted as the body and carries
     * dietaryType plus the id when editing.
     */
    fun submit(hashMap: HashMap<String, Any?>, isEdit: Boolean) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(if(isEdit) "/app-api/user/dietaryInfo/edit" else "/app-api/user/dietaryInfo/add"))
            .addParams(hashMap)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(data: MyBaseResponse<Any>) {
                    // The callback fires before the toast, and only isSucc decides whether the
                    // activity moves on.
                    mCallBack.submitComplete(data.isSucc)
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                // code and msg are dropped and no toast is shown; the activity simply stays put.
                override fun onFail(code: Int, msg: String?) {
                    mCallBack.submitComplete(false)
                }
            })
    }

    /**
     * Reports only the first record's id, or null for an empty list, missing data or failure. For
     * example, records [r1, r2] give r1's id.
     */
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/list"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<DietaryInfoDetail>>> {
                override fun onSuccess(data: MyBaseResponse<MutableList<DietaryInfoDetail>>) {
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                    // Called even when isSucc is false, so the chain continues with whatever data
                    // came back.
                    mCallBack.loadDataComplete(data.data?.getOrNull(0)?.id)
                }

                override fun onFail(code: Int, msg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * A null id from loadData is passed to addParam unchanged.
     */
    fun loadDataDetails(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/detail"))
            .addParam("id", id)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<DietaryInfoDetail>> {
                override fun onSuccess(data: MyBaseResponse<DietaryInfoDetail>) {
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                    mCallBack.loadDataDetailsComplete(data.data)
                }

                override fun onFail(code: Int, msg: String?) {
                    mCallBack.loadDataDetailsComplete(null)
                }
            })
    }

    /**
     * Fetches the selectable options with the fixed parameter type=1.
     */
    fun loadLists() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/create/createType/list"))
            .addParam("type", 1)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<MotionFrequency>>> {
                override fun onSuccess(data: MyBaseResponse<MutableList<MotionFrequency>>) {
                    // The list is reported before the toast, even when isSucc is false, so the
                    // adapter is always refreshed.
                    mCallBack.loadListsComplete(data.data)
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    mCallBack.loadListsComplete(null)
                }
            })
    }
}
