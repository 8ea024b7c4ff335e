/*
 * Carries a single nullable code, which is null when the class is built without arguments.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

    data class SmsCodeResponse(val code: String? = null)
