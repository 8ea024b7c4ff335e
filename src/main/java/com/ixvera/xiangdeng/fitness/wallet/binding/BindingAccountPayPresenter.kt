/*
 * Sends the network requests for binding a payout account and reports each result to the host
 * through CallBack. There are three of them: asking for an SMS code, loading the bound account's
 * user info, and submitting the binding form. uploadImg and submit form a chain. An image value
 * that already contains "http" goes straight into the form map. Any other value is first uploaded
 * through OssUploadUtils, and the returned URLs go into the map before submit posts it. Every path
 * through uploadImg ends in exactly one bindComplete call, from an upload error, a request failure
 * or the server's success flag.
 */
package com.ixvera.xiangdeng.fitness.wallet.binding

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.ossutils.OssUploadUtils
import com.ixvera.xiangdeng.fitness.wallet.WalletRequestApi

class BindingAccountPayPresenter(var mActivity: AppCompatActivity, var mCallBack: CallBack) {

    /**
     * The user_id parameter is added only when type is "4", "7" or "8" and a user is logged in;
     * every other type sends only mobile, type and is_test. The success path forwards the server's
     * data and isSucc, and a request failure reports (null, false).
     */
    fun codeRequest(mobile: String?, type: String) {
        val build = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/get-phone-valid-code"))
        if ((type == "4" || type == "7" || type == "8") && AccountManger.instance.isLogin) {
            val userInfo = AccountManger.instance.userInfo
            build.addParam("user_id", StringUtils.toInt(userInfo?.userId))
        }
        build.addParam("mobile", mobile).addParam("type", type).addParam("is_test", "1")
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<String>> {
                    override fun onSuccess(t: MyBaseResponse<String>) {
                        mCallBack.smsCodeComplete(t.data, t.isSucc)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCallBack.smsCodeComplete(null, false)
                    }

                })
    }

    /**
     * 获取绑定账户信息
     * */
    fun getBindingAcc() {
        // The request always asks for page 1 with size 10. On success, t.data is passed on without
        // checking isSucc, so the host gets whatever data came back. On failure it receives null.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
                .addParam("pageNum", "1")
                .addParam("pageSize", 10)
                .build().getAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {
                    override fun onSuccess(t: MyBaseResponse<UserInfo>) {
                        mCallBack.bindingAccComplete(t.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCallBack.bindingAccComplete(null)
                    }

                })

    }

    /**
     * 上传图片
     * @param hashMap 附加信息
     * @param mAccountType 账号类型 1微信 其他支付宝
     * */
    fun uploadImg(imgs: String?, hashMap: HashMap<String, Any?>, mAccountType: Int) {
        // A value containing "http" counts as already uploaded and is stored unchanged. The key
        // depends on the account type: 1 writes wechatImg and any other value writes alipayImg, so
        // type 2 fills alipayImg.
        if (!TextUtils.isEmpty(imgs) && imgs!!.contains("http")) {
            hashMap[if (mAccountType == 1) "wechatImg" else "alipayImg"] =
                    imgs
            submit(hashMap)
            return
        }
        val filePaths = ArrayList<String>()
        // From here imgs must be non-null, or the !! assertion throws. An empty but non-null
        // string is still handed to the uploader as a one-element list.
        filePaths.add(imgs!!)
        OssUploadUtils.getInstance()
                .uploadOss(mActivity,
                        filePaths,
                        object : OssUploadUtils.OssCallBack {
                            override fun onSuccess(results: List<String>?) {
                                // Joins the uploaded URLs with commas, so results ["a", "b"]
                                // become "a,b". A null or empty list leaves the builder empty.
                                val sb = StringBuilder()
                                if (null != results && results.isNotEmpty()) {
                                    var i = 0
                                    for (result in results) {
                                        if (i == 0) {
                                            sb.append(result)
                                        } else {
                                            sb.append(",").append(result)
                                        }
                                        i++
                                    }
                                }
                                // If nothing was uploaded, no image key is written, but the form
                                // is still submitted with whatever the map already holds. Note
                                // that the StringBuilder object itself is stored, not its String.
                                if (!TextUtils.isEmpty(sb.toString())) {
                                    hashMap[if (mAccountType == 1) "wechatImg" else "alipayImg"] =
                                            sb
                                }
                                submit(hashMap)
                            }

                            // An upload error shows a toast and reports failure without ever
                            // calling submit.
                            override fun onErroe() {
                                ToastUtils.show(mActivity, "发布失败，图片上传失败")
                                mCallBack.bindComplete(false)
                            }
                        })
    }

    /**
     * Every entry of the map is sent as a request parameter. The outcome is the server's isSucc,
     * or false when the request itself fails.
     */
    fun submit(hashMap: HashMap<String, Any?>) {
        val build = ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(WalletRequestApi.URLbinding_ACC_DATA))
        build.addParams(hashMap)
        build.build().postBodyAsync(true, object : ICallback<BaseResponse> {
            override fun onSuccess(t: BaseResponse) {
                mCallBack.bindComplete(t.isSucc())
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                mCallBack.bindComplete(false)
            }

        })
    }

    /**
     * Implemented by the screen that owns this presenter, with one method per request kind. Each
     * method is called once per request, from that request's async callback.
     */
    interface CallBack {
        fun smsCodeComplete(code: String?, isComplete: Boolean)
        fun bindingAccComplete(data: UserInfo?)
        fun bindComplete(isComplete: Boolean)
    }
}
