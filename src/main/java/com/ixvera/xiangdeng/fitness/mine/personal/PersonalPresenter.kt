/*
 * Handles the network side of editing a user's personal info. uploadImg uploads one image through
 * OssUploadUtils, joins the returned URLs with commas and stores them under "avatar" in the
 * caller's map. It then hands that map to submit, which posts the map as the body of the user edit
 * request. loadData fetches the current user's UserInfo. Results reach the screen only through
 * CallBack. Failures also show a toast on mActivity.
 */
package com.ixvera.xiangdeng.fitness.mine.personal

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.utils.ossutils.OssUploadUtils

class PersonalPresenter constructor(
    var mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {

    /**
     * The header string is wrapped in a one-item list because uploadOss takes a list. hashMap is
     * the same map later posted by submit, so the caller's other edited fields travel with the new
     * avatar.
     */
    fun uploadImg(header: String, hashMap: HashMap<String, Any?>) {
        val reqImg = ArrayList<String>()
        reqImg.add(header)
        OssUploadUtils.getInstance()
            .uploadOss(mActivity, reqImg, object : OssUploadUtils.OssCallBack {
                override fun onSuccess(list: List<String>?) {
                    val stringBuilder = StringBuilder()
                    if (list != null) {
                        for ((index, i) in list.withIndex()) {
                            // A comma goes only before items after the first, so ["a", "b"]
                            // becomes "a,b" and ["a"] stays "a".
                            stringBuilder.append(if (index == 0) "" else ",").append(i)
                        }
                    }
                    // A null or empty result list leaves the builder empty. In that case neither
                    // submit nor submitComplete runs, so the caller gets no callback at all.
                    if (!TextUtils.isEmpty(stringBuilder.toString())) {
                        // This overwrites any avatar value already in the map.
                        hashMap["avatar"] = stringBuilder
                        submit(hashMap)
                    }
                }

                override fun onErroe() {
                    ToastUtils.show(mActivity, "图片上传失败")
                    mCallBack.submitComplete(false)
                }
            })

    }

    /**
     * Posts every entry of hashMap as the request body. Whether the server accepted it is reported
     * through submitComplete(data.isSucc).
     */
    fun submit(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/biz/user/edit"))
            .addParams(hashMap)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(data: MyBaseResponse<Any?>) {
                    mCallBack.submitComplete(data.isSucc)
                    // The callback fires before the toast. On a rejected edit, the screen gets
                    // false and the server's message is also shown.
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                // This path covers transport-level failures, as opposed to a reply with isSucc
                // false. Here the error text is shown and the result is reported as false.
                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                    mCallBack.submitComplete(false)
                }
            })
    }

    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
            .build()
            .getAsync(
                true,
                object : ICallback<MyBaseResponse<UserInfo?>> {
                    override fun onSuccess(data: MyBaseResponse<UserInfo?>) {
                        // data.data is passed on even when isSucc is false. The receiver may
                        // therefore get null, or whatever the server returned, alongside the error
                        // toast.
                        mCallBack.loadDataComplete(data.data)
                        if (!data.isSucc) {
                            ToastUtils.show(mActivity, data.message)
                        }
                    }

                    override fun onFail(errCode: Int, errMsg: String?) {
                        ToastUtils.show(mActivity, errMsg)
                        // A failed request hands null to the receiver, so loadDataComplete must
                        // cope with a missing UserInfo.
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    interface CallBack {
        fun submitComplete(isComplete: Boolean)
        fun loadDataComplete(data: UserInfo?)
    }
}
