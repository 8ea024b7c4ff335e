/*
 * Base class for view-binding screens. onCreate inflates the binding by reflection from the
 * subclass's type argument, then sets up the translucent status bar, title-bar padding and ARouter
 * field injection. It adds helpers for the title bar, intent and ARouter navigation, web pages,
 * runtime permissions, reusable dialogs and a progress dialog. requestRuntimePermission stores a
 * listener that onRequestPermissionsResult answers later. onDestroy cancels this activity's
 * network requests and hides the progress dialog.
 */
package com.ixvera.xiangdeng.fitness.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.ui.CommonProgressDialog
import com.ixvera.base.ui.QuickActivity
import com.ixvera.base.utils.CommonUtil
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.noHttp.CallServer
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.TreatyBean
import com.ixvera.xiangdeng.fitness.base.dialog.CommonMainTipsDialog
import com.ixvera.xiangdeng.fitness.base.dialog.CommonTwoBtnDialog
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity<T : ViewBinding> : QuickActivity(), View.OnClickListener {
    /**
     * The JVM getter and setter are renamed so they do not clash with the explicit getBinding()
     * below, which would otherwise compile to the same JVM signature.
     */
    @get:JvmName("bindingProperty") @set:JvmName("bindingProperty")
    lateinit var binding: T

    /** Subclasses read the binding both as binding and as getBinding(). */
    fun getBinding(): T = binding
    interface PermissionListener {
        fun onGranted()
        fun onDenied(deniedPermissions: ArrayList<String>?)
    }

    /**
     * Holds only the listener from the latest requestRuntimePermission call; a result for an
     * earlier request is reported to the newer listener.
     */
    var mListener: PermissionListener? = null
    protected var progressHUD: CommonProgressDialog? = null

    companion object {
        /**
         * Request code shared by requestRuntimePermission and onRequestPermissionsResult; results
         * carrying any other code are ignored here.
         */
        var REQUEST_CODE = 0x00001
    }

    private var twoBtnDialog: CommonTwoBtnDialog? = null
    private var mainTipsDialog: CommonMainTipsDialog? = null
    /**
     * Read in onCreate, so a subclass must call initStatusBar before calling super.onCreate for
     * the value to take effect.
     */
    private var isStatusBar = true
    override fun onCreate(savedInstanceState: Bundle?) {
       // Runs before super.onCreate so binding is set before any superclass code runs. If
       // inflation fails, binding stays uninitialised and getBindingContentView throws on access.
       initBinding()
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucentStatusBar(this, true, isStatusBar)
        // Only layouts containing rl_status_bar get the status-bar padding; other layouts skip
        // this step.
        val statusBar = findViewById<RelativeLayout>(R.id.rl_status_bar)
        if (statusBar != null) {
            StatusBarUtils.setTitleBarPadding(this, statusBar)
        }
        // Fills the subclass's ARouter-autowired fields from the intent extras.
        ARouter.getInstance().inject(this)
    }

    /**
     * 通过反射初始化binding
     */
    private fun initBinding(){
        // When the direct superclass carries no type arguments, for example a subclass of a
        // concrete BaseActivity subclass, this step is skipped and binding stays unset.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            try {
                // Example: for class X : BaseActivity<ActivityLoginBinding>, the first type
                // argument is ActivityLoginBinding. Its static inflate(LayoutInflater) is then
                // invoked with a null receiver.
                val clazz = type.actualTypeArguments[0] as Class<*>
                val inflateMethod = clazz.getMethod("inflate", LayoutInflater::class.java)
                val vb = inflateMethod.invoke(null, layoutInflater)   //这里是关键
                binding = vb as T
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("BaseActivity", "e  = $e", e)
            }
        }
    }

    /**
     * Throws if initBinding did not set binding, because binding is lateinit.
     */
    override fun getBindingContentView(): View {
        return binding.root
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    protected fun initStatusBar(status: Boolean) {
        isStatusBar = status
    }

    override fun getIntentData(intent: Intent?) {
    }

    override fun initPUserInfo() {
    }

    /**
     * 初始化头部标题栏
     * @param title
     */
    protected fun initTitle(title: String?) {
        val centerTitle = findViewById<TextView>(R.id.center_title)
        centerTitle?.text = title
        findViewById<RelativeLayout>(R.id.rl_back)?.setOnClickListener { //关闭
            finish()
        }
    }
    /**
     * 初始化头部标题栏
     * @param title
     */
    protected fun initTitle(title: String?,isShowBack:Boolean) {
        val centerTitle = findViewById<TextView>(R.id.center_title)
        centerTitle?.apply {
            text = title
            textSize=18f
        }
        // Unlike the one-argument overload, this uses rl_back without a null check, so the layout
        // must contain that view.
        val rlBack = findViewById<RelativeLayout>(R.id.rl_back)
        if (isShowBack){
            rlBack.visibility=View.VISIBLE
        }else{
            rlBack.visibility=View.GONE
        }
        //关闭
        rlBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 初始化头部标题栏的右边文字
     * @param title
     */
    protected fun initRightTextTitle(title: String?) {
        val centerTitle = findViewById<TextView>(R.id.right_title)
        // A null or empty title leaves the right view exactly as it was, including its visibility.
        if (centerTitle != null && !TextUtils.isEmpty(title)) {
            centerTitle.text = title
            centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            centerTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Makes the right view visible even if it has no text; passing null removes its click
     * listener.
     */
    protected fun setRightTextOnClick(onClick: View.OnClickListener?) {
        val rightView = findViewById<TextView>(R.id.right_title)
        if (rightView != null) {
            rightView.setOnClickListener(onClick)
            rightView.visibility = View.VISIBLE
        }
    }

    /**
     * Clicks that CommonUtil.isFastClick reports as too quick are dropped; all others are
     * forwarded to onClickEvent.
     */
    override fun onClick(v: View) {
        if (CommonUtil.isFastClick()) {
            return
        }
        onClickEvent(v)
    }

    @Subscribe
    fun onMainEvent(e: String?) {}
    override fun onDestroy() {
        // Cancels network requests tagged with this activity and dismisses the progress dialog
        // before the activity is torn down.
        CallServer.getRequestInstance()!!.cancelBySign(mActivity)
        hideProgress()
        super.onDestroy()
    }

    /**
     * 弹出dialog提示框
     */
    fun twoButtonDialog(): CommonTwoBtnDialog {
        // Created on first use; every later call returns the same instance for this activity.
        if (twoBtnDialog == null) {
            twoBtnDialog = CommonTwoBtnDialog(mActivity)
        }
        return twoBtnDialog!!
    }

    /**
     * 主页弹窗dialog
     */
    fun mainThemeDialog(): CommonMainTipsDialog {
        if (mainTipsDialog == null) {
            mainTipsDialog = CommonMainTipsDialog(mActivity)
        }
        return mainTipsDialog!!
    }

    /**
     * Every orientation request is dropped, whether it comes from this class, a subclass or a
     * library.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        //忽略屏幕方向设置
    }

    fun showToast(msg: String?) {
        // A null msg throws here because of the !! operator.
        ToastUtils.showCustom(this, msg!!, Toast.LENGTH_LONG)
    }

    protected fun openActivity(pClass: Class<*>?) {
        if (isFinishing) return
        openActivity(pClass, null)
    }

    fun openActivity(pClass: Class<*>?, pBundle: Bundle?) {
        if (isFinishing) return
        val intent = Intent(this, pClass)
        // Assigning flags replaces any earlier flags. SINGLE_TOP makes an instance already at the
        // top of the task receive onNewIntent instead of a new instance being created.
        intent.flags=Intent.FLAG_ACTIVITY_SINGLE_TOP
        if (pBundle != null) {
            intent.putExtras(pBundle)
        }
        startActivity(intent)
    }

    protected fun openActivityForResult(pClass: Class<*>?, req: Int) {
        if (isFinishing) return
        openActivityForResult(pClass, null, req)
    }

    protected fun openActivityForResult(
        pClass: Class<*>?,
        pBundle: Bundle?,
        req: Int
    ) {
        if (isFinishing) return
        val intent = Intent(this, pClass)
        intent.flags=Intent.FLAG_ACTIVITY_SINGLE_TOP
        if (pBundle != null) {
            intent.putExtras(pBundle)
        }
        startActivityForResult(intent, req)
    }

    protected fun openActivity(pAction: String?) {
        if (isFinishing) return
        openActivity(pAction, null)
    }

    protected fun openActivity(pAction: String?, pBundle: Bundle?) {
        if (isFinishing) return
        // Implicit intent: startActivity throws ActivityNotFoundException if no app handles the
        // action.
        val intent = Intent(pAction)
        intent.flags=Intent.FLAG_ACTIVITY_SINGLE_TOP
        if (pBundle != null) {
            intent.putExtras(pBundle)
        }
        startActivity(intent)
    }

    fun openWebActivity(title: String?, url: String?) {
        if (isFinishing) return
        val intent = Intent(this, WebViewActivity::class.java)
        intent.flags=Intent.FLAG_ACTIVITY_SINGLE_TOP
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("link", url)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openWebActivity(bean: TreatyBean?) {
        if (isFinishing) return
        val intent = Intent(this, WebViewActivity::class.java)
        intent.flags=Intent.FLAG_ACTIVITY_SINGLE_TOP
        val bundle = Bundle()
        // Passes the whole bean as a Serializable instead of separate title and link strings.
        bundle.putSerializable("TreatyBean", bean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun routeActivity(path: String?) {
        ARouter.getInstance().build(path)
            .navigation()
    }

    fun routeActivity(path: String?, bundle: Bundle?) {
        ARouter.getInstance().build(path)
            .with(bundle)
            .navigation()
    }

    /**
     * 运行时权限处理
     *
     * @param activity
     * @param permission
     */
    fun requestRuntimePermission(
        activity: AppCompatActivity?,
        permission: Array<String>,
        listener: PermissionListener
    ) {
        val permissionList = ArrayList<String>()
        mListener = listener
        for (i in permission.indices) {
            // Example: with [CAMERA, RECORD_AUDIO] where CAMERA is already granted, only
            // RECORD_AUDIO ends up in permissionList.
            val result =
                ActivityCompat.checkSelfPermission(activity!!, permission[i])
            //checkSelfPermission 返回 此权限是否已授予。授予返回PackageManager#PERMISSION_GRANTED 或#PERMISSION_DENIED。
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission[i])
            }
        }
        // Copies the missing permissions into the array form that requestPermissions takes.
        val permissUtil = arrayOfNulls<String>(permissionList.size)
        for (i in permissionList.indices) {
            permissUtil[i] = permissionList[i]
        }
        // If everything is already granted, onGranted runs synchronously and no system dialog
        // appears. Otherwise only the missing permissions are requested, and the answer arrives in
        // onRequestPermissionsResult.
        if (permissionList.isEmpty()) {
            // 说明权限都已经通过
            listener.onGranted()
        } else {
            //申请权限
            ActivityCompat.requestPermissions(activity!!, permissUtil, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            val deniedPermission = ArrayList<String>()
            // Android delivers empty results when the request is interrupted; in that case neither
            // callback fires.
            if (grantResults.size > 0) {
                for (i in grantResults.indices) {
                    val grantResult = grantResults[i]
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        // permissions and grantResults are parallel arrays, so index i names the
                        // permission whose result was not PERMISSION_GRANTED.
                        deniedPermission.add(permissions[i])
                    }
                }
                if (deniedPermission.isEmpty()) {
                    mListener?.onGranted()
                } else {
                    mListener?.onDenied(deniedPermission)
                }
            }
        }
    }

    fun openWebView(
        title: String,
        url: String,
        indicator: String?,
        recordDate: String?
    ) {
        val userId = AccountManger.getInstance().userId
        val token = AccountManger.getInstance().userToken
        // Example: url "report", userId "42", token "abc" gives
        // <URL_H5_BASE>/shouweishi-h5/report?indicator=…&u=42&t=Bearer%20abc, since the builder
        // encodes each value.
        val builder =
            Uri.parse(BaseRequestApi.URL_H5_BASE + "/shouweishi-h5/" + url).buildUpon()
        builder.appendQueryParameter("indicator", indicator)
        builder.appendQueryParameter("u", userId)
        if (!TextUtils.isEmpty(recordDate)) {
            builder.appendQueryParameter("recordDate", recordDate)
        }
        // The t parameter is added only when a token exists, always with the "Bearer " prefix.
        if (!TextUtils.isEmpty(token)) {
            builder.appendQueryParameter("t", "Bearer $token")
        }
        val urlStr = builder.build().toString()
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("link", urlStr)
        openActivity(WebViewActivity::class.java, bundle)
    }

    protected fun openWebView(title: String, url: String) {
        // Unlike the four-argument overload, this adds no user id, token or other query
        // parameters.
        val urlStr = BaseRequestApi.URL_H5_BASE + "/shouweishi-h5/" + url
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("link", urlStr)
        openActivity(WebViewActivity::class.java, bundle)
    }
    /**
     * 检查是否有相应权限
     */
    fun checkRuntimePermission(activity: Activity?, permission: Array<String>): Boolean {
        val permissionList = ArrayList<String>()
        for (i in permission.indices) {
            val result =
                ActivityCompat.checkSelfPermission(activity!!, permission[i])
            //checkSelfPermission 返回 此权限是否已授予。授予返回PackageManager#PERMISSION_GRANTED 或#PERMISSION_DENIED。
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission[i])
            }
        }
        // True only when every listed permission is granted; an empty array also yields true.
        return permissionList.isEmpty()
    }
    fun routeFinishOtherActivity(path: String?) {
        val postcard = ARouter.getInstance().build(path)
        // Resolves the route's destination class without navigating. finishOtherActivities then
        // closes every activity except instances of that class. The route must resolve to an
        // Activity for the cast to succeed.
        LogisticsCenter.completion(postcard)
        val aClass  = postcard.destination as Class<out Activity?>
        ActivityUtils.finishOtherActivities(aClass)
    }

    protected open fun addTopMargin(view: View?) {
        addTopMargin(view, 0)
    }

    protected open fun addTopMargin(view: View?, top: Int) {
        if (view == null) return
        if (view.layoutParams is RelativeLayout.LayoutParams) {
            val params = view.layoutParams as RelativeLayout.LayoutParams
            // Example: a 72 px status bar and top = 10 dp at density 3 give 72 + 30 = 102 px.
            params.topMargin =
                ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(top.toFloat())
            // Assigning the params back makes the view apply the new margin.
            view.layoutParams = params
        } else if (view.layoutParams is LinearLayout.LayoutParams) {
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.topMargin =
                ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(top.toFloat())
            view.layoutParams = params
        } else if (view.layoutParams is ConstraintLayout.LayoutParams) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin =
                ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(top.toFloat())
            view.layoutParams = params
        } else if (view.layoutParams is FrameLayout.LayoutParams) {
            val params = view.layoutParams as FrameLayout.LayoutParams
            params.topMargin =
                ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(top.toFloat())
            view.layoutParams = params
        }
    }


    protected fun showProgress(hint: String?) {
        if (progressHUD == null) {
            progressHUD = CommonProgressDialog(this)
        }
        // The isShowing check runs on the calling thread; only the show call is posted to the UI
        // thread.
        if (!progressHUD!!.isShowing) {
            ThreadUtils.runOnUiThread { progressHUD!!.show(hint) }
        }
    }

    protected fun hideProgress() {
        if (progressHUD != null) {
            if (progressHUD!!.isShowing) {
                ThreadUtils.runOnUiThread {
                    // Checked again inside the posted block, since the block runs later than the
                    // outer checks.
                    if (progressHUD != null) {
                        progressHUD!!.dismiss()
                    }
                }
            }
        }
    }


}
