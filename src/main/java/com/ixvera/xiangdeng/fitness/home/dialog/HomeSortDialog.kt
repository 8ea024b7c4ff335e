/*
 * Partial-shadow popup for choosing and ordering home categories. mEditAdapter lists the
 * categories from loadData, and mResultAdapter lists the user's own categories from
 * loadMineData(2). Taps ask HomeSortPresenter to add or remove items, and a successful edit
 * reloads both lists through editComplete. Dragging reorders the result list, and when a drag ends
 * every item's new position is sent. Each dismiss hands the result list back through
 * CallBack.setTarBarData.
 */
package com.ixvera.xiangdeng.fitness.home.dialog

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.databinding.DialogHomeSortBinding
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.ixvera.xiangdeng.fitness.label.HomeEditAdapter
import com.ixvera.xiangdeng.fitness.touch.MyItemTouchHelpCallback
import com.ixvera.xiangdeng.fitness.touch.MyItemTouchHelper
import com.lxj.xpopup.impl.PartShadowPopupView

import java.util.Collections

class HomeSortDialog(context: Context, val mCallBack: CallBack) :
    PartShadowPopupView(context), HomeSortPresenter.CallBack {

    /**
     * Edit-mode flag. It is copied onto every item on load and toggled by updateEdit, so both
     * lists always show the same mode.
     */
    private var isEdit = false

    private val mPresenter: HomeSortPresenter by lazy {
        // The presenter is built on first use with the current activity; the !! calls throw if
        // none is available.
        HomeSortPresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }
    /**
     * Both adapters take their RecyclerView from binding, so creating them also resolves the lazy
     * binding.
     */
    private val mResultAdapter: HomeEditAdapter by lazy { HomeEditAdapter(binding.llEditContent.recyclerViewResult) }
    private val mEditAdapter: HomeEditAdapter by lazy { HomeEditAdapter(binding.llEditContent.recyclerViewSelect) }

    private val binding: DialogHomeSortBinding by lazy { DialogHomeSortBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.dialog_home_sort

    override fun onCreate() {
        super.onCreate()
        clicks()
        // The lists are filled later, through loadDataComplete and loadDataMineComplete; 2 is the
        // type passed on to the mine-data request.
        mPresenter.loadData()
        mPresenter.loadMineData(2)
        val callback = object :
            MyItemTouchHelpCallback.OnItemTouchCallbackListener {
            override fun onMove(srcPosition: Int, targerPostion: Int): Boolean {
                Log.e("apiss", "onMove: 从${srcPosition}移动到${targerPostion}")
                // A move is allowed only if neither the source nor the target item has isRecommend
                // == 1. Returning false leaves both items where they are.
                if ((mResultAdapter.getItem(srcPosition)).isRecommend != 1 &&
                    (mResultAdapter.getItem(targerPostion)).isRecommend != 1
                ) {
                    for (l in mResultAdapter.data) {
                        Log.e("apissss", "onMove: ${l.categoryName}")
                    }
                    // The backing list is swapped before notifyItemMoved, so the data order
                    // matches the on-screen order.
                    Collections.swap(mResultAdapter.data, srcPosition, targerPostion)
                    mResultAdapter.notifyItemMoved(srcPosition, targerPostion)
                    for (l in mResultAdapter.data) {
                        Log.e("apis", "onMove: ${l.categoryName}")

                    }
                    return true
                }
                return false
            }

            override fun onSwiped(position: Int) {
            }

            // A drag's end (ACTION_STATE_IDLE) comes with no view holder.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                //当拖拽结束的回调 去处理adapter的数据
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && mResultAdapter != null) {
                    mResultAdapter.notifyDataSetChanged()
                    mResultAdapter.data.forEachIndexed { i, l ->
                        mPresenter.MineDataEdit(l.id, i + 1)
                    }
                }
            }
        }
        val touchHelper = MyItemTouchHelper(callback)
        touchHelper.setDragEnable(true)
        touchHelper.attachToRecyclerView(binding.llEditContent.recyclerViewResult)
    }

    private fun clicks() {
        // Any touch that reaches the root view dismisses the popup and is consumed.
        binding.root.setOnTouchListener { _, _ ->
            dismiss()
            return@setOnTouchListener true
        }
        binding.ivUp.setOnClickListener { dismiss() }
        binding.tvIntoEdit.setOnClickListener {
            updateEdit()
        }
        mEditAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: HomeEdit = mEditAdapter.getItem(position)
            // A child tap in the selectable list always asks the presenter to add the item,
            // whatever the edit mode.
            mPresenter.add(item)
        }
        mResultAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: HomeEdit = mResultAdapter.getItem(position)
            // A tapped item means the list is non-empty, so the size check holds and isEdit
            // decides. In edit mode the item is removed; otherwise it is sent through change and
            // the popup closes.
            if (item.isEdit && mResultAdapter.data.size >= 1) {
                mPresenter.remove(item)
            } else {
                mCallBack.change(item)
                dismiss()
            }
        }
    }

    override fun loadDataComplete(datas: List<HomeEdit>?) {
        val newDatas = mutableListOf<HomeEdit>()
        datas?.forEach {
            // Selectable items are set to isRecommend 2 and given the current edit flag before
            // they replace the list.
            it.isRecommend = 2
            it.isEdit = isEdit
            newDatas.add(it)
        }
        mEditAdapter.setList(newDatas)
    }

    override fun loadDataMineComplete(datas: List<HomeEdit>?, type: Int) {
        val newDatas = mutableListOf<HomeEdit>()
        datas?.forEach {
            it.isEdit = isEdit
            newDatas.add(it)
        }
        mResultAdapter.setList(newDatas)
    }

    /**
     * On success both lists are reloaded, which also reapplies the current isEdit to the new
     * items.
     */
    override fun editComplete(datas: Boolean) {
        if (datas) {
            mPresenter.loadData()
            mPresenter.loadMineData(2)
        }
    }

    override fun move(datas: Boolean) {
        if (datas) {
            mCallBack.move()
        }
    }

    private fun updateEdit() {
        isEdit = !isEdit
        mEditAdapter.data.forEach { it.isEdit = isEdit }
        mResultAdapter.data.forEach { it.isEdit = isEdit }
        // Every row is rebound so the changed isEdit on each item becomes visible.
        mEditAdapter.notifyItemRangeChanged(
            0,
            mEditAdapter.itemCount
        )
        mResultAdapter.notifyItemRangeChanged(
            0,
            mResultAdapter.itemCount
        )
        binding.tvIntoEdit.text = if (isEdit) "编辑完成" else "进入编辑"
    }

    override fun dismiss() {
        super.dismiss()
        // Every close path (root touch, ivUp, choosing an item) passes the current result order to
        // the caller after super.dismiss.
        mCallBack.setTarBarData(mResultAdapter.data)
    }

    interface CallBack {
        fun setTarBarData(datas: MutableList<HomeEdit>)
        fun change(data: HomeEdit)
        fun move()
    }

}
