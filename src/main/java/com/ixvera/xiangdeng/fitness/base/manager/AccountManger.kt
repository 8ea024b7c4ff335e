/*
 * Keeps the signed-in user's profile and token in memory and saves them to the default MMKV store,
 * the profile as Gson JSON. It also stores per-user values for location, store city, diary day and
 * search history. One shared instance is created lazily by getInstance(), and its init loads any
 * saved profile. isLogin re-reads the saved profile on every access, so a non-empty stored copy
 * replaces in-memory changes. Per-user keys add getUserId() to a prefix, so values saved while no
 * id is known land under a key ending in "null".
 */
package com.ixvera.xiangdeng.fitness.base.manager

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.SPUtils
import com.ixvera.xiangdeng.fitness.base.MapLocation
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.utils.CommonConfig
import com.ixvera.xiangdeng.fitness.base.utils.getCurrentDay
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * 登录账号管理器
 */
class AccountManger {
    companion object {
        private var sInstance: AccountManger? = null

        /** Callers reach the manager as instance and as getInstance(). */
        val instance: AccountManger
            /**
             * The JVM getter is renamed because a plain property getter would clash with the
             * getInstance() function, which has the same JVM signature.
             */
            @JvmName("instanceProperty") get() = getInstance()
        private const val SAVE_DIARY_TIME = "save_diary_time_" //暂存健身日记时间
        private const val SAVE_LOCATION = "save_location_" //保存城市定位
        private const val SAVE_USER_INFO = "user_info" //用户信息
        private const val SAVE_USER_TOEKN = "user_token" //用户登录token
        private const val SAVE_USER_PHONE = "user_phone" //用户电话
        private const val SAVE_SEARCH = "search_history_" //历史搜索记录
        private const val SAVE_HUAWEI_HOME_LOCATION_STATUS =
            "is_huawei_apply_status" //华为权限申请状态

        /**
         * Running the null check and the creation under one lock stops two threads that call at
         * the same moment from each creating an instance.
         */
        @Synchronized
        fun getInstance(): AccountManger {
            if (sInstance == null) {
                sInstance = AccountManger()
            }
            return sInstance!!
        }

        /**
         * 保存当前选择的城市管理
         */
        private const val SAVE_STROE_CITY = "save_store_city_"
    }

    private var mUserInfo: UserInfo? = null
    private var mToken: String? = null

    /**
     * Loads the saved profile first, so getters see the stored user even before anything calls
     * setUserInfo.
     */
    init {
        getSpUserInfo()
    }

    /**
     * Callers read these both as properties and through their getters.
     */
    var userInfo: UserInfo?
        @JvmName("userInfoProperty") get() = getUserInfo()
        /**
         * Each accessor is renamed on the JVM so it does not clash with the matching explicit
         * getX/setX function.
         */
        @JvmName("userInfoProperty") set(value) = setUserInfo(value)
    val userId: String? @JvmName("userIdProperty") get() = getUserId()
    val userToken: String? @JvmName("userTokenProperty") get() = getUserToken()
    var phone: String?
        @JvmName("phoneProperty") get() = getPhone()
        @JvmName("phoneProperty") set(value) = setPhone(value)
    val location: MapLocation @JvmName("locationProperty") get() = getLocation()
    /**
     * Reads the isLogin property, which re-reads the saved profile, so each call touches storage.
     */
    fun isLogin(): Boolean = isLogin

    //更新用户信息，token信息特殊处理下
    fun setUserInfo(userInfo: UserInfo?) {
        // A profile without a token takes the currently saved one, so storing it does not drop the
        // token. This changes the caller's object.
        if (TextUtils.isEmpty(userInfo?.user_token) && userInfo != null) {
            userInfo.user_token = getUserToken()
        }
        updateUserInfo(userInfo)
    }

    /**
     * 得到用户信息
     *
     * @return
     */
    fun getUserInfo(): UserInfo? {
        // Never returns null; the empty placeholder is kept only in memory, and it has no token,
        // so checkLogin still treats the user as signed out.
        if (mUserInfo == null) {
            mUserInfo = UserInfo()
        }
        return mUserInfo
    }

    /**
     * 读取本地保存的用户信息
     */
    private fun getSpUserInfo() {
        println("mmkv getSpUserInfo")
        // When nothing is stored, mUserInfo keeps whatever value it already had instead of being
        // cleared.
        val result = MMKV.defaultMMKV().decodeString(SAVE_USER_INFO, null)
        if (!TextUtils.isEmpty(result)) {
            mUserInfo = Gson().fromJson<UserInfo>(result, UserInfo::class.java)
        }
    }

