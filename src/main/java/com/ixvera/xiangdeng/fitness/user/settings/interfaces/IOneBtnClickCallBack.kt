/*
 * A single callback with no arguments and no return value.
 */
package com.ixvera.xiangdeng.fitness.user.settings.interfaces

interface IOneBtnClickCallBack {
    fun callBack()
}
