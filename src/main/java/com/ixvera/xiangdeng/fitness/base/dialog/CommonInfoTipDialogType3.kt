/*
 * Shows a closable tip dialog with a title and a content line, filled in initView from text stored
 * by the setters. The nested Builder collects both texts and, in build, creates, fills and shows a
 * new dialog. Text reaches the views only if it is stored before initView runs.
 */
package com.ixvera.xiangdeng.fitness.base.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.base.BaseDialog
import com.ixvera.xiangdeng.fitness.base.R
import com.ixvera.xiangdeng.fitness.base.databinding.DialogCommonInfoTipType3Binding

class CommonInfoTipDialogType3 constructor(activity: Activity) : BaseDialog<DialogCommonInfoTipType3Binding>(activity) {
    private var titleText: String? = null
    private var contentText: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_info_tip_type_3
    }

    fun setTitleText(titleText: String?) {
        this.titleText = titleText
    }

    fun setContentText(contentText: String?): CommonInfoTipDialogType3 {
        this.contentText = contentText
        return this
    }

    override fun initView() {
        // Null text leaves the TextView empty, since assigning null to text clears it.
        var tv_title = findViewById<TextView>(R.id.tv_title)
        var tv_content = findViewById<TextView>(R.id.tv_content)
        var iv_close = findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener { dismiss() }
        tv_title.text = titleText
        tv_content.text = contentText
    }

    class Builder {
        var mContext: Activity

        constructor(mContext: Activity) {
            this.mContext = mContext
        }

        private var titleText: String? = null
        private var contentText: String? = null
        fun setContentText(contentText: String?): Builder {
            this.contentText = contentText
            return this
        }

        fun setTitleText(titleText: String?): Builder {
            this.titleText = titleText
            return this
        }

        /**
         * Each call makes and shows a separate dialog from the current texts, so calling it twice
         * shows two dialogs. It returns the builder, not the dialog.
         */
        fun build(): Builder {
            var infoDialog = CommonInfoTipDialogType3(mContext)
            infoDialog.setContentText(contentText)
            infoDialog.setTitleText(titleText)
            infoDialog.show()
            return this
        }

    }


}
