/*
 * Shows each spec group as a titled row with a nested list of that group's values inside it.
 * Tapping a value makes it the only selected value in its group, redraws that nested list and then
 * calls the listener. The constructor attaches the adapter to the given RecyclerView with a
 * vertical layout.
 */
package com.ixvera.xiangdeng.fitness.shopping.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.dialog.SpecList
import com.ixvera.xiangdeng.fitness.shopping.dialog.SpecValueList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 分类列表
 */
class SpecificationAdapter2(var mRecyclerView: RecyclerView?, private val listener:SpecificationListener) : CommonQuickAdapter<SpecList>(R.layout.item_add_car_specification2) {

    init {
        mRecyclerView?.run { adapter = this@SpecificationAdapter2 }
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager
        // With animations off, the full redraws after a selection change happen without change
        // animations.
        mRecyclerView?.itemAnimator = null
    }


    override fun convert(helper: BaseViewHolder, item: SpecList) {
        helper.setText(R.id.tv_name, item.specName)
        val itemRV = helper.getView<RecyclerView>(R.id.rv_content1)
        // A fresh value adapter is made on every bind and attaches itself to itemRV, so a recycled
        // row never keeps the previous group's adapter.
        val adapter = SpecificationTypeAdapter(itemRV)
        // 单选：选中点击项，其余取消
        adapter.setOnItemClickListener { _, _, position ->
            for (mutableItem in adapter.data) {
                mutableItem.isSelect = false
            }
            // position comes from the nested adapter, so the selection is scoped to this one group
            // and other groups keep their choices.
            adapter.data[position].isSelect =true
            adapter.notifyDataSetChanged()
            listener.onRefreshChoose()
        }
        // The copy holds the same SpecValueList objects, so isSelect changes are written into item
        // and survive a rebind. A null specValueList gives an empty list, which clears the row.
        val mutableList =ArrayList<SpecValueList>()
        item.specValueList?.run {
            mutableList.addAll(this)
        }
      adapter.setList(mutableList)
    }

    interface SpecificationListener{
        fun onRefreshChoose()
    }
}
