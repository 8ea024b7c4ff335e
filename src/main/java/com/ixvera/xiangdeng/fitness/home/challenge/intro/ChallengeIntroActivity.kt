/*
 * Shows challenges grouped by type in a pull-to-refresh list and opens a web page with the income
 * rules. At start it reads couPos from the intent, sets up the refresh layout and the title's
 * right button, then asks the presenter to load; results come back through loadDataComplete and
 * loadText. A tap on a challenge inside a nested adapter reaches goTo, which opens the details
 * screen.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.intro

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.home.challenge.details.ChallengeDetailsActivity
import com.ixvera.xiangdeng.fitness.home.databinding.ActivityChallengeIntroBinding

/**
 * Description: 挑战赛 列表
 */
class ChallengeIntroActivity : BaseActivity<ActivityChallengeIntroBinding>(), ChallengeIntroPresenter.CallBack {
    /**
     * Chooses the list the presenter fetches: 0 asks for the home list filtered by city, any other
     * value asks for the user's own challenges; it stays 0 when the extra is absent.
     */
    private var couPos = 0
    private val mPresenter by lazy { ChallengeIntroPresenter(this, this) }
    /**
     * Built on first use in loadDataComplete; construction binds it to rvContent as that view's
     * adapter and layout.
     */
    private val mAdapter by lazy {
        ChallengeIntroGroupAdapter(binding.rvContent, object : ChallengeIntroGroupAdapter.CallBack {
            override fun goTo(data: ChallengeDetails) {
                val intent = Intent(this@ChallengeIntroActivity, ChallengeDetailsActivity::class.java)
                // The id goes out as a String extra, so the details screen has to read it as a
                // string.
                intent.putExtra("id", data.id.toString())
                startActivity(intent)
            }
        })
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null) {
            couPos = intent.getIntExtra("couPos", 0)
        }
    }

    override fun initViewsAndEvents() {
        initTitle("挑战赛")
        binding.srlRefresh.setEnableLoadMore(false)
        clicks()
        // The first load and every pull-to-refresh share the same call with the same couPos.
        mPresenter.loadData(couPos)
    }

    private fun clicks() {
        binding.srlRefresh.setOnRefreshListener { mPresenter.loadData(couPos) }
        binding.topTitle.rightTitle.apply {
            visibility = View.VISIBLE
            text = "收益规则"
            setOnClickListener { mPresenter.getText("收益规则", "Income_rule") }
            setTextColor(Color.parseColor("#666666"))
        }
    }

    override fun loadDataComplete(data: List<ChallengeIntro>?) {
        binding.srlRefresh.finishRefresh()
        // A null result after a failed request becomes an empty list, so the empty view is shown
        // instead of stale rows.
        val lst = ArrayList<ChallengeIntro>()
        data?.let {
            lst.addAll(data)
        }
        mAdapter.setList(lst)
        val hasItems = mAdapter.itemCount > 0
        binding.tvNoData.visibility = if (hasItems) View.GONE else View.VISIBLE
        binding.rvContent.visibility = if (hasItems) View.VISIBLE else View.GONE
        // Paging is off, so the refresh layout is told there is nothing more to load after each
        // result.
        binding.srlRefresh.finishRefreshWithNoMoreData()
    }

    /**
     * A null link, from a failed or unsuccessful request, opens nothing.
     */
    override fun loadText(title: String, textBean: String?) {
        textBean?.let {
            val bundle = android.os.Bundle()
            bundle.putString("title", title)
            bundle.putString("link", it)
            openActivity(WebViewActivity::class.java, bundle)
        }
    }

    override fun onClickEvent(view: View) {
    }
}
