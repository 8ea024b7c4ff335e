/*
 * Holds the relative endpoint paths of the app's server API as string constants, with no logic or
 * state of its own. A caller picks a constant and passes it to BaseRequestApi.getUrl, then builds
 * the request around the URL that comes back, as MinePresenter does with URL_GET_MINE_INFO. The
 * paths fall under three prefixes: /app-api/, /clothing-app/api/v1/ and /api/m4305/. Nothing here
 * tells them apart, so any difference in how they are served lies outside this object. Several
 * constants carry the same path under different names.
 */
package com.ixvera.xiangdeng.fitness.mine

import com.ixvera.xiangdeng.fitness.BaseRequestApi

/**
 * A singleton subclass of BaseRequestApi that declares only const vals. Kotlin copies each const
 * value into its call sites at compile time, so a changed value reaches other code only after that
 * code is recompiled. Equal paths are not linked to each other. URL_GET_PROFILE and
 * URL_GET_MINE_INFO, URL_GET_PROFILE_RECORDS and URL_GET_HOME_DESCOVER, URL_FOLLOWS and
 * URL_ADD_FOLLOWS, URL_DYNAMIC_REMOVE_COLLECT and URL_DELETE_COLLECTION, and URL_DYNAMIC_DELETE,
 * URL_DELETE_DYNAMIC and URL_DELETE_DRAFT each repeat one literal, so editing one name leaves the
 * others on the old path.
 */
object MineRequestApi : BaseRequestApi() {
    /**
     * 个人主页
     */
    const val URL_GET_PROFILE = "/app-api/user/follow/getUserInfo"

    /**
     * 个人主页 工作记录 list
     */
    const val URL_GET_PROFILE_RECORDS = "/app-api/dynamics/info/selfPage"

    /**
     * 修改用户信息
     */
    const val URL_MODIFY_PERSONAL_INFO = "/app-api/biz/user/edit"


    /**
     * 分销中心收益
     */
    const val URL_PROMOTION_EARNINGS_LIST = "/app-api/user/distributionRecord/page"

    /**
     * 个人主页——我的
     */
    const val URL_GET_MINE_INFO = "/app-api/user/follow/getUserInfo"

    /**
     * 会员升级权益
     */
    const val URL_MEMBER_UP_RULE = "/app-api/member/member/info/list"

    /**
     * 官方联系方式
     */
    const val URL_SUPPORT_CONTACT = "/app-api/common/getDictDataByType"

    /**
     * 饮食记录详情
     */
    const val URL_GET_EATING_DETAILS = "/app-api/eatingRecord/eatingRecord/detail"


    /**
     * 关注
     */
    const val URL_GET_FOLLOWS_LIST = "/api/m4305/637c9f95780cb"

    /**
     * 分销中心首页 列表
     */
    const val URL_DISTRIBUTION_LIST = "/app-api/user/inviteRecord/list"

    /**
     * 分销中心首页
     */
    const val URL_DISTRIBUTION_INDEX = "/app-api/user/inviteRecord/detail"

    /**
     * 公众号二维码
     */
    const val URL_CREATE_QR_CODE = "/api/m4305/63b7d32aeaaea"

    /**
     * 平台约聊信息
     */
    const val URL_CHAT_INFO = "/app-api/platform/platform/detail"

    /**
     * 加入我们/ 入驻美行器
     */
    const val URL_JOIN = "/app-api/cooperate/cooperate/add"

    /**
     * 协议
     */
    const val URL_AGREEMENT = "/app-api/common/configKey/"


    /**
     * 获取关注
     */
    const val URL_GET_FOLLOWS="/app-api/user/follow/followList"
    /**
     * 获取粉丝
     */
    const val URL_GET_FANS_FOLLOWS="/app-api/user/follow/fansList"

    /**
     * 首页轮播图
     */
    const val URL_GET_HOME_BANNER = "/api/m4305/6514ed6facd44"

    /**
     * 首页 发现
     */
    const val URL_GET_HOME_DESCOVER="/app-api/dynamics/info/selfPage"

    /**
     * 卖场模版
     */
    const val URL_GET_POST_HOME_VALUE = "/api/m4305/6528f30221cf7"

    /**
     * 职位列表模版
     */
    const val URL_POSITION_LIST = "/api/m4305/650809ebb7cb2"

    /**
     * 首页——招募
     */
    const val URL_GET_BOUNTY = "/api/m4305/650411068c1b5"

    /**
     * 声圈 列表
     */
    const val URL_GET_CIRCLE_LIST = "/api/m4305/65054752ed7b5"

    /**
     * 声圈举报
     */
    const val URL_REPORT_CIRCLE = "/app-api/dynamic/dynamicReport/add"

    /**
     * 约陪跑的预约
     */
    const val URL_GET_APPOINTMENT_LIST = "/api/m4305/64c23df658276"

    /**
     * 声圈会员授权
     */
    const val URL_GET_IS_VIP = "/app-api/member/memberOrder/isMember"

    /**
     * 取消预约
     */
    const val URL_CANCEL_APPOINTMENT = "/api/m4305/64e333dcbad36"

    /**
     * 获取粉丝列表
     */
    const val URL_GET_FANS_LIST = "/api/m4305/650d62a0ad20c"

    /**
     * 提交订单
     */
    const val URL_BUY_MEMBER = "/app-api/member/memberOrder/submitOrder/"

    /**
     * 支付
     */
    const val URL_VIP_PAY = "/app-api/member/memberOrder/payOrder"

    /**
     * 发布模块 发布动态
     */
    const val URL_GET_MINE_DYNAMIC_TYPE = "/app-api/dynamic/categoryLink/list"

