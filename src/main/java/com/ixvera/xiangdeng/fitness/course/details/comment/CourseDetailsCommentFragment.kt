/*
 * Shows paged comments for one course and lets the user reply, like, expand a comment and open a
 * commenter's profile. The host passes the course in through setCourseDetails. The first page then
 * loads either when the view is created or right away if the fragment is already visible.
 * CourseDetailsCommentPresenter makes the requests and reports back through the CallBack methods,
 * where loadDataComplete merges each page into the adapter and settles the refresh layout. The
 * shared page field is read there to choose between replacing and appending, so it must still hold
 * the requested page when the result arrives.
 */
package com.ixvera.xiangdeng.fitness.course.details.comment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.comment.WorkCommentDialog
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.course.AnswerList
import com.ixvera.xiangdeng.fitness.course.CourseComment
import com.ixvera.xiangdeng.fitness.course.CourseDetails
import com.ixvera.xiangdeng.fitness.course.R
import com.ixvera.xiangdeng.fitness.course.databinding.FragmentCourseDetailsCommentBinding
import com.ixvera.xiangdeng.fitness.course.details.CourseDetailsCommentAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CourseDetailsCommentFragment :
    BaseFragment<FragmentCourseDetailsCommentBinding>(),
    CourseDetailsCommentPresenter.CallBack {
    private var mCourseDetails: CourseDetails? = null
    /**
     * Created on first use. Replies liked through the callback go to addAnswerLike, and tapping a
     * reply's logo opens that user's profile by userId.
     */
    private val mAdapter: CourseDetailsCommentAdapter by lazy {
        CourseDetailsCommentAdapter(
            binding.rvContent,
            object : CourseDetailsCommentAdapter.CallBack {
                override fun childLike(data: AnswerList) {
                    mPresenter.addAnswerLike(data.id.toString())
                }

                override fun checkLogo(data: AnswerList) {
                    val bundle = Bundle()
                    bundle.putString("id", data.userId.toString())
                    routeActivity("/mine/TaProfileActivity", bundle)
                }
            }
        )
    }
    /**
     * Current page, starting at 1. Load more raises it before the request, and an empty result
     * lowers it again.
     */
    private var page = 1

    private val mPresenter by lazy {
        // Built on first use with the current activity, which must be non-null at that moment.
        CourseDetailsCommentPresenter(AppManager.getInstance()!!.currentActivity()!!, this)
    }

    fun setCourseDetails(data: CourseDetails?) {
        mCourseDetails = data
        // Reloads only while visible; otherwise nothing is requested here.
        if (isVisible) {
            refresh()
        }
    }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        // Listeners are set before the early return, so the refresh layout and item clicks are
        // wired even without a course id.
        clicks()
        if (TextUtils.isEmpty(mCourseDetails?.id)) {
            return
        }
        page = 1
        mPresenter.loadData(mCourseDetails?.id!!, page)
    }

    fun refresh() {
        page = 1
        if (TextUtils.isEmpty(mCourseDetails?.id)) {
            return
        }
        mPresenter.loadData(mCourseDetails?.id!!, page)
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View) {
    }

    //数据已加载
    override fun loadDataComplete(datas: List<CourseComment>?) {
        val list = mutableListOf<CourseComment>()
        val memberType = AccountManger.instance.userInfo?.memberType ?: 0
        // Replying is allowed for type 1 only when buy is 1, for type 0 only when the user's
        // memberType is above 0 (a missing user counts as 0), and never for other types.
        // mCourseDetails and its type must be non-null here.
        val isComment = when (mCourseDetails!!.type!!.toInt()) {
            1 -> mCourseDetails?.let {
                it.buy == 1
            } ?: false
            0 -> {
                memberType > 0
            }
            else -> false
        }
        datas?.forEach {
            it.isComment = isComment
            // Keeps an item expanded across reloads by copying isExpand from the already loaded
            // item with the same id.
            mAdapter.data.forEach { old ->
                if (it.id == old.id) {
                    it.isExpand = old.isExpand
                }
            }
            list.add(it)
        }
        if (page == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(mAdapter.itemCount, list)
        }
        if (list.size > 0) {
            if (page == 1) {
                binding.smartRefresh.finishRefresh()
            } else {
                binding.smartRefresh.finishLoadMore()
            }
        } else {
            // An empty page tells the refresh layout there is no more data and steps page back.
            // For example, a load-more that raised page to 3 and got nothing leaves page at 2.
            if (page == 1) binding.smartRefresh.finishRefreshWithNoMoreData()
            else {
                binding.smartRefresh.finishLoadMoreWithNoMoreData()
            }
            page--
        }
        val isNoData = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isNoData) View.GONE else View.VISIBLE
        // The count is the number of items loaded into the adapter, not a server total.
        binding.tvCommentNum.text = "共 ".plus(mAdapter.itemCount.toString()).plus(" 条评论")
    }

    //提交评论完成

    override fun submitAddCommentComplete(data: Boolean) {
        // A successful submission reloads from page 1.
        if (data) {
            refresh()
        }
    }

    override fun submitFollowsComplete(data: Boolean) {
        if (data) {
            refresh()
        }
    }

    //初始化点击事件
    private fun clicks() {
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (mCourseDetails == null) {
                    return
                }
                page = 1
                mPresenter.loadData(mCourseDetails?.id!!, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mCourseDetails == null) {
                    return
                }
                page++
                mPresenter.loadData(mCourseDetails?.id!!, page)
            }
        })
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                //回复
                R.id.tv_replay -> {
                    // The popup's send callback adds type 0, answerId 0 and the tapped comment's
                    // id to the content map before passing it to addReplayComment. The comment
                    // used is the one captured at tap time.
                    XPopup.Builder(ActivityUtils.getTopActivity()).asCustom(
                        WorkCommentDialog(
                            ActivityUtils.getTopActivity(),
                            object : WorkCommentDialog.CallBack {
                                override fun send(content: HashMap<String, Any?>) {
                                    content["type"] = 0
                                    content["answerId"] = 0
                                    content["commentId"] = item.id.toString()
                                    mPresenter.addReplayComment(content)
                                }
                            }
                        )
                    ).show()
                }

                //展开
                R.id.tv_expand -> {
                    mAdapter.data[position].isExpand = true
                    // Every item is rebound, not just the tapped one.
                    mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
                }

                //点赞
                R.id.iv_like -> {
                    mPresenter.addLike(item.id.toString())
                }

                //头像
                R.id.iv_user_logo -> {
                    val bundle = Bundle()
                    bundle.putString("id", item.userId.toString())
                    routeActivity("/mine/TaProfileActivity", bundle)
                }
            }
        }
    }

}
