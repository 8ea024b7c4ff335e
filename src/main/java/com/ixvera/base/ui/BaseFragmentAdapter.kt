package com.ixvera.base.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * fm must not be null: the !! throws NullPointerException before the adapter exists. A null
 * fragment list becomes an empty ArrayList, so the count starts at 0.
 */
class BaseFragmentAdapter(fm: FragmentManager?, fragmentList: MutableList<Fragment>?, titles: Array<String>?) : FragmentPagerAdapter(fm!!) {

    protected var mFragmentList: MutableList<Fragment>? = null
    protected var mTitles: Array<String>? = null

    init {
        this.mFragmentList = fragmentList ?: ArrayList()
        this.mTitles = titles
    }

    constructor(fm: FragmentManager?) : this(fm, null, null)
    constructor(fm: FragmentManager?, fragmentList: MutableList<Fragment>?) : this(fm, fragmentList, null)


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // 不调用父类实现，已创建的Fragment不会被销毁
    }

    fun add(fragment: Fragment) {
        if (isEmpty()) {
            mFragmentList = ArrayList()
        }
        mFragmentList!!.add(fragment)
    }

    fun add(index: Int, fragment: Fragment) {
        if (isEmpty()) {
            mFragmentList = ArrayList()
        }
        mFragmentList!!.add(index, fragment)
    }

    override fun getItem(position: Int): Fragment {
        return if (isEmpty()) {
            Fragment()
        } else mFragmentList!!.get(position)
    }

    override fun getCount(): Int {
        return if (isEmpty()) {
            0
        } else mFragmentList!!.size
    }

    /**
     * True only when the list reference is null. A list that exists but has no items does not
     * count as empty.
     */
    fun isEmpty(): Boolean {
        return mFragmentList == null
    }

    /**
     * Titles are looked up by pager position, so the array needs an entry for every fragment.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles?.get(position)
    }

    /**
     * The index must be in range. The fragment's onDestroy is called directly before it is
     * removed, and the pager is then told to recount its pages.
     */
    fun remove(index: Int) {
        mFragmentList?.get(index)?.onDestroy()
        mFragmentList?.removeAt(index)
        notifyDataSetChanged()
    }
}
