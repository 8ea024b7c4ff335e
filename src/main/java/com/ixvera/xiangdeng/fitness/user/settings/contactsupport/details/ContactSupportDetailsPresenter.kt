/*
 * Defines the CallBack through which a ContactSupport item reaches the details screen, which
 * passes itself as both activity and callback.
 */
package com.ixvera.xiangdeng.fitness.user.settings.contactsupport.details

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.xiangdeng.fitness.user.settings.contactsupport.ContactSupport

class ContactSupportDetailsPresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun getText(aid: String?) {
    }

    interface CallBack {
        fun loadText(textBean: ContactSupport?)
    }

}
