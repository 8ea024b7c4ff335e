/*
 * Cuts the picked picture to the largest centred aspectX:aspectY region and reports it to the
 * picker's fragment through onActivityResult. No crop screen is shown, and all the work happens in
 * the calling thread. The source is decoded whole, and the cut region is written as JPEG at
 * quality 90 to destinationUri and described in the result Intent. Any exception on the way,
 * including one caused by a zero aspect or a missing output stream, becomes a RESULT_CROP_ERROR
 * result that carries the exception.
 */
package com.ixvera.base.widget.selectorimage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * PictureSelector's crop step: the picked picture is cut to aspectX:aspectY around its centre and
 * written to the destination, and the result goes back to the picker as a crop activity's would.
 */
class ImageCropEngine(private val aspectX: Int, private val aspectY: Int) : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val context = fragment.requireContext()
        try {
            val source = context.contentResolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("cannot read $srcUri")
            // Full width is tried first, with the height taken from the ratio; if that is too
            // tall, the full height is used and the width comes from the ratio. E.g. 4000x3000 at
            // 1:1 gives height 4000 > 3000, so the cut is 3000x3000 from x 500, y 0.
            var width = source.width
            var height = width * aspectY / aspectX
            if (height > source.height) {
                height = source.height
                width = height * aspectX / aspectY
            }
            val cropped = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
            context.contentResolver.openOutputStream(destinationUri).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it!!) }
            val data = Intent()
                .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                .putExtra("com.yalantis.ucrop.OutputUri", destinationUri)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectX.toFloat() / aspectY)
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
        } catch (e: Exception) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent().putExtra(Crop.EXTRA_ERROR, e))
        }
    }
}
