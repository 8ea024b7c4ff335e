/*
 * Shows a bottom popup with a non-cyclic wheel holding two sex labels. Confirm reports the chosen
 * index and its label through CallBack and closes the popup. Cancel closes it without calling
 * back.
 */
package com.ixvera.xiangdeng.fitness.mine.personal

import android.content.Context
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogSelectSexBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.lxj.xpopup.core.BottomPopupView

class SelectSexDialog(context: Context, var mCallBack: CallBack) :
    BottomPopupView(context) {
    /**
     * The binding is lazy because popupImplView is only bound once it is first touched in
     * initData, which runs from onCreate.
     */
    private val binding: DialogSelectSexBinding by lazy { DialogSelectSexBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_sex
    }

    override fun onCreate() {
        super.onCreate()
        initData()
    }

    private fun initData() {
        val sexes: MutableList<String> = ArrayList()
        sexes.add("男")
        sexes.add("女")
        binding.options1.setAdapter(ArrayWheelAdapter(sexes))
        binding.options1.setCyclic(false)

        binding.tvConfirm.setOnClickListener {
            // The index is the wheel position: 0 for the first label, 1 for the second. The label
            // is read back from the same adapter, so it always matches that index.
            val index: Int = binding.options1.currentItem
            val label: String = binding.options1.getAdapter().getItem(index).toString()
            mCallBack.selectValue(index, label)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    interface CallBack {
        fun selectValue(value: Int, valueStr: String)
    }

}
