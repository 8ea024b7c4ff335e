/*
 * Holds the relative server paths for the watch feature: devices, health settings and records,
 * steps, units, physiology, sleep, ECG, care, personal dynamics and labels, membership, and the
 * address book. Callers pass a constant to BaseRequestApi.getUrl to get the full URL, then give it
 * to ProRequest. WatchInfoActivity does this with URL_GET_WATCH_PIC and URL_GET_IS_VIP. Every path
 * starts with "/app-api/", followed by a module and a resource segment.
 */
package com.ixvera.xiangdeng.fitness.watch

import com.ixvera.xiangdeng.fitness.BaseRequestApi

/**
 * 手表相关接口
 */
object WatchReqeustApi : BaseRequestApi() {

    /**
     * The device endpoints share the "/device/device/" prefix: list, getPic, delete, add, getQR,
     * activate, deactivation and updateDevice.
     */
    const val URL_GET_WATCH_LIST = "/app-api/device/device/list"// 获取我的设备

    const val URL_GET_WEATHER = "/app-api/weather/info/getWeather"// 获取天气

    const val URL_ADD_HEALTH_SETTING = "/app-api/health/setting/add"// 新增我的设备健康设置

    const val URL_EDIT_HEALTH_SETTING = "/app-api/health/setting/edit"// 修改我的设备健康设置

    /**
     * Health-setting endpoints: add, edit, info and resetSetting all sit under "/health/setting/".
     */
    const val URL_GET_HEALTH_SETTING_INFO = "/app-api/health/setting/info"// 获取健康设置详情

    const val URL_GET_HEALTH_SETTING_REST = "/app-api/health/setting/resetSetting"// 重置健康设置

    const val URL_GET_HEALTH_RECORD_ADD = "/app-api/health/healthRecord/add"// 新增体检记录

    const val URL_GET_HEALTH_RECORD_PAGE = "/app-api/health/healthRecord/page"// 获取体检分页

    const val URL_GET_HEALTH_RECORD_LIST = "/app-api/health/healthRecord/list"// 获取体检列表

    const val URL_GET_SELF_TEST_LIST = "/app-api/health/selftest/list"// 获取自测列表

    const val URL_GET_HEALTH_HOME_EDIT = "/app-api/health/healthHome/edit"// 健康首页接口修改

    const val URL_GET_HEALTH_HOME_CREAT = "/app-api/health/healthHome/creat"// 获取设备健康值

    const val URL_GET_HEALTH_HOME_LIST = "/app-api/health/healthHome/list"// 健康首页列表

    const val URL_GET_HEALTH_COLUMN_LIST = "/app-api/health/healthColumn/page"// 获取健康栏目列表分页

    const val URL_GET_HEALTH_COLUMN_DET = "/app-api/health/healthColumn/detail"// 获取健康栏目详情

    const val URL_GET_DICT_DATA_BY_TYPE = "/app-api/common/getDictDataByType"// 惊喜设置

    /**
     * Step data is under "/book/book/". That is a different module from the address-book paths
     * under "/address/book/" further down.
     */
    const val URL_GET_STEP_ADD = "/app-api/book/book/add"// 新增步数

    const val URL_GET_STEP_LIST = "/app-api/book/book/list"// 获取步数列表

    const val URL_GET_STEP_PAGE = "/app-api/book/book/page"// 健康统计步数列表分页

    const val URL_GET_UNIT_INFO = "/app-api/unit/unit/info"// 获取公英制信息

    const val URL_GET_UNIT_EDIT = "/app-api/unit/unit/edit"// 修改/新增 公英制设置

    const val URL_GET_PHYSIOLOGY_INFO = "/app-api/physiology/physiology/info"// 生理信息

    const val URL_GET_PHYSIOLOGY_ADD = "/app-api/physiology/physiology/add"// 添加生理信息

    const val URL_GET_PHYSIOLOGY_EDIT = "/app-api/physiology/physiology/edit"// 修改生理信息

    /**
     * Sleep paths sit under the "/heart/sleep/" prefix, not a sleep module.
     */
    const val URL_GET_SLEEP_LIST = "/app-api/heart/sleep/list"// 睡眠列表

    const val URL_GET_SLEEP_ADD = "/app-api/heart/sleep/add"// 睡眠添加

    const val URL_GET_SLEEP_LIST_PAGE = "/app-api/heart/sleep/page"// 睡眠分页

