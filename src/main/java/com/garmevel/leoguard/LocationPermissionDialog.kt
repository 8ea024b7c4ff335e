/*
 * Shows a centered confirmation popup; tapping the confirm view closes it and then calls
 * CallBack.confirm, while tapping the cancel view only closes it.
 */
package com.garmevel.leoguard

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.garmevel.leoguard.databinding.DialogLocationPermissionBinding

class LocationPermissionDialog(context: Context, private val mCallBack: CallBack) :
    CenterPopupView(context) {


    /**
     * The binding is created the first time it is used, in initView during onCreate, after the
     * layout from getImplLayoutId has been inflated into popupImplView.
     */
    private val binding: DialogLocationPermissionBinding by lazy {
        DialogLocationPermissionBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }


    private fun initView() {
        binding.tvSure.setOnClickListener {
            dismiss()
            mCallBack.confirm()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_location_permission
    }

    interface CallBack {
        fun confirm()
    }

}
