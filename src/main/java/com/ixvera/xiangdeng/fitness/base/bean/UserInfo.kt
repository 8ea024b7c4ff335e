/*
 * Holds a user's profile as a serializable bean: identity and contact data, social counts, privacy
 * switches, payment bindings, VIP and membership state, plus level and master details in the two
 * nested classes. Most flags are Ints defaulting to 0 and most texts are nullable Strings
 * defaulting to null; no field checks the value ranges its comment lists.
 */
package com.ixvera.xiangdeng.fitness.base.bean

import java.io.Serializable

class UserInfo : Serializable {
    var tencent_id: String? = null
    var isAuth = 0 //是否实名认证

    /**
     * 是否跳转死休眠页面0无，1已跳转
     */
    var isTeenagers = 0
    var tags: String? = null
    var tags_name: String? = null
    var autograph //个性签名
            : String? = null
    var address //地址
            : String? = null
    var address_citycode: String? = null
    var age //年龄
            = 0
    var alipayImg //支付宝二维码地址
            : String? = null
    var alipayName //支付宝收款码持有人姓名
            : String? = null
    var wechatImg: String? = null
    var wechatName: String? = null
    var attention_number //关注的人数
            = 0
    var avatar //用户头像,hash
            : String? = null
    var background //背景图
            : String? = null
    var bankId: String? = null
    var bankNoShort: String? = null
    var beautiful_name //靓号
            : String? = null
    /**
     * Default 0 means not allowed, so an object left unset opts out of mobile search; by_nickname
     * and by_qrcode follow the same 0/1 rule.
     */
    var by_mobile //是否允许通过手机号搜索到我(0不允许 1允许)
            = 0
    var by_nickname //是否允许通过昵称搜索到我(0不允许 1允许)
            = 0
    var by_qrcode //是否允许通过二维码搜索到我(0不允许 1允许)
            = 0
    /**
     * Declared Any?, so it holds whatever type it is given; callers must check the runtime type
     * before using it.
     */
    var chat_id //聊天id
            : Any? = null
    var collectNum = 0
    var customer_service1 //客服账号id
            : String? = null
    var customizationRecommend //是否被系统推荐，0=否，1=是
            = 0
    var data_completion //数据完成度
            : String? = null
    var deadline //封号到期时间
            : String? = null
    var edition //版本号
            : String? = null
    var fansNum //关注自己的人数
            = 0
    var followNum //自己关注的人数
            = 0
    var likeNum = 0
    /**
     * Amount kept as a String, like the other money fields here; parse it before doing arithmetic.
     */
    var freeze_money //冻结金额
            : String? = null
    var heart_number //心数
            : String? = null
    /**
     * Nothing here ties this to userId; each is set on its own, so the two can differ.
     */
    var id //用户id
            : String? = null
    var idCardNumber //身份证号码
            : String? = null
    /**
     * To test for any follow, check for 1 or 2, since 2 also means following.
     */
    var is_attention //是否关注（0 否，1是，2互相关注）
            = 0
    var is_get_line_coupon1 //是否领取过红包（0未领取 1已领取）
            = 0
    var is_pay = 0
    var is_set_paypwd //是否设置支付密码
            = 0
    var isBindAli //是否绑定支付宝
            = 0
    var isBindCard //是否绑定银行卡
            = 0
    var isBindWX //是否绑定微信
            = 0
    var isLoginRegister //是否登录或注册(0否 1是)
            = 0
    /**
     * One of three separate VIP flags, with user_vip and vip; no code here keeps them in step.
     */
    var is_vip //是否是vip（0：否 1：是）
            = 0
    var is_release_video //是否有发布过视频(0.没有 1 有)
            = 0
    var interest_ids //兴趣id
            : String? = null
    var interest_ids_name //兴趣名字
            : String? = null
    var invite_code //邀请码
            : String? = null
    var level //等级
            : LevelBean? = null

    var master: MastrBean? = null
    var mobile //手机号
            : String? = null
    var mobile_full //脱敏的手机号
            : String? = null
    var nickname //昵称
            : String? = null
    var number //车位数
            : String? = null
    var phone //账号
            : String? = null
    var realName //真实姓名
            : String? = null
    var role: String? = null
    var scope_id_text: String? = null
    var score = 0
    /**
     * Default 0 reads as female under this encoding, so an unset value cannot be told apart from
     * an explicit female choice.
     */
    var sex //性别（0女性 1男性 -1保密）
            = 0
    var starMemberId //认证信息-人员id
            : String? = null
    var starMemberName //认证人-人员姓名
            : String? = null
    var status //会员等级
            = 0
    var ta_heart_number //女神心数
            = 0
    var total_virtual_money //总赠送金额
            : String? = null
    var userId //和id一样
            : String? = null
    var user_level = 0
    var user_money: String? = null
    var user_name: String? = null
    var user_token //聊天token
            : String? = null
    var userSign: String? = null
    var user_type //类型
            = 0
    var user_type_text //用户类型
            : String? = null
    var user_vip //是vip（0：否 1：是）
            = 0
    var user_vip_last_time //vip到期时间
            : String? = null
    var user_virtual_money: String? = null
    var user_virtual_money1: String? = null
    var vip //是否是vip（0：否 1：是）
            = 0

    /**
     *用户vip到期时间
     */
    var vip_last_time: String? = null
    /**
     * Default 0 is the widest setting, visible to everyone.
     */
    var who_can_see //谁能看见我（0全部可见，1取关可见，2关注可见）
            = 0
    var visitor = 0
    var send_me_message //私信
            = 0
    var friend_number //友数
            = 0
    var fan_number //粉数
            = 0
    var group_num //群数
            = 0
    var like_power: String? = null
    var industry_name: String? = null
    var constellation_name: String? = null
    var client_id //个推id
            : String? = null
    var teenagers: String ="" //默认关闭
    /**
     * Nullable with default 0, which matches neither listed member type until it is set.
     */
    var memberType: Int? = 0 // 1 体验会员 2付费会员
    var memberId: String? = null // 体验会员开卡商户
    var memberName: String? = null // 体验会员 名称
    var _mobile: String? = null

    var starDeadline: String? = null
    var birthday: String? = ""


    /**
     * Level details carried in UserInfo.level; numeric fields default to 0 and text fields to
     * null.
     */
    class LevelBean {
        var levelid = 0
        var logo: String? = null
        var background: String? = null
        var name: String? = null
        var upgrade_score = 0
        var end_time: String? = null
        var experience = 0
    }

    /**
     * Master profile carried in UserInfo.master; scope_id is untyped while scope_id_text is a list
     * of strings.
     */
    class MastrBean {
        var age = 0
        var id = 0
        var mobile: String? = null
        var reason: String? = null
        var status = 0
        var introduction: String? = null
        var scope_id: Any? = null
        var employ_id = 0
        var employ_id_text: String? = null
        var video: String? = null
        var scope_id_text: List<String>? = null
        var name: String? = null
    }
}