    /**
     * All four use the "/electrocardiogram/electrocardiogram/" prefix, and differ only in the last
     * segment: list, detail, add or pageRecord.
     */
    const val URL_GET_ELECTROCARDIOGRAM_LIST = "/app-api/electrocardiogram/electrocardiogram/list"// 心电图列表

    const val URL_GET_ELECTROCARDIOGRAM_DET = "/app-api/electrocardiogram/electrocardiogram/detail"// 详情

    const val URL_GET_ELECTROCARDIOGRAM_ADD = "/app-api/electrocardiogram/electrocardiogram/add"// 心率添加

    const val URL_GET_ELECTROCARDIOGRAM_PAGE = "/app-api/electrocardiogram/electrocardiogram/pageRecord"// 心率健康详情

    /**
     * getDevicePic calls this with a "number" query parameter holding the device type. The
     * response data is read as an image URL.
     */
    const val URL_GET_WATCH_PIC = "/app-api/device/device/getPic"// 获取设备图片

    const val URL_GET_WATCH_DELETE = "/app-api/device/device/delete"// 删除设备型号

    const val URL_GET_WATCH_ADD = "/app-api/device/device/add"// 绑定设备型号

    const val URL_GET_DEVICE_QR = "/app-api/device/device/getQR"// 获取设备二维码

    /**
     * The care list uses the pageHome segment. The other care actions (add, delete, getUser,
     * check, edit) share "/health/care/".
     */
    const val URL_GET_CARE_LIST = "/app-api/health/care/pageHome"// 获取我的关爱列表

    const val URL_GET_CARE_ADD = "/app-api/health/care/add"// 邀请关爱

    const val URL_GET_CARE_DELETE = "/app-api/health/care/delete"// 删除关爱

    const val URL_GET_CARE_SEARCH = "/app-api/health/care/getUser"// 搜索给我关爱的人

    const val URL_GET_CARE_CHECK = "/app-api/health/care/check"// 判断是否关爱过/我爱我的那些人

    const val URL_GET_CARE_CHECK_EDIT = "/app-api/health/care/edit"// 修改关爱状态

    const val URL_GET_DEVICE_ACTIVATE = "/app-api/device/device/activate"// 激活设备

    const val URL_GET_DEVICE_DEACTIVATION = "/app-api/device/device/deactivation"// 设备解绑

    const val URL_GET_DEVICE_UPDATE = "/app-api/device/device/updateDevice"// 修改设备信息

    /**
     * Dynamics records live under "/cherish/cherish/". Their type list comes from the course
     * module, while user labels are managed under "/user/label/".
     */
    const val URL_ADD_MINE_DYNAMIC_RECORD = "/app-api/cherish/cherish/add"// 添加我的动态/标签

    const val URL_GET_MINE_DYNAMIC_RECORD = "/app-api/cherish/cherish/page"// 我的动态/标签列表

    const val URL_GET_MINE_DYNAMIC_RECORD_DET = "/app-api/cherish/cherish/detail"// 我的动态/详情

    const val URL_GET_MINE_DYNAMIC_TYPE = "/app-api/course/label/labelList"// 我的动态类型

    const val URL_GET_DYNAMIC_TYPE = "/app-api/user/label/list"// 我的标签

    const val URL_ADD_COURSE_TYPE = "/app-api/user/label/add"// 新增标签

    const val URL_DELETE_COURSE_TYPE = "/app-api/user/label/delete"// 删除我的标签

    const val URL_GET_MINE_INFO = "/app-api/user/follow/getUserInfo"// 他的介绍

    /**
     * checkIsVip reads this endpoint's data as a nullable Boolean.
     */
    const val URL_GET_IS_VIP = "/app-api/member/memberOrder/isMember"// 查看是否为会员

    /**
     * Address-book endpoints: info, add, edit, ranking and like all share "/address/book/".
     */
    const val URL_GET_BOOK_INFO = "/app-api/address/book/info" //查看自己的通讯录

    const val URL_GET_BOOK_ADD = "/app-api/address/book/add" //添加通讯录信息

    const val URL_GET_BOOK_EDIT = "/app-api/address/book/edit" //修改通讯录信息

    const val URL_GET_RANKING = "/app-api/address/book/ranking"//查看通讯录排行榜

    const val URL_GET_LIKE = "/app-api/address/book/like"//点赞
}
