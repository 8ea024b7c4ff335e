/*
 * Shows Home2 rows in a two-column staggered grid with one layout per row kind. The init block
 * attaches the adapter to the RecyclerView, configures it and registers the item providers.
 * getItemType then sends each row to the provider whose itemViewType matches.
 */
package com.ixvera.xiangdeng.fitness.home

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ixvera.xiangdeng.fitness.base.StaggeredGridLayoutItemDecoration
import com.ixvera.xiangdeng.fitness.home.provider.ContentProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeAdapter2(val mRecyclerView: RecyclerView?) : BaseProviderMultiAdapter<Home2<Any>>() {

    init {
        // Attaching first gives the adapter the context it later passes to the decoration.
        mRecyclerView?.adapter = this
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false

        mRecyclerView?.adapter = this

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        //解决空缺Item
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        // This tells RecyclerView that its own size does not change when adapter content changes.
        mRecyclerView?.setHasFixedSize(true)

        //添加分割线
        mRecyclerView?.addItemDecoration(StaggeredGridLayoutItemDecoration(context, 12f))

        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false

        addProvider()
    }

    private fun addProvider(){
        addItemProvider(ContentProvider())
        // 广告: no ad service fills the row here, so its container stays empty
        addItemProvider(object : BaseItemProvider<Home2<Any>>() {
            override val itemViewType: Int
                get() = VIEW_TYPE_AD

            override val layoutId: Int
                get() = R.layout.item_home_ad

            override fun convert(helper: BaseViewHolder, item: Home2<Any>) {
            }
        })
    }

    /**
     * A type of exactly "0" selects the ad layout. Any other value, null included, selects
     * content.
     */
    override fun getItemType(data: List<Home2<Any>>, position: Int): Int {

        return if (data[position].type == "0") {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_CONTENT
        }
    }

    /**
     * These are mutable, and getItemType and the ad provider read them at call time, so the two
     * values must stay distinct.
     */
    companion object{
        // 广告
        var VIEW_TYPE_AD        =  0
        var VIEW_TYPE_CONTENT   =  1
    }
}
