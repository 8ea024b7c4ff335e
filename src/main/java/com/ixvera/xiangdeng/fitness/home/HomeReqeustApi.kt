/*
 * Collects the server endpoint paths that the home, search, challenge, health-care, follow and
 * membership screens request, as compile-time string constants on one shared object. Every value
 * is a relative path under /app-api with no host, so a base address has to be joined on where the
 * request is built. Paths that end with a slash, such as the agreement, challenge list and
 * challenge info ones, expect a further segment appended directly after them.
 */
package com.ixvera.xiangdeng.fitness.home

import com.ixvera.xiangdeng.fitness.BaseRequestApi

/**
 * Because this is an object with const vals, each path is inlined into its callers at compile
 * time, so a changed value takes effect only in code compiled against it.
 */
object HomeReqeustApi : BaseRequestApi() {

    /**
     * Paged counterpart of URL_GET_HOME_KNOWLIST; both sit under the same /app-api/user/follow
     * prefix as URL_ADD_FOLLOWS, and each repeats that prefix in full rather than sharing a
     * constant.
     */
    const val URL_GET_HOME_KNOWLIST_PAGE = "/app-api/user/follow/knowPageList"

    /**
     * 关注 添加
     */
    const val URL_ADD_FOLLOWS = "/app-api/user/follow/follow"

    //首页-关注页
    const val URL_GET_HOME_FOLLOWS = "/app-api/dynamics/info/followPage"

    //os端-协议接口20
    const val URL_AGREEMENT = "/app-api/common/configKey/"

    //广场中我的&关注动态
    const val URL_GET_HOME_DESCOVER = "/app-api/dynamics/info/page"

    //我的-位置标签展示
    const val URL_GET_DYNAMIC_TYPE = "/app-api/dynamic/category/list"

    //我的-运动标签添加、删除、修改已设置的位置标签
    const val URL_GET_MINE_DYNAMIC_EDIT = "/app-api/dynamic/categoryLink/edit"

    //首页 发现-位置标签展示
    const val URL_GET_MINE_DYNAMIC_TYPE = "/app-api/dynamic/categoryLink/list"

    //发现-位置标签新增已设置的目标位置标签
    const val URL_ADD_COURSE_TYPE = "/app-api/dynamic/categoryLink/add"


    //发现-位置标签删除已设置的目标位置标签
    const val URL_DELETE_COURSE_TYPE = "/app-api/dynamic/categoryLink/delete"


    //首页-关注页-获取手机通讯录认识的人列表
    const val URL_GET_HOME_KNOWLIST = "/app-api/user/follow/knowList"

    //健康管理 我的关注的健康成员列表
    const val URL_GET_CARE_ADD = "/app-api/health/care/add"

    //健康管理 添加成员关注的时候模糊搜索用户
    const val URL_GET_CARE_SEARCH = "/app-api/health/care/getUser"

    //健康管理 邀请用户成为我的关注成员
    const val URL_ADD_INVITE = "/app-api/health/care/addInvite"

    //个人中心-购买记录-视频课程列表
    const val URL_MINE_VIDEO_LIST = URL_GET_CARE_ADD

    //首页-商品-今日推荐
    const val URL_GET_HOME_GOODS = "/app-api/goods/goods/info/page"


    //首页-商家-附近店铺
    const val URL_GET_STORE_LIST = "/app-api/shop/shop/page"

    //首页-课程-推荐课程-分页
    const val URL_GET_COURSE_LISTS = "/app-api/course/course/page"


    //私教课堂-带宝典营养标签的饮食列表
    const val URL_GET_DIETARY_INFO_LIST = "/app-api/user/dietaryInfo/list"

    //首页-搜索-热门搜索
    const val URL_GET_SEARCH_HISTORY = "/app-api/search/history/list"

    //首页-搜索-搜索结果
    const val URL_GET_SEARCH_HISTORY_ADD = "/app-api/search/history/add"

    //首页-搜索-禁用搜索关键字
    const val URL_GET_SEARCH_HISTORY_DELETE = "/app-api/search/history/delete"

    //首页-搜索-清除搜索记录
    const val URL_GET_SEARCH_HISTORY_REMOVE_ALL = "/app-api/search/history/removeAll"

    //首页-搜索-热门搜索
    const val URL_GET_CHALLENGE_TYPE = "/app-api/challenge/type/list"

    //首页-搜索-我参与的挑战
    const val URL_GET_CHALLENGE_MY = "/app-api/challenge/challenge/appMyChallenge"

    //首页-搜索-挑战更多分页挑战种类
    const val URL_GET_CHALLENGE_TYPE_LIST = "/app-api/challenge/challenge/list/"

    /**
     * 查看挑战任务详细
     */
    const val URL_GET_CHALLENGE_DETAILS = "/app-api/challenge/challenge/detail"

    /**
     * 挑战发布数量
     */
    const val URL_GET_CHALLENGE_DYNAMIC_NUM = "/app-api/dynamics/info/publishCount"

    /**
     * 获取挑战发布详细
     */
    const val URL_GET_CHALLENGE_RELEASE_DETAILS = "/app-api/challenge/challenge/info/"


    //首页-搜索-挑战简介分页挑战种类
    const val URL_GET_CHALLENGE_INTRO = "/app-api/challenge/challenge/appHomeNoPage"

    //首页-我的-判断是否会员
    const val URL_GET_IS_VIP = "/app-api/member/memberOrder/isMember"

    /**
     * 查看体征预警
     */
    const val URL_POST_HEALTH_WARNING_INDEX = "/app-api/v1/api/health/warning/index"
}
