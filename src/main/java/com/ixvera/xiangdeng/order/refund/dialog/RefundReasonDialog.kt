/*
 * A bottom popup that lists refund reasons under a given title and returns one through CallBack
 * when OK is pressed. Tapping a row moves the selection flag to it and redraws the list; cancel
 * just dismisses.
 */
package com.ixvera.xiangdeng.order.refund.dialog

import android.content.Context

import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.order.CancelBean
import com.ixvera.zyyaksik.user.order.R
import com.ixvera.zyyaksik.user.order.databinding.PopRefundReasonBinding
import com.lxj.xpopup.core.BottomPopupView

class RefundReasonDialog(
    var mContext: Context,
    var title: String,
    var data: List<CancelBean>,
    private val callBack: CallBack
) : BottomPopupView(mContext) {

    private var mDatas: CancelBean? = null
    private val binding by lazy { PopRefundReasonBinding.bind(popupImplView) }

    private val mAdapter: RefundReasonAdapter by lazy { RefundReasonAdapter(binding.rcvRefundReason) }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_refund_reason
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvRefundReasonTitle.text = title
        mAdapter.setList(data)
        // Before any tap the first reason counts as chosen, or null when data is empty.
        mDatas = data.getOrNull(0)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mDatas = adapter.getItem(position) as CancelBean
            mAdapter.data.forEachIndexed { index, reason ->
                reason.isSelect = index == position
            }
            // The whole range is refreshed because the row that lost the selection is not tracked.
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
        }
        binding.tvRefundReasonOk.setOnClickListener {
            // Reached only when data was empty, since a tap always sets a reason.
            if (mDatas == null) {
                ToastUtils.show(mContext, "请选择退款原因")
                return@setOnClickListener
            }
            callBack.onBack(mDatas!!)
            dismiss()
        }
        binding.tvRefundReasonCancel.setOnClickListener { dismiss() }
    }

    interface CallBack {
        fun onBack(content: CancelBean?)
    }
}
