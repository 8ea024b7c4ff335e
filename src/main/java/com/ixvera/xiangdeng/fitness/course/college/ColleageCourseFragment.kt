/*
 * Shows a CourseClassifyFragment inside the fl_content container, built with fixed string
 * arguments. The FitnessCoursePresenter callback, the lazy init and the click handler are all left
 * empty, so this class does nothing beyond hosting that child.
 */
package com.ixvera.xiangdeng.fitness.course.college

import android.os.Bundle
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.course.CourseClassifyFragment
import com.ixvera.xiangdeng.fitness.course.R
import com.ixvera.xiangdeng.fitness.course.databinding.FragmentColleageCourseBinding
import com.ixvera.xiangdeng.fitness.course.fitness.FitnessCoursePresenter

class ColleageCourseFragment : BaseFragment<FragmentColleageCourseBinding>(),
    FitnessCoursePresenter.CallBack {
    /**
     * Built once on first access, so every later read gets the same instance. Its arguments are
     * set here because they must be in place before the fragment is added.
     */
    private val mCourseClassifyFragment: CourseClassifyFragment by lazy {
        val courseClassifyFragment = CourseClassifyFragment()
        val bundle = Bundle()
        bundle.putString("type", "6")
        bundle.putString("zoreType", "1")
        courseClassifyFragment.arguments = bundle
        courseClassifyFragment
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // Adds the child only when the container holds none yet. commitAllowingStateLoss avoids an
        // exception after state is saved, but the add may then be lost on restore.
        if (childFragmentManager.findFragmentById(R.id.fl_content) == null) {
            childFragmentManager.beginTransaction().add(R.id.fl_content, mCourseClassifyFragment).commitAllowingStateLoss()
        }
    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * User info results are ignored here.
     */
    override fun loadUserInfoDataComplete(data: UserInfo?) {
    }

}
