/*
 * Shows the challenge list screen. A presenter loads ChallengeType items and hands them back
 * through loadDataComplete, which fills the adapter and toggles between the list and the empty
 * view. Tapping an item's registered child view opens the challenge intro screen.
 */
package com.ixvera.xiangdeng.fitness.home.challenge

import android.content.Intent
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.home.challenge.intro.ChallengeIntroActivity
import com.ixvera.xiangdeng.fitness.home.databinding.ActivityChallengeBinding

/**
 * 挑战赛
 */
class ChallengeActivity : BaseActivity<ActivityChallengeBinding>(), ChallengePresenter.CallBack {
    /**
     * Lazy, so the adapter is built, and attaches itself to rvContent, the first time it is
     * touched; binding must already exist by then.
     */
    private val mAdapter by lazy { ChallengeAdapter(binding.rvContent) }
    private val mPresenter by lazy { ChallengePresenter(this, this) }

    override fun initViewsAndEvents() {
        initTitle("挑战赛")
        mPresenter.loadData()
        // The click ignores the position and starts the intro screen with no extras, so each item
        // leads to the same page.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this@ChallengeActivity,
                    ChallengeIntroActivity::class.java
                )
            )
        }
    }

    override fun loadDataComplete(data: List<ChallengeType>?) {
        // A null result is treated as an empty list. Null or no items shows tvNoData and hides
        // rvContent; three items reverse that.
        val list = ArrayList<ChallengeType>()
        data?.let { list.addAll(it) }
        mAdapter.setList(list)
        binding.tvNoData.visibility = if (list.size > 0) View.GONE else View.VISIBLE
        binding.rvContent.visibility = if (list.size > 0) View.VISIBLE else View.GONE
    }

    override fun onClickEvent(view: View) {

    }
}
