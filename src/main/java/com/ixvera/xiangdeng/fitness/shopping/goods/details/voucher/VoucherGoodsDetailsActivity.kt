/*
 * Shows the details of one goods item sold in the voucher mall, lets the user pick a delivery
 * address and a spec, and either adds the item to the cart or confirms an order. The activity asks
 * VoucherGoodsDetailsPresenter for data and gets the results back through the CallBack methods
 * below. Item details reload on every onResume. Each details load also fetches the voucher
 * balance, which the spec popup uses later. The chosen address lives in mAddressListBean and can
 * come from the first saved address or from the address picker. Order confirmation error codes
 * turn the address text red, and updateAddress restores its original colour.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods.details.voucher

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.lib.tiktok.util.ToastUtils
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.base.BannerImage2Adapter
import com.ixvera.xiangdeng.fitness.base.BannerImage2Holder
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.ConfirmCreateOrder
import com.ixvera.xiangdeng.fitness.base.ConfirmCreateOrderGoods
import com.ixvera.xiangdeng.fitness.base.event.PayCompleteEvent
import com.ixvera.xiangdeng.fitness.base.utils.ImageShowUtils
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.comment.AllCommentActivity
import com.ixvera.xiangdeng.fitness.shopping.comment.CommentImgAdapter
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityVoucherGoodsDetailsBinding
import com.ixvera.xiangdeng.fitness.shopping.dialog.GoodsDetailsShareDialog
import com.ixvera.xiangdeng.fitness.shopping.dialog.ShoppingHomeGoodsDetails
import com.ixvera.xiangdeng.fitness.shopping.dialog.SkuList
import com.ixvera.xiangdeng.fitness.shopping.dialog.SpecificationPopup
import com.ixvera.xiangdeng.fitness.shopping.goods.FreightDialog
import com.ixvera.xiangdeng.fitness.shopping.goods.SelectVoucherGoodsAddressActivity
import com.ixvera.xiangdeng.fitness.shopping.preorder.PreVoucherOrderActivity
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.feiyu.floatingview.weight.FloatingView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.Subscribe

/**
 * 券商城商品详情
 */
