package com.ixvera.xiangdeng.fitness.mine

/**
 * TA主页动态
 */
data class TaProfileDynamic(
    val id: String? = null, // 动态id
    val isChallenge: Int, // 是否上传训练列表（1：是 0：否）
    val type: Int = 0, // 动态类型（1：用户 2：后台
    val emoticonName: String? = null, // 表情名称
    val emoticonIcon: String? = null, // 表情图标地址
    val imageVideo: Int = 0, // 图视频
    var isTop: Int = 0, // 是否置顶
    val content: String? = null, // 动态内容
    val creatorPublish: Int = 0, // 创作者发布 0：否 1：是 2：团队是
    val linkAddress: String? = null, // 动态链接地址
    val likeNum: Long = 0, // 点赞数量
    val avatar: String? = null, // 用户头像
    val nickname: String? = null, // 用户昵称
    val userId: String? = null, // 用户id
    val isLike: Int? = null, // 是否点过赞（1：点赞）
    val emoticonStr: String? = null, // 表情次数
    var isEdit: Boolean = false, // 是否处于编辑中
    var isSelect: Boolean = false // 是否已选择
)
