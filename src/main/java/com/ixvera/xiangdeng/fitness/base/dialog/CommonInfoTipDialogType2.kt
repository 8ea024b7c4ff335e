/*
 * Shows a closable tip dialog with a title and a content line. The two setters only store text.
 * onCreate, which the Android Dialog runs once on first show, copies that text into the views and
 * wires the close icon to dismiss, so text must be set before the first show to appear.
 */
package com.ixvera.xiangdeng.fitness.base.dialog

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.base.BaseDialog
import com.ixvera.xiangdeng.fitness.base.R
import com.ixvera.xiangdeng.fitness.base.databinding.DialogCommonInfoTipType2Binding

class CommonInfoTipDialogType2 constructor(activity: Activity) : BaseDialog<DialogCommonInfoTipType2Binding>(activity) {
    private var titleText: String? = null
    private var contentText: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_info_tip_type_2
    }

    fun setTitleText(titleText: String?) {
        this.titleText = titleText
    }

    /**
     * Returns the dialog so calls can be chained, unlike setTitleText, which returns nothing.
     */
    fun setContentText(contentText: String?): CommonInfoTipDialogType2 {
        this.contentText = contentText
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var tv_title = findViewById<TextView>(R.id.tv_title)
        var tv_content = findViewById<TextView>(R.id.tv_content)
        var iv_close = findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener { dismiss() }
        tv_title.text = titleText
        tv_content.text = contentText
    }

    override fun initView() {
    }
}
