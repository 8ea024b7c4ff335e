package com.ixvera.xiangdeng.fitness.mine

/**
 * TA主页详情
 */
data class TaProfile(
    val id: String? = null, // 用户id
    val avatar: String? = null, // 用户头像
    val nickname: String? = null, // 用户昵称
    val number: String? = null, // 用户号
    val liveStatus: Int = 0, // 直播状态（0：无 1：有
    val mobile: String? = null, // 手机号
    val sex: Int = 0, // 性别
    val age: Int = 0, // 年龄
    val birthday: String? = null, // 生日
    val userSign: String? = null, // 个性签名
    val likeNum: Long? = null, // 获赞数量
    val followNum: Long = 0, // 関注数量
    val fansNum: Long = 0, // 粉丝数量
    val collectNum: Long = 0, // 收藏数量
    val status: Int = 0, // 状态：0：未注册 1：普会 2：钻会
    val memberName: String? = null, // 会员名称
    val deadline: String? = null, // 会员时间
)
