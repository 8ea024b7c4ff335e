/*
 * Collects the app's navigation route paths as compile-time string constants in one stateless
 * singleton, so callers name a screen or fragment instead of repeating the literal. Each value
 * starts with a slash and is made of a group segment and a name segment, such as "/settings/safe",
 * and entries are grouped by that first segment ("/login/", "/wallet/", "/lives/" and so on).
 * MODULE_PREFIX is the exception: it holds only "/lives/" with a trailing slash, which is the
 * start shared by HOME_PAGE_ACTIVITY, BASE_HTTP_API and the other "/lives/" entries. The object
 * needs no setup or call order, since every member is a const val that is inlined where it is
 * read.
 */
package com.ixvera.xiangdeng.fitness.base

/**
 * 跳转管理类
 */
object RoutePathCommon {
    /**
     * 登录
     */
    const val ACTIVITY_LOGIN = "/login/login"


    /**
     * 找回密码
     */
    const val ACTIVITY_FORGET_PWD = "/login/forget"

    /**
     * 注册
     */
    const val ACTIVITY_REGISTER = "/login/register"

    /**
     * 忘记密码
     */
    const val ACTIVITY_MODIFY_PWD = "/settings/modifyPwd"


    /**
     * 主页
     */
    const val ACTIVITY_MAIN = "/main/main"

    /**
     * 系统消息
     */
    const val ACTIVITY_NOTICE = "/message/notice"

    /**
     * 设置
     */
    const val ACTIVITY_SETTINGS = "/settings/settings"

    /**
     * 意见反馈
     */
    const val ACTIVITY_FEEDBACK = "/settings/feed_back"

    /**
     * 反馈记录
     */
    const val ACTIVITY_Feedback_Record = "/settings/feedback_record"
    /**
     * 视频
     */
    const val ACTIVITY_VIDEO_INDEX = "/video/index"

    /**
     * 动态
     */
    const val ACTIVITY_DYNAMIC_INDEX = "/home/dynamic_index"


    /**
     * 视频
     */
    const val FRAGMENT_TIKTOK = "/video/fragment_video"

    /**
     * 扫描
     */
    const val ACTIVITY_SCAN = "/scan/scan"

    /**
     * 订单
     */
    const val ACTIVITY_ORDER = "/order/OrderFragment"

    /**
     * 换装
     */
    const val ACTIVITY_OUTFIT = "/outfit/outfit"

    /**
     * 消息
     */
    const val FRAGMENT_MESSAGE = "/message/message"


    /**
     * 账号与安全
     */
    const val ACTIVITY_ACCOUNT_SAFE = "/settings/safe"

    /**
     * 实名认证
     */
    const val ACTIVITY_REAL_NAME = "/settings/RealNameActivity"

    /**
     * 实名认证结果
     */
    const val ACTIVITY_REAL_NAME_RESULT = "/settings/RealNameResultActivity"


    /**
     * 关于我们
     */
    const val ACTIVITY_ABOUT_US = "/settings/about"

    /**
     * 个人详细信息
     */
    const val ACTIVITY_PERSON_DETAIL = "/mine/person_detail"

    /**
     * 修改密码
     */
    const val ACTIVITY_MODIFY_PASSWORD = "/settings/modify_password"

    /**
     * 验证原始手机号
     */
    const val ACTIVITY_MODIFY_OLD = "/settings/modify_old"

    /**
     * 发布类型选择
     */
    const val ACTIVITY_SELECT_TYPE = "/publish/select_type"


    /**
     * 设置-修改手机号
     */
    const val ACTIVITY_MODIFY_PHONE = "/settings/modifyPhone"

    /**
     * 我的消息
     */
    const val ACTIVITY_MESSAGE = "/message/messageActivity"


    /**
     * 修改密码
     */
    const val ACTIVITY_MODIFY = "/settings/change_password"


    /**
     * 系统通知
     */
    const val ACTIVITY_MESSAGE_CENTER = "/message/activity_message_center"


    /**
     * 目标选择
     */
    const val ACTIVITY_IMPROVE_INFORMATION = "/exercise/information"



    /**
     * 通知消息
     */
    const val FRAGMENT_MESSAGE_CENTER = "/message/fragment_message_center"

