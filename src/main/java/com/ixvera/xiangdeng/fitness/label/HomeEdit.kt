package com.ixvera.xiangdeng.fitness.label

/**
 * 标签: a label (category) of the home and course tabs, as /app-api/user/label/... returns it.
 * isRecommend 1 marks a pinned label that can't be moved or removed; isEdit and isSelect are the
 * screen's state.
 */
class HomeEdit(
    var id: String,
    val categoryId: String,
    val userId: String?,
    val type: Int,
    val categoryName: String?,
    val code: String?,
    val name: String?,
    val picture: String?,
    val remark: String?,
    var isEdit: Boolean,
    var isRecommend: Int
) {
    var isSelect: Boolean = false
    var labelId: String? = null
}
