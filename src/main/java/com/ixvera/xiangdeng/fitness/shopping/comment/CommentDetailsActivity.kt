/*
 * Shows one comment, whose id comes from the "id" intent extra, and lets the user like it. Each
 * load result fills the header, rating, text, images and like state, then posts a
 * RefreshCommentLikeEvent. A successful like triggers a reload, so the new state comes from the
 * server.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

import android.text.TextUtils
import android.view.View
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.event.RefreshCommentLikeEvent
import com.ixvera.xiangdeng.fitness.base.utils.ImageShowUtils
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityCommentDetailsBinding
import org.greenrobot.eventbus.EventBus

class CommentDetailsActivity : BaseActivity<ActivityCommentDetailsBinding>(), CommentDetailsPresenter.CallBack {

    private var mId: String? = null

    private val mPresenter: CommentDetailsPresenter by lazy {
        CommentDetailsPresenter(this, this)
    }

    /**
     * Building the adapter also attaches it to binding.recyclerView.
     */
    private val mAdapter: CommentDetailsAdapter by lazy {
        CommentDetailsAdapter(binding.recyclerView)
    }

    override fun onClickEvent(view: View?) {

    }

    override fun initViewsAndEvents() {
        intent?.getStringExtra("id")?.let {
            mId = it
        }
        initTitle("评论详情")

        mPresenter.loadData(mId)

        // A tap on an item's image opens the full image list at the tapped position.
        mAdapter.setOnItemChildClickListener { _, _, pos ->
            val imageUrl = mAdapter.data
            ImageShowUtils.showImage(imageUrl, pos)
        }

        binding.ivLike.setOnClickListener {
            mPresenter.submitLike(mId!!)
        }
    }

    override fun loadComplete(datas: CommentDetails?) {

        val name = datas?.nickname

        // Only anonymity 1 hides the avatar; a null result makes this false.
        val hideImg = datas?.anonymity == 1

        ImageLoader.loadNetImage(this, if (hideImg) "" else datas?.avatar, R.mipmap.ic_logo, R.mipmap.ic_logo, binding.rivHeadView)
        binding.tvCommentName.text = if (TextUtils.isEmpty(name)) "" else name
        // On a failed load only the avatar and name are reset; the rest of the screen keeps its
        // earlier content and no event is posted.
        if (datas == null) return
        binding.skbView.setSelectedNumber(datas.score)
        binding.tvCommentTime.text = if (TextUtils.isEmpty(datas?.createTime)) "" else datas?.createTime
        binding.tvCommentContentName.text = if (TextUtils.isEmpty(datas?.content)) "" else datas?.content
        datas?.imageList?.let { mAdapter.setList(it) }
        binding.tvSpecification.text = if (TextUtils.isEmpty(datas?.skuName)) "" else datas?.skuName
        val likeNum = datas?.likeNum?.toInt() ?: 0
        // A liked comment shows its count, e.g. likeNum 12 shows "12"; otherwise the label shows.
        // A null count becomes 0.
        binding.tvLike.text = if (datas?.isLike == 1) "$likeNum" else "点赞"
        // Only isLike 0 picks the unliked icon; any other value shows the liked one.
        binding.ivLike.setImageResource(if (datas?.isLike == 0) R.mipmap.icon_voucher_goods_details_comment_unlike_num else R.mipmap.icon_voucher_goods_details_comment_like_num)

        // 通知点赞状态变化
        EventBus.getDefault().post(
            RefreshCommentLikeEvent(mId!!,datas.isLike,likeNum)
        )
    }

    /**
     * A failed like changes nothing here; the presenter has already toasted the error.
     */
    override fun submitLikeComplete(datas: Boolean) {
        if (datas) {
            mPresenter.loadData(mId)
        }
    }
}