    /**
     * 通知点赞/喜欢
     */
    const val FRAGMENT_MESSAGE_LIKE = "/message/activity_message_like"


    /**
     * 地址列表
     */
    const val ACTIVITY_ADDRESS = "/address/list"

    /**
     * 添加地址
     */
    const val ACTIVITY_ADD_ADDRESS = "/address/add"

    /**
     * 选择地址
     */
    const val ACTIVITY_SELECT_LOCATION = "/map/select"

    /**
     * 我的
     */
    const val FRAGMENT_MINE = "/mine/mine"

    /**
     *
     * 搜索
     */
    const val ACTIVITY_SEARCH_HOME = "/home/SearchHomeActivity"


    /***
     *
     * 推荐用户
     */
    const val ACTIVITY_RECOMMEND_USER = "/home/RecommendUserActivity"

    /***
     * 话题
     */
    const val ACTIVITY_TOPICE = "/home/TopicActivity"

    /**
     * 挑战详情
     */
    const val ACTIVITY_CHALLENGE_DETAILS = "/home/ChallengeDetailsActivity"

    /**
     * 挑战介绍
     */
    const val ACTIVITY_CHALLENGE_INTRO = "/home/ChallengeIntroActivity"


    /***
     * 接收码
     */
    const val ACTIVITY_RECEIVING_CODE = "/home/receiving_code"


    /**
     * 个人主页
     */
    const val ACTIVITY_TA_PROFILE = "/mine/TaProfileActivity"


    /**
     * 个人作品详情
     */

    const val ACTIVITY_WORK_DETAILS_ACTIVITY = "/mine/WorkDetailsActivity"





    /**
     * 购物（优惠券shopping）
     */
    const val ACTIVITY_VOUCHER_SHOPPING = "/shopping/shoppingActivity"

    /**
     * 分数商品详情
     */
    const val ACTIVITY_SCORE_GOODS_DETAILS = "/shopping/ScoreGoodsDetailsActivity"


    /**
     * 优惠券商品详情
     */
    const val ACTIVITY_VOUCHER_GOODS_DETAILS = "/shopping/VoucherGoodsDetailsActivity"

    /**
     * 商品详情
     */
    const val ACTIVITY_GOODS_DETAILS = "/shopping/GoodsDetailsActivity"



    /**
     * 分数订单支付详情
     */
    const val ACTIVITY_PAY_SCORE_RESULT = "/order/PayScoreResultActivity"


    /**
     * 聊天
     */
    const val ACTIVITY_CHAT_ACTIVITY = "/mine/ChatActivity"

    /**
     * 作品
     */
    const val ACTIVITY_PROFILE = "/mine/ProfileActivity"
    /**
     * 打卡
     */
    const val ACTIVITY_CLOCK_MOOD = "/publish/clock_mood"


    /**
     * 发布圈子
     */
    const val ACTIVITY_PUBLISH_CIRCLE_ACTIVITY = "/publish/PublishCircleActivity"

    /**
     * 推广邀请
     */
    const val ACTIVITY_PROMOTION_INVITE = "/mine/PromotionInviteActivity"


    /**
     * 待接单
     */
    const val ACTIVITY_PRE_ORDER_ACTIVITY = "/shopping/PreOrderActivity"

    /**
     *购物车
     */
    const val ACTIVITY_CART_ACTIVITY = "/shopping/CartActivity"

    /**
     *打卡
     */
    const val ACTIVITY_CLOCKING_ACTIVITY = "/shopping/ClockingActivity"

    /**
     *优惠劵 代用券界面
     */
    const val ACTIVITY_CASH_COUPON = "/wallet/CashCouponActivity"

    /**
     *优惠劵余额界面
     */
    const val ACTIVITY_CASH_COUPON_BANLANCE_DETAILS = "/wallet/CashCouponBalanceDetailsActivity"


    /**
     *优惠劵余额赠送转赠
     */ const val ACTIVITY_CASH_COUPON_GIVE = "/wallet/cash_coupon_give"


    /**
     *认证审核
     */
    const val ACTIVITY_AUTHENTICATION_REVIEW = "/creator/pay_authentication_review"

    /**
     *创作者
     */
    const val ACTIVITY_CREATOR = "/creator/creator"

    /**
     *创作者课程
     */
    const val ACTIVITY_COURSE = "/creator/course"

