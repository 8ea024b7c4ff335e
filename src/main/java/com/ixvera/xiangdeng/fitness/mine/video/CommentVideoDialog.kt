/*
 * A bottom popup that lists the comments on one dynamic item, identified by mId. From it the user
 * can comment, reply, like comments or replies, and open author profiles, and the popup reports
 * the comment count to its opener. Each user action goes to CommentVideoPresenter, which answers
 * through loadDataComplete, submitAddCommentComplete or submitFollowsComplete. A successful write
 * triggers a fresh loadData, so the list is always rebuilt from the server. The only local state
 * kept across reloads is each comment's expand flag, which is matched by id.
 */
package com.ixvera.xiangdeng.fitness.mine.video

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BannerUtils
import com.ixvera.xiangdeng.fitness.base.comment.WorkCommentDialog
import com.ixvera.xiangdeng.fitness.base.event.RefreshFollowsDynamicLikeEvent
import com.ixvera.xiangdeng.fitness.mine.AnswerList
import com.ixvera.xiangdeng.fitness.mine.DynamicComment
import com.ixvera.xiangdeng.fitness.mine.DynamicDetails
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.PopCommentDynamicListBinding
import com.ixvera.xiangdeng.fitness.mine.workdetails.WorkDetailsCommentAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import org.greenrobot.eventbus.EventBus

class CommentVideoDialog(
    var mContext: Context,
    var mId: String,
    private val mClick: CallBack
) :
    BottomPopupView(mContext), CommentVideoPresenter.CallBack {


    /**
     * Binds to popupImplView, which exists only after the popup inflates getImplLayoutId's layout,
     * so it must not be read before onCreate.
     */
    private val binding: PopCommentDynamicListBinding by lazy {
        PopCommentDynamicListBinding.bind(popupImplView)
    }

    internal val mPresenter: CommentVideoPresenter by lazy {
        // Built on first use with whatever activity is current then, and throws if AppManager or
        // its current activity is null.
        CommentVideoPresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }

    /**
     * Reply likes go to addAnswerLike. Tapping a reply author's logo opens that user's profile,
     * with their userId passed under "id".
     */
    private val mCommentAdapter: WorkDetailsCommentAdapter by lazy {
        WorkDetailsCommentAdapter(binding.recyclerViewComment,
            object : WorkDetailsCommentAdapter.CallBack {
                override fun childLike(data: AnswerList) {
                    mPresenter.addAnswerLike(data.id.toString())
                }

                override fun clickLogo(data: AnswerList) {
                    val bundle = Bundle()
                    bundle.putString("id", data.userId.toString())
                    BannerUtils.routeActivity("/mine/TaProfileActivity", bundle)
                }
            })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_comment_dynamic_list
    }

    /**
     * Comments load at once and again on pull-to-refresh. Load-more is off because each load
     * replaces the whole list.
     */
    override fun onCreate() {
        super.onCreate()
        mPresenter.loadData(mId)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            mPresenter.loadData(mId)
        }
        binding.ivDelete.setOnClickListener {
            dismiss()
        }
        mCommentAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mCommentAdapter.getItem(position)
            when (view.id) {
                R.id.tv_reply -> {
                    // The reply payload is tagged type 0 with answerId 0, and commentId is set to
                    // the tapped comment's id before it goes through addReplayComment.
                    XPopup.Builder(AppManager.getAppManager()!!.currentActivity()!!)
                        .asCustom(WorkCommentDialog(AppManager.getAppManager()!!.currentActivity()!!,object :
                            WorkCommentDialog.CallBack {
                            override fun send(content: HashMap<String, Any?>) {
                                content["type"]=0
                                content["answerId"]=0
                                content["commentId"]=item.id.toString()
                                mPresenter.addReplayComment(content)
                            }
                        })).show()
                }

                R.id.iv_like -> {
                    mPresenter.addCommentLike(item.id.toString())
                }

                // Only the tapped comment is marked expanded, but every row is redrawn.
                // loadDataComplete copies this flag onto the reloaded comment with the same id, so
                // it survives refreshes.
                R.id.tv_expand -> {
                    mCommentAdapter.data[position].isExpand=true
                    mCommentAdapter.notifyItemRangeChanged(0,mCommentAdapter.itemCount)
                }

                R.id.iv_user_logo->{
                    val bundle = Bundle()
                    bundle.putString("id", item.userId.toString())
                    BannerUtils.routeActivity("/mine/TaProfileActivity", bundle)
                }
            }
        }
        // A top-level comment on this item: the payload is tagged type 2 with objId set to mId and
        // sent through addComment.
        binding.etInputComment.setOnClickListener {
            XPopup.Builder(AppManager.getAppManager()!!.currentActivity()!!)
                .asCustom(WorkCommentDialog(AppManager.getAppManager()!!.currentActivity()!!,object :
                    WorkCommentDialog.CallBack {
                    override fun send(content: HashMap<String, Any?>) {
                        content["type"]=2
                        content["objId"]=mId
                        mPresenter.addComment(content)
                    }
                })).show()
        }
    }


    /**
     * Stops the refresh spinner, then rebuilds the list from data.commentList. Each new comment
     * takes isExpand from any current item with the same id. A null data or a null list gives an
     * empty list and the empty-state text.
     */
    override fun loadDataComplete(data: DynamicDetails?) {
        binding.refreshLayout.finishRefresh()
        val list = arrayListOf<DynamicComment>()
        data?.commentList?.forEach() {
            mCommentAdapter.data.forEach { oldItem ->
                if (it.id == oldItem.id) {
                    it.isExpand = oldItem.isExpand
                }
            }
            list.add(it)
        }
        mCommentAdapter.setList(list)
        // When showEmpty is true, the list is hidden and tvNoData is shown in its place.
        val showEmpty = mCommentAdapter.itemCount <= 0
        binding.recyclerViewComment.visibility = if (showEmpty) View.GONE else View.VISIBLE
        binding.tvNoData.visibility = if (showEmpty) View.VISIBLE else View.GONE
        // The header and the opener both use reviewNum, falling back to 0 when it is null or
        // empty. For example, "12" shows 共12条评论 and passes "12" to updateCommentNum.
        binding.tvCommentNum.text =  if (TextUtils.isEmpty(data?.reviewNum))  ("共0条评论") else ("共" + data?.reviewNum + "条评论")
        mClick.updateCommentNum(
            if (TextUtils.isEmpty(data?.reviewNum)) {
                "0"
            } else {
                data?.reviewNum.toString()
            }
        )
    }

    /**
     * Only a successful comment or reply reloads the list. On failure the presenter has already
     * shown a toast and the list stays as it is.
     */
    override fun submitAddCommentComplete(data: Boolean) {
        if (data) {
            mPresenter.loadData(mId)
        }
    }

    /**
     * A successful like reloads the list and posts RefreshFollowsDynamicLikeEvent, so other
     * EventBus subscribers can refresh their like state.
     */
    override fun submitFollowsComplete(data: Boolean) {
        if (data) {
            mPresenter.loadData(mId)
            EventBus.getDefault().post(RefreshFollowsDynamicLikeEvent())
        }
    }


    /**
     * Implemented by the dialog's opener, which receives the count string after every load.
     */
    interface CallBack {
        fun updateCommentNum(num: String)
    }

}
