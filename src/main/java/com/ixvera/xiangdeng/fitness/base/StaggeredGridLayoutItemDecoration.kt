package com.ixvera.xiangdeng.fitness.base

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StaggeredGridLayoutItemDecoration(var context: Context, var dpValue: Float) : RecyclerView.ItemDecoration() {
    /**
     * dpValue turned into whole pixels on first use, e.g. 24px for 12dp at density 2.0.
     */
    private val spec: Int by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics
        ).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only left and top get the gap; right and bottom stay 0.
        outRect.set(spec, spec, 0, 0)
    }
}
