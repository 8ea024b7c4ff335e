/*
 * Shows a topic screen whose ViewPager holds two TopicListFragment pages, both filtered by the
 * talkId taken from the intent. The first page ("0") is tied to the tvNews tab and the second
 * ("1") to tvHot. The field page carries the selected index: a tab click sets it and calls switch,
 * which restyles the tabs and moves the pager, while a swipe only updates page through
 * onPageSelected. initViewsAndEvents sets the title from talkName, wires the tab clicks and then
 * builds the pager in initTabBar.
 */
package com.ixvera.xiangdeng.fitness.home.topic

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.home.databinding.ActivityTopicBinding

/**
 * 热门话题
 */
class TopicActivity : BaseActivity<ActivityTopicBinding>(){
    /**
     * Index of the selected pager page: 0 for the tvNews tab and 1 for tvHot. Tab clicks and
     * onPageSelected both write it.
     */
    private var page=0;
    private var talkName: String? =null;
    private val mFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }
    /**
     * Stays empty when the intent has no "talkId" extra. Both list fragments receive it as their
     * talk filter.
     */
    private var talkId="";
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Only non-null extras overwrite the fields, so a missing extra leaves the defaults in
        // place.
        intent?.getStringExtra("talkId")?.let { talkId = it }
        intent?.getStringExtra("talkName")?.let { talkName = it }
    }
    override fun initViewsAndEvents() {
        // A null or empty talkName gives an empty title; otherwise a name such as "Yoga" becomes
        // "#Yoga".
        initTitle(if (TextUtils.isEmpty(talkName))"" else "#${talkName}")
        getBinding().tvNews.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                page = 0;
                switch();
            }
        })
        getBinding().tvHot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                page = 1;
                switch();
            }

        })
        initTabBar()
    }

    override fun onClickEvent(view: View) {
    }
    @SuppressLint("ResourceType")
    private
    /**
     * Sets both tabs to normal weight and grey, moves the pager to page, then makes only the
     * selected tab bold and darker. A page other than 0 or 1 leaves both tabs plain.
     */
    fun switch(){
        getBinding().tvNews.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        getBinding().tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        getBinding().tvHot.setTextColor(Color.parseColor("#666666"))
        getBinding().tvNews.setTextColor(Color.parseColor("#666666"))
        changePage(page)
        when (page) {
            0 -> {
                getBinding().tvNews.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                getBinding().tvNews.setTextColor(Color.parseColor("#333333"))
            }
            1 -> {
                getBinding().tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                getBinding().tvHot.setTextColor(Color.parseColor("#333333"))
            }
        }

    }
    private  fun changePage(pos:Int){
        getBinding().viewPager.setCurrentItem(pos)
    }
    /**
     * Fragments are added in the order "0" then "1", so adapter positions match the page values
     * used by the tabs. On first run page is still 0, so the first page is shown.
     */
    private fun initTabBar() {
        getBinding().viewPager.setAdapter(mFragmentAdapter)
        getBinding().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // A swipe only records the index here. Tab styling changes only when switch runs.
                page=position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        mFragmentAdapter.add(TopicListFragment("0",talkId,));
        mFragmentAdapter.add(TopicListFragment("1",talkId,));
        mFragmentAdapter.notifyDataSetChanged();
        changePage(page)
    }
}
