/*
 * Serializable holder for an id, a dictionary label and value, and a selection flag.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import java.io.Serializable

class ContactSupport(
    var id:String? =null,
    var dictLabel:String? =null,
    var dictValue:String? =null,
    var isSelect:Boolean=false) : Serializable
