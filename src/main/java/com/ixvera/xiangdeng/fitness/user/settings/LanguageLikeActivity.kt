/*
 * Lists five languages, each paired with a locale code by shared array index. Tapping a row stores
 * its bean in curBean and has the adapter mark that position as selected.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvera.base.adapter.ListItemDecoration
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.user.settings.adapter.LanguageLikeAdapter
import com.ixvera.xiangdeng.fitness.user.settings.bean.LanguageBean
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityLanguageLikeBinding

class LanguageLikeActivity : BaseActivity<ActivityLanguageLikeBinding>() {

    /**
     * Parallel to locals, so both arrays must stay the same length and order; entry i of one pairs
     * with entry i of the other.
     */
    private val languages = arrayOf("中文", "English", "français", "español", "língua portuguesa")

    private val locals = arrayOf("zh", "en", "fr", "es", "pt")

    private var curBean: LanguageBean? = null

    private val mAdapter by lazy { LanguageLikeAdapter() }

    override fun initViewsAndEvents() {
        initRightTextTitle("XXX")
        initTitle(getString(R.string.setting_language_like))
        val mContext = this
        binding.rcvLanguage.layoutManager = LinearLayoutManager(mContext)
        binding.rcvLanguage.addItemDecoration(ListItemDecoration(mContext, 1))
        binding.rcvLanguage.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            curBean = adapter.data[position] as LanguageBean
            mAdapter.setSelectLanguage(position)
        }
        setLanguageList()
    }

    private fun setLanguageList() {
        val list = ArrayList<LanguageBean>()
        // Builds one bean per language, taking the name and the locale code from the same index.
        for (i in languages.indices) {
            val lg = LanguageBean()
            lg.name = languages[i]
            lg.local = locals[i]
            list.add(lg)
        }
        mAdapter.addNewData(list)
    }

    override fun onClickEvent(view: View?) {
    }
}
