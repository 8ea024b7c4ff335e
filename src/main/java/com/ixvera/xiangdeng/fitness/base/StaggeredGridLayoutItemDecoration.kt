package com.ixvera.xiangdeng.fitness.base

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StaggeredGridLayoutItemDecoration(var context: Context, var dpValue: Float) : RecyclerView.ItemDecoration() {
    /**
     * Fixed 12dp (6 * 2) turned into whole pixels on first use, e.g. 24px at density 2.0.
     */
    private val spec: Int by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6 * 2f, context.resources.displayMetrics
        ).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only left and top get the gap; right and bottom stay 0.
        outRect.set(spec, spec, 0, 0)
    }
}
