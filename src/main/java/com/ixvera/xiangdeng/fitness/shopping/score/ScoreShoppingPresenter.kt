/*
 * Issues the four GET requests behind the score shop screen and reports each result through a
 * CallBack method. Every request is built with ProRequest and run through getAsync(true, ...), and
 * each success unwraps data.data before passing it on. A failure calls the same callback method
 * with null, or with 0 for the cart count, so the screen is answered in both cases. Category,
 * score and order failures also show the error message as a toast. The presenter keeps no state of
 * its own beyond the activity and callback it was built with.
 */
package com.ixvera.xiangdeng.fitness.shopping.score

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.shopping.GoodsSortTarBar
import com.ixvera.xiangdeng.fitness.shopping.ScoreOrder
import com.ixvera.xiangdeng.fitness.shopping.ScoreValueDetails
import com.ixvera.xiangdeng.fitness.shopping.ShoppingCartListBean

class ScoreShoppingPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * Requests categories of type 1. Null data on success is passed through as null, which the
     * activity handles the same way as a failure.
     */
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/category/list"))
            .addParam("type", 1)
            .build().getAsync(
                true,
                object : ICallback<MyBaseResponse<MutableList<GoodsSortTarBar>>> {
                    override fun onSuccess(data: MyBaseResponse<MutableList<GoodsSortTarBar>>) {
                        mCallBack.loadDataComplete(data.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadDataComplete(null)
                    }
                },
            )
    }

    /**
     * The reported count is the number of records on the requested page, with a page size of 500,
     * not a total field from the response. A null page or null records gives 0. A failure also
     * gives 0, without a toast, which hides the badge.
     */
    fun loadCartData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/shopping/basket/page"))
            .addParam("pageSize", 500)
            .addParam("pageNum", page)
            .addParam("type", 1)
            .build().getAsync(
                true,
                object : ICallback<MyBaseResponse<PageResponse<ShoppingCartListBean>>> {
                    override fun onSuccess(data: MyBaseResponse<PageResponse<ShoppingCartListBean>>) {
                        mCallBack.loadCartDataComplete(data.data?.records?.size ?: 0)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCallBack.loadCartDataComplete(0)
                    }
                },
            )
    }

    /**
     * Passes the score details on unchanged; null data or a failure both reach the callback as
     * null.
     */
    fun loadInfoData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/score/detail"))
            .build().getAsync(
                true,
                object : ICallback<MyBaseResponse<ScoreValueDetails>> {
                    override fun onSuccess(data: MyBaseResponse<ScoreValueDetails>) {
                        mCallBack.loadDataValueComplete(data.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadDataValueComplete(null)
                    }
                },
            )
    }


    /**
     * Asks for the first 10 score orders. The records are copied into a mutable list because the
     * callback takes a MutableList; a null page or null records gives null.
     */
    fun loadScoreOrderData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/scoreOrder"))
            .addParam("pageNum", 1)
            .addParam("pageSize", 10)
            .build().getAsync(
                true,
                object : ICallback<MyBaseResponse<PageResponse<ScoreOrder>>> {
                    override fun onSuccess(data: MyBaseResponse<PageResponse<ScoreOrder>>) {
                        mCallBack.loadScoreOrderDataComplete(data.data?.records?.toMutableList())
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadScoreOrderDataComplete(null)
                    }
                },
            )
    }

    /**
     * Each method is called once for each matching request, on success or on failure.
     */
    interface CallBack {
        fun loadDataComplete(datas: MutableList<GoodsSortTarBar>?)
        fun loadScoreOrderDataComplete(datas: MutableList<ScoreOrder>?)
        fun loadCartDataComplete(data: Int)
        fun loadDataValueComplete(datas: ScoreValueDetails?)
    }
}
