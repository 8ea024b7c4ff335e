/*
 * Shows the challenges for the id from the launching intent and offers their rule text in a popup
 * from the title bar. getIntentData fills the id, title and rule before initViewsAndEvents reads
 * them. The presenter then fetches the list asynchronously and answers through loadDataComplete,
 * which fills the adapter or shows the empty view when nothing came back.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.list

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.home.challenge.ChallengeList
import com.ixvera.xiangdeng.fitness.home.challenge.ChallengeRuleDialog
import com.ixvera.xiangdeng.fitness.home.challenge.details.ChallengeDetailsActivity
import com.ixvera.xiangdeng.fitness.home.databinding.ActivityChallengeListDetailsBinding
import com.lxj.xpopup.XPopup

class ChallengeListActivity : BaseActivity<ActivityChallengeListDetailsBinding>(),
    ChallengeListPresenter.CallBack{

    /**
     * Filled from intent extras in getIntentData; each stays null when its extra is absent.
     */
    private var mId: String? = null
    private var mRule: String? = null
    private var mTitle: String? = null

    private val mAdapter by lazy {
        ChallengeListAdapter(binding.rvContent)
    }

    private val mPresenter by lazy {
        ChallengeListPresenter(this, this)
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        mId = intent?.getStringExtra("id")
        mTitle = intent?.getStringExtra("title")
        mRule = intent?.getStringExtra("rule")

    }

    override fun initViewsAndEvents() {

        initTitle(if(TextUtils.isEmpty(mTitle)) "" else mTitle)
        binding.run {

            topTitle.rightTitle.run {
                visibility = View.VISIBLE
                text = "活动规则"
                setTextColor(Color.parseColor("#333333"))
                // The dialog gets whatever rule text arrived with the intent, which may be null.
                setOnClickListener {
                    XPopup.Builder(mActivity)
                        .asCustom(ChallengeRuleDialog(this@ChallengeListActivity, mRule))
                        .show()
                }
            }
        }

        // The request is asynchronous, so the adapter is set up on the next line before any result
        // arrives. Its lazy creation also attaches it to rvContent.
        mPresenter.loadData(mId)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent(this@ChallengeListActivity, ChallengeDetailsActivity::class.java)
            // The details screen is given the item's id as a string under the same "id" key this
            // screen reads.
            intent.putExtra("id", item.id.toString())
            startActivity(intent)
        }
    }

    override fun onClickEvent(view: View) {
    }

    override fun loadDataComplete(data: List<ChallengeList>?) {
        // The presenter sends null on a failed request; that becomes an empty list so the adapter
        // is still cleared.
        val list = ArrayList<ChallengeList>()
        data?.let {
            list.addAll(it)
        }
        mAdapter.setList(list)
        binding.run {
            // An empty list hides the RecyclerView and shows tvNoData; one or more items do the
            // reverse.
            tvNoData.visibility = if (list.size <= 0) View.VISIBLE else View.GONE
            rvContent.visibility = if (list.size <= 0) View.GONE else View.VISIBLE
        }
    }

}
