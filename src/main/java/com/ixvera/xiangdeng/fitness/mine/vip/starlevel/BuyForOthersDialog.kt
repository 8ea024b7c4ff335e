/*
 * Shows a bottom popup for buying a membership package for someone else. onCreate fills the views
 * from memberList and skuList and wires the buttons. The plus and minus buttons move a quantity
 * between 1 and the sku stock, and updateTotalPrice redraws the count and total after each change.
 * The buy button packs the order fields into a map for the caller's CallBack.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ArithUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.utils.toParsePrice
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogBuyForOthersBinding
import com.ixvera.xiangdeng.fitness.mine.vip.MemberList
import com.ixvera.xiangdeng.fitness.mine.vip.VipSkuList
import com.lxj.xpopup.core.BottomPopupView

class BuyForOthersDialog(
    var mContext: Context,
    var memberList: MemberList,
    var skuList: VipSkuList,
    private val mCallBack: CallBack
) :
    BottomPopupView(mContext) {
    private val binding by lazy { DialogBuyForOthersBinding.bind(popupImplView) }
    /**
     * Copied from skuList.stock in onCreate and used as the upper bound for number.
     */
    private var mStuck: Int = 0

    interface CallBack {
        /**
         * Receives the order map built by the buy button, after the popup has been asked to
         * dismiss.
         */
        fun onBack(data: HashMap<String, Any?>)
    }

    override fun onCreate() {
        super.onCreate()
        mStuck = skuList.stock
        ImageLoader.loadNetImage(
            context, skuList.image, R.mipmap.ic_logo, R.mipmap.ic_logo, binding.ivGoodPrice
        )
       // Joins the two names with a plus, and an empty name becomes an empty string, so memberName
       // "Gold" with no goodsName shows "Gold+".
       binding.tvTitle.text =
            StringBuilder().append(if (TextUtils.isEmpty(memberList.memberName))"" else memberList.memberName).append("+")
                .append(if (TextUtils.isEmpty(memberList.goodsName))"" else memberList.goodsName).toString()
       binding.tvMoney.text = "￥"+toParsePrice(memberList.discountPrice.toString())
        binding.tvMoneyPlain.text = "￥"+toParsePrice(memberList.originalPrice.toString())
        binding.tvTotalMoney.text = "￥"+toParsePrice(memberList.discountPrice.toString())
        binding.tvLevel2.text = if (TextUtils.isEmpty(memberList.memberCategory)) "" else  ("会员等级：" + memberList.memberCategory)
        binding.tvTime.text = if (TextUtils.isEmpty(memberList.validDateStr)) "" else ("时长：" + memberList.validDateStr)
       binding.tvMoney.text =toParsePrice(memberList.discountPrice.toString())
       binding.tvMoneyPlain.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
       binding.ivJia.setOnClickListener {
            // With stock 3 the count climbs 1, 2, 3, and the next tap only shows the out-of-stock
            // toast; with stock 0 the first tap already does.
            if (number >= mStuck) {
                ToastUtils.show(AppManager.getAppManager()!!.currentActivity(), "库存不足")
                return@setOnClickListener
            }
            number++
            updateTotalPrice()
        }

        binding.ivJian.setOnClickListener {
            // The lower bound is 1, so the quantity never drops below one.
            if (number <= 1) {
                return@setOnClickListener
            } else {
                number--
            }
            updateTotalPrice()
        }

        binding.ivClose.setOnClickListener { dismiss() }

        binding.tvBuy.setOnClickListener {
            val data = HashMap<String, Any?>()
            // buyForOther is 1 here, while the address screen's own submission sends 0; type is 2
            // in both.
            data["buyForOther"] = 1
            data["goodsId"] = memberList.goodsId
            data["memberId"] = memberList.id
            data["quantity"] = number
            data["skuId"] = skuList.id
            data["type"] = 2
            dismiss()
            mCallBack.onBack(data)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_buy_for_others
    }

    /**
     * Starts at 1, matching the single-unit total that onCreate shows before any button is
     * pressed.
     */
    private var number: Int = 1
    private fun updateTotalPrice() {
       binding.tvNumber.text = number.toString()
        val discountPrice = memberList.discountPrice
        // The total is discountPrice times number, added to 0.0 through ArithUtils, so 19.9 with
        // number 3 gives 59.7; a null discountPrice throws at the !! assertion.
        val result_data = ArithUtils.add(
            0.0, ArithUtils.mul(
                discountPrice!!.toDouble(), number
            ).toDouble()
        ).toDouble()
       binding.tvTotalMoney.text = "￥"+toParsePrice(result_data.toString())
        // Each count change reloads the sku image into ivGoodPrice.
        ImageLoader.loadNetImage(
            context, skuList.image, R.mipmap.ic_logo, R.mipmap.ic_logo, binding.ivGoodPrice
        )
    }

}
