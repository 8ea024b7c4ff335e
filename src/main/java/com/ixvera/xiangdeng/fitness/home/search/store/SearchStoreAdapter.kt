/*
 * Binds each store search result to a row in a vertical list, showing its logo, name, phone,
 * address, distance and a horizontal strip of course tags. The constructor installs this adapter
 * and a vertical layout on the given RecyclerView, so creating the adapter is enough to display
 * it. convert fills each row and puts a new StoreCourseTagAdapter on the row's nested tag list
 * each time the row is bound.
 */
package com.ixvera.xiangdeng.fitness.home.search.store

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.StoreList
import com.ixvera.xiangdeng.fitness.home.TitleList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchStoreAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<StoreList>(R.layout.item_search_store) {

    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Taps on a row's root view arrive as child clicks, which SearchStoreFragment handles to
        // open the store details screen.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: StoreList) {
        ImageLoader.loadNetImage(
            context, item.shopPic, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut,
            holder.getView<ImageView>(R.id.iv_logo)
        )
        // An empty or null field shows blank text rather than a label with nothing after it, such
        // as "电话：" alone.
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.name)) "" else item.name)
        holder.setText(
            R.id.tv_phone,
            if (TextUtils.isEmpty(item.phone)) "" else "电话：${item.phone}"
        )
        holder.setText(
            R.id.tv_location,
            if (TextUtils.isEmpty(item.address)) "" else "位置：${item.address}"
        )
        holder.setText(
            R.id.tv_distance,
            if (!TextUtils.isEmpty(item.distance)) "${item.distance}km" else ""
        )
        // The new adapter's init makes it the nested list's adapter, replacing the one set on any
        // earlier bind of this recycled row.
        val tagAdapter =
            StoreCourseTagAdapter(holder.getView(R.id.recycler_view_tags) as RecyclerView?)
        // Copying into a fresh list means a null titleList shows an empty tag strip, which clears
        // tags left by the row's previous store.
        val datas = ArrayList<TitleList>()
        item.titleList?.run {
            datas.addAll(this)
        }
        tagAdapter.setList(datas)
    }
}
