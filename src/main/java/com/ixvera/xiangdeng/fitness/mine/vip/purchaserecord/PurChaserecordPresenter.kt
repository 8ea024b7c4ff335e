package com.ixvera.xiangdeng.fitness.mine.vip.purchaserecord

import androidx.appcompat.app.AppCompatActivity

/**
 * loadDataComplete receives one page of purchase records, which may be null.
 */
class PurChaserecordPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    interface CallBack {
        fun loadDataComplete(data: MutableList<MemberPurChaserecord>?)
    }
}
