/*
 * Base activity that runs a fixed setup sequence in onCreate. It adjusts orientation handling on
 * API 26 for translucent or floating windows, optionally registers with EventBus, records screen
 * metrics, hands the launch Intent and its extras to subclasses, sets the content view, registers
 * with AppManager and finally calls initViewsAndEvents. Subclasses supply either
 * getBindingContentView or a nonzero getContentViewLayoutID, and the binding view wins when both
 * are given. setContentView can wrap the layout under a CommonTitle bar in a vertical
 * LinearLayout, but isLoadDefaultTitleBar is fixed at false, so the plain path is taken. onDestroy
 * undoes the EventBus and AppManager registration.
 */
package com.ixvera.base.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ActivityCore
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.customtoolbar.CommonTitle
import org.greenrobot.eventbus.EventBus

abstract class QuickActivity : AppCompatActivity(), ClickEvent {

    protected var bundle: Bundle? = null

    @JvmField
    var mActivity: AppCompatActivity? = null

    protected var contentView: LinearLayout? = null

    private var contentViewLayoutID: Int = 0

    protected var mScreenWidth: Int = 0
    protected var mScreenHeight: Int = 0
    protected var mScreenDensity: Float = 0.0f

    protected var isSetContentView = true
    private var actionBar: CommonTitle? = null

    enum class TransitionMode private constructor() {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }

