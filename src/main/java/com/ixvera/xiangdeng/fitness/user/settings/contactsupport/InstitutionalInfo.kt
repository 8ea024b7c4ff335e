package com.ixvera.xiangdeng.fitness.user.settings.contactsupport

/**
 *   机构联系信息
 */
data class InstitutionalInfo(var address: String, var email: String, var phone_number: String)