    /**
     *创作者中心
     */
    const val ACTIVITY_CREATOR_CENTER = "/creator/creator_center"

    /**
     *付费课程详情
     */
    const val ACTIVITY_PAY_COURSE_DETAILS = "/creator/pay_course_details"

    /**
     *我的课程详情
     */
    const val ACTIVITY_MINE_COURSE_DETAILS = "/creator/mine_course_details"


    /**
     *发布动态
     */
    const val ACTIVITY_PUBLISH_RELEASE_CLOCK_MOOD = "/publish/ReleaseClockMoodActivity"

    /**
     *优惠券商品支付
     */
    const val ACTIVITY_PAY_VOUCHER_ACTIVITY = "/shopping/VoucherGoodsDetailsPayActivity"

    /**
     *饮食分析
     */
    const val ACTIVITY_DIETARY_ANALYSIS = "/diary/DietaryAnalysisActivity"

    /**
     *饮食分析快照
     */
    const val ACTIVITY_DIETARY_ANALYSIS_SNAPSHOT = "/diary/DietaryAnalysisSnapshotActivity"

    /**
     *饮食管理中心
     */
    const val ACTIVITY_DIET_CAMPAIGN_HOME = "/diary/DietCampaignHomeActivity"

    /**
     *课程商品详情
     */
    const val ACTIVITY_COURSE_DETAILS = "/course/CourseDetailsActivity"

    /**
     *课程购买规则
     */
    const val ACTIVITY_COURSE_BUY_RULE = "/course/buy_rule"

    /**
     *课程支付
     */
    const val ACTIVITY_COURSE_PAY = "/course/course_pay"

    /**
     *订单提交后支付方式
     */
    const val  ACTIVITY_ORDER_PAY_TYPE = "/order/pay_type"


    /**
     *已购课程
     */
    const val ACTIVITY_PURCHASED_COURSE = "/course/PurChasedCouseActivity"


    /**
     *订单详情
     */
    const val ACTIVITY_ORDER_DET = "/order/OrderDetActivity"

    /**
     *物流
     */
    const val ACTIVITY_VIEW_LOGISTICS_ACTIVITY = "/order/ViewLogisticsActivity"

    /**
     * 评价
     */
    const val ACTIVITY_COMMODITY_EVALUATION = "/order/CommodityEvaluationActivity"


    /**
     *提现详情
     */
    const val ACTIVITY_WITHDRAW_DETAILS = "/wallet/WithdrawDetailsActivity"

    /**
     *会员中心
     */
    const val ACTIVITY_MEMBER = "/member/select"
    /**
     *会员卡
     */
    const val ACTIVITY_MEMBER_CARD = "/member/card"

    /**
     *优选商品详情
     */
    const val ACTIVITY_SHOPPING_OPTIMIZATION = "/shopping/ShoppingOptimizationDetailsActivity"

    /**
     *分数订单详情
     */
    const val ACTIVITY_SCORE_ORDER_DET = "/shopping/ScoreOrderDetailsActivity"
    /**
     * Shares the "/shopping/" first segment with the score goods detail and score order entries
     * just above. As a const val, the string is copied into each caller at compile time, so a
     * changed value reaches a caller only once that caller is rebuilt.
     */
    const val ACTIVITY_SCORE_SHOPPING = "/shopping/ScoreShoppingActivity"
    /**
     * 健康馆首页
     */
    const val ACTIVITY_SHOPPING_HEALTH = "/shopping/ShoppingHealthActivity"
    /**
     * 购物首页
     */
    const val ACTIVITY_SHOPPING_HOME = "/shopping/ShoppingHomeActivity"
    /**
     * 购物未开通
     */
    const val ACTIVITY_SHOPPING_HOME_NOT_OPEN = "/shopping/ShoppingHomeNotOpenActivity"

    /**
     * 商品
     */
    const val FRAGMENT_GOODS = "/goods/goods"
    /**
     * Sits in the "/goods/" group with FRAGMENT_GOODS and differs from it only after the second
     * slash. The value is a plain string, so a mismatch with a path typed out elsewhere is not
     * caught by the compiler; refer to this constant instead of repeating the literal.
     */
    const val FRAGMENT_GOODS_ITEM = "/goods/goods_item"
    /**
     * 商家首页
     */
    const val ACTIVITY_STORE = "/store/StoreActivity"
    /**
     *商家详情
     */
    const val ACTIVITY_STORE_DETAILS = "/store/StoreDetailsActivity"

