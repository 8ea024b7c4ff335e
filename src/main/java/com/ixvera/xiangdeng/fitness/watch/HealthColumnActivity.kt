/*
 * Shows health column categories as a tab list paired with a ViewPager of HealthColumnListFragment
 * pages, one page per category. getDataType loads the categories from a dictionary request and
 * adds a leading entry whose id and label are both 推荐. It then picks the selected tab from the
 * selectTitle extra before initType builds the pages. Tapping a tab and swiping a page both update
 * the same isSelect flags, so the tab list and the pager stay on the same position.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.adapter.TabFragmentPagerAdapter
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.adapter.HealthColumnTypeAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.HealthTypeBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityHealthColumnListBinding
import com.ixvera.xiangdeng.fitness.watch.fragment.HealthColumnListFragment

class HealthColumnActivity : BaseActivity<ActivityHealthColumnListBinding>() {

    private val typeAdapter: HealthColumnTypeAdapter by lazy { HealthColumnTypeAdapter() }
    /**
     * Category label to open on; it is empty when the extra is absent, which leaves the leading
     * entry selected.
     */
    private var selectTitle = ""

    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        selectTitle = bundle?.getString("selectTitle") ?: ""
    }

    override fun initViewsAndEvents() {
        initTitle("健康专栏")

        binding.rvType.adapter = typeAdapter
        binding.rvType.itemAnimator = null
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            binding.vpContent.currentItem = position
            typeAdapter.data.forEach {
                it.isSelect = false
            }
            typeAdapter.data[position].isSelect = true
            typeAdapter.notifyDataSetChanged()
        }
        binding.vpContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                typeAdapter.data.forEach {
                    it.isSelect = false
                }
                typeAdapter.data[position].isSelect = true
                typeAdapter.notifyDataSetChanged()
                // Scrolls the tab list so the tab for a swiped-to page comes into view.
                binding.rvType.smoothScrollToPosition(position)
            }
        })

        getDataType()
    }

    override fun onClickEvent(view: View?) {
    }

    private fun initType(datas: MutableList<HealthTypeBean>) {
        typeAdapter.addNewData(datas)
        val fragmentList: MutableList<Fragment> = java.util.ArrayList()
        typeAdapter.data.forEach {
            val fragment = HealthColumnListFragment()
            val data: Bundle = Bundle()
            // Each page gets its category id as the type argument; the leading entry passes 推荐 as
            // its id.
            data.putString("type", it.getId())
            fragment.arguments = data
            fragmentList.add(fragment)
        }
        binding.vpContent.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragmentList)
        // getDataType marks one entry selected, so this finds either the leading entry or the
        // category matching selectTitle.
        var index = typeAdapter.data.indexOfFirst {
            it.isSelect
        }
        binding.vpContent.currentItem = index
    }

    /**
     * 健康专栏分类
     */
    private fun getDataType() {
        var params: MutableMap<String, Any> = HashMap()
        params["type"] = "health_special"
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/getDictDataByType"))
            .addParams(params)
            .build().getAsync(true, object : ICallback<MyBaseResponse<MutableList<HealthTypeBean>?>> {
            override fun onSuccess(data: MyBaseResponse<MutableList<HealthTypeBean>?>) {
                if (data.isSucc && data.data != null) {
                    var mutableList = data.data
                    mutableList?.let {
                        var bean = HealthTypeBean()
                        bean.id = "推荐"
                        bean.dictLabel = "推荐"
                        bean.isSelect = true
                        // The extra entry goes first, so every server category shifts by one and
                        // page 0 is always this entry.
                        it.add(0, bean)
                        if (selectTitle.isNotEmpty()) {
                            for (index in it.indices) {
                                var healthTypeBean = it[index]
                                // Only the first label equal to selectTitle is chosen; with no
                                // match, the leading entry stays selected.
                                if (healthTypeBean.dictLabel == selectTitle) {
                                    it[0].isSelect = false
                                    it[index].isSelect = true
                                    break
                                }
                            }
                        }
                        initType(it)
                    }
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                ToastUtils.show(mActivity, errorMsg)
            }
        })
    }
}
