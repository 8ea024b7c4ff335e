/*
 * Wraps a single integer result under the field name falg.
 */
package com.ixvera.xiangdeng.fitness.wallet

/**
 * falg defaults to 0, and the class compares by reference.
 */
class CheckPassBean(
    var falg: Int = 0
)
