/*
 * Sign-in summary model; strings, list and rules default to null, and integer counters and flags
 * default to zero.
 */
package com.ixvera.xiangdeng.fitness.shopping

data class ClockingDetails(
val signDays: String? = null,
val totalScore: String? = null,
val continueSignDays: Int = 0,
val signMonth: String? = null,
val signDateList: List<SignDateList>? = null,
val isSign: Int = 0,
val isSevenSign: Int = 0,
val scoreRules: ScoreRules? = null) {

}
