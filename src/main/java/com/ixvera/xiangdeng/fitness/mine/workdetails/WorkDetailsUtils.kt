/*
 * Shows text in a TextView followed by an inline image from imgStr, or plain text when there is no
 * image. It first displays the text with a local logo ImageSpan covering a placeholder. It then
 * asks Glide for the remote image and, once that arrives, replaces the logo span with one wrapping
 * the loaded drawable, sized to the view's height.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.mine.R
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object WorkDetailsUtils {
    fun loadImg(textView: TextView, context: Context, content: String?, imgStr: String?) {
        //显示的文字
        val headerText: String = if (content.isNullOrEmpty()) "" else content
        if (imgStr.isNullOrEmpty()) {
            textView.text = headerText
            return
        }
        //替换成带占位符的文字
        val ssb = SpannableStringBuilder("$headerText<img>")
        val imgSpan = ImageSpan(context, R.mipmap.ic_logo)
        //用占位图片覆盖<img>占位符
        ssb.setSpan(imgSpan, headerText.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(ssb, TextView.BufferType.SPANNABLE)
        // Spans are edited on the Spannable the view holds rather than on ssb, since the view may
        // keep its own copy; if the text is not Spannable, the cast yields null and no image is
        // loaded.
        val sp = textView.text as? Spannable
        sp?.let { spanString ->
            Glide.with(textView)
                .load(imgStr)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        val imgStart = spanString.getSpanStart(imgSpan)
                        val imgEnd = spanString.getSpanEnd(imgSpan)
                        if (imgStart != -1 && imgEnd != -1) { //可能拿不到引用(占位span已被移除)
                            // The height is textView.height minus 18dp, and the width keeps the
                            // drawable's ratio: a 120px view at 3x density (54px) with a 200x100
                            // image gives 132x66 bounds.
                            resource.setBounds(0, 0, ((textView.height-ConvertUtils.dp2px(18f)) * (resource.intrinsicWidth / resource.intrinsicHeight.toFloat())).toInt(), textView.height-ConvertUtils.dp2px(18f))
                            // The logo span is removed before the new one is set over the same
                            // range, so only one ImageSpan covers the placeholder.
                            spanString.removeSpan(imgSpan)
                            spanString.setSpan(
                                ImageSpan(resource),
                                imgStart,
                                imgEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }
}
