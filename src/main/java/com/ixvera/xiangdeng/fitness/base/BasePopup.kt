/*
 * Builds a PopupWindow from a layout id, binds the inflated view through the binding class's
 * static bind(View), sizes the window by a fill-type code, and dims the host activity while shown.
 * The init order matters: fillType is stored before initViewSetting reads it, and the view is
 * inflated before initBinding binds it. Both happen before initView runs. showAtLocation lowers
 * the activity window's alpha to 0.7, and dismiss sets it back to 1.
 */
package com.ixvera.xiangdeng.fitness.base

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import com.ixvera.xiangdeng.fitness.R
import java.lang.reflect.ParameterizedType

abstract class BasePopup<T : ViewBinding>(var mActivity: Activity, fillType:Int) :
    PopupWindow() {

    private var fillType = 0

    lateinit var binding: T
    protected var view: View

    init {
        // Copies the constructor argument over the field's initial 0. initViewSetting on the next
        // line depends on this having happened first.
        this.fillType = fillType
        initViewSetting()
        // Inflated with no parent, so the popup's width and height, not the layout root's params,
        // decide its size.
        view = LayoutInflater.from(mActivity).inflate(getLayoutId(), null)
        initBinding()
        contentView = view
        initView()
    }

    /**
     * 利用反射机制当前类中获取ViewBinding
     */
    fun initBinding() {
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            try {
                val aClass = superClass.actualTypeArguments[0] as Class<*>
                val method = aClass.getMethod("bind", View::class.java)
                // On failure the error is only logged, and binding stays unset. Any later access,
                // including in initView, throws UninitializedPropertyAccessException.
                binding = method.invoke(null, view) as T
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("BasePo", "e..." + Unit)

            }
        }
    }

    /**
     * 初始化View，用的bind，
     */
    protected abstract fun initView()

    /**
     * 设置布局id
     *
     * @return
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 设置view的属性
     */
    private fun initViewSetting() {
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        // Codes: 0 fills the screen; 1 and any unknown code use full width with wrapped height; 2
        // uses 80% width; 4 wraps both. For 3 on a 1080×1920 display, integer math gives 864 ×
        // 1344.
        when(fillType){
            0->{
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            1->{
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            2->{
                width = mActivity.windowManager.defaultDisplay.width * 8 / 10
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            3->{
                width = mActivity.windowManager.defaultDisplay.width * 8 / 10
                height = mActivity.windowManager.defaultDisplay.height * 7 / 10
            }
            4->{
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            else->{
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        isOutsideTouchable = false
    }


    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Dims the whole activity window behind the popup, and only after it has been shown.
        val lp = mActivity.window.attributes
        lp.alpha = 0.7f
        mActivity.window.attributes = lp
    }

    override fun dismiss() {
        super.dismiss()
        // Restores full opacity regardless of the alpha the window had before it was shown.
        val lp = this.mActivity?.window?.attributes
        lp!!.alpha = 1f
        this.mActivity!!.window.attributes = lp
    }

    fun show() {
        var mActivity = mActivity
        // Shows at the bottom of the decor view with no offset. It goes through the overridden
        // showAtLocation, so the dimming applies.
        mActivity.let { showAtLocation(mActivity.window.decorView, Gravity.BOTTOM, 0, 0) }
    }
}
