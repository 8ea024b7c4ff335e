/*
 * Single-method callback, invoked when a one-button prompt is clicked.
 */
package com.ixvera.xiangdeng.fitness.base.interfaces

interface IOneBtnClickCallBack {
    fun callBack()
}