    /**
     * 获取所有发布类型
     */
    const val URL_GET_DYNAMIC_TYPE = "/app-api/dynamic/category/list"

    /**
     * 发布动态
     */
    const val URL_CREATE_CREATE_LIST = "/app-api/create/create/list"

    /**
     * 发布的动态详情
     */
    const val URL_CREATE_CREATE_DETAIL = "/app-api/create/create/detail"

    /**
     * 发布视频
     */
    const val URL_MINE_VIDEO_LIST ="/app-api/health/care/add"

    /**
     * 保存视频 保存草稿 发布视频 草稿 播放
     * type类型，0全部，1私密，2草稿，4已发布
     */
    const val URL_DYNAMIC_TYPE_PAGE_LIST = "/app-api/dynamics/info/videoPage"

    /**
     * 声圈点赞
     */
    const val URL_DYNAMIC_LIKE = "/app-api/dynamics/info/like/"

    /**
     * 获取单个动态的详情
     */
    const val URL_GET_WORK_DETAILS = "/app-api/dynamics/info/info/"


    /**
     * 添加动态到收藏夹
     */
    const val URL_DYNAMIC_ADD_COLLECT = "/app-api/user/user/collect/add"

    /**
     * 动态移除收藏
     */
    const val URL_DYNAMIC_REMOVE_COLLECT = "/app-api/user/user/collect/delete"

    /**
     * 声圈评论
     */
    const val URL_GET_WORK_DETAILS_ADD_COMMENT = "/app-api/comment/comment/add"

    /**
     * 获取活动背景
     */
    const val URL_PLATFROM_IMG = "/api/m4305/650d4bff4d6ba"


    /**
     * 屏蔽用户
     */
    const val URL_ADD_BLOCK_USER = "/app-api/biz/user-block/blockUser"

    /**
     * 删除视频评论
     */
    const val URL_VIDEO_COMMENT_DELETE = "/clothing-app/api/v1/dynamic/dynamicComment/delComment"

    /**
     * 声圈视频 视频评论点赞
     */
    const val URL_DYNAMIC_PRAISE_LIKE = "/clothing-app/api/v1/dynamic/dynamicPraise/like"


    /**
     * 声圈视频 视频评论取消点赞
     */
    const val URL_DYNAMIC_PRAISE_CANCEL_LIKE = "/clothing-app/api/v1/dynamic/dynamicPraise/cancelLike"


    /**
     * 动态评论数
     */
    const val URL_DYNAMIC_COMMENT_COUNT = "/clothing-app/api/v1/dynamic/dynamicComment/dynamicCommentCount"
    /**
     * 点赞/取消点赞评论
     */
    const val URL_COMMENT_LIKE = "/app-api/comment/comment/like/"

    /**
     * 点亮/取消点亮回复
     */
    const val URL_ANSWER_LIKE = "/app-api/comment/comment/answerLike"

    /**
     * 添加回复
     */
    const val URL_REPLY_COMMIT = "/app-api/answer/answer/add"

    /**
     * 收藏列表
     */
    const val URL_GET_COLLECTION_URL = "/app-api/dynamics/info/collectPage"

    /**
     * 删除收藏
     */
    const val URL_DELETE_COLLECTION = "/app-api/user/user/collect/delete"


    /**
     * This path sits under /app-api/dynamics/info/, as do the delete, setTop, selfPage, videoPage
     * and collectPage constants. It ends without a slash, while URL_DYNAMIC_LIKE,
     * URL_GET_WORK_DETAILS, URL_COMMENT_LIKE, URL_BUY_MEMBER and URL_AGREEMENT end with one. Text
     * appended to those starts a new path segment: adding "42" to URL_DYNAMIC_LIKE gives
     * /app-api/dynamics/info/like/42, but adding it here would give
     * /app-api/dynamics/info/trans42.
     */
    const val URL_DYNAMIC_TRANS = "/app-api/dynamics/info/trans"


    /**
     * 举报原因(索引) 1.擦边内容 2.广告营销 3.违法不良内容 4.不感兴趣 5.其他
     */
    const val URL_DYNAMIC_REPORT = "/clothing-app/api/v1/report/report"

    /**
     * 举报原因列表
     */
    const val URL_DYNAMIC_QUERY_REPORT_REASON = "/clothing-app/api/v1/report/queryReportReason"

    /**
     * 删除声圈
     */
    const val URL_DYNAMIC_DELETE = "/app-api/dynamics/info/delete"

    /**
     * 删除动态
     */
    const val URL_DELETE_DYNAMIC = "/app-api/dynamics/info/delete"

    /**
     * 删除草稿
     */
    const val URL_DELETE_DRAFT = "/app-api/dynamics/info/delete"

    /**
     * 修改动态
     */
    const val URL_DYNAMIC_EDIT = ""


    /**
     * 上传声明的制定声圈顺序
     */
    const val URL_SETTING_DYNAMIC_IS_TOP = "/app-api/dynamics/info/setTop"

    /**
     * 关注用户 关注或者取消关注
     */
    const val URL_FOLLOWS = "/app-api/user/follow/follow"

    /**
     * 取消关注
     */
    const val URL_ADD_FOLLOWS = "/app-api/user/follow/follow"


    /**
     * 私聊 分享好友
     */
    const val URL_SHARE_FRIENDS_LIST = "/clothing-app/api/v1/user/userFollowersFans/attentionList"

    /**
     * 举报用户
     */
    const val URL_REPORT_USER = "/app-api/user/report/add"
}
