/*
 * A tip dialog with a title, content text and one button. Its setters only store values. onCreate
 * copies those values into the views once, so setters must be called before the dialog is first
 * shown. Values set later never reach the views.
 */
package com.ixvera.xiangdeng.fitness.base.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.base.BaseDialog
import com.ixvera.xiangdeng.fitness.base.R
import com.ixvera.xiangdeng.fitness.base.databinding.DialogCommonInfoTipType1Binding

class CommonInfoTipDialogType1(activity: Activity) :
    BaseDialog<DialogCommonInfoTipType1Binding>(activity) {

    private var titleText: String? = null
    private var contentText: String? = null
    private var btnText: String? = null
    private var btnClickListener: View.OnClickListener? = null
    override fun getLayoutId(): Int = R.layout.dialog_common_info_tip_type_1

    override fun initView() {

    }

    /**
     * Unlike the other setters it returns Unit, so it cannot be used in a setter chain.
     */
    fun setTitleText(titleText: String?) {
        this.titleText = titleText
    }

    fun setContentText(contentText: String?): CommonInfoTipDialogType1 {
        this.contentText = contentText
        return this
    }

    fun setBtnText(btnText: String?): CommonInfoTipDialogType1 {
        this.btnText = btnText
        return this
    }

    fun setBtnClickListener(btnClickListener: View.OnClickListener?): CommonInfoTipDialogType1 {
        this.btnClickListener = btnClickListener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val btnSure = findViewById<TextView>(R.id.tv_bottom_btn)
        tvTitle.text = this.titleText
        tvContent.text = this.contentText
        btnSure.text = this.btnText
        // A null listener leaves the button with no click handler. Nothing here dismisses the
        // dialog on tap.
        btnSure.setOnClickListener(this.btnClickListener)
    }
}
