/*
 * Shows a centered one-button message popup: onCreate binds the inflated layout and fills the
 * title and content. Confirm calls the listener's onConfirm, if a listener was given, and then
 * dismisses the popup.
 */
package com.ixvera.xiangdeng.fitness.base.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.ixvera.xiangdeng.fitness.base.R
import com.ixvera.xiangdeng.fitness.base.databinding.DialogShowOneBottomBinding
import com.lxj.xpopup.core.CenterPopupView

class ShowOneBottomDialog(
    context: Context,
    val title: String?,
    val content: String?,
    private val listener: Listener?
) :
    CenterPopupView(context) {


    /**
     * The binding is lazy, so it is made only after XPopup has inflated popupImplView, which
     * onCreate relies on.
     */
    private val binding by lazy { DialogShowOneBottomBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.dialog_show_one_bottom

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            tvContent.text = content
            tvTitle.text = title
            // A null or empty title hides the title view entirely instead of leaving a blank row.
            tvTitle.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
            tvConfirm.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
        }
    }
}
