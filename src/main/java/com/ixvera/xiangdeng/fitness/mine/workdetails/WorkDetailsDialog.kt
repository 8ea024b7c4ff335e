/*
 * Popup attached to an anchor view that offers delete and pin/unpin for a work. Each button calls
 * its CallBack method and then dismisses the popup. An isTop of 0 labels the pin button "置顶", and
 * any other value labels it "取消置顶".
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails

import android.content.Context

import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogWorkDetailsBinding
import com.lxj.xpopup.core.AttachPopupView

/**
 * des: 删除/置顶
 */
class WorkDetailsDialog(
    var mContext: Context,
    val isTop:Int,
    val mCallBack:CallBack
) : AttachPopupView(mContext) {
    interface CallBack{
        fun delete()
        fun isTop()
    }
    override fun getImplLayoutId() = R.layout.dialog_work_details

    /**
     * Bound on first use to popupImplView, the view inflated from getImplLayoutId; it is first
     * read in onCreate.
     */
    private val binding by lazy {
        DialogWorkDetailsBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvDelete.setOnClickListener {
            mCallBack.delete()
            dismiss()
        }
        binding.tvTop.setOnClickListener {
            mCallBack.isTop()
            dismiss()
        }
        binding.tvTop.text=if (isTop==0){"置顶"}else{"取消置顶"}

    }

}
