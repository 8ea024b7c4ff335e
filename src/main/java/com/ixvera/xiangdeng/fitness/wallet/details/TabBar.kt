/*
 * Holds one filter tab shown in the type strip, together with its selection state.
 */
package com.ixvera.xiangdeng.fitness.wallet.details

class TabBar(
    var id: String,
    /** 交易种类    */
    var title: String,
    /** 是否被选中 */
    var isSelected: Boolean
)
