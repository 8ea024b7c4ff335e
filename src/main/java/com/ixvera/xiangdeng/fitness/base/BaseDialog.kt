/*
 * Builds a centered dialog whose content is a ViewBinding found through the subclass's generic
 * type argument. The init block runs in a fixed order: store the activity, inflate the binding,
 * set its root as content, call the subclass's initView, then set the window's gravity and width.
 * Because initView runs inside this superclass init, a subclass's own property initializers have
 * not yet run when it is called.
 */
package com.ixvera.xiangdeng.fitness.base

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ixvera.xiangdeng.fitness.R
import com.blankj.utilcode.util.ScreenUtils
import java.lang.reflect.ParameterizedType

/**
 * A null activity fails at the non-null assertion before any setup runs.
 */
abstract class BaseDialog<T : ViewBinding> @JvmOverloads constructor(
    activity: Activity?,
    themeResId: Int = R.style.NormalDialogStyle
) :
    Dialog(activity!!, themeResId) {

    lateinit var binding: T
    var mActivity: Activity? = null

    init {
        mActivity = activity
        initBinding()
        setContentView(binding.root)
        initView()
        setWindow(Gravity.CENTER)
    }

    /**
     * 利用反射机制当前类中获取ViewBinding
     */
    fun initBinding() {
        val superClass = javaClass.genericSuperclass
        // If the direct superclass is not parameterized, binding stays unset and setContentView
        // below throws UninitializedPropertyAccessException.
        if (superClass is ParameterizedType) {
            try {
                val aClass = superClass.actualTypeArguments[0] as Class<*>
                val method = aClass.getMethod("inflate", LayoutInflater::class.java)
                binding = method.invoke(null, layoutInflater) as T
            } catch (e: Exception) {
                throw RuntimeException("Failed to inflate view binding", e)
            }
        }
    }
    /**
     * 设置布局
     * @return
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    protected abstract fun initView()

    /**
     * 导入布局后设置大小屏幕，根据自己的需求设置
     * @param gravity
     */
    fun setWindow(gravity: Int) {
        val window = window
        if (window != null) {
            window.setGravity(gravity)
            val lp = window.attributes
            // Worked example: on a 1080 px wide app screen the width becomes 864; the height is
            // left as the attributes already had it.
            lp.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt() // 设置弹框的宽度为屏幕的80%
            window.attributes = lp
        }
    }

}
