/*
 * Shows one dynamic post in detail: author, follow state, text, topic tags, media banner,
 * comments, linked courses and an optional diet analysis, with actions to follow, like, collect,
 * comment, share, pin or delete. The post id comes from the intent and is passed to
 * WorkDetailsPresenter, which answers through the WorkDetailsPresenter.CallBack methods;
 * loadDataComplete then redraws the whole screen. Most actions go through the presenter, and their
 * success callbacks reload the post by the same id, so the screen is rebuilt from fresh data
 * rather than patched in place. Sharing is the exception: it posts its own request and bumps the
 * displayed share count. The last loaded post is kept in mDynamicDetails, so handlers that read it
 * see null until the first load returns. EventBus events let other screens follow like, follow,
 * pin and delete changes.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.jzvd.Jzvd
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BannerImage2Holder
import com.ixvera.xiangdeng.fitness.base.BannerImage3Adapter
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.comment.WorkCommentDialog
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.event.DeleteDynamicEvent
import com.ixvera.xiangdeng.fitness.base.event.RefreshDynamicLikeEvent
import com.ixvera.xiangdeng.fitness.base.event.RefreshFollowsDynamicLikeEvent
import com.ixvera.xiangdeng.fitness.base.event.SettingsTopDynamicEvent
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.ImageShowUtils
import com.ixvera.xiangdeng.fitness.base.utils.showTwoBottomDialog
import com.ixvera.xiangdeng.fitness.mine.AnswerList
import com.ixvera.xiangdeng.fitness.mine.DietaryDetails
import com.ixvera.xiangdeng.fitness.mine.DynamicComment
import com.ixvera.xiangdeng.fitness.mine.DynamicDetails
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.TagName
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityWorkDetailsBinding
import com.lxj.xpopup.XPopup
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Detail screen for one post, bound to ActivityWorkDetailsBinding, and the receiver of every
 * result the presenter produces.
 */
public class WorkDetailsActivity : BaseActivity<ActivityWorkDetailsBinding>(), WorkDetailsPresenter.CallBack {

    /**
     * Last non-null post given to loadDataComplete. It is read by click handlers, and by
     * isTopComplete before the reload replaces it.
     */
    private var mDynamicDetails: DynamicDetails? = null

    /**
     * Post id from the "id" extra, sent with every load and action. Delete, pin, uncollect and the
     * event posts force it non-null with !!, so those paths expect the extra to be present.
     */
    var mId: String? = null

    private var isAutoPlayVideo = true

    /**
     * Created on first use, which is the first load in initViewsAndEvents, with this activity
     * passed as both constructor arguments.
     */
    internal val mPresenter: WorkDetailsPresenter by lazy { WorkDetailsPresenter(this, this) }

    private val mWorkDetailsFlagAdapter: WorkDetailsFlagAdapter by lazy { WorkDetailsFlagAdapter(binding.recyclerViewFlag) }

    private val workCurseAdapter: WorkCurseAdapter by lazy { WorkCurseAdapter() }

    /**
     * The callback handles two taps inside a comment row: liking a reply and opening the reply
     * author's profile.
     */
    private val mCommentAdapter: WorkDetailsCommentAdapter by lazy {
        WorkDetailsCommentAdapter(binding.recyclerViewComment, object : WorkDetailsCommentAdapter.CallBack {
            override fun childLike(data: AnswerList) {
                // A reply (AnswerList) is liked by its own id, not by the id of the parent
                // comment.
                mPresenter.addAnswerLike(data.id.toString())
            }

            override fun clickLogo(data: AnswerList) {
                val bundle = Bundle()
                bundle.putString("id", data.userId.toString())
                routeActivity("/mine/TaProfileActivity", bundle)
            }

        })
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Stays null if the extra is missing; loadData then receives null.
        mId = intent?.getStringExtra("id")
    }

    override fun initViewsAndEvents() {

        // Sizes the top spacer to the status bar height so the header sits below it.
        binding.viewTop.layoutParams.height = StatusBarUtils.getStatusBarHeight(this)

        // Listeners are attached before the first load, so any of them can fire while
        // mDynamicDetails is still null.
        clicks()

        mPresenter.loadData(mId)
    }

