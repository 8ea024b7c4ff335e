/*
 * Shows an AI result image: the bitmap currently held in the shared ImageViewUtil.bitmap, or the
 * default banner image when that is null. The title is empty and clicks are not handled.
 */
package com.ixvera.xiangdeng.fitness.watch.electrocardiogram

import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityAiResultImageBinding
import com.ixvera.xiangdeng.fitness.watch.utils.ImageViewUtil

class AIResultImageActivity : BaseActivity<ActivityAiResultImageBinding>() {
    override fun initViewsAndEvents() {
        initTitle("")
        val bitmap = ImageViewUtil.bitmap
        if (bitmap != null) {
            binding.aiResultIv.setImageBitmap(bitmap)
        } else {
            binding.aiResultIv.setImageResource(R.mipmap.banner_default)
        }
    }

    override fun onClickEvent(view: View) {

    }
}
