/*
 * A row view that shows a title and content, with an optional copy button that puts the current
 * content text on the clipboard and confirms with a toast.
 */
package com.ixvera.xiangdeng.fitness.base.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.R

/**
 *  订单-订单信息条目
 */
class OrderInfoItem(context: Context, attrs: AttributeSet?, defStyleAttr: Int): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The shorter constructors chain into the three-argument one, so init runs once for each row.
     */
    constructor(context: Context): this(context,null)

    constructor(context: Context, attrs: AttributeSet?): this(context,attrs,0)

    private lateinit var tv_title: TextView
    private lateinit var tv_content: TextView
    private lateinit var tv_copy: TextView

    init {
        // With this as root, the layout is attached to this LinearLayout, and the returned view is
        // the row itself.
        val view =LayoutInflater.from(context).inflate(R.layout.item_order_info,this)
        tv_title = view.findViewById(R.id.tv_title)
        tv_content = view.findViewById(R.id.tv_content)
        tv_copy = view.findViewById(R.id.tv_copy)

        tv_copy.setOnClickListener {
            StringUtils.copyToClipBoard(context,tv_content.text.toString())
            ToastUtils.show(context, "复制成功")
        }
    }

    /**
     * The copy button is hidden unless isShowCopy is true; GONE also frees its space.
     */
    fun updateView(title:String,content:String,isShowCopy:Boolean = false){
        tv_title.text = title
        tv_content.text = content
        tv_copy.visibility = if (isShowCopy) VISIBLE else GONE
    }

}
