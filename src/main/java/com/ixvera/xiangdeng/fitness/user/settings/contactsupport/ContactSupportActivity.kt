/*
 * Loads a single, unpaged list of help entries and shows it with an empty-state view. Tapping a
 * row opens its details screen, and the feedback link opens FeedBackActivity. Pull-to-refresh
 * reloads the whole list through ContactSupportPresenter, whose callback replaces the adapter's
 * data each time.
 */
package com.ixvera.xiangdeng.fitness.user.settings.contactsupport

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.user.settings.FeedBackActivity
import com.ixvera.xiangdeng.fitness.user.settings.contactsupport.details.ContactSupportDetailsActivity
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityContactSupportBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ContactSupportActivity : BaseActivity<ActivityContactSupportBinding>(),
    ContactSupportPresenter.CallBack {

    private val mAdapter by lazy { ContactSupportAdapter(binding.rvContent) }
    private val mPresenter by lazy { ContactSupportPresenter(this, this) }


    override fun initViewsAndEvents() {
        initTitle("帮助与反馈")

        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.loadData()
            }

            // This listener is wired, but load-more is switched off on the next statement, so only
            // refresh calls loadData.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter.loadData()
            }
        })
        binding.srlRefresh.setEnableLoadMore(false)

        binding.llFacebook.setOnClickListener {
            val bundle = Bundle()
            // The bundle carries a type of -1 for FeedBackActivity.
            bundle.putInt("type", -1)
            openActivity(FeedBackActivity::class.java, bundle)
        }

        // The registered child view is each row's root, so a tap anywhere on a row lands here.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val support: ContactSupport = adapter.getItem(position) as ContactSupport
            val intent = Intent(this, ContactSupportDetailsActivity::class.java)
            // The entry travels whole under the "data" key, which works because ContactSupport is
            // Serializable.
            intent.putExtra("data", support)
            startActivity(intent)
        }

        mPresenter.loadData()
    }

    override fun loadDataComplete(datas: List<ContactSupport>?) {
        val lst = mutableListOf<ContactSupport>()
        datas?.forEach {
            lst.add(it)
        }
        // The list is replaced on every load. A null result gives an empty list, and the no-data
        // view then appears.
        mAdapter.setList(lst)
        // The refresh is finished whatever the result, since there is no paging state to roll
        // back.
        binding.srlRefresh.finishRefresh()

        val noData = mAdapter.itemCount <= 0

        binding.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (noData) View.GONE else View.VISIBLE
    }

    override fun onClickEvent(view: View) {}

}
