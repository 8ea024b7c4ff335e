/*
 * Shows the star-level membership plans for one id: a list of plans, the price options (skus) of
 * the selected plan, and the selected plan's privilege text as HTML in a WebView. On each resume
 * the presenter loads the plans and the user info and reports back through loadDataComplete and
 * loadUserDataComplete, which fill both lists and set the buy button's label. The chosen plan and
 * sku live in mMemberUpBean and mSku; the load callback and the item clicks set them, and the two
 * buy buttons read them. Buying needs the agreement box ticked and both choices made, then opens
 * the address screen. Buying for a friend opens a dialog whose result goes to the parent's
 * callback.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.BuyVip
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.FragmentStarListBinding
import com.ixvera.xiangdeng.fitness.mine.vip.MemberList
import com.ixvera.xiangdeng.fitness.mine.vip.VipSkuList
import com.ixvera.xiangdeng.fitness.mine.vip.pay.VipPayActivity
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import java.io.Serializable

/**
 * id is passed to the presenter's loadData on every resume, and mCallBack receives the order data
 * from the buy-for-others dialog.
 */
class StartVipListFragment(var id: String,val mCallBack: StarVipFragment.CallBack) : BaseFragment<FragmentStarListBinding>() ,StarVipListPresenter.CallBack{
    /**
     * Created on first use, in onResume, with whatever activity AppManager reports as current at
     * that moment.
     */
    private val mPresenter by lazy { StarVipListPresenter(AppManager.getAppManager()!!.currentActivity()!!,this) }
    /**
     * Both adapters bind to the binding's recycler views on first access, so they must not be
     * touched before the binding exists; initViewsAndEvents first touches them when it sets their
     * click listeners.
     */
    private val mSkuAdapter by lazy { StarVipSkuAdapter(binding!!.recyclerViewSku) }
    private val mMemberAdapter by lazy { StarVipAdapter(binding!!.recyclerView) }
    /**
     * These are the plan and sku the buy buttons act on. They stay null until data loads or the
     * user picks, and mSku is null whenever the chosen plan has no skus.
     */
    private var mMemberUpBean: MemberList? = null
    private var mSku: VipSkuList? = null
    /**
     * Records whether the user agreed to the renewal and membership agreements; only the buy
     * button checks it.
     */
    private var check = false

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View?) {
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // JavaScript is on for the privilege HTML, and zoom is off to match the non-scalable
        // viewport that setContent and loadText write.
        binding!!.webView.settings.run {
            this.javaScriptEnabled = true
            this.setSupportZoom(false)
            this.builtInZoomControls = false
            this.setDisplayZoomControls(false)
        }
        // The icon is chosen from the value before the flip, so when check was false the selected
        // icon shows and check becomes true.
        binding!!.ivCheck.setOnClickListener {

            if(check){
                binding!!.ivCheck.setImageResource(R.mipmap.ic_check_unselect_gray)
            }else{
                binding!!.ivCheck.setImageResource(R.mipmap.check_box_selected)
            }
            check = !check

        }
        // Tapping the tip text toggles the same flag in exactly the same way as the box.
        binding!!.tvTips.setOnClickListener {
            if(check){
                binding!!.ivCheck.setImageResource(R.mipmap.ic_check_unselect_gray)
            }else{
                binding!!.ivCheck.setImageResource(R.mipmap.check_box_selected)
            }
            check = !check

        }
        // Fetches the agreement link from the server on each tap and opens it in WebViewActivity
        // with the title 续费协议 (renewal agreement); if the request fails, nothing opens.
        binding!!.tvRenewal.setOnClickListener {
            ProRequest.get(requireActivity())
                .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/renewal_agreement")).build()
                .getAsync(true,object :ICallback<MyBaseResponse<String>>{
                    override fun onSuccess(response: MyBaseResponse<String>) {
                        var intent =
                            Intent(requireContext(), WebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                        var bundle = Bundle()
                        bundle.putString("title", "续费协议")
                        bundle.putString("link", response.data)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }

                    override fun onFail(errorCode: Int, msg: String?) {

                    }

                })
        }
        // Works like the renewal link, but uses the member_agreement key and the title 会员协议
        // (membership agreement).
        binding!!.tvMembership.setOnClickListener {
            ProRequest.get(requireActivity())
                .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/member_agreement")).build()
                .getAsync(true,object :ICallback<MyBaseResponse<String>>{
                    override fun onSuccess(response: MyBaseResponse<String>) {
                        var intent =
                            Intent(requireContext(), WebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                        var bundle = Bundle()
                        bundle.putString("title", "会员协议")
                        bundle.putString("link", response.data)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }

                    override fun onFail(errorCode: Int, msg: String?) {

                    }

                })
        }
        // The checks run in the order agreement, plan, sku, so only the first missing one is
        // reported; the sku id is sent as a string.
        binding!!.tvBuy.setOnClickListener { 
            if(!check){
                ToastUtils.show(mActivity,"请阅读并同意《续费协议》与《会员协议》")
                return@setOnClickListener
            }
            if (mMemberUpBean == null) {
                ToastUtils.show(mActivity, "请选择充值类型")
                return@setOnClickListener
            }
            if (mSku == null) {
                ToastUtils.show(mActivity, "请选择充值类型")
                return@setOnClickListener
            }
            if (mMemberUpBean != null &&mSku!= null) {
                val intent = Intent(mActivity, StarVipAddressActivity::class.java)
                intent.putExtra("goodsId", mMemberUpBean!!.goodsId)
                intent.putExtra("memberId", mMemberUpBean!!.id)
                intent.putExtra("skuId", mSku!!.id.toString())
                mActivity?.startActivity(intent)
            }
        }
        // Tapping the logo opens the goods detail page in query mode and leaves the selection
        // unchanged; any other child tap selects that plan.
        mMemberAdapter.setOnItemChildClickListener { adapter, view1, position ->
            val item: MemberList = adapter.data[position] as MemberList
            if(view1.id==R.id.iv_logo2){
                var bundle = Bundle()
                bundle.putString("id", item.goodsId.toString())
                bundle.putBoolean("isQuery",true)
                routeActivity("/shopping/VoucherGoodsDetailsActivity",bundle)
            }else{
                mMemberAdapter.setSelected(position)
                mMemberUpBean = item
                // A null privilege becomes an empty string, which setContent skips, so the WebView
                // keeps the last rendered HTML.
                if (mMemberUpBean!!.memberPrivilege == null) {
                    mMemberUpBean!!.memberPrivilege = ""
                }
                // The first sku is marked and taken as the choice; isSelect on the plan's other
                // skus is not cleared.
                mMemberUpBean?.skuList?.getOrNull(0)?.isSelect = true
                mSku = mMemberUpBean?.skuList?.getOrNull(0)
                setContent(mMemberUpBean!!.memberPrivilege)
                updateSku(mMemberUpBean!!.skuList)
            }
        }
        // Afterwards only the tapped sku has isSelect true, and the whole range is redrawn so the
        // previously selected item updates as well.
        mSkuAdapter.setOnItemChildClickListener { adapter, view1, position ->
            mSku = mSkuAdapter.data[position]
            mSkuAdapter.data.forEachIndexed{inde,item->
                item!!.isSelect = position == inde
            }
            mSkuAdapter.notifyItemRangeChanged(0, mSkuAdapter.itemCount)
        }
        // Does nothing until a plan and a sku are chosen, and it does not check the agreement box;
        // the dialog's result goes to the parent with true as the second argument.
        binding!!.tvFriend.setOnClickListener {
            if (mMemberUpBean != null && mSku != null) {
                XPopup.Builder(mActivity).enableDrag(false).asCustom(
                    BuyForOthersDialog(
                        AppManager.getAppManager()!!.currentActivity()!!,
                        mMemberUpBean!!,
                        mSku!!,
                        object : BuyForOthersDialog.CallBack {
                            override fun onBack(data: HashMap<String, Any?>) {
                                mCallBack.buy(data, true)
                            }
                        })
                ).show()
            }

        }

    }

    /**
     * Called by the presenter with the plans. A null list leaves the adapter's items as they were,
     * but mMemberUpBean and mSku still become null.
     */
    override fun loadDataComplete(data: MutableList<MemberList>?) {
        // The sku index stays 0 when no sku is preselected, and with a null or empty list
        // getOrNull makes mSku null.
        var skuIndex = 0
        if(data!= null){
            mMemberAdapter.setList(data)
            mMemberAdapter!!.setSelected(0)
        }
        mMemberUpBean = data?.getOrNull(0)
        if (mMemberUpBean?.memberPrivilege == null) {
            mMemberUpBean?.memberPrivilege = ""
        }
        setContent(mMemberUpBean?.memberPrivilege)
        // use the last preselected sku, otherwise the first one
        mMemberUpBean?.skuList?.let { skuList ->
            for(i in skuList.indices){
                if(skuList[i].isSelect){
                    skuIndex = i
                }
            }
        }
        // Marks the chosen sku so the adapter shows it as selected.
        mMemberUpBean?.skuList?.getOrNull(skuIndex)?.isSelect = true
        mSku = mMemberUpBean?.skuList?.getOrNull(skuIndex)
        updateSku(mMemberUpBean?.skuList)

    }

    /**
     * Shows the given skus in the sku list, replacing what was shown before.
     */
    private fun updateSku(VipSku: MutableList<VipSkuList>?) {
        val statusList: MutableList<VipSkuList> = ArrayList<VipSkuList>()
        if (VipSku != null) {
            statusList.addAll(VipSku)
        }
        mSkuAdapter!!.setList(VipSku)
    }

    /**
     * Opens the payment screen for a created order, and does nothing for a null result. The amount
     * is sent as a string, and the order time is the device's current time formatted by TimeUtils.
     */
    override fun submitComplete(data: BuyVip?) {
        if (data != null) {
            val intent = Intent(mActivity, VipPayActivity::class.java)
            intent.putExtra("order_sn", data.orderId)
            intent.putExtra("payable_money", "" + data.payAmount)
            intent.putExtra("timeout", data.remainTime)
            // The cast selects the Serializable overload of putExtra.
            intent.putExtra("memberType", mMemberUpBean?.type as Serializable?)
            intent.putExtra("order_create_time", TimeUtils.millis2String(System.currentTimeMillis()))
            startActivity(intent)
        }
    }

    /**
     * Wraps text in the same page shell as setContent, but unlike setContent it also loads when
     * text is empty.
     */
    override fun loadText(text: String?) {
        val data = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">" +
                "<style type=\"text/css\"> img {width:auto;height:auto;max-width:100%;div{ma-width:100%;};p{max-width:100%};}body {word-break:break-all;color:#333333;}</style>" +
                "</head><body>" + (if (TextUtils.isEmpty(text)) "" else text + "</body></html>")
        binding!!.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    }

    override fun loadUserDataComplete(userInfo: UserInfo?) {
        // The user data arrives asynchronously, so the result is dropped once the fragment is no
        // longer attached.
        if(isDetached||!isAdded){
            return
        }
        // A non-empty deadline sets the label to 立即续费 (renew now); otherwise it reads 立即购买 (buy
        // now).
        if(!TextUtils.isEmpty(userInfo?.deadline)){
            binding!!.tvBuy.setText("立即续费")
        }else{
            binding!!.tvBuy.setText("立即购买")
        }
    }

    /**
     * Renders a plan's privilege HTML. Empty content returns early, so the WebView keeps showing
     * the previous plan's text.
     */
    private fun setContent(content: String?) {
        if (TextUtils.isEmpty(content)) return
        val data = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">" +
                "<style type=\"text/css\"> img {width:auto;height:auto;max-width:100%;div{ma-width:100%;};p{max-width:100%};}body {word-break:break-all;color:#333333;}</style>" +
                "</head><body>" + (if (TextUtils.isEmpty(content)) "" else content + "</body></html>")
        binding!!.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    }
    /**
     * Reloads the plans and the user info on every resume, not only the first time.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.loadData(id)
        mPresenter.loadUserData()
    }

    /**
     * Reloads only the user info, which updates the buy button's label; the plan lists stay as
     * they are.
     */
    fun refresh(){
        mPresenter.loadUserData()
    }

    interface CallBack{
        fun buy(hashMap: HashMap<String, Any?>)
    }
}
