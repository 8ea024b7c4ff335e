package com.ixvera.base.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import java.util.WeakHashMap

/**
 * A state pager adapter whose pages follow their data: after notifyDataSetChanged a page keeps its
 * fragment while its data item is still in the list (by dataEquals), moves with it, and is dropped
 * once it is gone.
 */
abstract class FragmentStatePagerAdapterEx<T>(fm: FragmentManager?) :
    FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val pageData = WeakHashMap<Any, T?>()

    abstract fun getItemData(position: Int): T?

    abstract fun getDataPosition(data: T): Int

    abstract fun dataEquals(oldData: T?, newData: T?): Boolean

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position)
        pageData[page] = getItemData(position)
        return page
    }

    override fun getItemPosition(obj: Any): Int {
        val data = pageData[obj] ?: return PagerAdapter.POSITION_NONE
        val position = getDataPosition(data)
        return if (position >= 0 && dataEquals(data, getItemData(position))) position else PagerAdapter.POSITION_NONE
    }
}
