/*
 * Shows the user's coin balance and a paged list of coin records, and opens rule and explanation
 * pages as links in a web view. loadGold writes the balance to the screen and to coinBalance, and
 * the exchange button checks that field. loadGoldList reads the shared page counter:
 * pull-to-refresh sets it to 1, load-more adds one, and a failed later page undoes that step.
 * onRestart reloads both the balance and the first page.
 */
package com.ixvera.xiangdeng.fitness.gold

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.gold.adapter.GoldAdapter
import com.ixvera.xiangdeng.fitness.gold.databinding.ActivityGoldBinding
import com.ixvera.xiangdeng.fitness.gold.exchange.ExchangeActivity
import com.ixvera.xiangdeng.fitness.wallet.recharge.RechargeGoldActivity

/**
 * 我的金币
 */
class GoldActivity : BaseActivity<ActivityGoldBinding>() {
    private var goldAdapter: GoldAdapter = GoldAdapter()
    /**
     * Last balance string from loadGold; it stays empty until a successful reply arrives, so
     * exchange is refused until then.
     */
    var coinBalance: String? = ""
    /**
     * Page number starting at 1, shared by refresh, load-more, onRestart and the failure rollback.
     */
    private var page = 1
    override fun initViewsAndEvents() {
        initTitle("我的金币")
        binding.recyclerView.adapter = goldAdapter
        binding.topTitle.rightTitle.let {
            it.visibility=View.VISIBLE
            it.text = "规则"
            it.setTextColor(Color.parseColor("#333333"))
            it.setOnClickListener {
                getText("金币规则",  "gold_coin_rules")
            }
        }

        binding.tvExchange.setOnClickListener {
            // A null, empty or non-numeric balance counts as 0.0. For example, "" shows the
            // shortage toast and "0.5" opens exchange.
            if ((coinBalance?.toDoubleOrNull() ?: 0.0)>0.00){
                openActivity(ExchangeActivity::class.java)
            }else{
                ToastUtils.show(this,"金币不足")
            }
        }
        binding.ivTips.setOnClickListener {
            getText("金币说明",  "gold_coin_explain")
        }
        binding.tvRecharge.setOnClickListener {
            openActivity(RechargeGoldActivity::class.java)
        }
        // Going back to page 1 makes the reply replace the list instead of adding to it.
        binding.srlRefresh.setOnRefreshListener{
            page=1
            loadGoldList()
        }
        // The page moves forward before the request is sent; onFail moves it back if that page
        // fails.
        binding.srlRefresh.setOnLoadMoreListener{
            page+=1
            loadGoldList()
        }
        loadGold()
        loadGoldList()
    }

    /**
     * Each restart refreshes the balance and reloads the list from its first page.
     */
    override fun onRestart() {
        super.onRestart()
        loadGold()
        page=1
        loadGoldList()
    }

    override fun onClickEvent(view: View?) {
    }
    private fun loadGoldList(){
        mActivity?.let {
            // Keeps a copy of the page this request asks for, so the callback still knows it if
            // page changes before the reply arrives.
            val requestPage = page
            ProRequest.get(it)
                .setUrl(BaseRequestApi.getUrl(GoldRequestApi.URL_USER_COINRECORD_PAGE))
                .addParam("userId", AccountManger.getInstance().userId)
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .addParam("id",AccountManger.getInstance().userId)
                .build()
                .getAsync(true , object : ICallback<MyBaseResponse<PageResponse<GoldRecord>>>{
                    override fun onSuccess(response: MyBaseResponse<PageResponse<GoldRecord>>) {
                        if (response.isSucc) {
                            // Page 1 replaces the whole list and sets the empty view; later pages
                            // only add their records.
                            if (requestPage==1){
                                goldAdapter.setList(response.data?.records)
                                goldAdapter.setEmptyView(R.layout.layout_information_view_no_data)
                            }else{
                                // Null records on a later page add nothing.
                                response.data?.records?.let { it2 -> goldAdapter.addData(it2) }
                            }
                         }
                        // Both indicators are stopped on every reply, because the callback does
                        // not know whether refresh or load-more started the request.
                        binding.srlRefresh.finishRefresh()
                        binding.srlRefresh.finishLoadMore()
                    }
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        // Rolls back only while page still equals this request's page. For
                        // example, if page 3 fails, page goes back to 2 and the next load-more
                        // asks for 3 again. If a refresh has already reset page to 1, it is left
                        // alone.
                        if (requestPage > 1 && page == requestPage) {
                            page = requestPage - 1
                        }
                        binding.srlRefresh.finishRefresh()
                        binding.srlRefresh.finishLoadMore()
                    }

                })
        }
    }

    /**
     * Fetches the user's coin detail; a failure leaves the shown balance and coinBalance as they
     * were.
     */
    private fun loadGold(){
        mActivity?.let {
            ProRequest.get(it)
                .setUrl(BaseRequestApi.getUrl(GoldRequestApi.URL_USER_COIN_DETAIL))
                .addParam("id",AccountManger.getInstance().userId)
                .build()
                .getAsync(true , object : ICallback<MyBaseResponse<GoldModelRecord>>{
                    override fun onSuccess(response: MyBaseResponse<GoldModelRecord>) {
                        if (response.isSucc) {
                            binding.tvWithdrawMoney.text=response.data?.coinBalance
                            coinBalance=response.data?.coinBalance
                        }
                    }
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                    }

                })
        }
    }
    /**
     * Appends aid to URL_AGREEMENT as a config key and opens the returned link in WebViewActivity
     * under the given title.
     */
    private fun getText(title: String,  aid: String) {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl( GoldRequestApi.URL_AGREEMENT +aid))
            .build()
            .getAsync(true,object : ICallback<MyBaseResponse<String>>{

                override fun onSuccess(response: MyBaseResponse<String>) {
                    // Null or empty data opens nothing and shows no message.
                    if (!TextUtils.isEmpty(response.data)) {
                        val bundle = Bundle()
                        bundle.putString("title", title)
                        bundle.putString("link", response.data)
                        openActivity(WebViewActivity::class.java, bundle)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }

            })

    }
}
