/*
 * Drives a profile tab: a grid of shortcuts keyed by flag strings, a header of user details and
 * links to profile-related screens. MinePresenter loads the user data on every onResume and on
 * each pull-to-refresh, then calls back into loadDataComplete. That method copies the fresh fields
 * onto the cached account user info and redraws the header. A RefreshMineEvent redraws the header
 * from that cached copy without a request. The creator branch asks the server for the user's
 * creator records and chooses a screen from the status of the last record.
 */
package com.ixvera.xiangdeng.fitness.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.event.MainChangeTab
import com.ixvera.xiangdeng.fitness.base.event.RefreshMineEvent
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.mine.collect.CollectionActivity
import com.ixvera.xiangdeng.fitness.mine.databinding.FragmentMineBinding
import com.ixvera.xiangdeng.fitness.mine.draft.DraftActivity
import com.ixvera.xiangdeng.fitness.mine.fans.FansActivity
import com.ixvera.xiangdeng.fitness.mine.follows.FollowsActivity
import com.ixvera.xiangdeng.fitness.mine.personal.PersonalActivity
import com.ixvera.xiangdeng.fitness.mine.profile.ProfileActivity
import com.ixvera.xiangdeng.fitness.mine.promotion.PromotionActivity
import com.ixvera.xiangdeng.fitness.mine.vip.VipHomeActivity
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<FragmentMineBinding>(), MinePresenter.CallBack {

    /**
     * Built on first access and bound to binding.recyclerView, so it must not be touched before
     * the view binding exists; addFunction is the first place that reads it.
     */
    private val mAdapter: MineAdapter by lazy { MineAdapter(binding.recyclerView) }
    /**
     * The presenter gets the activity that AppManager reports as current, not mActivity; either !!
     * throws a NullPointerException if it is null when the presenter is first used, which is the
     * first onResume.
     */
    private val mPresenter: MinePresenter by lazy {
        MinePresenter(
            AppManager.getAppManager()!!.currentActivity()!!,
            this
        )
    }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        (binding.topView.layoutParams as ConstraintLayout.LayoutParams).height =
            StatusBarUtils.getStatusBarHeight(mActivity)
        // Fills the adapter before clicks() attaches its item-child listener to that same adapter.
        addFunction()
        clicks()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets values edited on screens opened from here show up on
        // return.
        mPresenter.loadData()
    }


    /**
     * Each Mine holds an icon, a label and a flag; the flag is the key the click handler matches,
     * and the order of the adds is the display order.
     */
    private fun addFunction() {
        val list: MutableList<Mine> = ArrayList()
        list.add(Mine(R.mipmap.icon_mine_shopping, "商城", "shopping"))
        list.add(Mine(R.mipmap.icon_mine_order, "商城订单", "order"))
        list.add(Mine(R.mipmap.icon_mine_wallet, "我的钱包", "wallet"))
        list.add(Mine(R.mipmap.icon_mine_verfiy, "现金券", "voucher"))
        list.add(Mine(R.mipmap.icon_mine_team, "我的团队", "team"))
        list.add(Mine(R.mipmap.icon_mine_check, "健康检测", "check"))
        list.add(Mine(R.mipmap.icon_mine_addrss, "收货地址", "address"))
        list.add(Mine(R.mipmap.icon_mine_challenge, "挑战赛", "challenge"))
        list.add(Mine(R.mipmap.icon_mine_body_type_manage, "身材管理", "body"))
        list.add(Mine(R.mipmap.icon_mine_food_manage, "食谱管理", "food"))
        list.add(Mine(R.mipmap.icon_mine_cours, "学院课程", "course"))
        list.add(Mine(R.mipmap.icon_mine_box, "草稿箱", "box"))
        list.add(Mine(R.mipmap.icon_mine_join, "加入我们", "join"))
        list.add(Mine(R.mipmap.icon_mine_cooperation, "加盟合作", "cooperation"))
        list.add(Mine(R.mipmap.icon_mine_platform_chat, "平台客服", "platform_chat"))
        list.add(Mine(R.mipmap.icon_mine_settings, "系统设置", "settings"))
        mAdapter.setList(list)
    }

    private fun clicks() {
        // Only pull-to-refresh is used; the spinner is stopped by finishRefresh in
        // loadDataComplete.
        binding.srlRefresh.setEnableLoadMore(false)
        binding.srlRefresh.setOnRefreshListener {
            mPresenter.loadData()
        }
        binding.tvProfile.setOnClickListener {
            startActivity(Intent(mActivity, ProfileActivity::class.java))
        }
        binding.tvIntro.setOnClickListener {
            startActivity(Intent(mActivity, PersonalActivity::class.java))
        }
        binding.llInfo.setOnClickListener {
            startActivity(Intent(mActivity, PersonalActivity::class.java))
        }
        binding.ivClicking.setOnClickListener {
            routeActivity("/shopping/ClockingActivity")
        }
        binding.tvLikeNum.setOnClickListener {
            routeActivity("/message/activity_message_like")
        }
        binding.tvLike.setOnClickListener {
            routeActivity("/message/activity_message_like")
        }
        binding.tvFollowsNum.setOnClickListener {
            startActivity(Intent(mActivity, FollowsActivity::class.java))
        }
        binding.tvFollows.setOnClickListener {
            startActivity(Intent(mActivity, FollowsActivity::class.java))
        }
        binding.tvFansNum.setOnClickListener {
            startActivity(Intent(mActivity, FansActivity::class.java))
        }
        binding.tvFans.setOnClickListener {
            startActivity(Intent(mActivity, FansActivity::class.java))
        }
        binding.ivUserLogo.setOnClickListener {
            startActivity(Intent(mActivity, PersonalActivity::class.java))
        }
        binding.tvUserNikeName.setOnClickListener {
            startActivity(Intent(mActivity, PersonalActivity::class.java))
        }
        binding.tvCollectNum.setOnClickListener {
            startActivity(Intent(mActivity, CollectionActivity::class.java))
        }
        binding.tvCollect.setOnClickListener {
            startActivity(Intent(mActivity, CollectionActivity::class.java))
        }
        binding.tvOpenVip.setOnClickListener {
            startActivity(Intent(mActivity, VipHomeActivity::class.java))
        }
        binding.ivVipBg.setOnClickListener {
            startActivity(Intent(mActivity, VipHomeActivity::class.java))
        }
        // Routes by the tapped item's flag; a flag with no branch below does nothing on tap.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (mAdapter.getItem(position).flag) {
                "gold" -> {
                    routeActivity("/gold/gold")
                }
                "wallet" -> {
                    routeActivity("/wallet/activity_user_wallet")
                }
                "voucher" -> {
                    routeActivity("/wallet/CashCouponActivity")
                }
                "address" -> {
                    routeActivity("/address/list")
                }
                "order" -> {
                    routeActivity("/order/OrderFragment")
                }
                "team" -> {
                    startActivity(Intent(mActivity, PromotionActivity::class.java))
                }
                "challenge" -> {
                    val bundle = Bundle()
                    // Passes 1 to the challenge intro screen under the key couPos.
                    bundle.putInt("couPos", 1)
                    routeActivity("/home/ChallengeIntroActivity", bundle)
                }
                "body" -> {
                    val bundle = Bundle()
                    // The body and food items open the same screen; curPos chooses its starting
                    // page, 3 here and 0 for food.
                    bundle.putInt("curPos", 3)
                    routeActivity("/diary/DietCampaignHomeActivity", bundle)
                }
                "food" -> {
                    val bundle = Bundle()
                    bundle.putInt("curPos", 0)
                    routeActivity("/diary/DietCampaignHomeActivity", bundle)
                }
                "shopping" -> {
                    routeActivity("/shopping/ShoppingHomeActivity")
                }
                "check" -> {
                    // Health check has no screen of its own; it posts MainChangeTab(2) so the main
                    // screen switches to tab index 2.
                    EventBus.getDefault().post(MainChangeTab(2))
                }
                "course" -> {
                    routeActivity("/course/PurChasedCouseActivity")
                }
                "box" -> {
                    startActivity(Intent(mActivity, DraftActivity::class.java))
                }
                "platform_chat" -> {
                    routeActivity("/mine/ChatActivity")
                }
                "settings" -> {
                    routeActivity("/settings/settings")
                }
                "creator" -> {
                    //跳转创作者
                    creator()
                }
                "creatorCourse" -> {
                    //跳转创作者课程
                    routeActivity("/creator/course")
                }
            }
        }
    }


    private fun creator() {
        // Returns early when the fragment has no host activity, so no request is sent.
        if (mActivity == null) return
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/create/create/list"))
            .addParam("creator", AccountManger.getInstance().userId)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<CreateStateModel>>> {
                override fun onSuccess(data: MyBaseResponse<List<CreateStateModel>>) {
                    if (data.isSucc) {
                        val list = data.data
                        // A null or empty list counts as no application yet and opens the creator
                        // entry page.
                        if (list.isNullOrEmpty()) {
                            //未创建
                            routeActivity("/creator/creator")
                        } else {
                            //已创建
                            val bean = list[list.size - 1]
                            // Only the last record in the list decides the result. Status 0 or 1
                            // opens the creator center; any other status, null included, opens the
                            // review page. For example, status 2 sends status=2, the record's
                            // reason and aid=id.
                            val status = bean.status
                            if (status == 1 || status == 0) {
                                //已创作者
                                routeActivity("/creator/creator_center")
                            } else {
                                val bundle = Bundle()
                                // status is put only when it is not null, so a null status leaves
                                // the key out of the bundle.
                                status?.let { bundle.putInt("status", it) }
                                bundle.putString("reason", bean.reason)
                                bundle.putString("aid", bean.id)
                                routeActivity("/creator/pay_authentication_review", bundle)
                            }
                        }
                    } else {
                        // A response that is not successful is treated the same as having no
                        // application.
                        routeActivity("/creator/creator")
                    }

                }

                // On failure nothing happens: no navigation and no message.
                override fun onFail(errorCode: Int, errorMsg: String) {

                }

            })
    }

    /**
     * finishRefresh runs first, so the spinner stops even when data is null.
     */
    override fun loadDataComplete(data: UserInfo?) {
        binding.srlRefresh.finishRefresh()
        data?.let {
            Glide.with(binding.ivUserLogo).load(it.avatar)
                .error(R.mipmap.ic_logo)
                .placeholder(R.mipmap.ic_logo)
                .into(binding.ivUserLogo)
            // Copies the loaded fields onto the cached user object. If no cached object exists,
            // apply is skipped and null is written back.
            val userInfo = AccountManger.getInstance().userInfo
            userInfo?.apply {
                avatar = it.avatar
                nickname = it.nickname
                mobile = it.mobile
                sex = it.sex
                memberName = it.memberName
                memberId = it.memberId
                deadline = it.deadline
                starMemberName = it.starMemberName
                starMemberId = it.starMemberId
                starDeadline = it.starDeadline
                memberType = it.memberType
            }
            AccountManger.getInstance().userInfo = userInfo
            // A null or empty nickname is shown as an empty string.
            binding.tvUserNikeName.text = if (TextUtils.isEmpty(it.nickname)) "" else it.nickname
            // The trailing two spaces belong only to the else branch. An empty sign shows "
            // 简介: 无", and a sign s shows "     简介: s  ".
            binding.tvIntro.text =
                "     简介: " + if (TextUtils.isEmpty(it.userSign)) "无" else it.userSign + "  "
            // The count fields are converted with toString(), so each label shows the raw number
            // with no formatting.
            binding.tvLikeNum.text = it.likeNum.toString()
            binding.tvCollectNum.text = it.collectNum.toString()
            binding.tvFollowsNum.text = it.followNum.toString()
            binding.tvFansNum.text = it.fansNum.toString()
            binding.tvFansNum.text = it.fansNum.toString()
            // Visibility is set back to VISIBLE first, so a GONE left by an earlier sex of 0 does
            // not stick. Values other than 0, 1 or 2 keep whatever image was shown before.
            binding.ivSex.visibility = View.VISIBLE
            when (it.sex) {
                0 -> binding.ivSex.visibility = View.GONE
                1 -> binding.ivSex.setImageResource(R.mipmap.icon_mine_age_boy)
                2 -> binding.ivSex.setImageResource(R.mipmap.icon_mine_age_girl)
            }
            binding.tvAge.text = it.age.toString() + "岁"
            // Only memberType 0 shows the open prompt; every other value shows the view-benefits
            // label.
            binding.tvOpenVip.text = if (it.memberType == 0) "立即开通" else "查看权益"
            // Type 1 shows deadline, and types 2 and 3 show starDeadline. For example, type 3 with
            // an empty starDeadline shows just "有效期至". Any other type clears the line.
            when (it.memberType) {
                1 -> {
                    binding.tvDeadLine.text =
                        "有效期至" + if (TextUtils.isEmpty(it.deadline)) "" else it.deadline
                }
                2, 3 -> {
                    binding.tvDeadLine.text =
                        "有效期至" + if (TextUtils.isEmpty(it.starDeadline)) "" else it.starDeadline
                }
                else -> {
                    binding.tvDeadLine.text = ""
                }
            }
        }
    }


    /**
     * Delivered on the main thread, so it can touch views directly. It redraws only when cached
     * user info exists, and it also calls finishRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMineEvent(event: RefreshMineEvent) {
        AccountManger.getInstance().userInfo?.let {
            loadDataComplete(it)
        }
    }

    /**
     * Setup happens in initViewsAndEvents and loading happens in onResume, so this hook does
     * nothing here.
     */
    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    /**
     * Taps are handled by the listeners set in clicks(), not by this callback.
     */
    override fun onClickEvent(view: View?) {
    }
}
