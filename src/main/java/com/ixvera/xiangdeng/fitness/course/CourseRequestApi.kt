/*
 * Collects relative endpoint paths for course, catalogue, comment, label, user, agreement and
 * order requests as compile-time constants, kept in one object that extends BaseRequestApi.
 */
package com.ixvera.xiangdeng.fitness.course

import com.ixvera.xiangdeng.fitness.BaseRequestApi

/**
 * Each path starts with /app-api and carries no host, so the caller must supply the base address.
 */
object CourseRequestApi : BaseRequestApi() {
    //获取课程列表
    const val URL_GET_COURSE_LISTS="/app-api/course/course/page"
    //获取课程目录
    const val URL_COURSE_MKDIR="/app-api/catalogue/catalogue/page"
    //获取课程目录详情
    const val URL_COURSE_MKDIR_DETAILS="/app-api/catalogue/catalogue/detail"

    /**
     * Paged comment listing, ending in page like the course and catalogue list paths.
     */
    const val URL_COURSE_COMMENT="/app-api/comment/comment/page"
    /**
     * Unlike the other paths, this one ends with a slash, so a path segment can be appended
     * directly.
     */
    const val URL_COMMENT_LIKE="/app-api/comment/comment/like/"
    const val URL_ANSWER_LIKE="/app-api/comment/comment/answerLike"
    /**
     * The path contains order three times, so edits must keep every segment.
     */
    const val URL_PAY="/app-api/order/order/order/payOrder"

    //获取课程标签
    const val URL_GET_COURSE_TYPE="/app-api/course/label/labelList"
    //获取用户课程标签
    const val URL_GET_ALL_COURSE_TYPE="/app-api/user/label/list"
    //新增用户标签
    const val URL_ADD_COURSE_TYPE="/app-api/course/label/add"
    //编辑用户标签
    const val URL_GET_COURSE_EDIT="/app-api/course/label/edit"
    //删除用户标签
    const val URL_DELETE_COURSE_TYPE="/app-api/course/label/delete"
    //获取课程详情
    const val URL_COURSE_DETAILS="/app-api/course/course/detail"
    //获取用户信息
    const val URL_GET_MINE_INFO="/app-api/user/follow/getUserInfo"
    //获取问题反馈，服务协议，隐私政策
    const val URL_AGREEMENT="/app-api/common/configKey"
    //获取客服信息
    const val URL_SUPPORT_CONTACT="/app-api/common/getDictDataByType"
    //添加回答评论
    const val URL_GET_WORK_DETAILS_ADD_COMMENT="/app-api/comment/comment/add"
    //添加回答
    const val URL_REPLY_COMMIT="/app-api/answer/answer/add"


    /**
     * Course purchase path, separate from the order payment path above.
     */
    const val URL_BUY_COURSE="/app-api/course/course/buyCourse"
}
