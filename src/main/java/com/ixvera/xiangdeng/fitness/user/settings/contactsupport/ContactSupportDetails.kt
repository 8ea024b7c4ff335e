package com.ixvera.xiangdeng.fitness.user.settings.contactsupport

/**
 * Every field is a nullable String defaulting to null, counts and sort included, so callers must
 * null-check and parse them.
 */
class ContactSupportDetails(
 val id: String? = null, //文章id
 val operationarticlecolumn_name: String? = null, //所属栏目名称
 val title: String? = null, //标题
 val img_url: String? = null, //img地址
 val appuri: String? = null, //app url
 val synopsis: String? = null, //文章简介
 val click_count: String? = null, //点击次数
 val fabulous: String? = null, //点赞人数
 val is_recommend: String? = null, //是否推荐：是、否
 val sort: String? = null, //排序数值
 val status: String? = null, //发布、下架
 val create_time: String? = null, //创建时间
 val content: String? = null //文章内容，html格式
)
