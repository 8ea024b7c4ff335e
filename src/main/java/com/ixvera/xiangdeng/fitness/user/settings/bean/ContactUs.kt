package com.ixvera.xiangdeng.fitness.user.settings.bean

import java.io.Serializable

/**
 * 联系方式 (ContactUsBean.data); no screen reads its fields.
 */
class ContactUs : Serializable
