/*
 * Serves images to Html.fromHtml for a TextView. It returns an empty LevelListDrawable at once and
 * lets Glide fetch the bitmap in the background. When the bitmap arrives, it is added as level 1
 * and the drawable's bounds are set to the bitmap's pixel size. The drawable is then switched to
 * that level. Re-assigning the TextView's text makes it measure the image again.
 */
package com.ixvera.xiangdeng.fitness.shopping.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class MImageGetter(val context: Context, val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        // Until Glide delivers, this drawable has no levels and zero bounds, so the image takes no
        // space in the text.
        val levelListDrawable = LevelListDrawable()
        Glide.with(context).asBitmap().load(source).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val drawable = BitmapDrawable(resource)
                // The range 1..1 matches only level 1, which is why the level is set to 1 just
                // below.
                levelListDrawable.addLevel(1, 1, drawable)
                levelListDrawable.apply {
                    // Bounds equal the raw bitmap size, so a 600×400 bitmap occupies 600×400
                    // pixels regardless of screen density.
                    setBounds(0, 0, resource.width, resource.height)
                    level = 1
                }
                // re-set the text so the loaded image gets laid out
                textView.invalidate()
                textView.text = textView.text
            }
        })
        return levelListDrawable
    }

}
