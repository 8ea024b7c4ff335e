/*
 * selectImg opens PictureSelector's gallery for a single image, loaded through GlideEngine; the
 * pick comes back with requestCode to the activity's result callback, and parseData turns that
 * Intent into a list of UpdatePhotoInfo.
 */
package com.ixvera.base.utils

import android.app.Activity
import android.content.Intent
import com.ixvera.base.widget.selectorimage.GlideEngine
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

/**
 * Picking one picture from the gallery, and reading the pick back.
 */
object ImageSelectUtil {
    @JvmStatic
    fun selectImg(activity: Activity, requestCode: Int) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(requestCode)
    }

    @JvmStatic
    fun parseData(activity: Activity, data: Intent?): ArrayList<UpdatePhotoInfo> {
        val result = ArrayList<UpdatePhotoInfo>()
        // A null selection list leaves the result empty.
        PictureSelector.obtainSelectorList(data)?.forEach { media ->
            result.add(UpdatePhotoInfo().apply {
                localPath = media.realPath
                mediaType = media.mimeType
                // Whole kilobytes, rounded down: 1,500,000 bytes gives 1464; a path that is not a
                // file gives 0.
                photoSize = (FileUtil.getInstance().getFileSizeL(activity, localPath) / 1024).toInt()
            })
        }
        return result
    }
}
