/*
 * Serializable category record holding a dictionary label, value, sort order and two selection
 * flags.
 */
package com.ixvera.xiangdeng.fitness.course

import java.io.Serializable

class CourseClassify(
    var id: String? = null,
    var dictLabel: String? = null,
    var dictValue: String? = null,
    var isSelect: Boolean = false,
    var isSelected: Boolean,
    var dictSort: Int
) : Serializable
