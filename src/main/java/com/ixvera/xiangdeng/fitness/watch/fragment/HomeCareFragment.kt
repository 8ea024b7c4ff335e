/*
 * Shows the signed-in user's care list as a paged list with pull-to-refresh and load-more, and
 * lets the user open, add or remove entries. Each page request sends the shared page counter, and
 * the response goes through showData and srlComplete. showData fills the adapter, and srlComplete
 * closes the refresh or load-more animation and steps page back when a load-more fails. onResume
 * and lazyInit both reload page 1, and onResume also updates the count badge. Add and delete run
 * as separate POST calls, and only a successful delete reloads the list.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.interfaces.IDialogListener
import com.ixvera.xiangdeng.fitness.watch.NewCareActivity
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.TAWatchActivity
import com.ixvera.xiangdeng.fitness.watch.adapter.CareListAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.CareListBean
import com.ixvera.xiangdeng.fitness.watch.bean.ListBean
import com.ixvera.xiangdeng.fitness.watch.bean.SearchCareBean
import com.ixvera.xiangdeng.fitness.watch.databinding.FragmentHomeCareBinding
import com.ixvera.xiangdeng.fitness.watch.dialog.AddFirendDialog
import com.ixvera.xiangdeng.fitness.watch.event.ShowAddFirendDialogEvent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeCareFragment : BaseFragment<FragmentHomeCareBinding>(), OnRefreshLoadMoreListener {

    private val listAdapter by lazy {
        CareListAdapter(1)
    }
    /**
     * One-based page number shared by getData, getMsg and srlComplete. onRefresh resets it to 1,
     * onLoadMore increments it, and a failed load-more decrements it again.
     */
    private var page = 1

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        onRefresh(binding.srlRefresh)
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        binding.tvAddFirend.setOnClickListener(this)
        binding.tvNewCare.setOnClickListener(this)

        binding.rvHomeCare.adapter = listAdapter
        binding.rvHomeCare.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the last adapter position gets the bottom margin, so the final card is not
                // hidden by whatever sits at the bottom of the home screen. Every other row gets
                // 0, because recycled views would otherwise keep an old offset.
                if (parent.getChildAdapterPosition(view) == listAdapter.data.size - 1) {
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.common_home_bottom_margin)
                } else {
                    outRect.bottom = 0
                }
            }
        })
        listAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val bundle = Bundle()
            // The tapped row's careUserId and careUserName are handed to TAWatchActivity under
            // these bundle keys.
            bundle.putString("userId", listAdapter.data[i].careUserId)
            bundle.putString("userName", listAdapter.data[i].careUserName)
            openActivity(TAWatchActivity::class.java, bundle)
        }
        // A child click asks for confirmation first. Only the right-hand button deletes, using the
        // id of the row at the position captured when it was clicked.
        listAdapter.setOnItemChildClickListener { adapter, view, i ->
            mainThemeDialog()
                .show(
                    "提示",
                    "确认解除该好友",
                    "取消",
                    "确定",
                    object : IDialogListener {
                        override fun leftClick() {
                        }

                        override fun rightClick() {
                            delCare(listAdapter.data[i].id)
                        }
                    })
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads page 1 from scratch and refreshes the badge, so changes made in
        // other screens show up on return.
        onRefresh(binding.srlRefresh)
        getMsg()
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.tv_addFirend -> {
                // Reuses the event handler with a null event, since the handler ignores its
                // argument and only opens the dialog.
                onShowAddFirendDialogEvent(null)
            }
            R.id.tv_new_care -> {
                openActivity(NewCareActivity::class.java)
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, which the popup needs. Other screens can open the
     * same add dialog by posting the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAddFirendDialogEvent(event: ShowAddFirendDialogEvent?) {
        XPopup.Builder(requireContext())
            .asCustom(AddFirendDialog(requireContext(), object : AddFirendDialog.CallBack {
                // The dialog returns the searched user, whose id is sent to the add endpoint.
                override fun add(data: SearchCareBean) {
                    addCare(data)
                }
            })).show()
    }

    private fun getMsg() {
        // Requests with pageSize 1 only to read the total count. The total drives the badge: a
        // total of 3 shows "3", and a null or zero total hides it.
        ProRequest.get(requireActivity())
            .setUrl(BaseRequestApi.getUrl("/app-api/health/care/check"))
            .addParam("type", 0)
            .addParam("pageNum", page)
            .addParam("pageSize", 1)
            .build().getAsync(true, object : ICallback<MyBaseResponse<ListBean<CareListBean>>> {
                override fun onSuccess(data: MyBaseResponse<ListBean<CareListBean>>) {
                    // Callbacks can arrive after the fragment has left its activity. This guard
                    // keeps a late response from touching the binding.
                    if (isDetached || !isAdded) return
                    if ((data.data?.total ?: 0) > 0) {
                        binding.msg.visibility = View.VISIBLE
                        binding.msg.text = data.data?.total.toString()
                    } else {
                        binding.msg.visibility = View.GONE
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (isDetached || !isAdded) return
                }
            })
    }

    private fun addCare(data: SearchCareBean) {
        ProRequest.get(ActivityUtils.getTopActivity())
            .setUrl(BaseRequestApi.getUrl("/app-api/health/care/add"))
            .addParam("careUserId", data.id)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(data: MyBaseResponse<String>) {
                    if (isDetached || !isAdded) return
                    // The server's data string is shown when present, and the message is used as a
                    // fallback when data is null or empty. The list is not reloaded after an add.
                    if (TextUtils.isEmpty(data.data)) {
                        ToastUtils.getDefaultMaker().show(data.message)
                    } else {
                        ToastUtils.getDefaultMaker().show(data.data)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (isDetached || !isAdded) return
                }
            })
    }

    fun delCare(data: String) {
        // The single id is wrapped in a list and serialized with Gson, so the parameter carries a
        // JSON array such as ["id"].
        val ids: java.util.ArrayList<String> = arrayListOf(data)
        ProRequest.get(ActivityUtils.getTopActivity())
            .setUrl(BaseRequestApi.getUrl("/app-api/health/care/delete"))
            .addParam("post_body_value", Gson().toJson(ids))
            .build()
            .postBodyAsync(true, object:ICallback<MyBaseResponse<Any>>{
                override fun onSuccess(data: MyBaseResponse<Any>) {
                    if (isDetached || !isAdded) return
                    if (data.isSucc) {
                        // A successful delete reloads from page 1, so the removed row disappears
                        // and paging starts over.
                        onRefresh(binding.srlRefresh)
                    } else {
                        ToastUtils.getDefaultMaker().show(data.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (isDetached || !isAdded) return
                    ToastUtils.getDefaultMaker().show(errorMsg)
                }
            })
    }

    private fun getData() {
        ProRequest.get(requireActivity())
            .setUrl(BaseRequestApi.getUrl("/app-api/health/care/pageHome"))
            .addParam("type", 1)
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .build().getAsync(true, object : ICallback<MyBaseResponse<ListBean<CareListBean>>> {
                override fun onSuccess(data: MyBaseResponse<ListBean<CareListBean>>) {
                    if (isDetached || !isAdded) return
                    // Success needs both the success flag and a non-null payload. Anything else is
                    // treated as a failed load.
                    if (data.isSucc && data.data != null) {
                        showData(data.data!!)
                        // The has-more flag is true only when the payload's data is non-null and
                        // its list holds at least one item. That flag decides whether load-more is
                        // finished normally or marked as having no more data.
                        srlComplete(true, data.data!!.data != null && data.data!!.list.size > 0)
                    } else {
                        srlComplete(false, false)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (isDetached || !isAdded) return
                    srlComplete(false, false)
                }
            })
    }

    private fun srlComplete(isSucc: Boolean, isHaveData: Boolean) {
        // Page 1 always comes from a refresh, so only the refresh animation is closed, with its
        // success state.
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isSucc)
        } else {
            if (isSucc) {
                if (isHaveData) {
                    binding.srlRefresh.finishLoadMore(true)
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.srlRefresh.finishLoadMore(false)
                // Rolls the counter back after a failed load-more. If page 2 fails, page returns
                // to 1, and the next onLoadMore asks for page 2 again instead of skipping it.
                page--
            }
        }
    }

    private fun showData(beanListBean: ListBean<CareListBean>) {
        if (page == 1) {
            // The first page replaces the adapter contents, and the empty view is shown only when
            // that page has no items.
            listAdapter.setList(beanListBean.data)
            if (beanListBean.data.size == 0) {
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.llEmpty.visibility = View.GONE
            }
        } else {
            // Later pages are appended, and the empty view is left as page 1 set it.
            listAdapter.addData(beanListBean.data)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is advanced before the request, so getData fetches the next page.
        // srlComplete undoes this if the request fails.
        page++
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }
}
