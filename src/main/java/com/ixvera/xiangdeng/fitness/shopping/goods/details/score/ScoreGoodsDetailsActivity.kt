/*
 * Shows the detail page of a goods item bought with points. Each onResume or pull-to-refresh asks
 * the presenter for the goods details. When they arrive, loadDataComplete fills the banner, price,
 * freight, latest comment and HTML description, then requests the user's score balance.
 * loadDataValueComplete compares that balance with the required score to style the redeem button.
 * Redeeming opens a spec popup whose exchange callback asks the presenter to confirm the order,
 * and a successful confirmation starts the pre-order screen.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods.details.score

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BannerImage2Adapter
import com.ixvera.xiangdeng.fitness.base.BannerImage2Holder
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.ConfirmCreateOrder
import com.ixvera.xiangdeng.fitness.base.ConfirmCreateOrderGoods
import com.ixvera.xiangdeng.fitness.base.event.PayCompleteEvent
import com.ixvera.xiangdeng.fitness.base.utils.ImageShowUtils
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ScoreValueDetails
import com.ixvera.xiangdeng.fitness.shopping.comment.AllCommentActivity
import com.ixvera.xiangdeng.fitness.shopping.comment.CommentImgAdapter
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityScoreGoodsDetailsBinding
import com.ixvera.xiangdeng.fitness.shopping.dialog.GoodsDetailsShareDialog
import com.ixvera.xiangdeng.fitness.shopping.dialog.ShoppingHomeGoodsDetails
import com.ixvera.xiangdeng.fitness.shopping.dialog.SkuList
import com.ixvera.xiangdeng.fitness.shopping.dialog.SpecificationPopup
import com.ixvera.xiangdeng.fitness.shopping.preorder.PreVoucherOrderActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.Subscribe

/**
 * 积分商品详情
 */
