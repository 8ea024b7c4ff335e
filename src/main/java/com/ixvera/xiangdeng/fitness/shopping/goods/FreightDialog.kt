/*
 * A bottom popup that shows the freight text passed in as content, closed by its close icon.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import android.content.Context
import android.text.TextUtils
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.databinding.DialogFreightRuleBinding
import com.lxj.xpopup.core.BottomPopupView

/*
* 运费说明
* */
class FreightDialog(context: Context, var content: String?) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_freight_rule
    }

    /**
     * Bound lazily to popupImplView, the inflated layout from getImplLayoutId; first used in
     * onCreate, after the popup has built that view.
     */
    private val binding: DialogFreightRuleBinding by lazy {
        DialogFreightRuleBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // A null or empty content shows as blank text.
        binding.tvContent.text = if (TextUtils.isEmpty(content)) "" else content
    }
}
