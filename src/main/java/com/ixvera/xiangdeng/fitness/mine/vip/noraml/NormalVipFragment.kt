/*
 * Shows the membership purchase screen: a list of member plans, the selected plan's privilege
 * content in a WebView, and a header describing the user's current membership. On every resume it
 * asks NormalVipPresenter for the plan list and the user info, and the presenter answers through
 * the CallBack methods below. Those methods fill the adapter, preselect the first plan and restyle
 * the header. Tapping a plan updates mMemberUpBean and the WebView. The buy button hands a
 * parameter map to the host's CallBack.buy, but only once the agreement box is ticked and a plan
 * is held.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.noraml

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.CommonConfig
import com.ixvera.xiangdeng.fitness.mine.BuyVip
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.FragmentNoramlVipBinding
import com.ixvera.xiangdeng.fitness.mine.vip.MemberList

/**
 * The host supplies its CallBack through the constructor, and purchase requests leave the fragment
 * only through that callback.
 */
class NormalVipFragment(val mCallBack: CallBack) : BaseFragment<FragmentNoramlVipBinding>(), NormalVipPresenter.CallBack {

    /**
     * Created lazily on first access and bound to binding.recyclerView, so it must not be touched
     * before the binding exists.
     */
    private val mAdapter: NormalVipAdapter by lazy { NormalVipAdapter(binding.recyclerView) }

    /**
     * Built lazily on first use from the activity that AppManager reports as current at that
     * moment, with this fragment as the callback; the !! calls throw if either lookup yields null.
     */
    private val mPresenter: NormalVipPresenter by lazy {
        NormalVipPresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }

    /**
     * Tracks whether the agreement box is ticked; it starts unticked, so buying is blocked until
     * the user taps the box or its label.
     */
    private var check = false