    override fun loadDataComplete(data: DynamicDetails?) {

        // A null result closes the screen instead of showing an empty post.
        if (data == null) {
            finish()
            return
        }

        // The more menu is shown only when the logged-in user wrote the post.
        binding.flMore.visibility = if (AccountManger.getInstance().userInfo?.userId == data.userId) {
            View.VISIBLE
        } else View.GONE

        // Diet data is requested only for posts with bindEating equal to 1. It uses the text of
        // createTime before the first space; if there is no space, the whole string is sent.
        if (data.bindEating == 1){
            val mConvertTime = data.createTime ?: ""
            mPresenter.loadDietaryDetailsData(data.userId,mConvertTime.substringBefore(" "))
        }
        // Stops the pull-to-refresh spinner; this is harmless when the load did not start from a
        // pull.
        binding.srlRefresh.finishRefresh()

        mDynamicDetails = data

        ImageLoader.loadNetImage(this, data.avatar, R.mipmap.ava_default, binding.ivUserLogo)


        //用户昵称
        binding.tvUserNikeName.text = if (TextUtils.isEmpty(data.nickname)) "" else data.nickname

        binding.tvTime.text = if (TextUtils.isEmpty(data.createTime)) "" else data.createTime

        // A user cannot follow themselves, so the follow control is hidden on their own posts.
        if (data.userId == AccountManger.getInstance().userId) {
            binding.llFollows.visibility = View.GONE
        } else {
            binding.llFollows.visibility = View.VISIBLE
        }

        // The plus icon starts hidden and is shown only in the not-followed branch below.
        binding.ivFollows.visibility = View.GONE

        // Status 1 shows the followed label and 2 the mutual label. Any other value, null
        // included, shows the follow label together with the plus icon.
        when (data.status) {
            //关注状态 0未关注 1已关注 2互相关注
            1 -> binding.tvFollows.text = "已关注"
            2 -> binding.tvFollows.text = "互相关注"
            else -> {
                binding.tvFollows.text = "关注"
                binding.ivFollows.visibility = View.VISIBLE
            }
        }

        //动态文字内容
        binding.tvContent.text = if (TextUtils.isEmpty(data.content)) "" else data.content

        binding.tvContent.visibility = if (TextUtils.isEmpty(data.content)) View.GONE else View.VISIBLE

        binding.tvLocation.text = if (TextUtils.isEmpty(data.location)) "" else data.location

        binding.ivLocation.visibility = if (TextUtils.isEmpty(data.location)) View.GONE else View.VISIBLE


        val sb = StringBuffer()
        data.talkNameList?.let {
            for ((index, value) in it.withIndex()) {
                sb.append("#" + (if (TextUtils.isEmpty(value.label)) "" else value.label) + "  ")
            }
        }

        // Null or empty topic lists hide the tag row.
        val flagList = ArrayList<TagName>()

        data.talkNameList?.let {
            flagList.addAll(it)
        }

        //动态话题标签
        binding.recyclerViewFlag.visibility = if (flagList.size > 0) View.VISIBLE else View.GONE

        mWorkDetailsFlagAdapter.setList(flagList)
        //评论数量
        binding.tvCommentNum.text = if (TextUtils.isEmpty(data.reviewNum)) "共0条评论" else "共${data.reviewNum}条评论"

        binding.tvCollectionNum.text = data.collectNum?.toString()

        binding.tvShareNum.text = data.transNum?.toString()

        binding.tvLikeNum.text = data.likeNum.toString()

        // Both flags count as set only when their value is exactly 1; any other value shows the
        // unselected icon.
        val isCollection = data.isCollection == 1

        val isLike = data.isLike == 1

        binding.ivCollection.setImageResource(if (isCollection) R.mipmap.icon_work_details_collection else R.mipmap.icon_collection_unselect)

        binding.ivLike.setImageResource(if (isLike) R.mipmap.icon_likeed else R.mipmap.icon_dynamic_nulike)


        // Rebuilds the comment list so each comment keeps its expanded state across reloads. A new
        // comment takes isExpand from the old adapter item with the same id. For example, if
        // comment 7 was expanded before a reload, the new comment 7 stays expanded.
        val list = ArrayList<DynamicComment>()

        data.commentList?.forEach {

            for (listData in mCommentAdapter.data) {
                if (it.id == listData.id) {
                    it.isExpand = listData.isExpand
                }
            }
            list.add(it)
        }

        mCommentAdapter.setList(list)

        // The empty-state text and the comment list are mutually exclusive, decided by the
        // adapter's item count after setList.
        val isNoDate = mCommentAdapter.itemCount <= 0

        binding.tvNoData.visibility = if (isNoDate) View.VISIBLE else View.GONE

        binding.recyclerViewComment.visibility = if (isNoDate) View.GONE else View.VISIBLE
        updateMedia(data)
        // Fires on every successful load, so list screens pick up the current like state and count
        // for this id.
        EventBus.getDefault().post(RefreshDynamicLikeEvent(mId!!, data.isLike, data.likeNum))

        val bannerList = ArrayList<String>()
        data.commentCarouselList?.let {
            bannerList.addAll(it)
        }


        val videoUrlList = ArrayList<String>()
        data.linkAddress?.let {
            videoUrlList.addAll(it)
        }

        // The course section shows only when courseList has at least one entry.
        if (!(data.courseList.isNullOrEmpty())) {
            binding.llCourse.visibility = View.VISIBLE
            workCurseAdapter.setList(data.courseList)
        } else binding.llCourse.visibility = View.GONE

        WorkDetailsUtils.loadImg(binding.tvUserNikeName, this, data.nickname, data.emoticonIcon)
    }

