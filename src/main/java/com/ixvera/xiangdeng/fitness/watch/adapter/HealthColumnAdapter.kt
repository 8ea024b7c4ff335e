/*
 * Renders health column articles: it loads the picture, shows the name, shows the HTML content as
 * styled text with images removed, and shows the creation time as a date only.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import android.text.Html
import android.widget.ImageView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.ColumnListBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HealthColumnAdapter : CommonQuickAdapter<ColumnListBean>(R.layout.item_health_column) {
    override fun convert(holder: BaseViewHolder, item: ColumnListBean) {
        ImageLoader.loadNetImage(context, item.picture, holder.getView<ImageView>(R.id.iv_image))
        // Images are stripped first so that Html.fromHtml, called without an image getter, puts no
        // image placeholders into the preview text.
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, Html.fromHtml(removeImagesFromHtmlContent(item.content)))
            .setText(
                R.id.tv_time,
                TimeUtils.millis2String(
                    TimeUtils.string2Millis(item.createTime.replace("T", " ")),
                    "yyyy-MM-dd"
                )
            )
    }

    /**
     * The lazy match stops at the first ">". For example, <p>a<img src="x.png"/>b</p> becomes
     * <p>ab</p>.
     */
    private fun removeImagesFromHtmlContent(htmlContent: String): String {
        // 使用正则表达式匹配HTML中的img标签
        val regex = Regex("<img[^>]*?>")

        // 用空字符串替换所有img标签
        return htmlContent.replace(regex, "")
    }
}
