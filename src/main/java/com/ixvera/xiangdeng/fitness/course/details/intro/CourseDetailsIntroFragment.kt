/*
 * Shows a course's intro text and its picture list, and opens an image viewer when a picture is
 * tapped. The screen is filled from outside through setCourseDetails, which writes to binding, so
 * it must be called only after the views exist. The adapter is created lazily on first use and
 * attaches itself to the recycler view. The presenter is also lazy, and this file never uses it.
 */
package com.ixvera.xiangdeng.fitness.course.details.intro

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.utils.ImageShowUtils
import com.ixvera.xiangdeng.fitness.course.CourseDetails
import com.ixvera.xiangdeng.fitness.course.databinding.FragmentCourseDetailsIntroBinding

class CourseDetailsIntroFragment :
    BaseFragment<FragmentCourseDetailsIntroBinding>(),
    CourseDetailsIntroPresenter.CallBack {

    private var mCourseDetails: CourseDetails? = null
    private val mPresenter: CourseDetailsIntroPresenter by lazy {
        // Built on first access from the activity AppManager reports as current; if there is none,
        // !! throws.
        CourseDetailsIntroPresenter(AppManager.instance!!.currentActivity()!!, this)
    }

    private val mAdapter: CourseDetailsIntroImgAdapter by lazy {
        CourseDetailsIntroImgAdapter(binding.recyclerView)
    }

    fun setCourseDetails(data: CourseDetails?) {
        mCourseDetails = data
        // A null or empty introduce shows an empty string.
        binding.tvIntro.text =
            if (TextUtils.isEmpty(mCourseDetails?.introduce)) "" else mCourseDetails?.introduce!!

        // Holds at most one entry, because introducePic is added as a single URL; an empty list
        // hides the recycler view.
        val list: MutableList<String> = ArrayList()
        mCourseDetails?.introducePic?.let {
            list.add(it)
        }
        binding.recyclerView.visibility = if (list.size > 0) View.VISIBLE else View.GONE
        mAdapter.setList(list)
    }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        clicks()
    }

    private fun clicks() {
        // Tapping an item's root view opens the viewer over the whole list, starting at the tapped
        // position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            ImageShowUtils.showImage(mAdapter.data, position)
        }
    }


    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }


    override fun onClickEvent(view: View) {
    }
}
