/*
 * Stores and reads one integer user status in a private SharedPreferences file. Each instance
 * opens that file through BaseApplication.mContext when it is constructed, so that context must be
 * set first.
 */
package com.ixvera.xiangdeng.fitness.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.ixvera.xiangdeng.fitness.base.app.BaseApplication

class CacheUtil {

    //上下文
    private val mContext: Context? = BaseApplication.mContext

    //获取对象
    private val userInfoPref: SharedPreferences = mContext!!.getSharedPreferences(
        PRENAME, Context.MODE_PRIVATE)

    //编辑器
    private val editor: SharedPreferences.Editor = userInfoPref.edit()

    /**
     * Returns -1 when nothing has been saved.
     */
    val userStatus: Int
        get() {
            val userStatus: Int =
                userInfoPref.getInt("UserStatus", -1)
            return if (userStatus != -1) {
                userStatus
            } else {
                -1
            }
        }

    /**
     * commit writes to disk synchronously before returning.
     */
    fun saveUserStatus(guidelines: Int) {
        editor.putInt("UserStatus", guidelines)
        editor.commit()
    }

    companion object {
        private const val PRENAME = "WillSpend_Merchants"
    }
}