    /**
     * Holds the plan the buy button will send; it becomes the first plan after each list load, is
     * replaced on each item tap, and stays null until a non-empty list arrives.
     */
    private var mMemberUpBean: MemberList? = null

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // JavaScript is enabled so privilege HTML shown by setContent and loadText can run
        // scripts; zoom is switched off in all forms below.
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.displayZoomControls = false
        // Each tap fetches the renewal agreement URL from the config endpoint, then opens it in
        // WebViewActivity under a fixed title; a failed request does nothing.
        binding.tvRenewal.setOnClickListener {
            //续费协议
            ProRequest.get(requireActivity())
                .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/renewal_agreement"))
                .build().getAsync(true, object : ICallback<MyBaseResponse<String?>> {
                    override fun onSuccess(data: MyBaseResponse<String?>) {
                        val intent = Intent(requireContext(), WebViewActivity::class.java)
                        // SINGLE_TOP keeps repeated taps from stacking another WebViewActivity
                        // when one is already on top.
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        val bundle = Bundle()
                        bundle.putString("title", "续费协议")
                        bundle.putString("link", data.data)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                    }
                })
        }
        // Follows the same flow as the renewal link, using the member agreement config key and
        // title.
        binding.tvMembership.setOnClickListener {
            //会员协议
            ProRequest.get(requireActivity())
                .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/member_agreement"))
                .build().getAsync(true, object : ICallback<MyBaseResponse<String?>> {
                    override fun onSuccess(data: MyBaseResponse<String?>) {
                        val intent = Intent(requireContext(), WebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        val bundle = Bundle()
                        bundle.putString("title", "会员协议")
                        bundle.putString("link", data.data)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                    }
                })
        }
        // The icon is chosen from the state before the flip, so it always shows the state after
        // it: tapping while unticked shows the selected image and sets check to true.
        binding.ivCheck.setOnClickListener {
            if (check) {
                binding.ivCheck.setImageResource(R.mipmap.ic_check_unselect_gray)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.check_box_selected)
            }
            check = !check
        }
        // The tips label toggles check in exactly the same way as the icon.
        binding.tvTips.setOnClickListener {
            if (check) {
                binding.ivCheck.setImageResource(R.mipmap.ic_check_unselect_gray)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.check_box_selected)
            }
            check = !check
        }
        // Two guards run in order, agreement first and plan second; each failure shows a toast and
        // returns without calling the host.
        binding.tvBuy.setOnClickListener {
            if (!check) {
                ToastUtils.show(mActivity, "请阅读并同意《续费协议》与《会员协议》")
                return@setOnClickListener
            }
            if (mMemberUpBean == null) {
                ToastUtils.show(mActivity, "请选择充值类型")
                return@setOnClickListener
            }
            // buyForOther and type are fixed for this screen, and only memberId varies; a plan
            // with id 5 sends {buyForOther=0, type=1, memberId=5}.
            val params = HashMap<String, Any?>()
            params["buyForOther"] = 0
            params["type"] = 1

                params["memberId"] = mMemberUpBean?.id
            mCallBack.buy(params)
        }

        // A child click selects that row, remembers the plan and shows its privileges. A null
        // memberPrivilege becomes an empty string, which setContent skips, so the WebView keeps
        // its previous content.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as MemberList
            mAdapter.setSelected(position)
            mMemberUpBean = item
            if (item.memberPrivilege == null) {
                item.memberPrivilege = ""
            }
            setContent(item.memberPrivilege)
        }
    }


    /**
     * Reloads only the user-info header, not the plan list.
     */
    fun refresh(){
        mPresenter.loadUserData()
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * The presenter calls this with the plan list, or with null on a transport failure; a null
     * list leaves the adapter untouched.
     */
    override fun loadDataComplete(data: MutableList<MemberList>?) {
        if (data != null) {
            mAdapter.setList(data)
            mAdapter.setSelected(0)
        }
        // getOrNull keeps an empty list from throwing; with no plans mMemberUpBean becomes null,
        // and the buy button then asks the user to choose a type.
        mMemberUpBean = data?.getOrNull(0)
        if (mMemberUpBean?.memberPrivilege == null) {
            mMemberUpBean?.memberPrivilege = ""
        }
        setContent(mMemberUpBean?.memberPrivilege)
    }

    override fun submitComplete(data: BuyVip?) {
    }

    /**
     * A null result leaves the header and the stored user unchanged.
     */
    override fun loadUserDataComplete(data: UserInfo?) {
        if (data == null) return
        ImageLoader.loadNetImage(mActivity, data.avatar, R.mipmap.ic_logo, binding.ivHead)
        binding.tvName.text = if (TextUtils.isEmpty(data.nickname)) "" else data.nickname

        // A non-empty deadline counts as an active membership, so the texts switch to renewal
        // wording and the deadline is shown as the validity date.
        if (!TextUtils.isEmpty(data.deadline)) {
            binding.llMemberView.setBackgroundResource(R.mipmap.ic_member_up_top)
            binding.ivStarLogo.visibility = View.GONE
            binding.tvTime.text = "有效期：" + data.deadline
            binding.tvMemberPower.text = "专属会员标识，可续费延长"
            binding.tvBuy.text = "立即续费"

        } else {
            binding.llMemberView.setBackgroundResource(R.mipmap.ic_member_up_top)
            binding.tvTime.text = "您当前未开通会员"
            binding.tvMemberPower.text = "开通会员享更多优惠"
            binding.tvBuy.text = "立即购买"
        }
        // Runs after the branch and sets the final background, star visibility and text colours
        // from the same deadline test.
        updateView(!TextUtils.isEmpty(data.deadline))
        // Copies the fetched fields into the stored user object; if AccountManger holds no user,
        // every ?. assignment is skipped and null is written back.
        AccountManger.getInstance().userInfo = AccountManger.getInstance().userInfo.apply {
            this?.avatar = data.avatar
            this?.nickname = data.nickname
            this?.mobile = data.mobile
            this?.sex = data.sex
            this?.memberName = data.memberName
            this?.memberId = data.memberId
            this?.deadline = data.deadline
            this?.starMemberName = data.starMemberName
            this?.starMemberId = data.starMemberId
            this?.starDeadline = data.starDeadline
            this?.memberType = data.memberType
        }
        CommonConfig.setHeaders()
    }

    /**
     * Null or empty text loads an empty page; otherwise an empty poster attribute is rewritten to
     * noposter, the same rewrite setContent applies.
     */
    override fun loadText(text: String?) {
        binding.webView.loadDataWithBaseURL(
            null,
            if (TextUtils.isEmpty(text)) "" else text!!.replace("poster=\"\"", "poster=\"noposter\""),
            "text/html",
            "utf-8",
            null
        )

    }

    /**
     * 图文详情
     */
    private fun setContent(desc: String?) {
        // Null or empty content returns early and leaves whatever the WebView already shows.
        if (TextUtils.isEmpty(desc)) {
            return
        }
        // Content starting with http is loaded as a URL; anything else is rendered as inline UTF-8
        // HTML with no base URL.
        if (!TextUtils.isEmpty(desc) && desc!!.startsWith("http")) {
            binding.webView.loadUrl(desc)
        } else if (!TextUtils.isEmpty(desc)) {
            binding.webView.loadDataWithBaseURL(
                null,
                desc!!.replace("poster=\"\"", "poster=\"noposter\""),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * Both requests repeat on every resume, so the plans and the header refresh, and the selection
     * resets to the first plan each time.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.loadData()
        mPresenter.loadUserData()
    }


    /**
     * The host implements this to carry out the purchase with the map built by the buy button.
     */
    interface CallBack {
        fun buy(params: HashMap<String, Any?>)
    }


    /**
     * isVip chooses the background and the text colour (#A36E00 when true, #4B5B72 otherwise), and
     * hides the star logo when true.
     */
    private fun updateView(isVip: Boolean) {
        binding.llMemberView.setBackgroundResource(if (isVip) R.mipmap.ic_member_vip else R.mipmap.ic_member_vip_top)
        binding.ivStarLogo.setImageResource(R.mipmap.icon_vip_stars)
        binding.ivStarLogo.visibility = if (isVip) View.GONE else View.VISIBLE
        binding.tvName.setTextColor(Color.parseColor(if (isVip) "#A36E00" else "#4B5B72"))
        binding.tvTime.setTextColor(Color.parseColor(if (isVip) "#A36E00" else "#4B5B72"))
        binding.tvMemberPower.setTextColor(Color.parseColor(if (isVip) "#A36E00" else "#4B5B72"))
    }

}
