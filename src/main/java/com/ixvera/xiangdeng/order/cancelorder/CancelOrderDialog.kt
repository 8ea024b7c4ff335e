/*
 * Bottom popup that lists cancellation reasons and passes back the chosen one's id. The companion
 * show() first loads the "refund_reason" dictionary, then builds and shows the dialog on success,
 * or toasts the error on failure. onCreate fills the adapter and keeps one reason selected through
 * root-view child clicks. The confirm button either dismisses and calls CallBack.onBack with the
 * selected id, or shows a toast and leaves the dialog open when nothing is selected.
 */
package com.ixvera.xiangdeng.order.cancelorder

import android.content.Context
import androidx.fragment.app.FragmentActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.order.CancelBean
import com.ixvera.zyyaksik.user.order.R
import com.ixvera.zyyaksik.user.order.databinding.DialogCancelOrderBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class CancelOrderDialog(
        var mContext: Context,
        private val data: List<CancelBean>,
        private val callBack: CallBack
) : BottomPopupView(mContext) {

    /**
     * Lazy, so binding to popupImplView happens on first use in onCreate, after the layout from
     * getImplLayoutId has been inflated.
     */
    private val binding: DialogCancelOrderBinding by lazy { DialogCancelOrderBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cancel_order
    }

    /**
     * Constructing the adapter attaches it to rvContent, so its first access in onCreate also
     * wires up the list.
     */
    private val mAdapter: CancelOrderAdapter by lazy { CancelOrderAdapter(binding.rvContent) }

    override fun onCreate() {
        super.onCreate()
        mAdapter.setList(data)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            // Only the tapped reason stays selected
            for ((i, o) in adapter.data.withIndex()) {
                (o as CancelBean).isSelect = i == position
            }
            // Every row is refreshed because the previously selected reason may be at any
            // position.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount())

        }
        binding.tvConfirm.setOnClickListener {

            var bean: CancelBean? = null
            // If the incoming data marked several items as selected, the last one wins.
            for (bean1 in mAdapter.data) {
                if (bean1.isSelect) {
                    bean = bean1
                }
            }
            if (bean == null) {
                ToastUtils.show(mContext, "请选择原因");
            } else {
                dismiss()
                callBack.onBack((bean.id.toString()))
            }

        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

    }

    interface CallBack {
        fun onBack(content: String)
    }

    companion object {
        /**
         * Loads the reasons (the dictionary that the after-sale screen's getCancelOrderReason reads)
         * and lists them; confirming a reason runs [cancel].
         */
        fun show(activity: FragmentActivity, cancel: () -> Unit) {
            ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl("/app-api/common/getDictDataByType"))
                .addParam("type", "refund_reason")
                .build()
                .getAsync(object : ICallback<MyBaseResponse<List<CancelBean>>> {
                    override fun onSuccess(response: MyBaseResponse<List<CancelBean>>) {
                        XPopup.Builder(activity).asCustom(CancelOrderDialog(activity, response.data ?: listOf(), object : CallBack {
                            // The reason id passed to onBack is dropped here, so cancel() only
                            // learns that a reason was confirmed.
                            override fun onBack(content: String) = cancel()
                        })).show()
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(activity, errorMsg)
                    }
                })
        }
    }


}
