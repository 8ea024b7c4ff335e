/*
 * Builds the request header map, adding an Authorization bearer entry only when the account is
 * logged in and the token is non-empty. getHeaders returns the map, and setHeaders installs the
 * same kind of map as the network layer's headers.
 */
package com.ixvera.xiangdeng.fitness.base.utils

import com.ixvera.base.utils.StringUtils
import com.ixvera.network.core.NetSetting
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import kotlin.jvm.JvmStatic

object CommonConfig {

    @JvmStatic
    fun getHeaders(): HashMap<String?, Any?> {
        val headers = HashMap<String?, Any?>();
        headers.clear();
        // When logged out the token is empty, so the map stays empty and no Authorization header
        // is sent.
        val token = if (AccountManger.getInstance().isLogin()) "${AccountManger.getInstance()
            .getUserToken()}" else "";

        if (!StringUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer $token");
        }
        return headers;
    }

    fun setHeaders() {
        val headers = HashMap<String?, Any?>();
        headers.clear();
        val token = if (AccountManger.getInstance().isLogin()) "${AccountManger.getInstance()
            .getUserToken()}" else "";

        if (!StringUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer $token");
        }
        NetSetting.getInstance().setHeaders(headers);
    }
}
