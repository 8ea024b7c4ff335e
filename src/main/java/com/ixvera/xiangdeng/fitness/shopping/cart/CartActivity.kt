/*
 * Shows a shopping cart whose items and default address are loaded through CartPresenter, which
 * reports back through the CallBack overrides below. Selection and quantities live on the
 * adapter's ShoppingCartListBean items, and upSelect recomputes the bottom total and check-all
 * icon from them after each change. Quantity or SKU edits change the local item first and then
 * call setCartNum; a successful server reply reloads page 1, and loadComplete carries each item's
 * selection over to the reloaded data. Checkout compares the selected cash-coupon total with the
 * loaded voucher balance, sends confirmOrder, and opens PreVoucherOrderActivity when it succeeds.
 * Manage mode swaps the checkout bar for a delete bar.
 */
package com.ixvera.xiangdeng.fitness.shopping.cart

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.ArithUtils
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.ConfirmCreateOrder
import com.ixvera.xiangdeng.fitness.base.ConfirmCreateOrderGoods
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.utils.showTwoBottomDialog
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ShoppingCartListBean
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityVoucherGoodsCartBinding
import com.ixvera.xiangdeng.fitness.shopping.dialog.ShoppingHomeGoodsDetails
import com.ixvera.xiangdeng.fitness.shopping.dialog.SkuList
import com.ixvera.xiangdeng.fitness.shopping.dialog.SpecificationPopup
import com.ixvera.xiangdeng.fitness.shopping.preorder.PreVoucherOrderActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * @Description 购物车
 */
class CartActivity : BaseActivity<ActivityVoucherGoodsCartBinding>(), CartPresenter.CallBack {

    /**
     * Toggled only by updateEditView; while true, the spec, minus and plus row clicks return
     * early, but checking a row and opening its details still work.
     */
    private var isManage = false//是否为管理模式
    private var mAddressListBean: AddressListBean? = null//地址列表实体
    /**
     * Read from the "type" intent extra (default 0) and passed to every load, quantity and order
     * request.
     */
    private var mType = 0
    /**
     * Filled by loadGoodsNumComplete after each page load; until then it is 0, so isPoints blocks
     * checkout for any positive coupon total.
     */
    private var mVoucherBalance = 0f//现金券余额
    /**
     * Kept so that opening a new spec dialog can first dismiss one that is still showing.
     */
    private var specificationPopup: BasePopupView? = null
    /**
     * Reset to 1 by refresh, onResume and successful edits, increased by load-more, and decreased
     * in loadComplete when a page comes back empty.
     */
    private var page = 1 //当前页面
    private val mPresenter by lazy { CartPresenter(this, this) }

