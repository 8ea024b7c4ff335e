/*
 * Mutable holder for one withdraw feed entry; the wallet home screen reads only its content.
 */
package com.ixvera.xiangdeng.fitness.wallet

data class WalletDynamic(var id: String? = null,
                         var nickname: String? = null,
                         var money: String? = null,
                         var content: String? = null)
