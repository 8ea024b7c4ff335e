package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

/**
 * 关于我们的内容 (AboutUsBean.data); no screen reads its fields.
 */
class AbountData : Serializable