    /***
     *协议
     */
    const val ACTIVITY_MERCHANT_AGREEMENT = "/merchant/agreement"

    /**
     * 提现详情页面
     */
    const val ACTIVITY_WITHDRAW_DETAIL = "/wallet/activity_withdraw_detail"


    /***
     *商家详情
     */
    const val ACTIVITY_MERCHANT_DETAIL = "/merchant/detail"








    /**
     * 视频
     */
    const val ACTIVITY_TIKTOK = "/mine/activity_video"
    /**
     * 发起直播
     */
    const val ACTIVITY_LIVE_TELECAST = "/live/telecast"
    /**
     * 直播间
     */
    const val ACTIVITY_LIVE = "/live/live"
    /**
     * 启动页
     */
    const val ACTIVITY_SPLASH = "/app/SplashActivity"

    /**
     * 单聊
     */
    const val FRAGMENT_TUI_C2C_CHAT = "/chat/TUIC2CChatActivity"

    /***
     *忘记支付密码
     */
    const val ACTIVITY_MODIFY_PWD_PAY = "/settings/activity_modify_pwd_pay"

    /***
     * 提现
     */
    const val ACTIVITY_WITHDRAW = "/wallet/activity_withdraw"

    /***
     * 提交审核页面
     */
    const val ACTIVITY_SUBMIT_REVIEW = "/wallet/activity_submit_review"

    /***
     * 充值页面
     */
    const val ACTIVITY_RECHARGE = "/wallet/activity_recharge"

    /***
     * 钱包页面
     */
    const val ACTIVITY_USER_WALLET = "/wallet/activity_user_wallet"

    /***
     * 钱包详情页面
     */
    const val ACTIVITY_USER_WALLET_DETAIL = "/wallet/activity_user_wallet_detail"

    /**
     * 黄金页面
     */
    const val ACTIVITY_GOLD = "/gold/gold"


    /**
     * 主页
     */
    const val HOME_PAGE_ACTIVITY = "/lives/HomePageActivity"




    /**
     * 公开直播详情
     */
    const val PUBLIC_LIVE_DETAILS_ACTIVITY = "/lives/PublicLiveDetailsActivity"
    /**
     * 主播详情
     */
    const val LIVE_DETAILS_ACTIVITY = "/lives/LiveDetailsActivity"

    /**
     * 直播动态
     */
    const val LIVE_TRENDS_ACTIVITY = "/lives/LiveTrendsActivity"


    /**
     * 主播管理
     */
    const val LIVE_ANCHOR_MANAGER_TAB_ACTIVITY = "/lives/LiveAnchorManagerTabActivity"


    /**
     * 在看人数
     */
    const val WATCH_NUMBER_ACTIVITY = "/lives/WatchNumberActivity"
    /**
     * 直播实名认证
     */
    const val LIVE_AUTHENTICATION_ACTIVITY = "/lives/LiveAuthenticationActivity"

    /**
     * 直播实名认证审核
     */
    const val LIVE_AUTHENTICATION_REVIEW_ACTIVITY = "/lives/LiveAuthenticationReviewActivity"



    /**
     * 充值
     */
    const val RECHARGE_ACTIVITY = "/lives/RechargeActivity"

    /**
     * 礼物排行
     */
    const val GIFT_RANK_ACTIVITY = "/lives/GiftRankActivity"

    /**
     * 手表首页
     */
    const val ACTIVITY_WATCH_MAIN = "/watch/WatchMainActivity"

    /**
     * 举报
     */
    const val ACTIVITY_REPORT = "/home/report"

    /**
     * 举报APP
     */
    const val REPORT_APP_ACTIVITY = "/mine/REPORT_APP_ACTIVITY"



    /** 收益排行
     */
    const val REWARD_RANK_ACTIVITY = "/lives/RewardRankActivity"


    /**
     * 模块路径前缀
     */
    const val MODULE_PREFIX = "/lives/"

    /**
     * 基础接口
     */
    const val BASE_HTTP_API = "/lives/base_http_api"

}
