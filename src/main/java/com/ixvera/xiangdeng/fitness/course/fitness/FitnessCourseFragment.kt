/*
 * Shows the fitness course tab: a membership header for the signed-in user above an embedded
 * course classification page. On every resume with a known userId, the presenter fetches the
 * user's info. Its callback merges the membership fields into the cached account, then fills the
 * avatar, nickname, membership line and button label. The child page is added once into fl_content
 * with fixed arguments, and the button routes to /member/select.
 */
package com.ixvera.xiangdeng.fitness.course.fitness

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.course.CourseClassifyFragment
import com.ixvera.xiangdeng.fitness.course.R
import com.ixvera.xiangdeng.fitness.course.databinding.FragmentFitnessCourseBinding

class FitnessCourseFragment : BaseFragment<FragmentFitnessCourseBinding>(), FitnessCoursePresenter.CallBack {
    /**
     * Built on first use from the activity AppManager reports as current at that moment, and the
     * presenter keeps that activity for its requests.
     */
    private val mPresenter by lazy { FitnessCoursePresenter(AppManager.getAppManager()!!.currentActivity()!!, this) }
    /**
     * Both arguments are the string "0", and the same instance is used for the one add.
     */
    private val mCourseClassifyFragment by lazy {
        val fragment = CourseClassifyFragment()
        val bundle = Bundle()
        bundle.putString("type", "0")
        bundle.putString("zoreType", "0")
        fragment.arguments = bundle
        fragment
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        addTopMargin(binding.tvCourseTitle)
        binding.constraintTop.visibility = View.GONE
    }


    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        clicks()
        // The child is added only when the container holds none yet. commitAllowingStateLoss lets
        // the add go through even after the host has saved its state, instead of throwing.
        if (childFragmentManager.findFragmentById(R.id.fl_content) == null) {
            childFragmentManager.beginTransaction().add(R.id.fl_content, mCourseClassifyFragment).commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the request when no user is cached or it has no userId, so the header keeps
        // whatever it showed before.
        if (AccountManger.getInstance().userInfo?.userId != null) {
            mPresenter.loadMineInfoData()
        }
    }

    private fun clicks() {
        binding.tvCreateVip.setOnClickListener {
            routeActivity("/member/select")
        }
    }

    override fun onClickEvent(view: View) {
    }


    /**
     * The presenter passes null on failure; a null data then nulls every copied member field in
     * the cached user and leaves the membership line empty.
     */
    override fun loadUserInfoDataComplete(data: UserInfo?) {
        val userInfo = AccountManger.getInstance().userInfo
        userInfo?.memberName = data?.memberName
        userInfo?.memberId = data?.memberId
        userInfo?.deadline = data?.deadline
        userInfo?.starMemberName = data?.starMemberName
        userInfo?.starMemberId = data?.starMemberId
        userInfo?.starDeadline = data?.starDeadline
        userInfo?.memberType = data?.memberType
        AccountManger.getInstance().userInfo = userInfo
        ImageLoader.loadNetImage(mActivity, data?.avatar, R.mipmap.ic_logo, R.mipmap.ic_logo, binding.ivLogo)
        binding.tvUserNikeName.text = if (TextUtils.isEmpty(data?.nickname)) "" else data?.nickname
        var des = ""
        // Types other than 0 to 3, and null, keep des empty. For type 1 with an empty name and
        // deadline X, des becomes " X日到期", with a leading space.
        when (data?.memberType) {
            0 -> {
                des = "开通会员免费观看"
            }

            1 -> {
                des = "${if (TextUtils.isEmpty(data!!.memberName)) "" else data.memberName} ${if (TextUtils.isEmpty(data!!.deadline)) "" else data.deadline}日到期"
            }

            2, 3 -> {
                des = "${if (TextUtils.isEmpty(data!!.starMemberName)) "" else data.starMemberName} ${if (TextUtils.isEmpty(data!!.starDeadline)) "" else data.starDeadline}日到期"
            }
        }
        binding.tvOpenVipDes.text = des
        // Only type 0 shows the open label; every other value, null included, shows the renew
        // label.
        binding.tvCreateVip.text = if (data?.memberType == 0) "去开通" else "去续费"
    }


}
