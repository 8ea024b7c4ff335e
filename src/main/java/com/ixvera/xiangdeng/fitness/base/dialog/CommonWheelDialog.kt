/*
 * Popup with a single wheel picker plus cancel and submit labels. initView finds the views, wires
 * the labels, styles the wheel and attaches an empty array adapter. setWheelData then supplies the
 * strings, so it needs initView to have run first. Submit passes the selected item's text to the
 * listener and closes; cancel only closes.
 */
package com.ixvera.xiangdeng.fitness.base.dialog

import android.app.Activity
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.base.BasePopup
import com.ixvera.xiangdeng.fitness.base.R
import com.ixvera.xiangdeng.fitness.base.databinding.DialogCommonWheelBinding
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView

/**
 * 通用滚轮选择
 *
 */
class CommonWheelDialog(activity: Activity) : BasePopup<DialogCommonWheelBinding>(activity, 1) {
    private var mListener: OnWheelSelectCompleteListener? = null
    private var wheelAccount: WheelView<*>? = null
    private var tvCancel: TextView? = null
    private var tvSubmit: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_wheel
    }


    override fun initView() {
        wheelAccount = view.findViewById(R.id.wheel_account)
        tvSubmit = view.findViewById(R.id.tv_submit)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvCancel?.setOnClickListener {
            dismiss()
        }
        tvSubmit?.setOnClickListener {
            if (mListener != null) {
                // If wheelAccount is null, the safe call gives null and toString turns it into the
                // text "null".
                mListener!!.onComplete(wheelAccount?.getSelectionItem().toString())
            }
            dismiss()
        }
        val wheelViewStyle = WheelView.WheelViewStyle()
        // The selected item is drawn at size 20 against 16 for the rest, with unselected items at
        // half alpha.
        wheelViewStyle.selectedTextSize = 20
        wheelViewStyle.textSize = 16
        wheelViewStyle.textColor = mActivity.resources.getColor(R.color.color_BFBFBF)
        wheelViewStyle.selectedTextColor = mActivity.resources.getColor(R.color.black)
        wheelViewStyle.textAlpha = 0.5f
        // Starts with no data; the items come from setWheelData.
        var wheelAdapter = ArrayWheelAdapter<Any>(mActivity)
        wheelAccount?.setWheelAdapter(wheelAdapter)
        wheelAccount?.setSkin(WheelView.Skin.None)
        wheelAccount?.setStyle(wheelViewStyle)
    }

    fun setWheelData(data: List<String>) {
        wheelAccount!!.setWheelData(data)
    }

    interface OnWheelSelectCompleteListener {
        fun onComplete(s: String)
    }

    fun setOnWheelSelectCompleteListener(listener: OnWheelSelectCompleteListener?) {
        mListener = listener
    }

}