    override fun submitAddCommentComplete(data: Boolean) {
        // A false result is ignored and the screen is left as it was.
        if (data) {
            //重新加载数据
            mPresenter.loadData(mId)
        }
    }

    override fun submitFollowsComplete(data: Boolean) {
        // After a follow change, the post is reloaded for the new status and other screens are
        // notified to refresh.
        if (data) {
            mPresenter.loadData(mId)
            EventBus.getDefault().post(RefreshFollowsDynamicLikeEvent())
        }
    }

    override fun submitDeleteComplete(data: Boolean) {
        if (data) {
            // Other screens are told the id is gone before this screen closes.
            EventBus.getDefault().post(DeleteDynamicEvent(mId!!))
            finish()
        }
    }

    override fun loadDietaryDetailsData(datas: DietaryDetails?) {
        // The panel shows only when details came back. Its text lists calories eaten, burned and
        // still allowed, then carbohydrate, fat and protein intake, each with its recommended
        // amount.
        binding.constraintDietaryAnalysis.visibility = if (datas == null) View.GONE else View.VISIBLE

        binding.tvClockingDietaryAnalysisContent.text =
            "1，热量分析：饮食摄入热量:${datas?.eatingKilocalorie}千卡，运动消耗热量：${datas?.sportKilocalorie}千卡，还可摄入热量${datas?.kilocalorie}千卡；\n" +
                    "2，营养素分析：碳水摄入${datas?.carbohydrateWeight}g(推荐${datas?.recommendCarbohydrate}g)，脂肪摄入：${datas?.fatWeight}g(推荐${datas?.recommendFat}g)，蛋白质摄入：${datas?.proteinWeight}g(推荐${datas?.recommendProtein}g)"
    }

