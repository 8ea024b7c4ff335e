/*
 * A named spec and its list of value options, all nullable.
 */
package com.ixvera.xiangdeng.fitness.mine.vip

data class VipSpecList(
    var id: String? = null,
    var specName: String? = null,
    var specValueList: List<VipSpecValueList>? = null,
)
