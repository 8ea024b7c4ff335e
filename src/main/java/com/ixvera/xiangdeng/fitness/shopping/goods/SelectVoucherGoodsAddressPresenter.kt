package com.ixvera.xiangdeng.fitness.shopping.goods

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.xiangdeng.fitness.base.AddressListBean

class SelectVoucherGoodsAddressPresenter constructor(val mActivity : AppCompatActivity, val mCallBack : CallBack){

    /**
     * The activity treats a null list the same as an empty one.
     */
    interface CallBack {
        fun loadDataComplete(data : List<AddressListBean>?)
    }
}
