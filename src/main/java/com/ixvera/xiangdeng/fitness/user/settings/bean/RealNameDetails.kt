/*
 * Holds real-name verification details: ID number, name, two ID image fields, a reason, review
 * status and phone. All of them are nullable.
 */
package com.ixvera.xiangdeng.fitness.user.settings.bean

class RealNameDetails(
    var aid: String? = null,
    var idcard_no: String? = null,
    var name: String? = null,
    var idcard_emblem: String? = null,
    var idcard_portrait: String? = null,
    var reason: String? = null,
    ////审核状态
    var status: Int? = null,
    var phone: String? = null
)
