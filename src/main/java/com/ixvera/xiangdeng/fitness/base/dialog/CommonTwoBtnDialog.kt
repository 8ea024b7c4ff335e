/*
 * Shows a two-button prompt with a title, an optional tips line, per-view text colours and button
 * backgrounds. Every show overload ends in the full one, which stores each option in fields, calls
 * serData and then shows the dialog. initView only finds the four views. serData, run only from
 * the full show, copies the options into those views and wires both buttons to call the listener
 * and then dismiss. Because serData dereferences the views that initView finds, initView must have
 * run before any show overload is called.
 */
package com.ixvera.xiangdeng.fitness.base.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixvera.xiangdeng.fitness.base.BaseDialog
import com.ixvera.xiangdeng.fitness.base.R
import com.ixvera.xiangdeng.fitness.base.databinding.DialogTwoBtnBinding
import com.ixvera.xiangdeng.fitness.base.interfaces.IDialogListener

class CommonTwoBtnDialog constructor(
        activity: Activity?) : BaseDialog<DialogTwoBtnBinding>(activity,R.style.Dialog_Fullscreen) {

    var listener: IDialogListener? = null
    private var btnLeft: Button? = null
    private var btnRight: Button? = null
    private var txtTips: TextView? = null
    private var txtTitle: TextView? = null
    private var tips: String? = null
    private var title: String? = null
    private var leftTxt: String? = null
    private var rightTxt: String? = null
    private var isShowTips = false
    private var contentColor = 0
    /**
     * Colour fields hold colour resource ids, and the background fields hold resource ids passed
     * to setBackgroundResource; 0 keeps the layout's value.
     */
    private var leftTxtColor = 0
    private var rightTxtColor = 0
    private var leftBgColor = 0
    private var rightBgColor = 0
    private var tipsColor = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_two_btn
    }

    override fun initView() {
        txtTitle = findViewById(R.id.txt_title)
        txtTips = findViewById(R.id.txt_tips)
        btnLeft = findViewById(R.id.btn_left)
        btnRight = findViewById(R.id.btn_right)
    }

    fun serData() {
        // With isShowTips true and empty tips, the line is shown but keeps the layout's text.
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
        // Background ids go straight to setBackgroundResource, unlike the text colours, which are
        // resolved through ContextCompat.getColor first.
        if (leftBgColor != 0) {
            btnLeft!!.setBackgroundResource(leftBgColor)
        }
        if (rightTxtColor != 0) {
            btnRight!!.setTextColor(ContextCompat.getColor(mActivity!!, rightTxtColor))
        }
        if (rightBgColor != 0) {
            btnRight!!.setBackgroundResource(rightBgColor)
        }
        txtTitle!!.setText(title)
        btnLeft!!.setText(leftTxt)
        btnRight!!.setText(rightTxt)
        // The listener runs before dismiss; a null listener just closes the dialog.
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
            title: String?, leftTxt: String?, rightTxt: String?,
            listener: IDialogListener?
    ) {
        // Passes empty tips, so the next overload sets isShowTips false and the tips line is
        // hidden.
        show("",
                title, leftTxt, rightTxt, listener)
    }

    fun show(
            tips: String?,
            title: String?, leftTxt: String?, rightTxt: String?,
            listener: IDialogListener?
    ) {
        // Defaults are color_333333 for the left text, main_color for the right text, no
        // backgrounds, and black for tips and title. For tips "Cannot undo" the line shows; for
        // null or "" it is hidden.
        show(tips, title, leftTxt, rightTxt,
                R.color.color_333333,
                R.color.main_color,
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
        serData()
        // serData runs before show, so the views already hold the new values when the dialog
        // appears; calling show again reapplies every field.
        show()
    }
}
