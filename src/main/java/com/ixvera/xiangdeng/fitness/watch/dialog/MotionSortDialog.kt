/*
 * A drop-down popup that shows two label lists: a pool of available labels (mEditAdapter on
 * recyclerViewSelect) and the user's current labels (mResultAdapter on recyclerViewResult), which
 * can be reordered by dragging. onCreate asks the presenter for both lists, and its callbacks fill
 * the adapters. After any add or remove succeeds, both lists are fetched again. A toggle copies
 * one isEdit flag onto every item, and that flag decides whether tapping a current label removes
 * it or picks it. When the popup closes, the current order is handed to the caller through
 * setTarBarData.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.ixvera.xiangdeng.fitness.label.HomeEditAdapter
import com.ixvera.xiangdeng.fitness.touch.MyItemTouchHelpCallback
import com.ixvera.xiangdeng.fitness.touch.MyItemTouchHelper
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogMotionSortBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import java.util.Collections

class MotionSortDialog(context: Context, val mCallBack: CallBack) :
    PartShadowPopupView(context), MotionSortPresenter.CallBack {

    /**
     * Built on first use in onCreate and bound to the activity AppManager reports as current; the
     * !! throws if there is none.
     */
    private val mPresenter: MotionSortPresenter by lazy {

        MotionSortPresenter(AppManager.getAppManager()!!.currentActivity()!!, this@MotionSortDialog)

    }

    /**
     * One edit mode for the whole dialog; it is copied onto each item when lists load and on every
     * toggle, so reloaded items keep the current mode.
     */
    private var isEdit: Boolean = false


    private val mResultAdapter: HomeEditAdapter by lazy { HomeEditAdapter(binding.llEditContent.recyclerViewResult) }


    private val mEditAdapter: HomeEditAdapter by lazy { HomeEditAdapter(binding.llEditContent.recyclerViewSelect) }

    /**
     * Bound on first access to popupImplView, the inflated popup content; the lazy adapters above
     * also reach it through their RecyclerViews.
     */
    private val binding: DialogMotionSortBinding by lazy {

        DialogMotionSortBinding.bind(popupImplView)

    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_motion_sort
    }


    override fun onCreate() {
        super.onCreate()


        // Listeners are registered first, then both loads start; their results arrive later
        // through the CallBack methods below.
        clicks()
        mPresenter.loadData()
        mPresenter.loadMineData()

        var mCallback = object : MyItemTouchHelpCallback.OnItemTouchCallbackListener {
            override fun onMove(srcPosition: Int, targerPostion: Int): Boolean {
                Log.e("tag", "onMove: 从" + srcPosition + "移动到" + targerPostion)
                // A move touching an item with isRecommend == 1 is refused, so those items stay
                // where they are; e.g. dragging position 3 onto 0 returns false if item 0 has
                // isRecommend == 1.
                return if (mResultAdapter.getItem(srcPosition).isRecommend == 1 || mResultAdapter.getItem(targerPostion).isRecommend == 1) {
                    false
                } else {
                    // The backing list is swapped before notifying, so the data matches the shown
                    // order; that list is what onDismiss reports.
                    Collections.swap(mResultAdapter.data, srcPosition, targerPostion)
                    mResultAdapter.notifyItemMoved(srcPosition, targerPostion)
                    true
                }
            }

            // Called at each drag's start and end; the order is kept by onMove.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            }

            override fun onSwiped(position: Int) {
            }

        }
        // Drag is attached only to the result list, so the pool cannot be reordered.
        val helper = MyItemTouchHelper(mCallback)
        // 开启拖拽排序
        helper.setDragEnable(true)
        helper.attachToRecyclerView(binding.llEditContent.recyclerViewResult)

    }

    private fun clicks() {

        binding.ivUp.setOnClickListener {
            dismiss()
        }
        binding.tvIntoEdit.setOnClickListener {


            updateEdit()
        }
        // A child-view tap in the pool asks the server to add that label; the lists refresh in
        // editComplete.
        mEditAdapter.setOnItemChildClickListener { adapter, view, position ->

            val item = mEditAdapter.getItem(position)
            mPresenter.add(item)

        }
        mResultAdapter.setOnItemChildClickListener { adapter, view, position ->

            val item = mResultAdapter.getItem(position)

            // In edit mode a tap removes the label unless it is the only one left; otherwise the
            // item is passed to change() and the popup closes. E.g. in edit mode with one item,
            // tapping it selects it and dismisses the popup.
            if (item.isEdit && mResultAdapter.data.size > 1) {
                mPresenter.remove(item)
            } else {
                mCallBack.change(item)
                dismiss()
            }
        }

    }

    override fun onDismiss() {
        // An empty list is not reported, so the caller keeps its previous data.
        if (mResultAdapter.data.isNotEmpty()) {
            mCallBack.setTarBarData(mResultAdapter.data)
        }
        super.onDismiss()
    }

    /**
     * A null result (failed request) leaves datas2 empty, which clears the pool; each pool item is
     * set to isRecommend = 2.
     */
    override fun loadDataComplete(datas: List<HomeEdit>?) {
        val datas2 = mutableListOf<HomeEdit>()
        datas?.forEach {
            it.isRecommend = 2
            it.isEdit = isEdit
            datas2.add(it)
        }

        mEditAdapter.setList(datas2)
    }

    /**
     * Unlike the pool, isRecommend keeps the server's value here, and that value decides which
     * items onMove locks.
     */
    override fun loadDataMineComplete(datas: List<HomeEdit>?) {
        val datas2 = mutableListOf<HomeEdit>()
        datas?.forEach {
            it.isEdit = isEdit
            datas2.add(it)
        }

        mResultAdapter.setList(datas2)
    }

    override fun editComplete(datas: Boolean) {
        // Both lists are reloaded only on success; on failure they stay as they are.
        if (datas) {
            mPresenter.loadData()
            mPresenter.loadMineData()
        }
    }

    /**
     * Flips the mode, writes it into the existing items, rebinds every row of both adapters, and
     * swaps the button text.
     */
    private fun updateEdit() {
        isEdit = !isEdit
        mEditAdapter.data.forEach {
            it.isEdit = isEdit
        }
        mResultAdapter.data.forEach {
            it.isEdit = isEdit
        }
        mEditAdapter.notifyItemRangeChanged(0, mEditAdapter.itemCount)
        mResultAdapter.notifyItemRangeChanged(0, mResultAdapter.itemCount)

        binding.tvIntoEdit.setText(if (isEdit) "编辑完成" else "进入编辑")
    }


    /**
     * Implemented by the host: change receives a tapped label, and setTarBarData receives the
     * final list on dismiss.
     */
    interface CallBack {

        fun change(data: HomeEdit)

        fun setTarBarData(datas: List<HomeEdit>)
    }
}