    override fun isTopComplete(data: Boolean) {
        if (data) {
            // The message comes from the post as it was before the reload. isTop equal to 0 means
            // it was not pinned, so the request pinned it; any other value means it was unpinned.
            ToastUtils.show(
                this,
                if (mDynamicDetails != null && mDynamicDetails!!.isTop == 0) "置顶成功" else "取消置顶成功"
            )
            mPresenter.loadData(mId)
            EventBus.getDefault().post(SettingsTopDynamicEvent(mId!!))
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads whenever the user comes back from another activity, so changes made there show
        // up.
        mPresenter.loadData(mId)
    }

    private fun clicks() {

        // Opens the diet snapshot for the post author and for the day part of createTime. This is
        // the same text before the first space that loadDataComplete sends.
        binding.constraintDietaryAnalysis.setOnClickListener {
            if (mDynamicDetails != null  && mDynamicDetails?.bindEating == 1){

                val mConvertTime = mDynamicDetails?.createTime ?: ""

                val bundle = Bundle()
                bundle.putString("time",mConvertTime.substring(0,mConvertTime.indexOf(" ")))
                bundle.putString("userId",mDynamicDetails?.userId.toString())
                routeActivity("/diary/DietaryAnalysisSnapshotActivity",bundle)

            }
        }

        //点击关注
        binding.llFollows.setOnClickListener {
            // The request is built the same way whether or not the author is already followed.
            // followId is the author and userId is the current user.
            val params = HashMap<String, Any?>()
            params["followId"] = mDynamicDetails?.userId
            params["userId"] = AccountManger.getInstance().userId
            mPresenter.addFollows(params)
        }

        binding.ivUserLogo.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id",mDynamicDetails?.userId)
            routeActivity("/mine/TaProfileActivity", bundle)
        }

        // Pulling down reloads the post. Load-more is turned off because the screen shows a single
        // item.
        binding.srlRefresh.setOnRefreshListener { mPresenter.loadData(mId) }
        binding.srlRefresh.setEnableLoadMore(false)

        binding.ivShare1.setOnClickListener {
            // The share dialog gets the id, a share address ending in the id, the text, the first
            // media link (null when there is none) and the author id. Completing a share calls
            // addTrans.
            XPopup.Builder(this).asCustom(
                ShareWorkDetailsShareDialog(
                    this,
                    mId,
                    "http://www.dynamic-share.example/share/#/pages/dynamic/dynamic?id=" + mId,
                    mDynamicDetails?.content,
                    "",
                    mDynamicDetails?.linkAddress?.getOrNull(0),
                    mDynamicDetails?.userId,
                    object : ShareWorkDetailsShareDialog.CallBack {
                        override fun onShare() {
                            addTrans()
                        }

                    })).show()
        }

        //点击评论 回复
        mCommentAdapter.setOnItemChildClickListener { adapter, view, position ->

            val item = mCommentAdapter.getItem(position)

            // The same listener serves every child view of a comment row, so it branches on which
            // view was tapped.
            when (view.id) {
                //点击回复
                R.id.tv_reply -> {
                    XPopup.Builder(this).asCustom(WorkCommentDialog(this, object : WorkCommentDialog.CallBack {
                        override fun send(content: HashMap<String, Any?>) {
                            // A reply goes straight to the comment: type 0, answerId 0 and
                            // commentId set to the comment id.
                            content["type"] = 0
                            content["answerId"] = 0
                            content["commentId"] = item.id.toString()
                            mPresenter.addReplayComment(content)
                        }
                    })).show()
                }
                //点赞
                R.id.iv_like -> {
                    mPresenter.addCommentLike(item.id.toString())
                }
                //展开
                R.id.tv_expand -> {
                    // Marks the row expanded and rebinds every row. The flag survives later
                    // reloads through the id matching in loadDataComplete.
                    mCommentAdapter.data[position].isExpand = true
                    mCommentAdapter.notifyItemRangeChanged(0, mCommentAdapter.itemCount)
                }
                //用户头像 点击
                R.id.iv_user_logo -> {

                    val bundle = Bundle()
                    bundle.putString("id",item.userId.toString())
                    routeActivity("/mine/TaProfileActivity", bundle)
                }
            }
        }

        //点赞
        binding.ivLike.setOnClickListener { mPresenter.addLike(mId) }

        //点击收藏
        binding.ivCollection.setOnClickListener {

            // Toggles the post between collected and not collected. A collected post is removed by
            // id; otherwise it is added with objId set to the post id, type 1 and the current
            // user.
            if (mDynamicDetails?.isCollection == 1) {
                mPresenter.deleteCollect(mId!!)
            } else {
                val params = HashMap<String, Any?>()
                params["objId"] = mId
                params["type"] = 1
                params["userId"] = AccountManger.getInstance().userId
                mPresenter.addCollect(params)
            }
        }

        // On this first call mDynamicDetails is still null, so the button shows only if the
        // current user's id is also null. loadDataComplete sets this again once data arrives.
        binding.flMore.visibility =
            if (AccountManger.getInstance().userInfo?.userId != mDynamicDetails?.userId) View.GONE else View.VISIBLE

        binding.flMore.setOnClickListener {

            // The menu opens only after a post has loaded.
            val dynamicDetails = mDynamicDetails ?: return@setOnClickListener

            XPopup.Builder(this).atView(it).hasShadowBg(false)
                .asCustom(WorkDetailsDialog(this, dynamicDetails.isTop, object : WorkDetailsDialog.CallBack {

                    override fun delete() {

                        // Deletion happens only after confirmation, and the "ids" parameter
                        // carries this single post id.
                        showTwoBottomDialog(this@WorkDetailsActivity, "提示", "确定删除动态", "取消", "确定", object : Listener {
                            override fun onConfirm() {
                                val params = HashMap<String, Any?>()
                                params["ids"] = mId
                                mPresenter.delete(params)
                            }

                        })
                    }

                    override fun isTop() {
                        updateIsTop()
                    }
                })).show()
        }
        //回复
        binding.etContent.setOnClickListener {
            XPopup.Builder(this).asCustom(WorkCommentDialog(this, object : WorkCommentDialog.CallBack {
                override fun send(content: HashMap<String, Any?>) {
                    // A comment on the post itself uses type 2, with objId set to the post id.
                    content["type"] = 2
                    content["objId"] = mId
                    mPresenter.addComment(content)
                }
            })).show()
        }

        binding.recyclerCourse.setAdapter(workCurseAdapter)

        // The author opens their own course detail screen. Anyone else opens the paid course
        // screen, with isMoney passed as isPay.
        workCurseAdapter?.setOnItemClickListener { _, view, position ->
            if (mDynamicDetails?.userId == AccountManger.getInstance().userId) {
                val bundle = Bundle()
                bundle.putString("id", workCurseAdapter.getItem(position).id)
                routeActivity("/creator/mine_course_details", bundle)
            } else {
                val bundle = Bundle()
                bundle.putInt("isPay", workCurseAdapter.getItem(position).isMoney)
                bundle.putString("id", workCurseAdapter.getItem(position).id)

                routeActivity("/creator/pay_course_details", bundle)
            }
        }

        // Tapping a topic tag opens that topic by its id and label.
        mWorkDetailsFlagAdapter.setOnItemChildClickListener { adapter, view, position ->

            val item = mWorkDetailsFlagAdapter.getItem(position)

            val bundle = Bundle()
            bundle.putString("talkId", item.id)
            bundle.putString("talkName", item.label.toString())
            routeActivity("/home/TopicActivity",bundle)
        }

        binding.flBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 增加转发
     */
    fun addTrans() {

        // Records one share of this post. On success the shown count is read, parsed and increased
        // by one, so a count of 12 becomes 13. On failure the response message or error is shown
        // as a toast.
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/trans"))
            .addParam("id", mId)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    if (response.isSucc) {
                        binding.tvShareNum.text =
                            "${StringUtils.toInt(binding.tvShareNum.text.toString())!! + 1}"
                    } else {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            });
    }

