/*
 * Carries openid and wx_unionid, both non-null and marked @Expose for Gson.
 */
package com.ixvera.xiangdeng.fitness.account

import com.google.gson.annotations.Expose

data class ExtendInfo(
        @Expose var openid : String,
        @Expose var wx_unionid : String,
)