    /**
     * Reads a serializable "Bean" extra from the returned intent, casts it to AddressListBean and
     * redraws the address; a result without data or without that extra changes nothing.
     */
    private val selectAddressResultLauncher:
            ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.let {
            val bean = it.getSerializableExtra("Bean")
            if (bean != null) {
                mAddressListBean = bean as AddressListBean
                updateAddress()
            }
        }
    }


    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.let {
            // A missing extra gives 0.
            mType = it.getIntExtra(
                "type",
                0
            )
        }
    }

    override fun initViewsAndEvents() {
        // Sizes the top spacer to the status bar height so content starts below it.
        binding.viewTop.layoutParams.height = StatusBarUtils.getStatusBarHeight(this)
        // Listeners are attached before the first requests so their callbacks find the adapter and
        // views ready.
        clicks()
        mPresenter.loadAddress()
        mPresenter.loadData(page, mType)
    }

    /**
     * Created on first use and bound to rvCart; its data list is the single source of cart items,
     * selection and counts for this screen.
     */
    protected val cartAdapter: CartAdapter by lazy {
        CartAdapter(
            binding.rvCart
        )
    }


    /**
     * 初始化底部选中合计数据折扣
     */
    private fun upSelect() {
        // Shows "结算" with no selection, otherwise the count, e.g. "结算（3）" for three selected rows.
        binding.tvCheckout.text =
            if (cartAdapter.selectCount() <= 0) "结算" else "结算（" + cartAdapter.selectCount() + "）"
        // Sums price × basketCount and cashCoupon × basketCount over selected rows only; e.g. one
        // row with price "12.5", cashCoupon 3 and count 2 gives amount 25.0 and cashCoupon 6.0.
        var amount = 0.0//商品总价
        var cashCoupon = 0.0
        for (bean in cartAdapter.data) {
            if (bean.isSelect) {
                if (TextUtils.isEmpty(bean.price)) {
                    bean.price = "0.0"
                }
                //商品价格计算
                amount =
                    ArithUtils.add(
                        amount,
                        ArithUtils.mul(bean.price.toDouble(), bean.basketCount.toDouble()).toDouble()
                    ).toDouble()
                //商品现金券价格计算
                cashCoupon =
                    ArithUtils.add(
                        cashCoupon,
                        ArithUtils.mul(
                            bean.cashCoupon.toDouble(),
                            bean.basketCount.toDouble()
                        ).toDouble()
                    ).toDouble()
            }
        }

        binding.priceView.setContent(2, amount.toString(), null, cashCoupon.toString())
        binding.ivCheck.setImageResource(if (cartAdapter.isSelectAll()) R.mipmap.check_box_selected else R.mipmap.check_box_unselected)
    }

    /**
     * Only onCartSure acts; the dialog opens with the row's current count and reports the chosen
     * SKU (or null) and number.
     */
    private fun showSkuDialog(position: Int, datas: ShoppingHomeGoodsDetails) {
        specificationPopup?.let {
            if (it.isShow) {
                it.dismiss()
            }
        }
        specificationPopup = XPopup.Builder(this)
            .asCustom(
                SpecificationPopup(this,
                    datas,
                    cartAdapter.data[position].basketCount.toInt(),
                    object : SpecificationPopup.CallBack {
                        override fun onBuy(skuBean: SkuList?, number: Int) {
                        }

                        override fun onAddCart(skuBean: SkuList?, number: Int) {
                        }

                        override fun onCartSure(skuBean: SkuList?, number: Int) {
                            //编辑购物车 编辑库存
                            specificationPopup!!.dismiss()
                            // With a SKU chosen, the row's SKU id, name and count are replaced and
                            // sent through editCart.
                            if (skuBean != null) {
                                cartAdapter.data[position].skuId = skuBean.id.toString()
                                cartAdapter.data[position].skuName = skuBean.skuName
                                cartAdapter.data[position].basketCount = number.toLong()
                                editCart(position, number)
                            } else {
                                // With no SKU and an unchanged count it returns early, so neither
                                // the totals nor the row are refreshed and no request is sent.
                                if (cartAdapter.data[position].basketCount == number.toLong()) {
                                    return
                                }
                                cartAdapter.data[position].basketCount = number.toLong()
                                mPresenter.setCartNum(
                                    number.toString(),
                                    cartAdapter.data[position].id.toString(),
                                    cartAdapter.data[position].prodId,
                                    cartAdapter.data[position].skuId.toString(),
                                    mType
                                )
                            }
                            // Updates the total and row right away; the server's reply to
                            // setCartNum then decides whether page 1 is reloaded.
                            upSelect()
                            cartAdapter.notifyItemChanged(position)
                        }

                        override fun onExchange(skuBean: SkuList?, number: Int) {

                        }

                    },
                    1)
            )
        specificationPopup!!.show()
    }


    private fun clicks() {
        binding.rlBack.setOnClickListener{ finish() }
        binding.tvTitle.setOnClickListener{ finish() }
        binding.tvLocation.setOnClickListener {
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh always restarts from page 1, so loadComplete replaces the list
                // instead of appending.
                page = 1
                mPresenter.loadData(page, mType)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadData(page, mType)
            }
        })
        //管理按钮
        binding.rightTitle.run {
            visibility = View.VISIBLE
            text = "管理"
            setTextColor(Color.parseColor("#333333"))
            setOnClickListener {
                updateEditView()
            }
        }

        binding.llCheckAll.setOnClickListener {
            // Acts as a toggle: if every row is selected all are cleared, otherwise all become
            // selected.
            cartAdapter.selectAll(!cartAdapter.isSelectAll())
            upSelect()
        }
        //结算点击
        binding.tvCheckout.setOnClickListener {
            // Recomputes the selected coupon total here instead of reading the displayed value.
            var cashCoupon = 0.0
            for (bean in cartAdapter.data) {
                if (bean.isSelect) {
                    cashCoupon =
                        ArithUtils.add(
                            cashCoupon,
                            ArithUtils.mul(
                                bean.cashCoupon.toDouble(),
                                bean.basketCount.toDouble()
                            ).toDouble()
                        ).toDouble()
                }
            }
            // Runs before the empty-selection check; with nothing selected the total is 0, so it
            // passes unless the balance is negative.
            if (isPoints(cashCoupon)) {
                ToastUtils.show(this, "现金券余额不足,无法购买")
                return@setOnClickListener
            }
            var isSelector = false
            for (bean in cartAdapter.data) {
                if (bean.isSelect) {
                    isSelector = true
                    break
                }
            }
            if (!isSelector) {
                ToastUtils.show(this, "请选择需要结算的商品")
                return@setOnClickListener
            }
            // Both checks passed; builds the order request from the selected rows.
            checkGoodsNum()
        }
        //底部删除点击
        binding.tvDelete.setOnClickListener {
            // Deleting needs at least one selected row and a confirmation in the two-button dialog
            // before delCart runs.
            var isSelector = false
            for (bean in cartAdapter.data) {
                if (bean.isSelect) {
                    isSelector = true
                    break
                }
            }
            if (!isSelector) {
                ToastUtils.show(this, "请选择需要删除的商品")
                return@setOnClickListener
            }
            showTwoBottomDialog(this,"","确定删除所选商品吗?","取消", "确定", object :
                Listener {
                override fun onConfirm() {
                    delCart()
                }
            })
        }

        cartAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = cartAdapter.data[position]
            when (view.id) {
                R.id.tv_specificationMore -> {
                    //根据商品id获取详情
                    if (isManage) {
                        return@setOnItemChildClickListener
                    }
                    // Fetches product details; getDet then opens the spec dialog for this
                    // position.
                    mPresenter.getDet(position, bean.prodId)
                }
                R.id.iv_jian -> {
                    if (isManage) {
                        return@setOnItemChildClickListener
                    }
                    // Counts never drop below 1 locally, but setCartNum is still sent at 1 with
                    // the unchanged count.
                    if (bean.basketCount > 1) {
                        bean.basketCount = bean.basketCount - 1
                        cartAdapter.data[position].basketCount = bean.basketCount
                        cartAdapter.notifyItemChanged(position)
                        upSelect()
                    }
                    mPresenter.setCartNum(
                        bean.basketCount.toString(),
                        bean.id,
                        bean.prodId,
                        bean.skuId,
                        mType
                    )
                }
                R.id.iv_jia -> {
                    if (isManage) {
                        return@setOnItemChildClickListener
                    }
                    // Incremented locally before the request; if the server answers with code
                    // "40000", setNum takes this one back off.
                    bean.basketCount++
                    cartAdapter.data[position].basketCount = bean.basketCount
                    cartAdapter.notifyItemChanged(position)
                    upSelect()
                    mPresenter.setCartNum(
                        bean.basketCount.toString(),
                        bean.id,
                        bean.prodId,
                        bean.skuId,
                        mType
                    )
                }
                // Selection is local only: no request is sent, and loadComplete keeps it across
                // reloads by matching ids.
                R.id.iv_check -> {
                    bean.isSelect =
                        !bean.isSelect
                    cartAdapter.data[position].isSelect =
                        bean.isSelect
                    cartAdapter.notifyItemChanged(position)
                    upSelect()
                }
                R.id.iv_image, R.id.tv_name -> {
                    val bundle = Bundle().apply {
                        putString("id",bean.prodId.toString())
                    }
                    // The product id is passed as a string under "id".
                    routeActivity("/shopping/VoucherGoodsDetailsActivity",bundle)
                }
            }
        }
    }

    /**
     * 删除购物车
     */
    fun delCart() {
        // Collects the selected rows, then joins their ids with commas; the index comes from the
        // filtered list, so ids 5 and 9 give "5,9" with no leading comma.
        val deleteStr = java.lang.StringBuffer()
        var beanList = java.util.ArrayList<ShoppingCartListBean>()
        for (bean in cartAdapter.data) {
            if (bean.isSelect) beanList.add(bean)
        }
        for ((index, bean) in beanList.withIndex()) {
            if (bean.isSelect) {
                deleteStr.append(if (index == 0) "" else ",")
                    .append(bean.id)
            }
        }
        val deleteMap = HashMap<String, Any>()
        // The buffer itself, not a String, is stored under "ids".
        deleteMap["ids"] = deleteStr
        mPresenter.delete(deleteMap)
    }

    private fun checkGoodsNum() {
        // Each selected row becomes one goods entry; prodId and skuId must be non-null for
        // selected rows, since !! throws otherwise.
        val goodsList: MutableList<ConfirmCreateOrderGoods> = java.util.ArrayList()
        for (bean in cartAdapter.data) {
            if (bean.isSelect)
                goodsList.add(
                    ConfirmCreateOrderGoods(
                        bean.prodId!!, bean.basketCount.toInt(),
                        bean.skuId!!
                    )
                )
        }
        val shoppingBasketId = StringBuffer()//购物车id  多个用逗号拼接
        for (bean in cartAdapter.data) {
            if (bean.isSelect) {
                // The separator depends on whether the buffer is still empty, so the first id gets
                // no comma.
                shoppingBasketId.append(if (shoppingBasketId.isEmpty()) "" else ",")
                    .append(bean.id)
            }
        }
        val goodsData: HashMap<String, Any?> = HashMap()
        goodsData["shoppingBasketId"] = shoppingBasketId.toString()
        goodsData["goodsList"] = goodsList
        // addressId is sent only when an address with a non-empty id is loaded.
        if (!TextUtils.isEmpty(mAddressListBean?.id)) {
            goodsData["addressId"] = mAddressListBean?.id
        }
        goodsData["type"] = mType
        mPresenter.confirmOrder(goodsData)
    }

    /**
     * 编辑购物车
     */
    private fun editCart(position: Int, num: Int) {
        mPresenter.setCartNum(
            num.toString(),
            cartAdapter.data[position].id.toString(),
            cartAdapter.data[position].prodId,
            cartAdapter.data[position].skuId.toString(),
            mType
        )
    }

    override fun loadComplete(datas: List<ShoppingCartListBean>?) {
        // Each page load also refreshes the voucher balance used by the checkout check.
        mPresenter.loadNumData()
        val beanData: MutableList<ShoppingCartListBean> = ArrayList()
        datas?.let {
            for (bean in datas) {
                for (datum in cartAdapter.data) {
                    // Copies the selection from the current row with the same id, so selections
                    // survive reloads after edits or onResume.
                    if (bean.id == datum.id) {
                        bean.isSelect = datum.isSelect
                    }
                }
                beanData.add(bean)
            }
        }
        // Page 1 replaces the whole list; later pages are appended after the current items.
        if (page == 1) {
            cartAdapter.setList(beanData)
        } else {
            cartAdapter.addData(cartAdapter.itemCount, beanData)
        }
        if (beanData.size > 0) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // An empty page steps the counter back so the next load-more asks for the same page
            // again; e.g. an empty page 3 leaves page at 2, and page 1 empty leaves 0.
            page--
        }
        // With no rows, the list, manage button and bottom bar are hidden and the empty view is
        // shown.
        val isNoData = cartAdapter.itemCount <= 0
        binding.rvCart.visibility = if (isNoData) View.GONE else View.VISIBLE
        binding.tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
        binding.rightTitle.visibility = if (isNoData) View.GONE else View.VISIBLE
        binding.constraintSubmit.visibility = if (isNoData) View.GONE else View.VISIBLE
        upSelect()
    }

    /**
     * Only success reloads; a failed SKU edit keeps the locally changed row until the next reload.
     */
    override fun editCartComplete(isSuccess: Boolean) {
        if (isSuccess) {
            page = 1
            mPresenter.loadData(page, mType)
        }
    }

    override fun setNum(isSuccess: Boolean, code: String, id: String) {
        if (isSuccess) {
            page = 1
            mPresenter.loadData(page, mType)
        } else {
            // Failure code "40000" undoes one unit on the row with the matching id, matching the
            // local increment made by the plus button; other failure codes leave the local count
            // as it is.
            if (code.equals("40000")) {
                for (datum in cartAdapter.data) {
                    if (datum.id == id) {
                        datum.basketCount = datum.basketCount - 1
                    }
                }
                // Refreshes every row because the matching position is not tracked.
                cartAdapter.notifyItemRangeChanged(0, cartAdapter.itemCount)
                upSelect()
            }
        }
    }

    override fun delete(isSuccess: Boolean) {
        if (isSuccess) {
            page = 1
            mPresenter.loadData(page, mType)
            // Delete is only reachable in manage mode, so toggling here returns to the checkout
            // bar.
            updateEditView()
        }
    }

    override fun getDet(datas: ShoppingHomeGoodsDetails?, position: Int) {
        // Null details are ignored and no dialog opens.
        datas?.let {
            showSkuDialog(position, it)
        }
    }

    override fun confirmOrderComplete(datas: Boolean, hashMap: HashMap<String, Any?>) {
        if (datas) {
            val intent = Intent(this, PreVoucherOrderActivity::class.java);
            // The map already holds shoppingBasketId, goodsList and an optional addressId from
            // checkGoodsNum; type is set again before it is wrapped in ConfirmCreateOrder.
            hashMap["type"] = mType
            intent.putExtra(
                "data",
                ConfirmCreateOrder(hashMap, mType)
            );
            startActivity(intent);
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every return to the screen so changes made elsewhere show up;
        // selections are kept by loadComplete.
        page = 1
        mPresenter.loadData(page, mType)
    }

    /**
     * 是否为管理模式
     */
    private fun updateEditView() {
        // Flips the mode and swaps which bottom bar is visible.
        isManage = !isManage
        binding.rightTitle.setText(if (isManage) "完成" else "管理")
        binding.constraintAddCart.visibility = if (isManage) View.GONE else View.VISIBLE
        binding.constraintEdit.visibility = if (isManage) View.VISIBLE else View.GONE
    }

    override fun loadGoodsNumComplete(datas: Long?) {
        // A null value keeps the previous balance; the Long is converted to a float for isPoints.
        datas?.let {
            mVoucherBalance = datas.toFloat()
        }
    }

    override fun onClickEvent(view: View?) {

    }


    override fun loadDataAddressComplete(data: List<AddressListBean>?) {
        // The first address in the list becomes the default; an empty or null list hides the
        // location group.
        mAddressListBean = data?.getOrNull(0)//默认读取第一个地址
        binding.groupLocation.visibility = if (mAddressListBean == null) View.GONE else View.VISIBLE
        updateAddress()
    }

    /**
     * 更新地址信息
     */
    private fun updateAddress() {
        // Joins areap, areac, areax and detailedAddress in that order, stopping at the first empty
        // part; e.g. areap "A" with an empty areac shows just "A", even if areax is set.
        val address: CharSequence =
            if (TextUtils.isEmpty(mAddressListBean?.areap)) "" else (mAddressListBean?.areap + if (TextUtils.isEmpty(
                    mAddressListBean?.areac
                )
            ) "" else (mAddressListBean?.areac + if (TextUtils.isEmpty(mAddressListBean?.areax)) "" else (mAddressListBean?.areax + (mAddressListBean?.detailedAddress
                ?: ""))))
        binding.tvLocation.text = address
    }

    /**
     * 现金券余额判断下单
     */
    private fun isPoints(price: Double): Boolean {
        // Strictly greater, so a total equal to the balance is allowed: with a balance of 10, a
        // total of 10 passes and 10.5 is blocked.
        return price > mVoucherBalance
    }

}
