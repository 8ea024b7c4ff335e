/*
 * Holds system configuration as a serializable bean: sample images for ID and license uploads,
 * reply and display word lists, a video length limit and an IM official account id.
 */
package com.ixvera.xiangdeng.fitness.base.bean

import java.io.Serializable

/**
 * Every field is a nullable String, including the limit in seconds, so callers must parse numeric
 * values themselves.
 */
class SystemConfigBean:Serializable {

    /**
     *  身份证背面格式
     */
    var id_card_black_img: String? = null

    /**
     *  身份证正面格式
     */
    var id_card_font_img: String? = null

    /**
     *  营业执照格式
     */
    var business_license_img: String? = null

    /**
     *  快速回复文字库
     */
    var comment_default_word: String? = null

    /**
     *  运营函照片
     */
    var operation_letter_img: String? = null

    /**
     *  视频最大时长 单位秒
     */
    var limit_video_duration: String? = null

    /**
     *  非关注列表展示文字
     */
    var source_default_word: String? = null

    /**
     *  关注列表展示文字
     */
    var index_default_word: String? = null

    /**
     *  IM平台官方号用户id
     */
    var official_word: String? = null
}
