/*
 * Fetches the user's score balance, loads one goods item's details and posts an order
 * confirmation, each as a single asynchronous ProRequest call on a path resolved by
 * BaseRequestApi.getUrl. Each result goes back to the host only through the CallBack given at
 * construction. The methods share no state and can be called in any order. Each failure branch
 * shows a toast on mActivity.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods.details.score

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.shopping.ScoreValueDetails
import com.ixvera.xiangdeng.fitness.shopping.dialog.ShoppingHomeGoodsDetails

class ScoreGoodsDetailsPresenter(
    val mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {

    /**
     * Each completion method gets null or false as its failure value.
     */
    interface CallBack {
        fun loadDataComplete(goodsBean: ShoppingHomeGoodsDetails?)
        fun loadDataValueComplete(goodsBean: ScoreValueDetails?)
        fun confirmOrderComplete(success: Boolean, hashMap: HashMap<String, Any?>)
        fun addCartComplete(data: Boolean)
    }

    /**
     * 获取积分余额
     */
    fun loadInfoData() {

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/score/detail"))
            .build()
            .getAsync(
                true, object : ICallback<MyBaseResponse<ScoreValueDetails>> {
                    override fun onSuccess(response: MyBaseResponse<ScoreValueDetails>) {

                        // response.data is passed on unchanged, so a successful response with no
                        // data reaches the host as null, just like a failure.
                        mCallBack.loadDataValueComplete(response.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadDataValueComplete(null)
                    }
                })
    }

    /**
     * 获取商品详情
     */
    fun loadData(id: String) {

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/info/detail"))
            .addParam("id", id)
            .build()
            .getAsync(
                true, object : ICallback<MyBaseResponse<ShoppingHomeGoodsDetails>> {
                    override fun onSuccess(response: MyBaseResponse<ShoppingHomeGoodsDetails>) {

                        mCallBack.loadDataComplete(response.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    /**
     * 直接提交订单
     */
    fun confirmOrder(
        hashMap: HashMap<String, Any?>
    ) {

        // The request starts from ProRequest.get but is sent with postBodyAsync, and every entry
        // of hashMap is added through addParams.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/confirmOrder"))
            .addParams(hashMap)
            .build()
            .postBodyAsync(
                true, object : ICallback<MyBaseResponse<ShoppingHomeGoodsDetails>> {
                    override fun onSuccess(response: MyBaseResponse<ShoppingHomeGoodsDetails>) {

                        // The host gets the server's isSucc flag and the same map it submitted, so
                        // it can reuse the order inputs. The callback runs before the message
                        // toast.
                        mCallBack.confirmOrderComplete(response.isSucc, hashMap)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        // A transport failure reports false with the same map, so this call has
                        // the same shape as the unsuccessful-response branch.
                        mCallBack.confirmOrderComplete(false, hashMap)
                    }
                })
    }


}
