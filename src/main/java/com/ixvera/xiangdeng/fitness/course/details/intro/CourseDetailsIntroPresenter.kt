/*
 * Holds the activity and callback for the intro screen; the callback declares no methods.
 */
package com.ixvera.xiangdeng.fitness.course.details.intro

import androidx.appcompat.app.AppCompatActivity

class CourseDetailsIntroPresenter(
    val mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {

    interface CallBack {

    }

}
