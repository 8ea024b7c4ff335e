/*
 * Callback with one hook, onConfirm, for a confirm action.
 */
package com.ixvera.xiangdeng.fitness.base.dialog

interface Listener {
    fun onConfirm()
}