class ScoreGoodsDetailsActivity : BaseActivity<ActivityScoreGoodsDetailsBinding>(),
    ScoreGoodsDetailsPresenter.CallBack {

    /**
     * Latest goods details, null until the first loadDataComplete. The share dialog, the spec
     * popup and isPoints all read it.
     */
    private var mDetails: ShoppingHomeGoodsDetails? = null
    /**
     * Read from the "id" intent extra. onResume, refresh and onExchange use it with !!, so a
     * screen opened without the extra throws.
     */
    private var mId: String? = null
    /**
     * Starts at 0, so until the balance arrives, any positive required score counts as not enough.
     */
    private var mScoreBalance: Float = 0f
    /**
     * Held so the exchange callback can dismiss the popup that fired it. Each showSpecification
     * replaces it with a new popup.
     */
    private var specificationPopup: BasePopupView? = null

    /**
     * Lazily bound to the comment RecyclerView and first built when the latest comment's images
     * are set.
     */
    private val mAdapter: CommentImgAdapter by lazy { CommentImgAdapter(binding.itemComment.recyclerView) }

    /**
     * The activity implements the presenter's CallBack, so load and order results come back
     * through the overriding methods below.
     */
    private val mPresenter: ScoreGoodsDetailsPresenter by lazy {
        ScoreGoodsDetailsPresenter(this, this)
    }

    override fun onClickEvent(view: View?) {
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        mId = intent?.getStringExtra("id")
    }

    override fun initViewsAndEvents() {
        initTitle("商品详情")
        binding.topTitle.viewLine.visibility = View.GONE
        clicks()
    }

    /**
     * Stops the refresh spinner first so it ends even when the data is null.
     */
    override fun loadDataComplete(datas: ShoppingHomeGoodsDetails?) {
        binding.srlRefresh.finishRefresh()
        mDetails = datas
        // Requested only after mDetails is stored, so the balance callback's isPoints compares
        // against the fresh required score.
        mPresenter.loadInfoData()
        val bannerList: MutableList<String> = ArrayList()
        datas?.photoAlbumList?.apply {
            bannerList.addAll(this)
        }
        setBannerData(bannerList)

        // With no album images, both the banner and its "1/n" index label are hidden.
        binding.banner.visibility = if (bannerList.size > 0) View.VISIBLE else View.GONE
        binding.tvIndex.visibility = if (bannerList.size > 0) View.VISIBLE else View.GONE
        binding.priceView.setContent(
            1,
            mDetails?.price.toString(),
            mDetails?.requireScores?.toString(),
            mDetails?.cashCoupon?.toString()
        )
        binding.tvSellNum.text = "已售：" + mDetails?.saleAmount
        binding.tvGoodsName.text = if (mDetails?.goodsName.isNullOrEmpty()) "" else mDetails?.goodsName ?: ""
        // freePostage 1 shows the free-shipping text. Any other value shows the freight money, or
        // null text when it is absent.
        binding.tvFreightValue.text = if (mDetails?.freePostage == 1) "包邮" else mDetails?.freightMoney?.toString()
        binding.tvCommentNum.text = "商品评价" + if (datas?.reviewNum.isNullOrEmpty()) "(0)" else "(${datas?.reviewNum})"
        binding.tvCommentRatio.text = "好评率" + (if (datas?.favorableRate.isNullOrEmpty()) "0" else datas?.favorableRate) + "%"
        // The whole comment block shows only when the details carry a comment.
        binding.itemComment.root.visibility = if (datas?.commentVO != null) View.VISIBLE else View.GONE

        datas?.commentVO?.apply {
            val item = binding.itemComment
            item.llComment.visibility = View.VISIBLE
            // When anonymity is 1, an empty address is passed instead of the avatar.
            ImageLoader.loadNetImage(
                this@ScoreGoodsDetailsActivity,
                if (this.anonymity == 1) "" else this.avatar,
                R.mipmap.ic_logo,
                R.mipmap.ic_logo,
                item.rivHeadView
            )
            item.tvCommentName.text = if (this.nickname.isNullOrEmpty()) "" else this.nickname
            item.skbView.setSelectedNumber(this.score)
            item.tvCommentTime.text = if (this.createTime.isNullOrEmpty()) "" else this.createTime
            item.tvCommentContentName.text = if (this.content.isNullOrEmpty()) "" else this.content
            mAdapter.setList(this.imageList ?: arrayListOf())
            // Only isLike 0 picks the unliked icon. Only isLike 1 shows the count, so a value like
            // 2 gets the liked icon but the "点赞" text.
            item.ivLike.setImageResource(if (this.isLike == 0) R.mipmap.icon_voucher_goods_details_comment_unlike_num else R.mipmap.icon_voucher_goods_details_comment_like_num)
            item.tvLike.text = if (this.isLike == 1) "$likeNum" else "点赞"
            item.tvSpecification.text = if (this.skuName.isNullOrEmpty()) "" else this.skuName
        }
        // The description is rendered as HTML with no base URL, so relative links in it have
        // nothing to resolve against. An empty description loads an empty page.
        binding.webView.loadDataWithBaseURL(
            null,
            if (datas?.description.isNullOrEmpty()) "" else datas?.description!!,
             "text/html",
            "utf-8",
            null
        )
    }

    override fun addCartComplete(datas: Boolean) {
        if (datas) ToastUtils.show(this, "已添加到购物车")
    }

    /**
     * On success the presenter's parameter map is wrapped with type 1 and handed to the pre-order
     * screen. On failure nothing happens here.
     */
    override fun confirmOrderComplete(datas: Boolean, hashMap: HashMap<String, Any?>) {
        if (datas) {
            Intent(this@ScoreGoodsDetailsActivity, PreVoucherOrderActivity::class.java).run {
                putExtra("data", ConfirmCreateOrder(hashMap, 1))
                startActivity(this)
            }
        }
    }

    /**
     * The label starts at "1/n" and onPageSelected keeps it current. Positions are zero-based, so
     * the third of five pages shows "3/5".
     */
    private fun setBannerData(bannerList: MutableList<String>) {
        binding.tvIndex.text = "1/" + bannerList.size
        binding.banner.setAdapter(object : BannerImage2Adapter<String>(bannerList) {
            override fun onBindView(
                holder: BannerImage2Holder,
                data: String,
                position: Int,
                count: Int
            ) {
                ImageLoader.loadNetImage(
                    mActivity,
                    data,
                    R.mipmap.icon_img_defalut,
                    R.mipmap.icon_img_defalut,
                    holder.image
                )
            }
        }).addBannerLifecycleObserver(this).setIntercept(false)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding.tvIndex.text = "${position + 1}/${bannerList.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Tapping a banner image opens the preview on the full list at the tapped position.
        binding.banner.setOnBannerListener { data, position ->
            //图片预览
            ImageShowUtils.showImage(
                bannerList,
                position
            )
        }
    }

    // 规格选择
    private fun showSpecification() {
        // The popup receives mDetails and mScoreBalance as they stand at this call, along with the
        // fixed mode values 1 and 2.
        specificationPopup = XPopup.Builder(this).asCustom(
            SpecificationPopup(
                this,
                mDetails,
                1,
                object : SpecificationPopup.CallBack {
                    // Cart and buy actions do nothing on this screen; only exchange acts.
                    override fun onAddCart(list: SkuList?, num: Int) {}

                    override fun onCartSure(list: SkuList?, num: Int) {}

                    override fun onBuy(list: SkuList?, num: Int) {}

                    // Builds a single-item goods list from the goods id, the chosen quantity and
                    // the SKU id (null if no SKU was passed). It is sent under "goodsList" with
                    // type 1.
                    override fun onExchange(list: SkuList?, num: Int) {
                        specificationPopup!!.dismiss()
                        mutableListOf<ConfirmCreateOrderGoods>().apply {
                            add(
                                ConfirmCreateOrderGoods(
                                    mId!!,
                                    num,
                                    list?.id
                                )
                            )
                        }.run {
                            val paramMap: HashMap<String, Any?> = HashMap()
                            paramMap["goodsList"] = this
                            paramMap["type"] = 1
                            mPresenter.confirmOrder(paramMap)
                        }
                    }
                },
                2,
                mScoreBalance
            )
        )
        specificationPopup?.show()
    }

    private fun clicks() {
        // Refresh reloads the details, which in turn reloads the balance. Load-more is off because
        // the page has no paging.
        binding.srlRefresh.setOnRefreshListener { mPresenter.loadData(mId!!) }
        binding.srlRefresh.setEnableLoadMore(false)
        binding.topTitle.ivRight.visibility = View.VISIBLE
        binding.topTitle.ivRight.setImageResource(R.mipmap.icon_voucher_goods_details_share)
        // The share dialog gets the goods name, a share link carrying mId and the first album
        // image, or null when there is none.
        binding.topTitle.ivRight.setOnClickListener {
            // 分享
            XPopup.Builder(mActivity).asCustom(
                GoodsDetailsShareDialog(
                    this@ScoreGoodsDetailsActivity,
                    mDetails?.goodsName,
                    "",
                    "http://www.shop.example/share/#/pages/goodsInfo/goodsInfo?id=${mId}",
                    mDetails?.photoAlbumList?.getOrNull(0)
                )
            ).show()
        }
        // 立即兑换
        binding.tvCharge.setOnClickListener {
            // The redeem button does nothing while the balance is short.
            if (isPoints()) return@setOnClickListener
            showSpecification()
        }
        binding.itemComment.root.setOnClickListener {
            Intent(this@ScoreGoodsDetailsActivity, AllCommentActivity::class.java).run {
                putExtra("id", mId)
                startActivity(this)
            }
        }

        // The spec row opens the same popup without the balance check.
        binding.tvSkuValue.setOnClickListener { showSpecification() }
    }

    @Subscribe
    fun onPayCompleteEvent(event: PayCompleteEvent) {
        // Only a completed payment closes this screen.
        if (event.isPay) finish()
    }

    override fun loadDataValueComplete(datas: ScoreValueDetails?) {
        // A null balance leaves the previous value in place.
        datas?.scoreBalance?.let {
            mScoreBalance = it.toFloat()
        }
        // isPoints is evaluated twice but reads the same state, so the grey colour and the
        // shortage text always go together.
        binding.tvCharge.setBackgroundColor(Color.parseColor(if (isPoints()) "#eeeeee" else "#FFE700"))
        binding.tvCharge.text = if (isPoints()) "积分不足，无法兑换" else "立即兑换"
    }

    private fun isPoints(): Boolean {
        // The balance is short only when the required score exceeds it. Example: 500 required
        // against 300 gives true, and 300 against 300 gives false. A missing required score counts
        // as 0.
        return (mDetails?.requireScores?.toFloat() ?: 0f) > mScoreBalance
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the order screen refreshes the details and
        // the balance.
        mPresenter.loadData(mId!!)
    }
}
