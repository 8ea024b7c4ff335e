/*
 * Uploads a list of local file paths to the server in one request under the key file[]. It passes
 * the resulting ImageBean list, or the error code and message, to a CommonBack. getInstance
 * creates one shared instance on first use. imageUplad keeps no state between calls.
 */
package com.ixvera.xiangdeng.fitness.base.utils.ossutils

import android.app.Activity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.interfaces.CommonBack
import com.ixvera.xiangdeng.fitness.base.utils.ossutils.bean.ImageBean

class ImageUploadUtils {

    companion object {
        private var instance: ImageUploadUtils? = null

        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * creating an instance.
         */
        fun getInstance(): ImageUploadUtils? {
            if (instance == null) {
                synchronized(ImageUploadUtils::class.java) {
                    if (instance == null) {
                        instance = ImageUploadUtils()
                    }
                }
            }
            return instance
        }
    }

    fun imageUplad(mActivity: Activity?, paths: List<String>?, commonBack: CommonBack<List<ImageBean>>) {

        val map: MutableMap<String, List<String>?> = HashMap()
        map["file[]"] = paths
        // A null activity throws here, before any request is sent.
        ProRequest.get(mActivity!!)
               .setUrl(BaseRequestApi.getUrl("/api/m4305/6520b16ac49ff"))
               .upLoadImages(map)
               .build()
               .uploadFiles(object : ICallback<MyBaseResponse<List<ImageBean>>> {

                   override fun onSuccess(response: MyBaseResponse<List<ImageBean>>) {
                       commonBack.getSucc(response.data)
                   }

                   // The numeric error code is passed on as a string.
                   override fun onFail(errorCode: Int, errorMsg: String?) {
                            commonBack.getError(errorCode.toString(), errorMsg)
                   }
               })
    }

}
