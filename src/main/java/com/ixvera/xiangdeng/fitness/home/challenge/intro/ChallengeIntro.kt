/*
 * Groups a challenge category's id, name and optional logo with its list of ChallengeDetails;
 * viewType and isNow have no default values.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.intro

import java.util.ArrayList

data class ChallengeIntro(
    var id: String,
    var typeName: String,
    val typeLogo: String? = null,
    var viewType: Int,
    var isNow:Boolean,
    var challengeHomeResultList: ArrayList<ChallengeDetails>
)
