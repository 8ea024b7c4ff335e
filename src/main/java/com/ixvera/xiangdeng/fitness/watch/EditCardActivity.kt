/*
 * Lists the watch home cards for the current device type and lets the user reorder them, saving
 * the full order to the server after each change. getHealthHome loads the list into
 * EditCardAdapter. The up and down buttons swap an item with its neighbour, and an EditCardEvent
 * also triggers a save. editHealthHome rewrites each item's sort to its list index before posting,
 * and a watch disconnect event closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.adapter.EditCardAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.WatchHomeBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityEditCardBinding
import com.ixvera.xiangdeng.fitness.watch.dialog.MotionSortPresenter
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.event.EditCardEvent
import com.google.gson.Gson
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditCardActivity : BaseActivity<ActivityEditCardBinding>() {

    private val listAdapter: EditCardAdapter by lazy {
        EditCardAdapter()
    }

    override fun initViewsAndEvents() {
        initTitle("编辑卡片")

        binding.rvContent.itemAnimator = null
        binding.rvContent.adapter = listAdapter
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_down -> {
                    // Moving the last item down or the first item up is ignored, but
                    // editHealthHome still runs after any child click.
                    if (position < listAdapter.itemCount - 1) {
                        // The view is told about the move first, then the backing list is changed
                        // the same way by removing the item and reinserting it at its neighbour's
                        // index; for example, position 2 moves to 3.
                        listAdapter.notifyItemMoved(position, position + 1)
                        listAdapter.data.add(position + 1, listAdapter.data.removeAt(position))
                    }
                }
                R.id.iv_up -> {
                    if (position > 0) {
                        listAdapter.notifyItemMoved(position, position - 1)
                        listAdapter.data.add(position - 1, listAdapter.data.removeAt(position))
                    }
                }
            }

            editHealthHome()
        }
        listAdapter.itemTouchHelper.attachToRecyclerView(binding.rvContent)

        getHealthHome()
    }

    override fun onClickEvent(view: View?) {
    }

    private fun getHealthHome() {
        val params: MutableMap<String, Any> = HashMap()
        // The list is requested for the device type held by MotionSortPresenter.
        params += "number" to MotionSortPresenter.deviceType

        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/health/healthHome/list"))
            .addParams(params).build().getAsync(true, object : ICallback<MyBaseResponse<List<WatchHomeBean>>> {
            override fun onSuccess(data: MyBaseResponse<List<WatchHomeBean>>) {
                if (data.data != null) {
                    listAdapter.addNewData(data.data!!)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                ToastUtils.show(mActivity, errorMsg)
            }
        })
    }

    private fun editHealthHome() {
        val params: MutableMap<String, Any> = HashMap()
        // Sort becomes the list index: after item 0 is moved down, the former second card gets
        // sort 0 and the moved card gets sort 1.
        listAdapter.data.forEachIndexed { index, watchHomeBean ->
            watchHomeBean.sort = index
        }

        // The whole list is sent as one JSON string under the post_body_value key, and the success
        // response is ignored.
        params += "post_body_value" to Gson().toJson(listAdapter.data)
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/health/healthHome/edit"))
            .addParams(params).build().postBodyAsync(true, object : ICallback<MyBaseResponse<List<WatchHomeBean>>> {
                override fun onSuccess(data: MyBaseResponse<List<WatchHomeBean>>) {
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Uses the default thread mode, so the save runs on whichever thread posted the event.
     */
    @Subscribe
    fun onEvent(event: EditCardEvent) {
        editHealthHome()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}
