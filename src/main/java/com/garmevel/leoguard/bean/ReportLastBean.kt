/*
 * Immutable report record: ids, business type and time values, all non-null strings.
 */
package com.garmevel.leoguard.bean

data class ReportLastBean(
    val appId: String,
    val assessmentReport: AssessmentReport,
    val bizType: String,
    val createDate: String,
    val createTime: String,
    val reportId: String,
    val updateTime: String,
    val userId: String
)
