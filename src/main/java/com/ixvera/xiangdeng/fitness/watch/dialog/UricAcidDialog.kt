/*
 * Bottom-sheet input for one uric acid value, whose accepted range and keyboard depend on the unit
 * returned for "unit_uric_acid". onCreate shows that unit, the matching range text and def as a
 * hint. onClick rejects empty input and values outside the unit's range. Otherwise it hands the
 * text to the listener and dismisses.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.text.InputType
import android.view.View

import com.ixvera.base.utils.StringUtils
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.WatchConstant
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView

class UricAcidDialog(context: Context, val def: String,
                     private val listener: UricAcidListener
) : BottomPopupView(context), View.OnClickListener {

    private val binding: com.ixvera.xiangdeng.fitness.watch.databinding.DialogUricAcidBinding by lazy {
        com.ixvera.xiangdeng.fitness.watch.databinding.DialogUricAcidBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_uric_acid
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
        // Any stored unit other than exactly "μmol/L" takes the decimal branch below.
        binding.tvUnit.text = WatchConstant.getSpValue("unit_uric_acid", "μmol/L")
        binding.tvRangeUnit.text = WatchConstant.getSpValue("unit_uric_acid", "μmol/L")
        if (WatchConstant.getSpValue("unit_uric_acid", "μmol/L") == "μmol/L") {
            binding.tvRange.text = "尿酸标定 90~1000"
            // Only whole numbers for μmol/L; the other branch also allows a decimal point.
            binding.etBloodFat.inputType = InputType.TYPE_CLASS_NUMBER;
        } else {
            binding.tvRange.text = "尿酸标定 1.5~16.8"
            binding.etBloodFat.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        // def is only a hint, so leaving the field untouched counts as empty on finish.
        binding.etBloodFat.hint = def
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Cancel dismisses directly; finish dismisses only after its checks pass.
            R.id.tv_cancel -> dismiss()
            R.id.tv_finish -> {
                // Blank or whitespace-only input sets an error on the field and keeps the dialog
                // open.
                if (binding.etBloodFat.text.toString().trim().isEmpty()) {
                    binding.etBloodFat.error = "请输入数值"
                    return
                }
                if (WatchConstant.getSpValue("unit_uric_acid", "μmol/L") == "μmol/L") {
                    // Bounds are inclusive: 90 and 1000 pass, while 89 and 1001 are rejected.
                    if (StringUtils.toDouble(binding.etBloodFat.text.toString().trim()) < 90 ||
                        StringUtils.toDouble(binding.etBloodFat.text.toString().trim()) > 1000) {
                        ToastUtils.getDefaultMaker().show("请输入90~1000之间的数值")
                        return
                    }
                } else {
                    // Also inclusive: 1.5 and 16.8 pass, while 1.4 and 16.9 are rejected.
                    if (StringUtils.toDouble(binding.etBloodFat.text.toString().trim()) < 1.5 ||
                        StringUtils.toDouble(binding.etBloodFat.text.toString().trim()) > 16.8) {
                        ToastUtils.getDefaultMaker().show("请输入1.5~16.8之间的数值")
                        return
                    }
                }
                // The listener gets the raw field text without trimming, though the checks used
                // the trimmed text.
                listener.onUricAcid(binding.etBloodFat.text.toString())
                dismiss()
            }
        }
    }

    interface UricAcidListener {
        fun onUricAcid(uricAcid: String)
    }
}
