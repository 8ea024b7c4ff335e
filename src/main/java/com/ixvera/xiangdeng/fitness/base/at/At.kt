package com.ixvera.xiangdeng.fitness.base.at

/**
 * A friend that can be @-mentioned: id, nickname and avatar.
 */
class At {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
}
