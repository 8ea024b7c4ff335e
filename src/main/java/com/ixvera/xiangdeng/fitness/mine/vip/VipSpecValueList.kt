/*
 * One value option, linked to its spec through specId.
 */
package com.ixvera.xiangdeng.fitness.mine.vip

data class VipSpecValueList(
    var id: String? = null,
    var specId: String? = null,
    var specValueName: String? = null,
)
