/*
 * Shows a two-button prompt with a title, an optional tips line and per-view colours. The full
 * show overload stores every option in fields and then calls setData. setData copies the options
 * into the four views found by initView and wires both buttons to report to the listener and
 * dismiss. initView also calls setData, so the stored options are applied each time either one
 * runs. setData needs the views from initView, so initView must have run before show with
 * arguments is called.
 */
package com.ixvera.xiangdeng.fitness.base.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixvera.xiangdeng.fitness.base.BaseDialog
import com.ixvera.xiangdeng.fitness.base.R
import com.ixvera.xiangdeng.fitness.base.databinding.DialogTipsBinding
import com.ixvera.xiangdeng.fitness.base.interfaces.IDialogListener

class CommonMainTipsDialog constructor(
        activity: Activity?) : BaseDialog<DialogTipsBinding>(activity,R.style.Dialog_Fullscreen) {

    /**
     * Receives leftClick or rightClick; when it is null the buttons only dismiss.
     */
    var listener: IDialogListener? = null
    private var btnLeft: TextView? = null
    private var btnRight: TextView? = null
    private var txtTips: TextView? = null
    private var txtTitle: TextView? = null
    private var tips: String? = null
    private var title: String? = null
    private var leftTxt: String? = null
    private var rightTxt: String? = null
    private var isShowTips = false
    /**
     * Colour fields hold colour resource ids; 0 means keep the colour from the layout.
     */
    private var contentColor = 0
    private var leftTxtColor = 0
    private var rightTxtColor = 0
    private var leftBgColor = 0
    private var rightBgColor = 0
    private var tipsColor = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_tips
    }

    override fun initView() {
        txtTitle = findViewById(R.id.txt_title)
        txtTips = findViewById(R.id.txt_tips)
        btnLeft = findViewById(R.id.btn_left)
        btnRight = findViewById(R.id.btn_right)
        setData()
    }

    fun setData() {
        // Tips text is only set when non-empty, so with isShowTips true and empty tips the visible
        // line keeps the layout's text.
        if (isShowTips) {
            if (tipsColor != 0) {
                txtTips!!.setTextColor(ContextCompat.getColor(mActivity!!, tipsColor))
            }
            if (!TextUtils.isEmpty(tips)) {
                txtTips!!.setText(tips)
            }
            txtTips!!.setVisibility(View.VISIBLE)
        } else {
            txtTips!!.setVisibility(View.GONE)
        }
        if (contentColor != 0) {
            txtTitle!!.setTextColor(ContextCompat.getColor(mActivity!!, contentColor))
        }
        if (leftTxtColor != 0) {
            btnLeft!!.setTextColor(ContextCompat.getColor(mActivity!!, leftTxtColor))
        }
        if (leftTxtColor != 0) {
            btnLeft!!.setTextColor(ContextCompat.getColor(mActivity!!, leftTxtColor))
        }
        if (rightTxtColor != 0) {
            btnRight!!.setTextColor(ContextCompat.getColor(mActivity!!, rightTxtColor))
        }
        txtTitle!!.setText(title)
        btnLeft!!.setText(leftTxt)
        btnRight!!.setText(rightTxt)
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        btnLeft!!.setOnClickListener(View.OnClickListener {
            listener?.leftClick()
            dismiss()
        })
        btnRight!!.setOnClickListener(View.OnClickListener {
            listener?.rightClick()
            dismiss()
        })
    }

    fun show(
            tips: String?,
            title: String?, leftTxt: String?, rightTxt: String?,
            listener: IDialogListener?
    ) {
        // Defaults are color_333333 for the left text, white for the right text, no background,
        // and black for tips and title. Tips show only when non-empty, so show(null, "Quit?",
        // "No", "Yes", l) hides the tips line.
        show(tips, title, leftTxt, rightTxt,
                R.color.color_333333,
                R.color.white,
                0,
                0,
                R.color.black,
                R.color.black,
                !TextUtils.isEmpty(tips),
                listener)
    }

    fun show(tips: String?,
             title: String?,
             leftTxt: String?,
             rightTxt: String?,
             leftTxtColor: Int,
             rightTxtColor: Int,
             leftBgColor: Int,
             rightBgColor: Int,
             tipsColor: Int,
             contentColor: Int,
             isShowTips: Boolean,
             listener: IDialogListener?) {
        this.contentColor = contentColor
        this.tips = tips
        this.title = title
        this.leftTxt = leftTxt
        this.rightTxt = rightTxt
        this.leftTxtColor = leftTxtColor
        this.rightTxtColor = rightTxtColor
        this.leftBgColor = leftBgColor
        this.rightBgColor = rightBgColor
        this.tipsColor = tipsColor
        this.isShowTips = isShowTips
        this.listener = listener
        setData()
        // Stored values are applied before show, so they are already in the views when the dialog
        // appears.
        show()
    }
}
