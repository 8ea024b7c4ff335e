/*
 * Shows a drop-down panel that lets the user arrange course labels: one list holds the available
 * labels, the other the user's chosen labels, whose order is changed by dragging. All loading and
 * saving goes through CourseSortPresenter, which reports back through the callback methods here;
 * after an add or remove succeeds, both lists are fetched again. The shared isEdit flag is copied
 * onto every row so that taps either edit the chosen list or switch to a label. The host gets the
 * chosen labels, led by a fixed entry with id "-1", after each saved move and again on every
 * dismiss.
 */
package com.ixvera.xiangdeng.fitness.course

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.course.databinding.DialogCourseSortBinding
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.ixvera.xiangdeng.fitness.label.HomeEditAdapter
import com.ixvera.xiangdeng.fitness.touch.MyItemTouchHelpCallback
import com.ixvera.xiangdeng.fitness.touch.MyItemTouchHelper
import com.lxj.xpopup.impl.PartShadowPopupView
import java.util.Collections

/**
 * mCallBack receives the tab data, and the label to switch to when a chosen row is tapped outside
 * edit mode.
 */
class CourseSortDialog(context: Context, val mCallBack: CallBack) : PartShadowPopupView(context),
    CourseSortPresenter.CallBack {

    /**
     * Edit mode; each load copies it onto new rows, so rows match the button text after a refresh.
     */
    private var isEdit = false

    private val mPresenter by lazy {
        // Built on first use from the current activity; the !! calls throw if AppManager has none
        // at that point.
        CourseSortPresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }

    interface CallBack {
        fun move()
        fun setTarBarData(datas: ArrayList<HomeEdit>)
        fun change(data: HomeEdit)
    }

    private val mResultAdapter by lazy {
        HomeEditAdapter(binding.llEditContent.recyclerViewResult)
    }

    private val mEditAdapter by lazy {
        HomeEditAdapter(binding.llEditContent.recyclerViewSelect)
    }

    private val binding by lazy {
        // Binds to popupImplView, so it and both adapters are only usable once the popup layout
        // exists, as in onCreate.
        DialogCourseSortBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_course_sort
    }

    override fun onCreate() {
        super.onCreate()
        clicks()
        // Both loads run asynchronously, and each fills its own adapter when it returns.
        mPresenter.loadClassifyData()
        mPresenter.loadMineClassifyData()
        //拖动
        val itemTouchHelper = MyItemTouchHelper(object :
            MyItemTouchHelpCallback.OnItemTouchCallbackListener {
            override fun onMove(srcPosition: Int, targerPostion: Int): Boolean {
                // Reads the item before the swap below, so the id sent is that of the dragged row.
                val data = mResultAdapter.getItem(srcPosition)
                Log.e("apiss", data.name + "onMove: 从" + srcPosition + "移动到" + targerPostion)
                // The server takes a 1-based sort value; dropping a row at position 2 sends sort
                // 3, and success makes moveComplete pass the new order to the host.
                mPresenter.loadClassifyEdit(data.id, targerPostion + 1)

                Collections.swap(mResultAdapter.data, srcPosition, targerPostion)
                mResultAdapter.notifyItemMoved(srcPosition, targerPostion)
                return true
            }

            override fun onSwiped(position: Int) {
            }

            // Called at each drag's start and end; the order is kept by onMove.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            }

        })
        itemTouchHelper.setDragEnable(true) //设置可拖动
        itemTouchHelper.attachToRecyclerView(binding.llEditContent.recyclerViewResult)

    }

    private fun clicks() {

        binding.apply {
            //关闭
            root.setOnTouchListener { v, event ->
                dismiss()
                true
            }
            ivUp.setOnClickListener {
                dismiss()
            }

            //进入编辑
            tvIntoEdit.setOnClickListener {
                updateEdit()

            }

        }
        mEditAdapter.setOnItemChildClickListener { adapter, view, position ->
            //添加到已选标签
            var item = mEditAdapter.getItem(position)
            // No local insert; the row appears only after editComplete reloads both lists.
            mPresenter.add(item)

        }
        mResultAdapter.setOnItemChildClickListener { adapter, view, position ->
            //编辑中删除标签，否则切换到该标签
            var item = mResultAdapter.getItem(position)
            // In edit mode a tap removes the label; otherwise the panel closes first, so the host
            // gets setTarBarData before change.
            if (item.isEdit && mResultAdapter.data.size >= 1) {
                mPresenter.remove(item)
            } else {
                dismiss()
                mCallBack.change(item)
            }
        }
    }

    override fun loadClassifyDataComplete(datas: MutableList<HomeEdit>?) {
        // A null result, sent on failure, gives an empty list and clears the adapter.
        var list = arrayListOf<HomeEdit>()
        datas?.let {
            for (data in datas) {
                // Every available label gets isRecommend 2, and the presenter's remove refuses
                // only items with 1.
                data.isRecommend = 2
                data.isEdit = isEdit
                list.add(data)
            }
        }
        mEditAdapter.setList(list)
    }

    override fun loadDataMineClassifyComplete(datas: MutableList<HomeEdit>?) {
        var list = arrayListOf<HomeEdit>()
        datas?.let {
            for (data in datas) {
                data.isEdit = isEdit
                list.add(data)
            }
        }
        mResultAdapter.setList(list)

    }

    override fun editComplete(datas: Boolean) {
        // A false result changes nothing on screen.
        if (datas) {
            mPresenter.loadClassifyData()
            mPresenter.loadMineClassifyData()
        }
    }

    override fun moveComplete(datas: Boolean) {
        if (datas) {
            var data = arrayListOf<HomeEdit>()
            data.add(HomeEdit("-1", "", "", 0, "全部", "", "全部", null, null, false, 1))
            // Uses the adapter's current order, which already includes the local swap.
            data.addAll(mResultAdapter.data)
            mCallBack.setTarBarData(data)
        }
    }


    /**
     * Every close, whatever triggers it, sends the chosen order with the leading "-1" entry before
     * super.dismiss().
     */
    override fun dismiss() {
        //全部
        var list = arrayListOf<HomeEdit>()
        list.add(HomeEdit("-1", "", "", 0, "全部", "", "全部", null, null, false, 1))
        for (datum in mResultAdapter.data) {
            list.add(datum)
        }
        mCallBack.setTarBarData(list)
        super.dismiss()
    }

    private fun updateEdit() {
        isEdit = !isEdit

        for (datum in mEditAdapter.data) {
            datum.isEdit = isEdit
        }
        for (datum in mResultAdapter.data) {
            datum.isEdit = isEdit
        }
        // Marks all rows changed so each row is drawn again with the new flag.
        mEditAdapter?.notifyItemRangeChanged(0, mEditAdapter.itemCount)
        mResultAdapter?.notifyItemRangeChanged(0, mResultAdapter.itemCount)

        binding?.tvIntoEdit?.text = if (isEdit) "编辑完成" else "进入编辑"
    }
}
