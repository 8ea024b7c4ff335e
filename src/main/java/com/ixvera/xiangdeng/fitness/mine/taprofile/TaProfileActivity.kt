/*
 * Shows another user's profile for the id passed in the intent: a header with avatar, counts and
 * follow controls, and a single-tab ViewPager holding that user's list. initViewsAndEvents wires
 * the clicks and the tab bar, then asks TaProfilePresenter to load the profile. The presenter
 * answers through the CallBack methods implemented here. loadDataComplete caches the result in
 * mTaProfile, which the avatar preview, the chat button and the follow toast read later. A
 * successful follow request triggers a fresh load, so the counts and the follow state redraw.
 */
package com.ixvera.xiangdeng.fitness.mine.taprofile

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.ImageShowUtils
import com.ixvera.xiangdeng.fitness.base.utils.showTwoBottomDialog
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.TaProfile
import com.ixvera.xiangdeng.fitness.mine.TabBar
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityTaProfileBinding
import com.ixvera.xiangdeng.fitness.mine.profile.ProfileListFragment
import com.ixvera.xiangdeng.fitness.mine.profile.ProfileTabBarAdapter
import com.ixvera.xiangdeng.fitness.mine.report.ReportArticleOrCommentActivity
import com.lxj.xpopup.XPopup

