/*
 * Shows one company's details: an expandable introduction, a photo grid, a video player and the
 * company's goods list. The company id comes from the launching intent, and initViewsAndEvents
 * sends a single request. loadGoodsComplete then fills every section from the reply in one pass.
 * Taps open either a full-screen image viewer or a goods detail screen. The video player is
 * released on pause and gets the first chance at the back key.
 */
package com.ixvera.xiangdeng.fitness.shopping.company.details

import android.content.Intent
import android.text.TextUtils
import android.view.View

import cn.jzvd.Jzvd

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.lib.tiktok.videoplayer.player.AbstractPlayer
import com.ixvera.lib.tiktok.videoplayer.player.VideoView
import com.ixvera.lib.tiktok.widget.TikTokController
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.utils.ImageShowUtils
import com.ixvera.xiangdeng.fitness.shopping.CompanyDetails
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityCompanyDetailsBinding
import com.ixvera.xiangdeng.fitness.shopping.goods.details.score.ScoreGoodsDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.goods.details.voucher.VoucherGoodsDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.widgets.ExpandTextView

class CompanyDetailsActivity : BaseActivity<ActivityCompanyDetailsBinding>(),
    CompanyDetailsPresenter.CallBack {

    private val mAdapter: CompanyGoodsAdapter by lazy { CompanyGoodsAdapter(binding.recyclerViewProduct) }
    private val mImgAdapter: CompanyDetailsImgAdapter by lazy { CompanyDetailsImgAdapter(binding.recyclerView) }
    private val mPresenter: CompanyDetailsPresenter by lazy {
        CompanyDetailsPresenter(
            this@CompanyDetailsActivity,
            this@CompanyDetailsActivity
        )
    }
    private var mId: String? = null
    private var mVideoView: VideoView<AbstractPlayer>? = null
    private var mController: TikTokController? = null

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Stays null when the extra is missing, and the presenter receives it unchanged.
        mId = intent?.getStringExtra("id")
    }

    override fun initViewsAndEvents() {
        initTitle("企业专区详情")
        mPresenter.loadGoods(mId)

        // Hands the viewer the whole URL list together with the tapped position.
        mImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            ImageShowUtils.showImage(mImgAdapter.data, position)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // Goods with type 1 open the score goods screen, and any other type, including unknown
            // ones, opens the voucher screen.
            val intent = Intent(
                mActivity,
                if (item.type == 1) ScoreGoodsDetailsActivity::class.java else VoucherGoodsDetailsActivity::class.java
            )
            intent.putExtra("id", item.id.toString())
            startActivity(intent)
        }
    }

    override fun onClickEvent(view: View) {
    }

    override fun loadGoodsComplete(datas: CompanyDetails?) {
        // A null reply or a blank introduction shows empty text.
        mExpandTextView.show(
            binding.tvContent,
            if (TextUtils.isEmpty(datas?.introduce)) "" else datas?.introduce!!
        )

        // Both lists are copied into fresh lists, so a null reply or a null field clears the grid
        // or goods list instead of passing null to setList.
        val listData = mutableListOf<String>()
        datas?.photoAlbumList?.let {
            listData.addAll(it)
        }
        mImgAdapter.setList(listData)

        setVideo(datas?.video)

        val listGoods = mutableListOf<ShoppingHomeGoods>()
        datas?.goodsList?.let {
            listGoods.addAll(it)
        }
        mAdapter.setList(listGoods)
    }

    private fun setVideo(path: String?) {
        binding.video.visibility = View.VISIBLE
        // Without a path, the poster and player are left unset.
        if (!TextUtils.isEmpty(path)) {
            Jzvd.setVideoImageDisplayType(2)
            ImageLoader.loadVideoImage(
                AppManager.getAppManager()!!.currentActivity(),
                path,
                R.mipmap.icon_img_defalut,
                R.mipmap.icon_img_defalut,
                binding.video.posterImageView
            )
            binding.video.setUp(path, "")
        }
    }

    override fun onBackPressed() {
        // When the player consumes the back key, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    /**
     * Lazy, so it can be declared below its first use in loadGoodsComplete; the text folds to five
     * lines.
     */
    private val mExpandTextView: ExpandTextView by lazy {
        ExpandTextView(this).setMaxLine(5)
            .setMargin(R.dimen.space_60).setColorStr("#587CFF").setFoldStr("").setExpandStr("展开")
    }
}
