/*
 * Memberless class that types ReportLastBean's assessmentReport field.
 */
package com.garmevel.leoguard.bean

class AssessmentReport