class TaProfileActivity : BaseActivity<ActivityTaProfileBinding>(), TaProfilePresenter.CallBack {
    /**
     * Index of the selected page. onPageSelected keeps it in step with the ViewPager, and
     * initTabBar uses it to choose the first selected tab.
     */
    private var curPos = 0
    override fun onClickEvent(view: View) {}

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // mId stays null when the "id" extra is missing.
        mId = intent?.getStringExtra("id")
    }

     /**
      * Id of the profile being shown. initViewsAndEvents and initTabBar read it, so it must be set
      * from the intent before they run.
      */
     var mId: String? = null
    private val mFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }

    override fun initViewsAndEvents() {
        initStatusBar(false)
        initTitle("")
        binding.ivLogo.setOnClickListener {
            // Holds at most the one avatar, and stays empty until loadDataComplete has stored a
            // profile that has an avatar.
            val previews = ArrayList<String>()
            mTaProfile?.avatar?.let { it1 ->
                previews.add(it1)
            }

            ImageShowUtils.showImage(previews, 0)
        }
        binding.topTitle.ivRight.apply {
            setImageResource(R.mipmap.icon_profile_more)
            // The more button is hidden on the signed-in user's own profile, so the shield/report
            // menu is offered only for other users.
            visibility = if (AccountManger.getInstance().userId == mId) {
                View.GONE
            } else {
                View.VISIBLE
            }

            setOnClickListener {
                // Anchors the popup to the tapped button with no dimmed background. Shield asks
                // for confirmation before calling blockUser; report opens the report screen with
                // the id passed as "userId".
                XPopup.Builder(this@TaProfileActivity)
                    .atView(it)
                    .hasShadowBg(false)
                    .asCustom(ShieldDialog(this@TaProfileActivity, mCallBack = object : ShieldDialog.CallBack{
                        override fun shield() {
                            this@TaProfileActivity.showTwoBottomDialog(
                                "提示",
                                "是否拉黑该用户",
                                "取消",
                                "确定",
                                object : Listener {
                                    override fun onConfirm() {
                                        mPresenter.blockUser(mId)
                                    }

                                })
                        }

                        override fun report() {
                            val intent = Intent(this@TaProfileActivity, ReportArticleOrCommentActivity::class.java)
                            intent.putExtra("userId", mId)
                            startActivity(intent)
                        }

                    }))
                    .show()
            }
        }
        // Runs before loadData because it builds the list fragment from mId alone and does not
        // need the loaded profile.
        initTabBar()
        mPresenter.loadData(mId)

        binding.apply {
            tvChat.setOnClickListener {
                val bundle = Bundle()
                // The chat id is the profile id with the "xdjs" prefix, so id "42" gives "xdjs42".
                // chatType 1 is passed to the chat route as is.
                bundle.putString("chatId", "xdjs" + mId)
                bundle.putString("chatName", mTaProfile?.nickname)
                bundle.putInt("chatType", 1)
                routeActivity("/chat/TUIC2CChatActivity", bundle)
            }
            ivFollows.setOnClickListener {
                // The icon and the text button send the same request with the same two keys. Which
                // toast follows depends on the cached status, as handled in submitFollowsComplete.
                val map = HashMap<String, Any?>()
                map["followId"] = mId
                map["user_id"] = AccountManger.getInstance().userId
                mPresenter.addFollows(map)
            }
            tvFollowsBtn.setOnClickListener {
                val map = HashMap<String, Any?>()
                map["followId"] = mId
                map["user_id"] = AccountManger.getInstance().userId
                mPresenter.addFollows(map)
            }
        }
    }

    /**
     * Receives this activity both as the request context and as the CallBack listener.
     */
    val mPresenter by lazy { TaProfilePresenter(this, this) }
    private val arrayListTabBar = ArrayList<TabBar>()
    private val mHomeTabBarAdapter by lazy {
        ProfileTabBarAdapter(
            binding.recyclerView
        )
    }

    /**
     * Builds one tab and one fragment. The tab's selected flag is curPos == 0, which holds here
     * because curPos starts at 0.
     */
    private fun initTabBar() {
        arrayListTabBar.add(TabBar("1", "动态", curPos == 0))
        mHomeTabBarAdapter.setList(arrayListTabBar)
        binding.viewPager.apply {
            adapter = mFragmentAdapter
            // Keeps the tab bar's selection and scroll in step when the user swipes between pages.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    curPos = position
                    mHomeTabBarAdapter.setSelected(position)
                    binding.recyclerView.smoothScrollToPosition(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
        // A tab tap only moves the ViewPager; the page listener above then updates the selection.
        mHomeTabBarAdapter.setOnItemClickListener { _, _, position ->

            changePage(position)
        }

        mFragmentAdapter.add(
            ProfileListFragment(
                mId!!,
                "1"
            )
        )
        // Notifies after adding, so the adapter reports the new page count before changePage
        // selects that page.
        mFragmentAdapter.notifyDataSetChanged()

        mHomeTabBarAdapter.setSelected(
            curPos
        )
        changePage(curPos)
    }

    private fun changePage(position: Int) {
        binding.viewPager.currentItem = position
    }

    private var mTaProfile: TaProfile? = null
    /**
     * Also called with null when the request fails. Every field then falls back to blank or empty
     * text, and status falls back to 0.
     */
    override fun loadDataComplete(data: TaProfile?) {
        mTaProfile = data
        ImageLoader.loadNetImage(this, data?.avatar, R.mipmap.ic_logo, binding.ivLogo)
        binding.tvUserName.text = if (TextUtils.isEmpty(data?.nickname)) "" else data?.nickname
        // An age of 25 shows "25岁"; a null age shows empty text.
        binding.tvAge.text = data?.age?.let { "${it}岁" } ?: ""
        // An empty number still shows the prefix, followed by a single space.
        binding.tvId.text = "编号：${if (TextUtils.isEmpty(data?.number)) " " else data?.number}"
        binding.tvInto.text =
            if (TextUtils.isEmpty(data?.userSign)) "简介: 无" else "简介: ${data?.userSign}"
        binding.tvFollowsNum.text = data?.followNum?.toString()
        binding.tvFansNum.text = data?.fansNum?.toString()
        binding.tvLikeNum.text = data?.likeNum?.toString()
        // Only sex values 1 and 2 set an icon; any other value leaves the current image unchanged.
        data?.sex?.let {
            if (it == 1) {
                binding.ivSex.setImageResource(R.mipmap.icon_proifle_boy)
            } else if (it == 2) {
                binding.ivSex.setImageResource(R.mipmap.icon_proifle_giry)
            }
        }


        // A status above 0 shows the ivFollows icon and hides tvFollowsBtn, so status 1 shows the
        // icon. A null or 0 status shows the button instead.
        val status = data?.status ?: 0
        binding.flFollows.visibility =
            if (mId == AccountManger.getInstance().userId) View.INVISIBLE else View.VISIBLE
        binding.tvFollowsBtn.visibility = if (status > 0) View.INVISIBLE else View.VISIBLE
        binding.ivFollows.visibility = if (status > 0) View.VISIBLE else View.INVISIBLE

    }

    override fun submitFollowsComplete(data: Boolean) {
        if (data) {
            // The message is chosen from the status cached before this request: status 1 gives the
            // first message and 0 gives the second. The reload that follows refreshes mTaProfile
            // and the buttons. On false nothing happens here, because the presenter shows its own
            // toast.
            if ((mTaProfile?.status ?: 0) > 0) {
                ToastUtils.show(this, "取消关注")
            } else {
                ToastUtils.show(this, "关注成功")
            }
            mPresenter.loadData(mId)
        }
    }

    override fun submitBlockUserComplete(data: Boolean) {
    }
}
