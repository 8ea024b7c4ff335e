package com.ixvera.xiangdeng.fitness.shopping.clocking

/**
 * logo is handed to ImageLoader.loadLocalImage, and type defaults to an empty string.
 */
data class ClockingTask(
    var logo: Int,
    var title: String,
    var des: String,
    var status: String,
    var type: String = ""
)
