/*
 * Sends the work-detail screen's network requests through ProRequest and reports each outcome to
 * one CallBack supplied at construction. Each method builds a URL with BaseRequestApi.getUrl and
 * attaches params. It then fires an async GET or body POST, and in its ICallback forwards either
 * the parsed data or the response's isSucc flag. On a non-successful response or a transport
 * failure, most methods toast the server or error text; the dietary request never toasts. Likes,
 * collects and follows all report through submitFollowsComplete. The presenter keeps no state
 * besides the activity and the callback, so requests are independent and may run in any order.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.DietaryDetails
import com.ixvera.xiangdeng.fitness.mine.DynamicDetails
import com.ixvera.xiangdeng.fitness.mine.UpdateFollows
import com.google.gson.Gson

/**
 * mActivity is both the request context for ProRequest and the host for every toast; mCallBack
 * receives every result this class produces.
 */
class WorkDetailsPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {
    /**
     * The id is placed straight into the path through a string template, so a null id becomes the
     * literal text "null" in the URL.
     */
    fun loadData(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/info/$id"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<DynamicDetails>> {
                override fun onSuccess(response: MyBaseResponse<DynamicDetails>) {
                    // Data is forwarded before isSucc is checked, so a non-successful response
                    // still delivers whatever response.data holds, possibly null, and the toast
                    // follows.
                    mCallBack.loadDataComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // A transport failure reports null, the same value an absent data field gives,
                    // then toasts errorMsg.
                    mCallBack.loadDataComplete(null)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Posts a reply to a comment with the caller's map as body fields; it reports through
     * submitAddCommentComplete, as addComment does, so the two differ only in endpoint.
     */
    fun addReplayComment(datas: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/answer/answer/add"))
                .addParams(datas)
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        mCallBack.submitAddCommentComplete(response.isSucc)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCallBack.submitAddCommentComplete(false)
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

    /**
     * Posts a comment; the keys in datas are sent as given, with no checks here.
     */
    fun addComment(datas: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/comment/comment/add"))
                .addParams(datas)
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        mCallBack.submitAddCommentComplete(response.isSucc)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCallBack.submitAddCommentComplete(false)
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

    /**
     * 设置作品是否置顶
     */
    fun isTop(id: String) {
        // Sends only the work id; the outcome goes to isTopComplete, with a toast on any
        // non-success.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/setTop"))
            .addParam("id", id)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.isTopComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.isTopComplete(false)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * 关注或者取消关注
     */
    fun addFollows(datas: HashMap<String, Any?>) {
        // Posts the caller's follow params; success or failure is reported through
        // submitFollowsComplete.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/follow"))
            .addParams(datas)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<UpdateFollows>> {
                override fun onSuccess(response: MyBaseResponse<UpdateFollows>) {
                    mCallBack.submitFollowsComplete(response.isSucc)
                    if (!response.isSucc) {
                        // Unlike the other methods, the toast text here comes from data?.statusStr
                        // rather than response.message, so a response without data passes null to
                        // ToastUtils.show.
                        ToastUtils.show(mActivity, response.data?.statusStr)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitFollowsComplete(false)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * 点赞或者取消点赞
     */
    fun addAnswerLike(datas: String?) {
        // Sends a reply's id to the answer-like endpoint. Its result goes through
        // submitFollowsComplete, shared with addFollows, addCommentLike, addLike, addCollect and
        // deleteCollect, so the receiver has to know from its own state which of these it started.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/comment/comment/answerLike"))
            .addParam("id", datas)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.submitFollowsComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitFollowsComplete(false)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * 点赞或者取消点赞
     */
    fun addCommentLike(datas: String) {
        // Same flow as addAnswerLike but for a comment, and the id here is non-null.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/comment/comment/like/"))
            .addParam("id", datas)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.submitFollowsComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitFollowsComplete(false)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * 点赞或者取消点赞
     */
    fun addLike(datas: String?) {
        // Targets the work itself rather than a comment; a null id is passed to addParam as it is.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/like/"))
            .addParam("id", datas)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.submitFollowsComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitFollowsComplete(false)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Deletes a work using caller-supplied params; this is the only method that reports through
     * submitDeleteComplete.
     */
    fun delete(datas: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/delete"))
                .addParams(datas)
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        mCallBack.submitDeleteComplete(response.isSucc)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCallBack.submitDeleteComplete(false)
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }


    /**
     * datas itself may be null and is handed to addParams unchanged.
     */
    fun addCollect(datas: HashMap<String, Any?>?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/user/collect/add"))
            .addParams(datas)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.submitFollowsComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitFollowsComplete(false)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    fun deleteCollect(id: String) {
        // The single id is wrapped in a list and serialized with Gson, so id "42" becomes the JSON
        // text ["42"], sent under the post_body_value key.
        val list = ArrayList<String>()
        list.add(id)
        val map: MutableMap<String, Any> = HashMap()
        map["post_body_value"] = Gson().toJson(list)
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/user/collect/delete"))
            .addParams(map)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.submitFollowsComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitFollowsComplete(false)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Fetches a user's eating record for one date as query params; this is the only request that
     * uses the getAsync overload without the leading boolean.
     */
    fun loadDietaryDetailsData(userId: String?, date: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/eatingRecord/eatingRecord/detail"))
            .addParam("date", date)
            .addParam("userId", userId)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<DietaryDetails>> {
                override fun onSuccess(response: MyBaseResponse<DietaryDetails>) {
                    // A response with isSucc false produces neither a callback nor a toast.
                    if (response.isSucc) {
                        mCallBack.loadDietaryDetailsData(response.data)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // A transport failure delivers null and shows no toast.
                    mCallBack.loadDietaryDetailsData(null)
                }
            })
    }

    /**
     * Implemented by the owning screen; every Boolean argument is the server's isSucc, or false
     * when the request failed.
     */
    interface CallBack {
        fun submitDeleteComplete(data: Boolean)
        fun loadDataComplete(data: DynamicDetails?)
        fun loadDietaryDetailsData(datas: DietaryDetails?)
        fun submitAddCommentComplete(data: Boolean)
        fun submitFollowsComplete(data: Boolean)
        fun isTopComplete(data: Boolean)
    }
}
