/*
 * Shows the order confirmation screen for voucher goods and lets the user choose an address and
 * submit the order. The ConfirmCreateOrder from the intent supplies a datas map, which the
 * presenter posts to confirmOrder; the PreOrder that comes back fills in the goods list, voucher
 * deduction, totals, freight and address. Choosing an address writes its id into that same map and
 * requests the preview again. Submitting posts a copy of the map with the address id and type. A
 * successful result opens the pay screen and closes this one.
 */
package com.ixvera.xiangdeng.fitness.shopping.preorder

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.ConfirmCreateOrder
import com.ixvera.xiangdeng.fitness.base.utils.toParsePrice
import com.ixvera.xiangdeng.fitness.shopping.CreateOrder
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityVoucherOrderConfirmationBinding
import com.ixvera.xiangdeng.fitness.shopping.goods.SelectVoucherGoodsAddressActivity
import com.ixvera.xiangdeng.fitness.shopping.pay.VoucherGoodsDetailsPayActivity
import com.blankj.utilcode.util.TimeUtils

class PreVoucherOrderActivity : BaseActivity<ActivityVoucherOrderConfirmationBinding>(),
    PreVoucherOrderPresenter.CallBack {

    /**
     * Holds the latest preview, replaced on every load, including with null when the request
     * fails.
     */
    private var mPreOrder: PreOrder? = null
    /**
     * The datas map here is shared: the address selection changes it in place, and each preview
     * reload sends it.
     */
    private var mCreateOrder: ConfirmCreateOrder? = null
    private val mAdapter: VoucherGoodsAdapter by lazy { VoucherGoodsAdapter(binding.recyclerView) }
    private val mPresenter: PreVoucherOrderPresenter by lazy { PreVoucherOrderPresenter(this, this) }


    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // The extra is cast to ConfirmCreateOrder, so any other Serializable stored under "data"
        // throws ClassCastException.
        intent?.getSerializableExtra("data")?.let { mCreateOrder = it as ConfirmCreateOrder }
    }

    override fun initViewsAndEvents() {
        initTitle("确认订单")
        clicks()
        // If no extra arrived, mCreateOrder is null and the preview request is built with null
        // params.
        mPresenter.loadData(mCreateOrder?.datas)
    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * The presenter passes null on a network failure and may also pass null after a server error,
     * so either case closes the screen.
     */
    override fun loadDataComplete(data: PreOrder?) {
        mPreOrder = data
        if (data == null) {
            finish()
            return
        }
        if (data.orderGoodsList == null) {
            ToastUtils.show(this, "订单，商品列表不存在")
            finish()
            return
        }
        // Stamps every goods entry with the request's type before it reaches the adapter;
        // mCreateOrder!! throws if no intent extra was given.
        mPreOrder?.orderGoodsList?.onEach { it.type = mCreateOrder!!.type }
        mAdapter.setList(mPreOrder?.orderGoodsList)
        // For example, a reduceVoucher of 5.0 shows "-5.0" and the voucher row, while 0 or null
        // shows "0.0" and hides the row.
        val coupons: Float = mPreOrder?.reduceVoucher ?: 0f
        binding.tvSelectCoupons.text =
            if (coupons > 0) "-" + mPreOrder?.reduceVoucher else "0.0"
        binding.tvCoupons.text = "现金券"
        binding.flSelectCoupons.visibility =
            if (coupons <= 0) View.GONE else View.VISIBLE
        //小计
        binding.tvTotalValue.text = "￥" + mPreOrder?.productAmount?.toString()?.toParsePrice()
        //共N件
        var goodNumTotal = 0;
        // Adds up the quantities, so two entries of 2 and 3 give "共5件 合计:"; a null quantity throws
        // here.
        mPreOrder?.orderGoodsList?.forEach {
            goodNumTotal += it.quantity!!.toInt()
        }
        binding.tvTotalNum.text = "共" + goodNumTotal + "件 合计:"
        //合计
        binding.tvPrice.text = mPreOrder?.totalMoney?.toString()?.toParsePrice()
        binding.tvPrice2.text = mPreOrder?.totalMoney?.toString()?.toParsePrice()
        //运费
        binding.tvShippingValue.text =
            if ((mPreOrder?.freight!! > 0)) {
                StringUtils.changUnitTVsize(
                    "￥" + mPreOrder?.freight,
                    0.6f
                )
            } else {
                "包邮"
            }
        // The address is rebuilt from the preview only when the preview has an addressId;
        // otherwise the one already chosen stays. A null sex throws.
        if (!TextUtils.isEmpty(mPreOrder?.addressId)) {
            mAddressListBean = AddressListBean(
                mPreOrder?.addressId, false, null, mPreOrder?.sex!!.toInt(),
                mPreOrder?.addressLabel, mPreOrder?.reciverName,
                mPreOrder?.reciverTelephone, 0, null, null,
                "", mPreOrder?.areap, "", mPreOrder?.areac,
                "", mPreOrder?.areax, mPreOrder?.detailedAddress ?: null
            )
        }
        // Runs on every load, so the card also shows the placeholder when no address is known.
        updateAddress()
    }

    override fun createOrderComplete(data: CreateOrder?) {
        if (data != null) {
            val intent = Intent(this, VoucherGoodsDetailsPayActivity::class.java).apply {
                putExtra("order_sn", data.orderId)
                putExtra("payable_money", data.payAmount)
                // remainTime becomes a Long for the pay screen's timeout extra.
                putExtra("timeout", data.remainTime.toLong())
                // is_score is true only when the request type is exactly 1.
                putExtra("is_score", mCreateOrder != null && mCreateOrder?.type == 1)
                // The creation time comes from the device clock when the response arrives.
                putExtra("order_create_time", TimeUtils.millis2String(System.currentTimeMillis()))
            }
            startActivity(intent)
            // Null data leaves the screen open; the presenter shows any error message.
            this.finish()
        }
    }

    private fun clicks() {
        binding.roundPay.setOnClickListener { submit() }
        binding.address.root.setOnClickListener {
            selectResultLauncher.launch(Intent(this, SelectVoucherGoodsAddressActivity::class.java))
        }
    }

    private fun submit() {
        // A missing address or a null id turns into a null string, which TextUtils.isEmpty treats
        // as empty, so submission stops here.
        if (TextUtils.isEmpty(mAddressListBean?.id?.toString())) {
            ToastUtils.show(this, "请选择收货地址")
            return
        }
        if (mPreOrder == null) {
            ToastUtils.show(this, "订单数据错误")
            return
        }
        val parameter: HashMap<String, Any?> = HashMap()
        // The entries are copied into a new map, so the shared datas map is not changed; addressId
        // is only added when datas exists.
        mCreateOrder?.datas?.let {
            parameter.putAll(it)
            parameter["addressId"] = mAddressListBean?.id
        }
        // type is always put, even when it is null.
        parameter["type"] = mCreateOrder?.type
        mPresenter.createOrder(parameter)
    }


    private var mAddressListBean: AddressListBean? = null

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val selectResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result without data or without a "data" extra, such as a cancel, leaves the current
        // address unchanged.
        it.data?.run {
            getSerializableExtra("data")?.let {
                mAddressListBean = it as AddressListBean
                updateAddress()
                if (mCreateOrder?.datas?.get("addressId") != null) {
                    mCreateOrder?.datas?.put("addressId", null)
                }
                // Stores the chosen id in the shared request map, then requests the preview again
                // with it.
                mCreateOrder?.datas?.put("addressId", mAddressListBean?.id)
                mPresenter.loadData(mCreateOrder?.datas)
            }

        }
    }

    /**
     * Renders mAddressListBean into the address card; when it is null, the placeholder shows and
     * the address group is hidden.
     */
    private fun updateAddress() {
        if (TextUtils.isEmpty(mAddressListBean?.addressLabel)) {
            binding.address.tvFlag.visibility = View.GONE
        } else {
            binding.address.tvFlag.text = mAddressListBean?.addressLabel
            binding.address.tvFlag.visibility = View.VISIBLE
        }
        val stringBuffer = StringBuffer()
        if (!TextUtils.isEmpty(mAddressListBean?.reciverName)) {
            stringBuffer.append(mAddressListBean?.reciverName)
        }
        if (!TextUtils.isEmpty(mAddressListBean?.reciverTelephone)) {
            stringBuffer.append(mAddressListBean?.reciverTelephone)
        }
        // Name and phone are joined with no separator; sex 1 shows 先生 and any other value,
        // including null, shows 女士.
        stringBuffer.append("(").append(if (mAddressListBean?.sex == 1) "先生" else "女士").append(")")

        binding.address.tvAddressName.text = stringBuffer.toString()
        binding.address.addressGroup.visibility =
            if (mAddressListBean == null) View.GONE else View.VISIBLE
        binding.address.tvAddressHolder.visibility =
            if (mAddressListBean == null) View.VISIBLE else View.GONE
        // Each level is only shown when the level above it is present
        binding.address.tvAddress.text = if (TextUtils.isEmpty(mAddressListBean?.areap)) {
            ""
        } else {
            // For example, if areap is "A", areac is empty and areax is "C", the text is just "A".
            StringBuilder().append(mAddressListBean?.areap).append(
                if (TextUtils.isEmpty(
                        mAddressListBean?.areac
                    )
                ) "" else StringBuilder().append(mAddressListBean?.areac).append(
                    if (TextUtils.isEmpty(
                            mAddressListBean?.areax
                        )
                    ) "" else StringBuilder().append(mAddressListBean?.areax).append(
                        if (TextUtils.isEmpty(
                                mAddressListBean?.detailedAddress
                            )
                        ) "" else mAddressListBean?.detailedAddress
                    ).toString()
                ).toString()
            ).toString()
        }
    }
}
