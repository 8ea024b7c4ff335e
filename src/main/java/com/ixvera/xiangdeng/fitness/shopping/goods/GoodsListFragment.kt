/*
 * Shows one paged list of goods, filtered by category, type, price range and zone, and refreshed
 * or extended through a SmartRefreshLayout. Each pull sends the current page and the filters to
 * GoodsListPresenter. Its reply lands in loadGoodsComplete, which replaces or appends the list,
 * closes the refresh or load-more state, and steps the page counter back when nothing came. A
 * touch listener on the list decides, once per gesture, whether the outer ScoreVierPager may
 * swipe.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods
import com.ixvera.xiangdeng.fitness.shopping.databinding.FragmentGoodsListBinding
import com.ixvera.xiangdeng.fitness.shopping.goods.details.voucher.VoucherGoodsDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.widgets.ScoreVierPager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class GoodsListFragment(
    var categoryId: String? = null,
    var type: Int = 0,
    var minPrice: String? = null,
    var maxPrice: String? = null,
    var zoneType: Int = 0,
    // Not kept in the arguments; after the system recreates the page it is null and the list no
    // longer locks or frees the outer pager's swiping.
    val viewPager: ScoreVierPager? = null,
    var index:Int = 5
) : BaseFragment<FragmentGoodsListBinding>(), GoodsListPresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("categoryId", categoryId)
        bundle.putInt("type", type)
        bundle.putString("minPrice", minPrice)
        bundle.putString("maxPrice", maxPrice)
        bundle.putInt("zoneType", zoneType)
        bundle.putInt("index", index)
        arguments = bundle
    }

    private var page = 1
    private val mPresenter by lazy { GoodsListPresenter(AppManager.getAppManager()!!.currentActivity()!!, this) }

    /**
     * Set once the current gesture's direction is decided, so later moves in the same gesture
     * leave the outer pager's state alone.
     */
    var isSelectTouch :Boolean =false
    var startX = 0f
    var startY = 0f
    var moveX = 0f
    var moveY = 0f
    private val mAdapter by lazy { GoodsAdapter(binding.rvContent) }
    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        // The filters are read back from the arguments, so a page recreated by the system queries
        // with the same values it was created with.
        arguments?.let {
            categoryId = it.getString("categoryId")
            type = it.getInt("type")
            minPrice = it.getString("minPrice")
            maxPrice = it.getString("maxPrice")
            zoneType = it.getInt("zoneType")
            index = it.getInt("index")
        }
        // Tapping a child view of a row opens the voucher goods details screen, with the item's id
        // passed as a string extra named id.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            startActivity(Intent(mActivity, VoucherGoodsDetailsActivity::class.java).putExtra("id", item.id.toString() + ""))
        }

        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1;
                mPresenter.loadGoods(page, type, categoryId, minPrice, maxPrice, zoneType)
            }

            // The counter moves forward before the request; loadGoodsComplete steps it back if
            // that page comes back empty or fails.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadGoods(page, type, categoryId, minPrice, maxPrice, zoneType)
            }
        })
        //进行滑动事件的分发
        binding.rvContent.setOnTouchListener { v, event ->
            when (event.action) {
                // A new gesture locks the outer pager until the first decisive move shows the
                // direction.
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    Log.i("iiiiiiiiiiiiiiiii","down")
                    viewPager?.updateScroll(false)
                    isSelectTouch = false
                }
                MotionEvent.ACTION_MOVE -> {
                    moveX = event.x
                    moveY = event.y
                    if (!isSelectTouch){
                        Log.i("iiiiiiiiiiiiiiiii","move")
                        // Example: a move of dx 5 and dy 20 keeps the outer pager locked for the
                        // rest of the gesture, and dx 20 with dy 5 frees it. Equal distances
                        // decide nothing, so the next move is checked again.
                        if (Math.abs(moveY - startY) > Math.abs(moveX - startX)) {//竖直滑动，禁止ViewPager滑动
                            viewPager?.updateScroll(false)
                            isSelectTouch = true
                        } else if (Math.abs(moveX - startX) > Math.abs(moveY - startY)) {//水平滑动，交给ViewPager
                            viewPager?.updateScroll(true)
                            isSelectTouch = true
                        }
                    }

                }
                MotionEvent.ACTION_UP ->{
                    Log.i("iiiiiiiiiiiiiiiii","up")
                    viewPager?.updateScroll(true)
                    isSelectTouch = false
                }
            }
            // Returning false leaves the event to the list, so its own scrolling still works.
            false
        }


        // Only the page at index 0 shows the loading overlay; the default index of 5 leaves it
        // hidden.
        if(index==0){
            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
        }
        // Touches on the overlay are consumed, so the list under it gets none while it is shown.
        binding.flAvi.setOnTouchListener { v, event ->
            true
        }
        mPresenter.loadGoods(page, type, categoryId, minPrice, maxPrice, zoneType)




    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View) {
    }

    override fun loadGoodsComplete(datas: List<ShoppingHomeGoods>?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        // A failed refresh over a list that already has items keeps those items and only marks the
        // refresh as failed.
        if (datas == null && this.page == 1 && mAdapter.itemCount > 0) {
            binding.srlRefresh.finishRefresh(false)
            return
        }

        val arrayList = arrayListOf<ShoppingHomeGoods>()

        //  将可能为null的集合容错处理
        if (datas != null) {
            for (datum in datas) {
                arrayList.add(datum)
            }
        }
        if (this.page == 1) {
            this.mAdapter.setList(arrayList)
        } else {
            this.mAdapter.addData(this.mAdapter.itemCount, arrayList)
        }
        if (arrayList.size > 0) {
            if (this.page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            if (this.page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else if (datas == null) {
                binding.srlRefresh.finishLoadMore(false)
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // Each empty result steps the counter back, so the next load more asks for that same
            // page again; for example, an empty page 3 sets page back to 2.
            this.page--
        }

        val empty = mAdapter.itemCount <= 0
        binding.rvContent.visibility = if (empty) View.GONE else View.VISIBLE
        binding.tvNoData.visibility = if (empty) View.VISIBLE else View.GONE

    }
}
