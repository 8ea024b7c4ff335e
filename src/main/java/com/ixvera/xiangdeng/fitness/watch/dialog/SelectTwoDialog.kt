/*
 * Bottom-sheet picker with two side-by-side wheels, each preselected to its default, captioned by
 * leftName and rightName with middleSymbol shown between them. onCreate styles both wheels the
 * same way, fills them and wires the buttons. onClick checks the pair according to type, passes
 * both strings to the listener and dismisses. A failed check shows a toast and returns early,
 * which keeps the dialog open. Type 0, the default, skips the checks.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.view.View

import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogSelectTwoBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView

/**
 * @param type 1-血压 2-餐前餐后血糖
 */
class SelectTwoDialog(
    context: Context, private val leftName: String, private val rightName: String,
    private val leftData: List<String>, private val rightData: List<String>,
    private val leftDef: String, private val rightDef: String, private val listener: SelectListener,
    private val middleSymbol: String="",
    private val type: Int = 0
) : BottomPopupView(context), View.OnClickListener {

    private val binding: DialogSelectTwoBinding by lazy {
        DialogSelectTwoBinding.bind(popupImplView)
    }
    /**
     * Both adapters are assigned in onCreate, and onClick dereferences them with !!, so onClick
     * relies on onCreate having run.
     */
    private var leftWheelAdapter: ArrayWheelAdapter<*>? = null
    private var rightWheelAdapter: ArrayWheelAdapter<*>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_two
    }

    override fun onCreate() {
        super.onCreate()
        // Left and right wheels get identical styling, so keep the two blocks in step to keep the
        // wheels matching.
        binding.whellViewLeft.setLabel("")
        binding.whellViewLeft.setAlphaGradient(true)
        binding.whellViewLeft.isCenterLabel(false)
        binding.whellViewLeft.setTextSize(18f)
        binding.whellViewLeft.setItemsVisibleCount(5)
        binding.whellViewLeft.setLineSpacingMultiplier(2f)
        binding.whellViewLeft.setCyclic(false)
        binding.whellViewLeft.setTextColorCenter(ColorUtils.getColor(R.color.color_333333))
        binding.whellViewLeft.setTextColorOut(ColorUtils.getColor(R.color.color_BFBFBF))
        binding.whellViewLeft.setDividerColor(ColorUtils.getColor(R.color.transparent))

        binding.whellViewRight.setLabel("")
        binding.whellViewRight.setAlphaGradient(true)
        binding.whellViewRight.isCenterLabel(false)
        binding.whellViewRight.setTextSize(18f)
        binding.whellViewRight.setItemsVisibleCount(5)
        binding.whellViewRight.setLineSpacingMultiplier(2f)
        binding.whellViewRight.setCyclic(false)
        binding.whellViewRight.setTextColorCenter(ColorUtils.getColor(R.color.color_333333))
        binding.whellViewRight.setTextColorOut(ColorUtils.getColor(R.color.color_BFBFBF))
        binding.whellViewRight.setDividerColor(ColorUtils.getColor(R.color.transparent))
        leftWheelAdapter = ArrayWheelAdapter(leftData)
        binding.whellViewLeft.adapter = leftWheelAdapter
        // The first matching entry wins; without a match the wheel keeps its initial position.
        for (i in leftData.indices) {
            if (leftData[i] == leftDef) {
                binding.whellViewLeft.currentItem = i
                break
            }
        }

        rightWheelAdapter = ArrayWheelAdapter(rightData)
        binding.whellViewRight.adapter = rightWheelAdapter
        for (i in rightData.indices) {
            if (rightData[i] == rightDef) {
                binding.whellViewRight.currentItem = i
                break
            }
        }

        binding.tvCancel.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
        // Labels are set after the wheels; middleSymbol defaults to an empty string, which leaves
        // the middle label blank.
        binding.tvLeft.text = leftName
        binding.tvRight.text = rightName
        binding.tvMh.text = middleSymbol
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {}
            R.id.tv_finish -> {
                // Type 1 parses both selections as integers and blocks a left value below the
                // right one, e.g. left 80 with right 120 is rejected while 120 with 80 passes;
                // equal values pass.
                if (type == 1) {
                    if (leftWheelAdapter!!.getItem(binding.whellViewLeft.currentItem).toString().toInt()
                        < rightWheelAdapter!!.getItem(binding.whellViewRight.currentItem).toString().toInt()) {
                            ToastUtils.getDefaultMaker().show("收缩压不能小于舒张压")
                        // Returning here skips both the listener and dismiss, so the user can
                        // adjust the wheels and try again.
                        return
                    }
                } else if (type == 2) {
                    // Type 2 parses both as doubles and blocks a left value above the right one,
                    // e.g. 7.5 then 6.0 is rejected; equal values pass.
                    if (leftWheelAdapter!!.getItem(binding.whellViewLeft.currentItem).toString().toDouble()
                        > rightWheelAdapter!!.getItem(binding.whellViewRight.currentItem).toString().toDouble()) {
                            ToastUtils.getDefaultMaker().show("餐前血糖不能大于餐后血糖")
                        return
                    }
                }
                // Only the text of each side is reported, not the wheel indices.
                listener.onSelect(
                    leftWheelAdapter!!.getItem(binding.whellViewLeft.currentItem).toString(),
                    rightWheelAdapter!!.getItem(binding.whellViewRight.currentItem).toString()
                )
            }
        }
        // Reached for cancel and for a finish that passed its check.
        dismiss()
    }

    interface SelectListener {
        fun onSelect(leftSelect: String, rightSelect: String)
    }
}