    /**
     * Collects the post's linkAddress entries as banner items. The banner's visibility ends up
     * decided by setBannerData from the list size.
     */
    private fun updateMedia(dynamic: DynamicDetails?) {
        val videoUrlList = ArrayList<String>()
        dynamic?.let {
            it.linkAddress?.let { it1 ->
                videoUrlList.addAll(it1)
            }
        }
        binding.ivImgs.visibility = if (dynamic == null || dynamic.imageVideo != 1) View.GONE else View.VISIBLE
        setBannerData(videoUrlList)
    }

    private fun setBannerData(bannerList: ArrayList<String>) {
        // One or more links show the banner; an empty list hides it.
        binding.ivImgs.visibility = if (bannerList.size >= 1) View.VISIBLE else View.GONE
        // A new adapter is set on every load. The banner is tied to this activity's lifecycle.
        binding.ivImgs.setAdapter(object : BannerImage3Adapter<String>(bannerList) {
            override fun onBindView(holder: BannerImage2Holder, data: String, position: Int, size: Int) {
                holder.setImg(this@WorkDetailsActivity, data)
            }
        }).addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))
            .setIndicatorGravity(1)


        // On a tap, the links are re-read from the current post and the image viewer opens at the
        // tapped position.
        binding.ivImgs.setOnBannerListener { data, position ->


            val bannerList = ArrayList<String>()
            mDynamicDetails?.let {
                it.linkAddress?.let { it1 ->
                    bannerList.addAll(it1)
                }

            }

            ImageShowUtils.showImage(bannerList, position)

        }

    }

    override fun onClickEvent(view: View?) {
    }


    override fun onBackPressed() {
        // When the video player handles back itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases all video playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    internal fun updateIsTop() {

        // Does nothing before a post has loaded, since pinning depends on its state.
        if (mDynamicDetails == null) {
            return
        }

        mPresenter.isTop(mId!!)
    }

    /**
     * Receives String events from EventBus and closes the screen only when the string equals the
     * block-user text.
     */
    @Subscribe
    fun blackUser(str: String) {
        if ("拉黑用户" == str) finish()
    }

    override fun isUseEventBus(): Boolean {
        return true
    }
}
