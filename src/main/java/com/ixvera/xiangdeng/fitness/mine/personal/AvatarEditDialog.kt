/*
 * Shows a bottom popup that offers the camera or the photo album, passes the choice to the
 * caller's CallBack and then closes itself. Cancel only closes it and makes no callback.
 */
package com.ixvera.xiangdeng.fitness.mine.personal

import android.content.Context
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogPictureCameraViewBinding
import com.lxj.xpopup.core.BottomPopupView

//底部弹出相机
class AvatarEditDialog(mContext: Context, mClick: AvatarEditDialog.CallBack) : BottomPopupView(mContext) {
    interface CallBack {
        fun onCamera()
        fun onSelect()
    }

    var mContext: Context = mContext
    private val mClick: CallBack = mClick
    /**
     * Lazy, so binding happens on first use in onCreate, after the popup has inflated its layout
     * into popupImplView.
     */
    private val binding: DialogPictureCameraViewBinding by lazy { DialogPictureCameraViewBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.dialog_picture_camera_view

    override fun onCreate() {
        super.onCreate()

        // The callback fires before dismiss(), so the caller acts while the popup is still
        // attached.
        binding.selectPhoto.setOnClickListener {
            //从相册
            mClick.onSelect()
            dismiss()
        }
        binding.takePictures.setOnClickListener {
            //打开相机
            mClick.onCamera()
            dismiss()
        }
        binding.selectCancel.setOnClickListener {
            //取消操作
            dismiss()
        }
    }
}
