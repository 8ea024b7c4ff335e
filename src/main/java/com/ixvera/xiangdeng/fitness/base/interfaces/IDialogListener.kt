/*
 * Listener for a two-button dialog, with one method for each of the left and right buttons.
 */
package com.ixvera.xiangdeng.fitness.base.interfaces

interface IDialogListener {
    fun leftClick()
    fun rightClick()
}
