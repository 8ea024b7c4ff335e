/*
 * Renders a price with an optional voucher amount beside it. setContent ignores its type and
 * requireScores arguments and always takes the voucher layout. setVoucherView normalises both
 * strings, fills the binding and decides which voucher views show, while setScoreView switches to
 * the score layout instead.
 */
package com.ixvera.xiangdeng.fitness.label

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixvera.base.utils.StringUtils
import com.ixvera.xiangdeng.fitness.base.databinding.ItemPriceViewBinding

class PriceView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs,
        defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflated and attached to this view on first access, so the layout is only created once a
     * setter touches the binding.
     */
    private val binding by lazy { ItemPriceViewBinding.inflate(LayoutInflater.from(context), this, true) }

    fun setContent(type: Int, price: String?, requireScores: String? = null, cashCoupon: String? = null) {
        setVoucherView(price, cashCoupon)
    }

    private fun setVoucherView(
        price: String?,
        couponValue: String? = null
    ) {
        // Reads as (non-null and literally "null") or empty, so both cases map to 0; any other
        // non-numeric text makes toFloat throw.
        val p = if (price != null && price == "null" || TextUtils.isEmpty(price)) {
            0f
        } else {
            price!!.toFloat()
        }
        // Drops a zero fraction, so "5.00" gives "5" while "5.50" stays as is; a null coupon
        // becomes the text "null" here.
        val cp = if (couponValue.isNullOrEmpty().not() && couponValue!!.contains(".")) {
            val list = couponValue.split(".")
            if (list[1].toInt() > 0) {
                couponValue
            } else {
                list[0]
            }
        } else {
            couponValue.toString()
        }
        binding.tvVoucherPrice1.text = cp
        if (StringUtils.isEmpty(couponValue)) {
            binding.tvVoucherPrice1.visibility = View.GONE
            binding.tvVoucherUnit1.visibility = View.GONE
            binding.tvAddUnit.visibility = View.GONE
        } else {
            // A coupon such as "0.00" reduces to "0" and hides all three views.
            binding.tvVoucherPrice1.visibility = if (cp.toFloat() <= 0f) View.GONE else View.VISIBLE
            binding.tvVoucherUnit1.visibility = if (cp.toFloat() <= 0f) View.GONE else View.VISIBLE
            binding.tvAddUnit.visibility = if (cp.toFloat() <= 0f) View.GONE else View.VISIBLE
        }
        // The price always shows two decimals, so "12.5" appears as 12.50.
        binding.tvPrice1.text = StringUtils.changTVsize(String.format("%.2f", p), 0.7f)
        binding.llVoucher.visibility = View.VISIBLE
        binding.llScore.visibility = View.GONE
    }

    private fun setScoreView(
        price: String?,
        requireScores: String? = null
    ) {
        // Mirrors the voucher path: the score row is shown, the price is parsed the same way, and
        // an empty requireScores leaves the score label blank.
        binding.llVoucher.visibility = View.GONE
        binding.llScore.visibility = View.VISIBLE
        val p = if (price != null && price == "null" || TextUtils.isEmpty(price)) {
            0f
        } else {
            price!!.toFloat()
        }
        binding.tvScorePrice.text = StringUtils.changTVsize(String.format("%.2f", p), 0.7f)
        binding.tvScore.text = if (TextUtils.isEmpty(requireScores)) "" else requireScores
    }
}
