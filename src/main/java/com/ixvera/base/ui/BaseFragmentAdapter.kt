package com.ixvera.base.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * fm must not be null: the !! throws NullPointerException before the adapter exists. A null
 * fragment list becomes an empty ArrayList, so the count starts at 0.
 */
class BaseFragmentAdapter(fm: FragmentManager?, fragmentList: MutableList<Fragment>?, titles: Array<String>?) : FragmentPagerAdapter(fm!!) {

    protected var mFragmentList: MutableList<Fragment>? = null
    protected var mTitles: Array<String>? = null
    private val mFragmentManager: FragmentManager = fm!!
    /**
     * Each page's id, in step with mFragmentList: 0, 1, 2, ... in the order the pages were added.
     * FragmentPagerAdapter finds a page's fragment by its id, so a page keeps its id when a page
     * before it is removed.
     */
    private val mItemIds = ArrayList<Long>()
    private var mNextId = 0L

    init {
        this.mFragmentList = fragmentList ?: ArrayList()
        this.mTitles = titles
        for (fragment in mFragmentList!!) mItemIds.add(mNextId++)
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
        mItemIds.add(mNextId++)
    }

    fun add(index: Int, fragment: Fragment) {
        if (isEmpty()) {
            mFragmentList = ArrayList()
        }
        mFragmentList!!.add(index, fragment)
        mItemIds.add(index, mNextId++)
    }

    override fun getItem(position: Int): Fragment {
        return if (isEmpty()) {
            Fragment()
        } else mFragmentList!!.get(position)
    }

    /**
     * After the system recreates the screen, FragmentPagerAdapter hands back the page it restored
     * rather than the one added here; the list then holds that page, so getItem reaches the
     * fragment on screen.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        mFragmentList!![position] = fragment
        return fragment
    }

    override fun getItemId(position: Int): Long {
        return mItemIds[position]
    }

    /**
     * A page's position now in the list, or POSITION_NONE once it has been removed, so the pager
     * moves or drops its cached pages after notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        val position = mFragmentList?.indexOf(`object`) ?: -1
        return if (position >= 0) position else PagerAdapter.POSITION_NONE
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
     * The index must be in range. A fragment the pager has added is removed from the fragment
     * manager, which ends its lifecycle, and the pager is then told to recount its pages.
     */
    fun remove(index: Int) {
        val fragment = mFragmentList?.removeAt(index)
        mItemIds.removeAt(index)
        if (fragment != null && fragment.isAdded) {
            mFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
        notifyDataSetChanged()
    }
}
