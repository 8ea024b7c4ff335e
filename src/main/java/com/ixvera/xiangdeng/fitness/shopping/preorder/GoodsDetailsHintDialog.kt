/*
 * Shows a bottom popup whose text body is filled from the optional text, with a close button that
 * dismisses it, once onCreate runs.
 */
package com.ixvera.xiangdeng.fitness.shopping.preorder

import android.content.Context
import android.text.TextUtils
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.databinding.DialogGoodDetailsHintBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * @Description 商品详情 顶部提示信息
 */
class GoodsDetailsHintDialog(context: Context, var text: String? = null) : BottomPopupView(context) {
    /**
     * Bound lazily, so the binding is first made in onCreate, on the popup view.
     */
    private val binding by lazy { DialogGoodDetailsHintBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_good_details_hint
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener { dismiss() }
        // Null or empty text shows a single space.
        binding.tvContent.text = if (TextUtils.isEmpty(text)) " " else text
    }
}
