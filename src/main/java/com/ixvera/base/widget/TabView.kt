/*
 * A tab item view that inflates its own layout into itself, shows a label and switches between a
 * checked and an unchecked look. Every constructor routes to inflateView, which reads the optional
 * tab_name attribute, inflates the layout and caches the label and indicator views. setData and
 * setChecked then restyle those cached views, so they rely on inflation having run first; setData
 * also replaces the label text.
 */
package com.ixvera.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvera.base.R

class TabView : LinearLayout {
    private var tabName: TextView? = null
    private var viewLine: View? = null
    private var isChecked = false
    private var tabNameStr: String? = null

    constructor(context: Context) : super(context) {
        inflateView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView(context, attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // The context parameter is nullable here, so the non-null context the view now holds is
        // passed instead.
        inflateView(getContext(), attrs)
    }

    private fun inflateView(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta: TypedArray = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.TabView
            )
            tabNameStr = ta.getString(R.styleable.TabView_tab_name)
            // The TypedArray must be recycled once the name has been read into tabNameStr.
            ta.recycle()
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_tab_view, this, true)
        tabName = view.findViewById(R.id.tv_tab_name)
        // A null or empty attribute leaves whatever text the layout itself defines.
        if (!TextUtils.isEmpty(tabNameStr)) {
            tabName?.setText(tabNameStr)
        }
        viewLine = view.findViewById(R.id.view_tab_check)
    }

    fun setData(
        name: String?,
        isCheck: Boolean
    ) {
        // The !! calls throw if the inflated layout has no tv_tab_name or view_tab_check.
        tabName!!.text = name
        if (isCheck) {
            tabName!!.setTextColor(Color.parseColor("#03A357"))
            tabName!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewLine!!.visibility = VISIBLE
        } else {
            tabName!!.setTextColor(Color.parseColor("#666666"))
            tabName!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab's size stays the
            // same in both states.
            viewLine!!.visibility = INVISIBLE
        }
    }

    /**
     * Applies the same styling as setData but leaves the label text unchanged.
     */
    fun setChecked(isCheck: Boolean) {
        if (isCheck) {
            tabName!!.setTextColor(Color.parseColor("#03A357"))
            tabName!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewLine!!.visibility = VISIBLE
        } else {
            tabName!!.setTextColor(Color.parseColor("#666666"))
            tabName!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            viewLine!!.visibility = INVISIBLE
        }
    }
}