    /**
     * 得到登录的token
     *
     * @return
     */
    fun getUserToken(): String? {
        // The cache counts only when it is non-empty, so after logout each call reads "user_token"
        // from storage again.
        if (TextUtils.isEmpty(mToken)) {
            mToken = MMKV.defaultMMKV().decodeString("user_token")
        }
        return mToken
    }

    /**
     * 保存用户token
     *
     * @param token
     */
    fun setUserToken(token: String?) {
        mToken = token
        MMKV.defaultMMKV().encode("user_token", token) //保存token
    }

    /**
     * 保存手机号
     *
     * @param phone
     */
    fun setPhone(phone: String?) {
        MMKV.defaultMMKV().encode(SAVE_USER_PHONE, phone)
    }

    /**
     * 得到手机号
     */
    fun getPhone(): String? {
        var phone = MMKV.defaultMMKV().decodeString(SAVE_USER_PHONE)
        // The profile's mobile is used only when nothing is stored and isLogin is true.
        if (TextUtils.isEmpty(phone) && isLogin) {
            phone = if (getUserInfo() != null) getUserInfo()!!.mobile else null
        }
        return phone
    }

    /**
     * 得到id
     */
    fun getUserId(): String? {
        // The userId field is preferred; if it is empty, id is used. For example, userId "" with
        // id "7" returns "7".
        if (mUserInfo == null) {
            getSpUserInfo()
        }
        var userId = if (mUserInfo != null) mUserInfo!!.userId else null
        if (TextUtils.isEmpty(userId)) {
            userId = if (mUserInfo != null) {
                mUserInfo!!.id
            } else null
        }
        return userId
    }

    /**
     * This changes memory only; the next isLogin access reloads any non-empty saved profile over
     * it.
     */
    fun setUserId(id: String) {
        if (mUserInfo == null) {
            mUserInfo = UserInfo()
        }
        mUserInfo!!.userId = id
    }

    fun getUserName(): String? {
        if (mUserInfo == null) {
            mUserInfo = UserInfo()
        }
        return mUserInfo!!.nickname
    }

    fun setUserName(name: String?) {
        if (mUserInfo == null) {
            mUserInfo = UserInfo()
        }
        mUserInfo!!.nickname = name
    }

    /**
     * 保存用户信息
     *
     * @param userInfo
     */
    private fun updateUserInfo(userInfo: UserInfo?) {
        // The token is saved under its own key before the profile, which lets getUserToken find it
        // on its own.
        if (!TextUtils.isEmpty(userInfo?.user_token)) {
            setUserToken(userInfo?.user_token) //保存用户信息
        }
        // The encode result is only printed; the in-memory profile is replaced even if the write
        // fails.
        val result = MMKV.defaultMMKV().encode(SAVE_USER_INFO, Gson().toJson(userInfo))
        println("mmku updaeteUserInfo=$result")
        mUserInfo = userInfo
    }

