/*
 * Shows a bottom sheet with one non-cyclic wheel over a list of strings and reports the chosen
 * entry. onCreate styles the wheel, preselects the first entry equal to defSelect and sends both
 * buttons to this view's onClick. onClick calls the listener only for the finish button and
 * dismisses in every case.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.view.View

import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogSelectBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView

class SelectDialog(
    context: Context, private val data: List<String>, private val defSelect: String,
    private val listener: SelectListener
) : BottomPopupView(context), View.OnClickListener {

    /**
     * Bound lazily on first use, which is in onCreate after super.onCreate has run.
     */
    private val binding: DialogSelectBinding by lazy {
        DialogSelectBinding.bind(popupImplView)
    }
    private var arrayWheelAdapter: ArrayWheelAdapter<*>? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select
    }

    override fun onCreate() {
        super.onCreate()
        binding.whellView.setLabel("")
        binding.whellView.setAlphaGradient(true)
        binding.whellView.isCenterLabel(false)
        binding.whellView.setTextSize(18f)
        binding.whellView.setItemsVisibleCount(5)
        binding.whellView.setLineSpacingMultiplier(2f)
        binding.whellView.setCyclic(false)
        binding.whellView.setTextColorCenter(ColorUtils.getColor(R.color.color_333333))
        binding.whellView.setTextColorOut(ColorUtils.getColor(R.color.color_BFBFBF))
        binding.whellView.setDividerColor(ColorUtils.getColor(R.color.transparent))
        // Kept as a field so onClick reads the selection back through the same adapter that backs
        // the wheel.
        arrayWheelAdapter = ArrayWheelAdapter(data)
        binding.whellView.adapter = arrayWheelAdapter
        // Linear search where the first match wins among duplicates; if nothing matches, the wheel
        // keeps its initial position.
        for (i in data.indices) {
            if (data[i] == defSelect) {
                binding.whellView.currentItem = i
                break
            }
        }
        binding.tvCancel.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Cancel falls through to the shared dismiss below without notifying the listener.
            R.id.tv_cancel -> {}
            // Reports both text and index, e.g. data [a, b, c] with the wheel on 1 gives ("b", 1).
            R.id.tv_finish -> listener.onSelect(
                arrayWheelAdapter!!.getItem(binding.whellView.currentItem).toString(),
                binding.whellView.currentItem
            )
        }
        dismiss()
    }

    interface SelectListener {
        fun onSelect(select: String, position: Int)
    }
}
