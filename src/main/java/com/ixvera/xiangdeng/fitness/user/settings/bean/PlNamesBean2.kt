package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

/**
 * 评论人 (DataBean2.pl_names); no screen reads its fields.
 */
class PlNamesBean2 : Serializable