    //用户是否登录判断
    fun checkLogin(context: Context?): Boolean {
        // Login here means a non-empty token. isLogin checks userId instead, so the two can
        // disagree. A failed check opens the "/login/login" route.
        getUserInfo()
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo!!.user_token)) {
            return true
        }
        ARouter.getInstance().build("/login/login").navigation()
        return false
    }

    /**
     * @return isLogin true-->是登录状态
     */
    val isLogin: Boolean
        @JvmName("isLoginProperty") get() {
            // Re-reads storage each time; a userId of "0" counts as signed out, while "12" counts
            // as signed in.
            getSpUserInfo()
            if (mUserInfo == null) {
                return false
            }
            return if (TextUtils.isEmpty(mUserInfo!!.userId)) {
                false
            } else mUserInfo!!.userId.toString() != "0"
        }


    /**
     * 清除登录信息
     *
     * @param
     */
    private fun clearUserInfo() {
        MMKV.defaultMMKV().remove(SAVE_USER_INFO) //清空用户信息
        MMKV.defaultMMKV().remove(SAVE_USER_TOEKN) //清空token信息
    }

    //退出登录
    fun logout() {
        // The stored keys are removed first, then setUserToken(null) resets the cached token and
        // mUserInfo is dropped, so the next getUserInfo returns an empty profile. The headers are
        // rebuilt last.
        clearUserInfo()
        setUserToken(null)
        mUserInfo = null
        CommonConfig.setHeaders()//去掉请求头信息
    }

    /**
     * 获取保存的历史搜索记录
     */
    fun getSearchHistory(): String? {
        // Search history needs a current activity for SPUtils; the !! throws if there is none.
        val result = SPUtils.getInstance().get(
            AppManager.getInstance()!!.currentActivity()!!,
            SAVE_SEARCH + getUserId(), ""
        ) as String
        return Gson().fromJson(result, String::class.java)
    }

    /**
     * 清除当前搜索的历史记录
     */
    fun cleanSearchHistory() {
        if (SPUtils.getInstance().contains(
                AppManager.getInstance()!!.currentActivity()!!,
                SAVE_SEARCH + getUserId()
            )
        ) {
            SPUtils.getInstance().remove(
                AppManager.getInstance()!!.currentActivity()!!,
                SAVE_SEARCH + getUserId()
            )
        }
    }

    /**
     * 添加一条新的历史搜索记录
     *
     * @param newSearch
     */
    fun saveSearchHistory(newSearch: String?, isDelect: Boolean = false) {
        // History is one underscore-joined string. Saving "c" onto "a_b" gives "a_b_c". Saving "b"
        // again finds it and writes nothing. Deleting "b" drops it and writes "a". A term that
        // contains "_" is split apart on the next read.
        if (TextUtils.isEmpty(newSearch)) {
            return
        }
        val build = StringBuilder()
        val history = getSearchHistory()
        val removeTag = ArrayList<String>()
        var isExist = false //是否存在
        if (!TextUtils.isEmpty(history)) {
            val split = history!!.split("_").toTypedArray()
            for (i in split.indices) {
                // When deleting, matching entries are skipped, so isExist stays false and the
                // rewrite below still runs.
                if (!TextUtils.isEmpty(split[i]) && !(isDelect && split[i] == newSearch)) { //不为空是才添加进集合中
                    removeTag.add(split[i])
                    if (split[i] == newSearch) isExist = true
                }
            }
        }

        //如果是删除 就不新增
        if (!isDelect) {
            removeTag.add(newSearch!!)
        }
        //是否存在，不存在可以直接保存，存在就不追加
        if (!isExist) {
            //重新生成搜索记录的集合
            cleanSearchHistory()
            for (i in removeTag.indices) {
                build.append(if (i == 0) "" else "_").append(removeTag[i])
            }
            SPUtils.getInstance().saveObject(
                AppManager.getInstance()!!.currentActivity()!!,
                SAVE_SEARCH + getUserId(), build.toString()
            )
        }
    }


    /**
     * 获取选择的商场城市，没有时使用定位城市
     */
    fun getStoreCity(): MapLocation {
        // A store city saved for this user wins; otherwise the location city is used.
        val result = MMKV.defaultMMKV().decodeString(SAVE_STROE_CITY + getUserId(), null)
        var save: MapLocation? = null
        if (!TextUtils.isEmpty(result)) {
            save = Gson().fromJson(
                result,
                MapLocation::class.java
            )
        }
        return save ?: getLocation()
    }

    /**
     * 保存选择的商场城市
     *
     * @param city
     */
    fun saveStoreCity(city: MapLocation) {
        MMKV.defaultMMKV().encode(SAVE_STROE_CITY + getUserId(), Gson().toJson(city))
    }



    /**
     * 获取保存的定位城市，没有时默认北京
     */
    fun getLocation(): MapLocation {
        val result = MMKV.defaultMMKV().decodeString(SAVE_LOCATION + getUserId(), null)
        var save: MapLocation? = null
        if (!TextUtils.isEmpty(result)) {
            save = Gson().fromJson(
                result,
                MapLocation::class.java
            )
        }
        // With nothing saved, these coordinates and this name are the default.
        return save ?: MapLocation("39.90", "116.41", "北京")
    }


    /**
     * 保存日记跳转的时间
     * @param day
     */
    fun saveDiaryDay(day: String) {
        MMKV.defaultMMKV().encode(SAVE_DIARY_TIME + getUserId(), day)
    }

    /**
     * 获取跳转日记的时间
     */
    fun getDiaryDay(): String {
        // With nothing saved, today's date is returned, so the !! holds only while getCurrentDay()
        // gives a non-null value.
        return MMKV.defaultMMKV().decodeString(SAVE_DIARY_TIME + getUserId(), getCurrentDay())!!
    }

    /**
     * 保存华为权限是否申请了
     */
    fun saveHuaweiHomeLocationStatus() {
        // Stored as the int 1; the check below treats a missing value as 0, meaning not applied.
        MMKV.defaultMMKV().encode(SAVE_HUAWEI_HOME_LOCATION_STATUS, 1)
    }

    /**
     * 获取华为权限申请状态
     */
    fun getHuaweiHomeLocationStatus() : Boolean{
        return MMKV.defaultMMKV().decodeInt(SAVE_HUAWEI_HOME_LOCATION_STATUS,0)==1
    }
}
