/*
 * Immutable value holding one integer health-warning score.
 */
package com.ixvera.xiangdeng.fitness.watch.bean

data class HomeHealthWarning(val score:Int)//健康预警分数
