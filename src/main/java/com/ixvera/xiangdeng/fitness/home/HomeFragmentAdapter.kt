/*
 * Pager adapter over a list of `TabBar` items, giving `FragmentStatePagerAdapterEx` the count,
 * titles, data lookup and id-based equality. `getItem` returns a new empty `Fragment` for every
 * position, and both `destroyItem` overrides have empty bodies.
 */
package com.ixvera.xiangdeng.fitness.home

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixvera.base.ui.FragmentStatePagerAdapterEx
import com.ixvera.xiangdeng.fitness.label.TabBar

class HomeFragmentAdapter(val datas: ArrayList<TabBar>, val index: Int, val fragmentManager: FragmentManager?) : FragmentStatePagerAdapterEx<TabBar>(fragmentManager) {
    override fun getCount() = datas.size

    override fun getItem(position: Int): Fragment {
        val data = datas[position]
        return Fragment()
    }

    /**
     * Positions outside 0 until size return null instead of throwing.
     */
    override fun getPageTitle(position: Int) = if(position in 0 until datas.size) datas[position].name else null
    override fun getItemData(position: Int): TabBar? = if(position in 0 until datas.size) datas[position] else null
    override fun getDataPosition(data: TabBar) = datas.indexOf(data)
    /**
     * Equal when the ids match; if `oldData` or its id is null, they count as equal only when
     * `newData` is null too.
     */
    override fun dataEquals(oldData: TabBar?, newData: TabBar?) = oldData?.id?.equals(newData?.id) ?: (newData == null)

    override fun destroyItem(container: View, position: Int, obj: Any) {
    }


    override fun destroyItem(container: android.view.ViewGroup, position: Int, obj: Any) {
    }
}
