/*
 * Shows a bottom sheet where the user picks a product's specification values and a quantity, then
 * hands the matched SKU and count to a CallBack. onCreate preselects defaults, fills the adapter
 * and derives the current SKU. Every later selection change comes back through onRefreshChoose,
 * which recomputes skuBean and redraws stock, label, image and price. The quantity lives only in
 * tvNumber's text, which the plus button, checkInventory and every action handler read back. Which
 * action buttons appear depends on type, and buy or exchange is blocked when isPoints reports the
 * needed cash coupon exceeds mCashCoupon.
 */
package com.ixvera.xiangdeng.fitness.shopping.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.utils.ImageShowUtils
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.adapter.SpecificationAdapter2
import com.ixvera.xiangdeng.fitness.shopping.databinding.DialogAddCartBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * type picks the button set: 0 shows add-to-cart and buy, 1 shows the cart confirm button, 2 shows
 * exchange, and any other value leaves all four hidden. number seeds the quantity field, and
 * mCashCoupon is the balance that isPoints compares the coupon cost against.
 */
class SpecificationPopup(
    var mContext: Context,
    var commodityDetBean: ShoppingHomeGoodsDetails?,
    var number: Int = 1,
    var listener: CallBack?,
    var type: Int,
    var mCashCoupon: Float = 0f,
) : BottomPopupView(mContext), SpecificationAdapter2.SpecificationListener, View.OnClickListener {
    /**
     * Binds lazily to popupImplView, so it must first be touched after the popup has inflated its
     * layout, that is from onCreate onward.
     */
    private val binding by lazy { DialogAddCartBinding.bind(popupImplView) }

    /**
     * SKU matching the current selection; for a multi-spec product with no match it is null, so
     * the stock limit becomes 0 and callbacks would receive null.
     */
    private var skuBean: SkuList? = null

    private val specificationAdapter2 by lazy {
        SpecificationAdapter2(
            binding.rvContent, this
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_cart
    }

    override fun onCreate() {
        super.onCreate()
        // Without details the popup shows its layout with no listeners wired and no buttons
        // configured.
        if (commodityDetBean == null) return
        binding.rvContent.visibility = View.VISIBLE
        binding.tvNumber.text = number.toString()
        // initSkuData must run before onRefreshChoose so default selections exist when the
        // selection key is built.
        initSkuData()
        onRefreshChoose()
        binding.ivClose.setOnClickListener(this)
        binding.rivImg.setOnClickListener(this)
        binding.ivJia.setOnClickListener(this)
        binding.ivJian.setOnClickListener(this)
        binding.tvExchange.setOnClickListener(this)
        binding.tvCartSure.setOnClickListener(this)
        binding.tvAddCart.setOnClickListener(this)
        binding.tvBuy.setOnClickListener(this)

        // All four buttons are hidden first so that only the set for this type becomes visible.
        binding.tvExchange.visibility = View.GONE
        binding.tvCartSure.visibility = View.GONE
        binding.tvAddCart.visibility = View.GONE
        binding.tvBuy.visibility = View.GONE
        when (type) {
            0 -> {
                binding.tvAddCart.visibility = View.VISIBLE
                binding.tvBuy.visibility = View.VISIBLE
                binding.tvBuy.visibility = View.VISIBLE
                // When the coupon is insufficient the button turns grey with a refusal label, and
                // its click handler also returns early.
                binding.tvBuy.setBackgroundColor(Color.parseColor(if (isPoints()) "#eeeeee" else "#FFE700"))
                binding.tvBuy.text = if (isPoints()) "现金券不足，无法购买" else "立即购买"
            }

            1 -> {
                binding.tvCartSure.visibility = View.VISIBLE
            }

            2 -> {
                binding.tvExchange.visibility = View.VISIBLE
                binding.tvExchange.setBackgroundColor(Color.parseColor(if (isPoints()) "#eeeeee" else "#FFE700"))
                binding.tvExchange.text = if (isPoints()) "积分不足，无法兑换" else "立即兑换"
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.riv_img -> {
                val images: MutableList<String> = ArrayList()
                // Collects every non-empty SKU image; the product picture is used only when no SKU
                // has one.
                if (commodityDetBean?.skuList != null) {
                    for (sku in commodityDetBean?.skuList!!) {
                        if (!TextUtils.isEmpty(sku.image)) {
                            images.add(sku.image!!)
                        }
                    }
                }
                if (images.isEmpty() && commodityDetBean != null) {
                    commodityDetBean?.picture?.let { images.add(it) }
                }
                // The viewer opens on the image currently shown, matched through the tag stored on
                // rivImg; it stays at 0 when nothing matches.
                var currentIndex = 0
                for (i in images.indices) {
                    if (TextUtils.equals(
                            images[i],
                            binding.rivImg.getTag(R.id.imageview_glide).toString()
                        )
                    ) {
                        currentIndex = i
                        break
                    }
                }
                ImageShowUtils.showImage(images, currentIndex)
            }

            R.id.iv_jia -> {
                // Increments first, because checkInventory reads the new text: with stock 5 and
                // quantity 5 a tap shows 6, fails with a toast, and restores 5.
                var number = binding.tvNumber.text.toString().toInt()
                binding.tvNumber.text = "${number + 1}"
                if (!checkInventory()) binding.tvNumber.text = "$number"
            }

            R.id.iv_jian -> {
                var number = binding.tvNumber.text.toString().toInt()
                // The quantity never drops below 1.
                if ((number) > 1) {
                    binding.tvNumber.text = "${number - 1}"
                }
            }

            R.id.tv_buy -> {
                // Buy and exchange stop silently on an insufficient coupon, while add-to-cart and
                // cart confirm check stock only.
                if (isPoints()) return
                if (!checkInventory()) return
                listener?.onBuy(skuBean, binding.tvNumber.text.toString().toInt())
            }

            R.id.tv_exchange -> {
                if (isPoints()) return
                if (!checkInventory()) return
                listener?.onExchange(skuBean, binding.tvNumber.text.toString().toInt())
            }

            R.id.tv_add_cart -> {
                if (!checkInventory()) return
                listener?.onAddCart(skuBean, binding.tvNumber.text.toString().toInt())
            }

            R.id.tv_cart_sure -> {
                if (!checkInventory()) return
                listener?.onCartSure(skuBean, binding.tvNumber.text.toString().toInt())
            }

            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    override fun onRefreshChoose() {
        updateSelectSkuValue()
        //刷新选择的属性和图片
        updateChooseView()
    }

    private fun updateSelectSkuValue() {
        // Builds a key from the selected value ids joined by commas, e.g. ids 3 and 7 in the first
        // and second specs give "3,7", which must equal one of a SKU's specItems entries exactly.
        val selectKeyBuilder = StringBuilder()
        if (commodityDetBean?.specList != null) {
            for ((index, spec) in commodityDetBean?.specList!!.withIndex()) {
                if (spec.specValueList != null) {
                    for (valueBean in spec.specValueList!!) {
                        if (valueBean.isSelect) {
                            // The separator depends on the spec's position, not on how many ids
                            // were already appended.
                            selectKeyBuilder.append(if (index == 0) "" else ",")
                                .append(valueBean.id)
                        }
                    }
                }
            }
        }
        // The last matching sku wins. If nothing matches, skuBean is null.
        skuBean = null
        commodityDetBean?.skuList?.forEach { sku ->
            sku.specItems?.forEach {
                if (it == selectKeyBuilder.toString()) skuBean =
                    sku
            }
        }

        // selectedSkuId starts empty, so this always takes skuBean's id alone.
        var selectedSkuId = ""
        if (skuBean != null) if (TextUtils.isEmpty(selectedSkuId)) selectedSkuId =
            skuBean!!.id.toString() else selectedSkuId += "_" + skuBean!!.id
        // A second pass finds the SKU whose id equals selectedSkuId and assigns it to skuBean.
        if (!TextUtils.isEmpty(selectedSkuId)) {
            if (commodityDetBean?.skuList != null) {
                for (sku in commodityDetBean?.skuList!!) {
                    if (TextUtils.equals(sku.id, selectedSkuId)) {
                        skuBean = sku
                    }
                }
            }
        }
    }


    private fun updateChooseView() {
        binding.tvStock.text = "库存：${getStock()}"
        binding.tvChoose.text = getChooseStatsName()
        ImageLoader.loadNetImage(context, getChooseImg(), R.mipmap.banner_default, binding.rivImg)
        binding.tvBuy.text = if (isPoints()) "现金券不足，无法购买" else "立即购买"
        binding.tvBuy.setBackgroundColor(Color.parseColor(if (isPoints()) "#eeeeee" else "#FFE700"))
        // A single-spec product (multipleSpecifi 0) uses product-level prices; otherwise prices
        // come from the matched SKU, and with no match the price view keeps its previous content.
        // The first argument is 1 for type 2 and 2 otherwise.
        if ((commodityDetBean != null && commodityDetBean?.multipleSpecifi == 0)) {
            binding.tvPrice.setContent(
                if (type == 2) 1 else 2,
                commodityDetBean?.price?.toString(),
                commodityDetBean?.requireScores?.toString(),
                commodityDetBean?.cashCoupon?.toString()
            )
        } else if (skuBean != null) {
            binding.tvPrice.setContent(
                if (type == 2) 1 else 2,
                skuBean?.price.toString(),
                skuBean?.requireScores?.toString(),
                skuBean?.cashCoupon?.toString()
            )
        }
    }


    /**
     * Returns the product picture, replaced by the SKU image only for a multi-spec product with a
     * matched SKU, even when that image is null.
     */
    private fun getChooseImg(): String? {
        var img: String? = null
        img = if (commodityDetBean != null) commodityDetBean!!.picture
        else null
        if ((commodityDetBean != null && commodityDetBean!!.multipleSpecifi == 1)) {
            if (skuBean != null) {
                img = skuBean!!.image
            }
        }
        return img
    }


    /**
     * name starts empty, so only the else branch can run: the result is the prefix plus skuName,
     * or an empty string when there is no matched SKU or it has no name.
     */
    private fun getChooseStatsName(): String? {
        var name = ""
        //判断是否需要显示sku属性
        if ((commodityDetBean != null && commodityDetBean!!.multipleSpecifi == 1) && skuBean != null) {
            //显示选择的属性值
            if (!TextUtils.isEmpty(name)) {
                name += ","
                name += if (TextUtils.isEmpty(skuBean!!.skuName)) "" else skuBean!!.skuName!!
            } else {
                if (!TextUtils.isEmpty(skuBean!!.skuName)) {
                    name = skuBean!!.skuName!!
                }
            }
        }
        if (!TextUtils.isEmpty(name)) name = "已选择：$name"
        return name
    }


    /**
     * Stock text is the product's goodStock by default and the SKU's stock for a multi-spec
     * product with a match; it is an empty string when there are no details.
     */
    private fun getStock(): String? {
        var stock = ""
        if (commodityDetBean != null) stock = commodityDetBean!!.goodStock.toString()
        if ((commodityDetBean != null && commodityDetBean!!.multipleSpecifi == 1)) {
            //如果存在规格
            if (skuBean != null) {
                stock = skuBean!!.stock.toString()
            }
        }
        return stock
    }

    private fun checkInventory(): Boolean {
        // The limit is the matched SKU's stock for multi-spec products, or 0 when unmatched, so
        // any quantity fails then; with SKU stock 5 and quantity 6 it toasts and returns false.
        val currentNum: Int = binding.tvNumber.text?.toString()?.toInt() ?: 0
        if (currentNum > if (commodityDetBean != null && commodityDetBean!!.multipleSpecifi == 1) {
                if (skuBean != null) skuBean!!.stock.toInt() else 0
            } else {
                if (commodityDetBean != null) commodityDetBean!!.goodStock else 0
            }
        ) {
            ToastUtils.show(mContext, "库存不足")
            return false
        }
        return true
    }

    private fun isPoints(): Boolean {
        // The cost comes from the SKU for multi-spec products (0 when unmatched) and from the
        // product otherwise.
        var cashCoupon = if ((commodityDetBean != null && commodityDetBean!!.multipleSpecifi == 1)) {
            (skuBean?.cashCoupon ?: 0).toFloat()
        } else {
            (commodityDetBean?.cashCoupon ?: 0).toFloat()
        }
        // A zero cost never counts as insufficient; a cost of 30 with a balance of 20 returns
        // true, with a balance of 30 false.
        if (cashCoupon==0f)return false
        return cashCoupon > mCashCoupon
    }

    private fun initSkuData() {
        // Only when no value in any spec is selected does it preselect the first value of each
        // spec; getOrNull skips specs whose value list is empty.
        var hasSelect = false
        commodityDetBean?.specList?.forEach { spec ->
            spec.specValueList?.forEach { valueBean ->
                if (valueBean.isSelect) hasSelect = true
            }
        }
        if (!hasSelect) {
            commodityDetBean?.specList?.forEach {
                it.specValueList?.getOrNull(0)?.isSelect = true
            }
        }
        // The adapter reports changes back through onRefreshChoose, since this popup is passed to
        // it as the listener.
        specificationAdapter2.setList(commodityDetBean?.specList)

        Log.i("testt", "specificationAdapter =${specificationAdapter2.itemCount}")
        specificationAdapter2.notifyItemRangeChanged(0, specificationAdapter2.itemCount)
    }

    /**
     * Each callback receives skuBean, which may be null, and the quantity parsed from tvNumber,
     * and runs only after the caller's stock and coupon checks pass.
     */
    interface CallBack {
        fun onAddCart(skuBean: SkuList?, number: Int)
        fun onBuy(skuBean: SkuList?, number: Int)
        fun onExchange(skuBean: SkuList?, number: Int)
        fun onCartSure(skuBean: SkuList?, number: Int)
    }
}
