/*
 * Shows a centered popup whose close icon dismisses it and whose text view shows the content
 * string given at construction.
 */
package com.ixvera.xiangdeng.fitness.exercise.weight

import android.annotation.SuppressLint
import android.content.Context

import com.ixvera.xiangdeng.fitness.exercise.R
import com.ixvera.xiangdeng.fitness.exercise.databinding.DialogCurrentBimHintBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 *   desc   : 文案提示弹窗
 */
@SuppressLint("ViewConstructor")
class CurrentBimHintDialog(context: Context, content: String) : CenterPopupView(context) {
    /**
     * First read in onCreate, after the layout from getImplLayoutId has been inflated into
     * popupImplView.
     */
    private val binding by lazy { DialogCurrentBimHintBinding.bind(popupImplView) }

    var content: String = content
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_current_bim_hint
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener { dismiss() }
        // Text is set only here, so changing content after creation does not update the shown
        // text.
        binding.tvContent.text = content
    }
}
