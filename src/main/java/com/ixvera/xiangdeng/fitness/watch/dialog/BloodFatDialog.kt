/*
 * Bottom popup for entering a blood-fat value in the unit stored under "unit_blood_sugar_fat",
 * which defaults to mmol/L. onCreate shows that unit and the accepted range for it. Finish parses
 * the input, rejects zero and values outside the unit's range with a toast, then passes the number
 * as a string to the listener and closes. The unit is read again at click time, so validation
 * follows the stored value at that moment.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.WatchConstant
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogBloodFatBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView

class BloodFatDialog(
    context: Context,
    private val def : String,
    private val listener: BloodFatListener
) : BottomPopupView(context), View.OnClickListener {
    private val binding by lazy{ DialogBloodFatBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_blood_fat
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
        binding.tvUnit.text = WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L")
        binding.tvRangeUnit.text = WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L")
        // Any stored unit other than exactly "mmol/L" gets the second range.
        if(WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L") == "mmol/L"){
            binding.tvRange.text = "血脂标定 1.0~9.5"
        }else{
            binding.tvRange.text = "血脂标定 38.6~366.8"
        }
        // def is only the hint and not prefilled text, so confirming an empty field never submits
        // def.
        binding.etBloodFat.hint = def
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_finish -> {
                val toDouble = StringUtils.toDouble(binding.etBloodFat.text.toString().trim())
                // A result of 0.0 counts as missing input. It is below both lower bounds in any
                // case.
                if (toDouble == 0.0) {
                    ToastUtils.showLong("请输入数值")
                    return
                }
                if(WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L") == "mmol/L"){
                    // The bounds are inclusive: 1.0 and 9.5 are accepted, and 9.51 is rejected.
                    if (toDouble < 1 || toDouble > 9.5) {
                        ToastUtils.getDefaultMaker().show("请输入1.0~9.5之间的数值")
                        return
                    }
                }else{
                    if (toDouble < 38.6 || toDouble > 366.8) {
                        ToastUtils.getDefaultMaker().show("请输入38.6~366.8之间的数值")
                        return
                    }
                }
                // The value is re-serialized from the Double, so input "5" reaches the listener as
                // "5.0".
                listener.onBloodFat(toDouble.toString())
                dismiss()
            }
            else -> {
                dismiss()
            }
        }
    }

    interface BloodFatListener {
        fun onBloodFat(bloodFat: String)
    }
}