class VoucherGoodsDetailsActivity : BaseActivity<ActivityVoucherGoodsDetailsBinding>(),
    VoucherGoodsDetailsPresenter.CallBack {
    /**
     * Lazy so that binding.itemComment exists before the adapter is bound to its RecyclerView. The
     * adapter shows the images of the single comment drawn in loadDataComplete.
     */
    private val mAdapter: CommentImgAdapter by lazy { CommentImgAdapter(binding.itemComment.recyclerView) }
    /**
     * The activity is passed twice, once as context and once as the CallBack that receives every
     * *Complete result.
     */
    private val mPresenter: VoucherGoodsDetailsPresenter by lazy { VoucherGoodsDetailsPresenter(this, this) }
    /**
     * Registered while the field is initialised, because AndroidX requires registration before the
     * activity reaches STARTED. If the picker returns without a "data" extra, the current address
     * is kept.
     */
    private val selectAddressResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getSerializableExtra("data")?.let { address ->
                mAddressListBean = address as AddressListBean
                updateAddress()
            }
        }
    /**
     * Taken from the "id" extra. It is used with !! by loadData, addCart and the buy flow, so the
     * activity must be started with it.
     */
    private var mId: String? = null
    private var mIsQuery = false// 查询模式下隐藏购买相关视图
    private var mDetails: ShoppingHomeGoodsDetails? = null
    private var specificationPopup: BasePopupView? = null
    private var mAddressListBean: AddressListBean? = null
    private var mFloatView: FloatingView? = null
    /**
     * Filled by loadGoodsNumComplete and passed to SpecificationPopup. It stays 0 until that load
     * succeeds.
     */
    private var mVoucherBalance: Float = 0f
    /**
     * The text colours the address field had in the layout, captured before any error colour is
     * applied, so that updateAddress can restore them.
     */
    private var mAddressTextColors: ColorStateList? = null

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        mId = intent?.getStringExtra("id")
        mIsQuery = intent?.getBooleanExtra("isQuery", false) ?: false
    }

    /**
     * Loads only the address here. Goods details are requested in onResume, which runs after this
     * on first start.
     */
    override fun initViewsAndEvents() {
        initTitle("商品详情")
        mAddressTextColors = binding.tvAddressValue.textColors
        clicks()
        mPresenter.loadAddress()
        // In query mode, the buy, address, spec and freight sections are removed (GONE), while
        // price and sales count are made INVISIBLE and keep their layout space.
        binding.constraintBottom.isVisible = !mIsQuery
        binding.constraintAddress.isVisible = !mIsQuery
        binding.constraintSku.isVisible = !mIsQuery
        binding.constraintFreight.isVisible = !mIsQuery
        binding.priceView.isInvisible = mIsQuery
        binding.tvSellNum.isInvisible = mIsQuery
        // The floating button opens customer service through WXHelper and is dismissed in
        // onDestroy.
        mFloatView = FloatingView(this).also { it.showFloat() }
        mFloatView?.setOnClickListener {
            WXHelper.shareInstance().toWeChatService(this@VoucherGoodsDetailsActivity)
        }
    }

    override fun onDestroy() {
        // Removes the floating view before the activity goes, so it does not outlive this screen.
        mFloatView?.apply { dismissFloatView() }
        mFloatView = null
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun loadDataComplete(datas: ShoppingHomeGoodsDetails?) {
        binding.srlRefresh.finishRefresh()
        mDetails = datas
        // Each details load also refreshes the balance, and the answer arrives in
        // loadGoodsNumComplete.
        mPresenter.loadNumData()
        val list = arrayListOf<String>()
        datas?.photoAlbumList?.let { list.addAll(it) }
        setBannerData(list)
        // With no album images the banner is hidden, although the index text is still set to
        // "1/0".
        binding.banner.isVisible = list.size > 0
        binding.priceView.setContent(2, mDetails?.price.toString(), mDetails?.requireScores?.toString(), mDetails?.cashCoupon?.toString())
        binding.tvSellNum.text = "已售：" + mDetails?.saleAmount
        binding.tvGoodsName.text = if (TextUtils.isEmpty(mDetails?.goodsName)) "" else mDetails?.goodsName
        binding.tvFreightValue.text =
            if (TextUtils.isEmpty(mDetails?.freightTemplateName)) "" else mDetails?.freightTemplateName
        // The description is rendered as HTML with no base URL, and an empty string is used when
        // it is missing.
        binding.webView.loadDataWithBaseURL(
            null,
            if (TextUtils.isEmpty(datas?.description)) "" else datas!!.description!!,
            "text/html",
            "utf-8",
            null
        )
        binding.tvCommentNum.text =
            "商品评价(${if (TextUtils.isEmpty(datas?.reviewNum)) "0" else datas?.reviewNum})"
        // The rate is parsed as a float and truncated. For example, "98.6" becomes 98.6f, then 98,
        // which displays as 好评率98%.
        binding.tvCommentRatio.text =
            "好评率" + (if (!TextUtils.isEmpty(datas?.favorableRate)) datas?.favorableRate?.toFloat()?.toInt() else "0") + "%"
        // Only one comment (commentVO) is previewed. The whole block is hidden when it is absent.
        binding.itemComment.root.isVisible = datas?.commentVO != null

        datas?.commentVO?.let {
            binding.itemComment.apply {
                // For anonymous comments (anonymity == 1), an empty URL is passed instead of the
                // avatar.
                ImageLoader.loadNetImage(
                    this@VoucherGoodsDetailsActivity,
                    if (it.anonymity == 1) "" else it.avatar,
                    R.mipmap.ic_logo,
                    R.mipmap.ic_logo, rivHeadView
                )
                tvCommentName.text = if (TextUtils.isEmpty(it.nickname)) "" else it.nickname
                skbView.setSelectedNumber(it.score)
                tvCommentTime.text = if (TextUtils.isEmpty(it.createTime)) "" else it.createTime
                tvCommentContentName.text =
                    if (TextUtils.isEmpty(it.content)) "" else it.content
                mAdapter.setList(it.imageList ?: arrayListOf())
                // Any isLike other than 0 shows the liked icon, but the count replaces 点赞 only
                // when isLike is exactly 1.
                ivLike.setImageResource(if (it.isLike == 0) R.mipmap.icon_voucher_goods_details_comment_unlike_num else R.mipmap.icon_voucher_goods_details_comment_like_num)
                tvLike.text = if (it.isLike == 1) it.likeNum.toString() else "点赞"
                tvSpecification.text = if (TextUtils.isEmpty(it.skuName)) "" else it.skuName
            }
        }
    }

    override fun addCartComplete(datas: Boolean) {
        if (datas) {
            ToastUtils.show(this, "已添加到购物车")
        }
    }

    /**
     * The three listed codes mark the address text red and return before datas is checked, so no
     * order page opens. The user must pick another address, and updateAddress then resets the
     * colour.
     */
    override fun confirmOrderComplete(datas: Boolean, code: String, hashMap: HashMap<String, Any?>) {
        when (code) {
            "1008011003" -> {
                // This code gets the red address colour but no toast.
                binding.tvAddressValue.setTextColor(Color.parseColor("#ff0000"))
                return
            }

            "40010" -> {// 该收货地址下，商品库存不足
                ToastUtils.show(this, "该收货地址下，商品库存不足")
                binding.tvAddressValue.setTextColor(Color.parseColor("#ff0000"))
                return
            }

            "40011" -> {// 该收货地址不可用
                ToastUtils.show(this, "该收货地址不可用")
                binding.tvAddressValue.setTextColor(Color.parseColor("#ff0000"))
                return
            }
        }
        if (datas) {
            startActivity(
                Intent(
                    this,
                    PreVoucherOrderActivity::class.java
                ).apply {
                    // The goods type is added to the same map that was sent to confirmOrder before
                    // it is wrapped. type!! requires details to have loaded.
                    hashMap["type"] = mDetails?.type
                    putExtra("data", ConfirmCreateOrder(hashMap, mDetails?.type!!))
                }
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setBannerData(bannerList: List<String>) {
        binding.tvIndex.text = "1/" + bannerList.size
        binding.banner.setAdapter(object : BannerImage2Adapter<String>(bannerList) {
            override fun onBindView(
                holder: BannerImage2Holder,
                data: String,
                position: Int,
                size: Int
            ) {
                ImageLoader.loadNetImage(
                    mActivity,
                    data,
                    R.mipmap.icon_img_defalut,
                    R.mipmap.icon_img_defalut,
                    holder.image
                )
            }
        }).addBannerLifecycleObserver(this).setIntercept(false).setIndicatorGravity(
            IndicatorConfig.Direction.RIGHT
        ).setIndicatorGravity(IndicatorConfig.Direction.RIGHT).isAutoLoop(false)
        // Tapping a page opens the full image viewer at that page's position in the same list.
        binding.banner.setOnBannerListener { _, position ->
            ImageShowUtils.showImage(
                bannerList,
                position
            )
        }
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Pages are 0-based, so with 3 images, position 0 shows "1/3".
                binding.tvIndex.text = "${position + 1}/${bannerList.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * A new popup is built on every call with the current details and balance. Only onAddCart and
     * onBuy act; onCartSure and onExchange do nothing.
     */
    private fun showSpecification() {
        specificationPopup = XPopup.Builder(this)
            .asCustom(SpecificationPopup(this, mDetails, 1, object : SpecificationPopup.CallBack {
                override fun onCartSure(skuBean: SkuList?, number: Int) {
                }

                override fun onExchange(skuBean: SkuList?, number: Int) {
                }

                override fun onAddCart(skuBean: SkuList?, number: Int) {
                    specificationPopup?.dismiss()
                    // The cart result arrives in addCartComplete. A null SKU id is passed through
                    // as is.
                    mPresenter.addCart(mId!!, skuBean?.id, number, mDetails?.type)
                }

                override fun onBuy(skuBean: SkuList?, number: Int) {
                    specificationPopup?.dismiss()
                    // The address is checked again here because the spec row click opens this
                    // popup without the checks in clicks().
                    if (mAddressListBean == null) {
                        ToastUtils.show(this@VoucherGoodsDetailsActivity, "您还没有收货地址，请先设置收货地址")
                        return
                    }
                    val goodsList = arrayListOf<ConfirmCreateOrderGoods>()
                    goodsList.add(ConfirmCreateOrderGoods(mId!!, number, skuBean?.id))
                    // 确认订单
                    mPresenter.confirmOrder(HashMap<String, Any?>().apply {
                        put("goodsList", goodsList)
                        put("type", mDetails?.type)
                        put("addressId", mAddressListBean?.id)
                    })
                }
            }, 0, mVoucherBalance)).show()
    }

    /**
     * Wires all listeners once from initViewsAndEvents. Every handler reads the latest mDetails
     * and mAddressListBean at click time, not at wiring time.
     */
    private fun clicks() {
        binding.constraintFreight.setOnClickListener {
            // Shows freightTemplateDesc from the loaded details, which is null before the first
            // load.
            XPopup.Builder(this).asCustom(FreightDialog(this, mDetails?.freightTemplateDesc)).show()
        }
        // 刷新
        binding.srlRefresh.setOnRefreshListener {
            // The refresh spinner stops in loadDataComplete.
            mPresenter.loadData(mId!!)
        }
        // 分享
        binding.topTitle.ivRight.apply {
            isVisible = true
            setImageResource(R.mipmap.icon_voucher_goods_details_share)
            setOnClickListener {
                // Shares the goods name, a share link built from mId, and the first album image
                // (null when there are none).
                XPopup.Builder(mActivity).asCustom(
                    GoodsDetailsShareDialog(
                        this@VoucherGoodsDetailsActivity,
                        mDetails?.goodsName,
                        "",
                        "http://www.share-host.example/share/#/pages/goodsInfo/goodsInfo?id=$mId",
                        mDetails?.photoAlbumList?.getOrNull(0)
                    )
                ).show()
            }
        }
        // 选择收货地址
        binding.tvAddressValue.setOnClickListener {
            selectAddressResultLauncher.launch(
                Intent(this@VoucherGoodsDetailsActivity, SelectVoucherGoodsAddressActivity::class.java)
            )
        }
        // 立即兑换
        binding.tvBuy.setOnClickListener {

            // The buy and add-cart buttons share the same guards: status 0 means the goods are off
            // the shelf, and an address is required. Both then open the same popup, and the user's
            // choice there decides between cart and order.
            if (mDetails?.status == 0) {
                ToastUtils.show(this, "该商品已下架")
                return@setOnClickListener
            }

            if (mAddressListBean == null) {
                ToastUtils.show(this, "您还没有收货地址，请先设置收货地址")
                return@setOnClickListener
            }
            showSpecification()
        }
        // 加入购物车
        binding.tvAddCart.setOnClickListener {
            if (mDetails?.status == 0) {
                ToastUtils.show(this, "该商品已下架")
                return@setOnClickListener
            }

            if (mAddressListBean == null) {
                ToastUtils.show(this, "您还没有收货地址，请先设置收货地址")
                return@setOnClickListener
            }
            showSpecification()
        }
        // 查看全部评论
        binding.itemComment.root.setOnClickListener {
            startActivity(Intent(this, AllCommentActivity::class.java).apply {
                putExtra("id", mId)
            })
        }
        // 留言点赞
        binding.itemComment.llLike.setOnClickListener {
            // Liking needs the id of the previewed comment. A successful like triggers a full
            // details reload in submitLikeComplete.
            if (mDetails?.commentVO?.id == null) {
                return@setOnClickListener
            }
            mPresenter.submitLike(mDetails?.commentVO?.id!!)
        }
        // 去评论
        binding.tvCommentRatio.setOnClickListener {
            startActivity(Intent(this, AllCommentActivity::class.java).apply {
                putExtra("id", mId)
            })
        }
        // 打开选择规格
        binding.tvSkuValue.setOnClickListener {
            // This opens the popup without the status or address checks, and onBuy repeats only
            // the address check.
            showSpecification()
        }
    }

    @Subscribe
    fun onPayCompleteEvent(event: PayCompleteEvent) {
        if (event.isPay) {
            finish()
        }
    }

    override fun loadGoodsNumComplete(datas: Long?) {
        // A null balance leaves the previous value in place.
        datas?.let {
            mVoucherBalance = it.toFloat()
        }
    }

    override fun loadDataAddressComplete(data: List<AddressListBean?>?) {
        // 默认获取第一条地址
        mAddressListBean = data?.getOrNull(0)
        updateAddress()
    }

    override fun submitLikeComplete(datas: Boolean) {
        if (datas) {
            // After a like, the details are reloaded so the like icon and count are redrawn.
            mPresenter.loadData(mId.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, for example after the address picker or the
        // order page.
        mPresenter.loadData(mId!!)
    }
    private fun updateAddress() {
        // Restores the layout's colours first, so any red error colour is cleared whenever the
        // address changes.
        mAddressTextColors?.let { binding.tvAddressValue.setTextColor(it) }
        // Each part is appended only inside the previous part's non-empty branch. For example,
        // province "A", city "B", empty district and detail "D" gives "AB", and an empty province
        // gives "".
        binding.tvAddressValue.text =
            if (TextUtils.isEmpty(mAddressListBean?.areap)) "" else mAddressListBean?.areap +
                (if (TextUtils.isEmpty(mAddressListBean?.areac)) "" else mAddressListBean?.areac +
                    (if (TextUtils.isEmpty(mAddressListBean?.areax)) "" else mAddressListBean?.areax +
                        (if (TextUtils.isEmpty(mAddressListBean?.detailedAddress)) "" else mAddressListBean?.detailedAddress)))
    }

    override fun loadVoucherBalance(data: Long) {

    }

    override fun onClickEvent(view: View) {

    }
}
