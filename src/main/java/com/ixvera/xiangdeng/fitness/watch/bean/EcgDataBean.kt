package com.ixvera.xiangdeng.fitness.watch.bean

/**
 * A measured ECG index: its name, value, grade (HRVUtils) and the key of its explanation (viewType).
 */
data class EcgDataBean(val name: String, val value: Float, val level: String, val viewType: Int)