    protected var titleBar: CommonTitle?
        get() = actionBar
        /**
         * Java callers see the setter as setActionBar(CommonTitle); it writes the private
         * actionBar field.
         */
        @JvmName("setActionBar")
        set(actionBar) {
            this.actionBar = actionBar
        }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26 a translucent or floating activity drops the orientation request entirely; in
        // every other case the platform handles it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ActivityCore.isTranslucentOrFloating(this)) {
            Log.i("BaseActivity", "avoid calling setRequestedOrientation when Oreo.")
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    protected open fun getBindingContentView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Same API 26 condition as setRequestedOrientation; fixOrientation runs before
        // super.onCreate, and its result is only logged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ActivityCore.isTranslucentOrFloating(this)) {
            val result = ActivityCore.fixOrientation(this)
            Log.i("QuickActivity", "onCreate fixOrientation when Oreo, result = $result")
        }
        super.onCreate(savedInstanceState)
        // Holds the saved state, which is null on a first launch.
        bundle = savedInstanceState
        mActivity = this
        // Unregistering in onDestroy checks the same isUseEventBus flag, so a subclass must return
        // a constant value from it.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Values are in pixels for the default display; a 1080-pixel-wide screen at density 3.0
        // gives mScreenWidth 1080 and mScreenDensity 3.0.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        mScreenDensity = dm.density
        mScreenHeight = dm.heightPixels
        mScreenWidth = dm.widthPixels

        hideStatusBar()

        initPUserInfo()

        // getIntentData always receives the intent, while getBundleData is called only when extras
        // exist, so its argument here is non-null.
        getIntentData(intent)
        if (intent.extras != null) {
            getBundleData(intent.extras)
        }

        // A subclass that sets isSetContentView to false must set its own view; otherwise a zero
        // layout ID with no binding view throws IllegalArgumentException.
        if (isSetContentView) {
            val bindingContentView = getBindingContentView()
            if (bindingContentView != null) {
                setContentView(bindingContentView)
            } else {
                val viewId = getContentViewLayoutID()
                if (viewId == 0) {
                    throw IllegalArgumentException("必须返回正确的布局资源ID")
                }
                setContentView(viewId)
            }
        }
        // Registration happens only after the view is set, so initViewsAndEvents, which runs last,
        // can rely on the layout being in place.
        AppManager.getAppManager()?.addActivity(this)
        initViewsAndEvents()
    }

    /**
     * Only the layout-ID overload is overridden, so a view from getBindingContentView bypasses
     * this method and setStatusBarView.
     */
    override fun setContentView(layoutResID: Int) {
        if (isLoadDefaultTitleBar) {
            initToolBarView()
            initContentView()
            // Top padding is the status bar height plus 10 pixels; a 63-pixel status bar gives 73,
            // placing the title bar below it.
            contentView!!.setPadding(0, StatusBarUtils.getStatusBarHeight(this) + 10, 0, 0)
            contentView!!.addView(titleBar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val content = getContentView(layoutResID, contentView)
            // getContentView always returns null, so the layout is inflated into contentView under
            // the title bar.
            if (null == content) {
                LayoutInflater.from(this).inflate(layoutResID, contentView, true)
                super.setContentView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            } else {
                super.setContentView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        } else {
            super.setContentView(layoutResID)
        }

        setStatusBarView()
    }

    protected fun getContentView(layoutResID: Int, contentView: LinearLayout?): View? {

        return null
    }

    /**
     * 依附于actionBar的View
     */
    protected fun initContentView() {
        contentView = LinearLayout(this)
        contentView!!.orientation = LinearLayout.VERTICAL
    }

    /**
     * 返回资源id,返回以后会在initViewsAndEvents()执行前进行 setContentView()
     *
     * @return 返回资源id
     */
    protected open fun getContentViewLayoutID(): Int {
        return 0
    }

    /**
     * 处理启动时传入的Intent
     */
    protected abstract fun getIntentData(intent: Intent?)

    protected fun setStatusBarView() {
        // setStatusBarTrans is not open and returns false, so translucentStatusBar is never
        // reached from here.
        if (setStatusBarTrans()) {
            StatusBarUtils.translucentStatusBar(mActivity,true,true)
        }

    }

    protected open fun isUseEventBus(): Boolean {
        return false
    }

    protected open fun getBundleData(bundle: Bundle?) {

    }

    /**
     * 是否设置透明状态栏
     *
     * @return 默认false
     */
    protected fun setStatusBarTrans(): Boolean {
        return false
    }


    private fun initToolBarView() {
        titleBar = CommonTitle(mActivity)
        if (titleBar!!.leftRes != null) {
            titleBar!!.leftRes.setOnClickListener { onBackPressed() }
        }
        if (titleBar != null && titleBar!!.leftRes != null) {
            titleBar!!.leftRes.setOnClickListener { onBackPressed() }
        }
        titleBar!!.leftText = "返回"
        // Zero means keep the title bar's own background; setActionBarBackground always returns 0
        // here.
        if (setActionBarBackground() != 0) {
            titleBar!!.setBackgroundResource(setActionBarBackground())
        }
    }

    protected fun setActionBarTitle(title: String?) {
        // Has no effect until initToolBarView has created the title bar.
        if (titleBar != null) {
            titleBar!!.centerText = title
        }
    }

    /**
     * ActionBar的背景资源
     *
     * @return 不使用返回0
     */
    protected fun setActionBarBackground(): Int {
        return 0
    }


    override fun getResources(): Resources {
        val res = super.getResources()
        val newConfig = res.configuration
        // Any scale other than exactly 1.0, such as 0.85 or 1.3, becomes 1.2, and a new
        // configuration context is built on each call.
        if (newConfig.fontScale != 1.0f) {//非默认值
            newConfig.fontScale = 1.2f
            return createConfigurationContext(newConfig).resources
        }
        return res
    }

    fun setDrawableLeft(icon: Int, view: TextView) {
        val drawable = resources.getDrawable(icon)
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(drawable, null, null, null)
    }

    fun setDrawableRight(icon: Int, view: TextView) {
        val drawable = resources.getDrawable(icon)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, drawable, null)
    }

    fun setDrawableNull(view: TextView) {
        view.setCompoundDrawables(null, null, null, null)
    }


    /**
     * 是否加载默认标题
     */
    protected val isLoadDefaultTitleBar: Boolean
        get() = false


    fun hideStatusBar() {

    }

    /**
     * 初始化View
     */
    protected abstract fun initViewsAndEvents()

    protected fun hideSoftInput(view: View) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    protected fun showSoftInput(view: View?) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    protected open fun setContentViewLayoutID(contentViewLayoutID: Int) {
        this.contentViewLayoutID = contentViewLayoutID
    }

    override fun onDestroy() {
        // Unregisters only if registered, so a subclass that never registered is unaffected.
        if (isUseEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        AppManager.getAppManager()?.removeActivity(this)
        super.onDestroy()
    }

    protected fun toggleOverridePendingTransition(): Boolean {
        return true
    }

    protected fun getOverridePendingTransitionMode(): TransitionMode {
        return TransitionMode.LEFT
    }

    fun toast(Messsage: String) {
        ToastUtils.showCustom(this,Messsage)
    }

    /**
     * The activity is removed from AppManager when finish() is called, and again when it is destroyed.
     */
    override fun finish() {
        super.finish()
        AppManager.getAppManager()?.removeActivity(this)

    }


    /**
     * Empty hook, called in onCreate after screen metrics are read and before the intent is handed
     * to getIntentData.
     */
    protected open fun initPUserInfo() {

    }

}
