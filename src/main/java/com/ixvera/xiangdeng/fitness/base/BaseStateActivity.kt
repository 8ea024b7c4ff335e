/*
 * Wraps a subclass's view binding in a shared layout of three title bars, a loading view, an empty
 * view and a content container, and switches between those states. onCreate builds the wrapper,
 * inflates the subclass binding by reflection and places its root inside viewContent. initTitle
 * then picks a title bar and sets titleType, which decides whether the show methods drive the
 * wrapper's own views or ones found in the subclass layout. The rest are helpers for starting
 * activities, lazily created dialogs and runtime permissions, where requestRuntimePermission and
 * onRequestPermissionsResult are paired through mListener and REQUEST_CODE.
 */
package com.ixvera.xiangdeng.fitness.base

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.ui.QuickActivity
import com.ixvera.base.utils.CommonUtil
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.noHttp.CallServer
import com.ixvera.xiangdeng.fitness.base.bean.TreatyBean
import com.ixvera.xiangdeng.fitness.base.databinding.ActivityBaseStateBinding
import com.ixvera.xiangdeng.fitness.base.dialog.CommonMainTipsDialog
import com.ixvera.xiangdeng.fitness.base.dialog.CommonTwoBtnDialog
import com.ixvera.xiangdeng.fitness.base.receiver.NetworkChangeReceiver
import com.blankj.utilcode.util.ActivityUtils

import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.Subscribe

/***
 **描述 activity拓展
 */

abstract class BaseStateActivity<T: ViewBinding> : QuickActivity(), View.OnClickListener {
    /**
     * Wrapper layout holding the title bars, viewProgress, viewEmpty and viewContent; its root is
     * what getBindingContentView hands back.
     */
    lateinit var inflate: ActivityBaseStateBinding
    lateinit var binding: T;
    private var bindingContentView: View? = null
    private var mainTipsDialog: CommonMainTipsDialog? = null
    private var twoBtnDialog: CommonTwoBtnDialog? = null
    /**
     * These five views are filled only by initTitle in CUSTOM mode, from the subclass layout;
     * otherwise they stay null and the safe calls on them do nothing.
     */
    var llEmpty: LinearLayout? = null
    var ivNoData: ImageView? = null
    var textTip: TextView? = null
    var llLoading: LinearLayout? = null
    var textLoading: TextView? = null

    lateinit var networkChangeReceiver: NetworkChangeReceiver
    lateinit var intentFilter: IntentFilter

    /**
     * Points at the right title view of whichever bar initTitle shows; it stays null in DEFAULT
     * and CUSTOM.
     */
    var rightText: TextView? = null

    var centerTitle: TextView? = null

    var mListener: PermissionListener? = null

    /**
     * The body is empty and the superclass is not called, so every orientation request made
     * through this method has no effect.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The wrapper and the subclass binding are built before super.onCreate, so they already
        // exist if anything the superclass runs during its own onCreate reaches
        // getBindingContentView.
        inflate = ActivityBaseStateBinding.inflate(LayoutInflater.from(this))

        initBinding();

        super.onCreate(savedInstanceState)
        networkChangeReceiver = NetworkChangeReceiver()
        intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkChangeReceiver, intentFilter)
        // Receiver events only change the screen when a subclass overrides isNetworkChange to
        // true: type 0 shows the network empty view, and any other type shows the loading view,
        // which also calls onReload.
        networkChangeReceiver.setCallBackNetWork { type, str ->
            if (isNetworkChange) {
                if (type == 0) {
                    showEmptyView("网络走丢了,点击重试", R.mipmap.ic_network)
                } else {
                    showProgressView()
                }
            }
        }
        // isStatusBar is read here, so initStatusBar only has an effect if it is called before
        // this point.
        StatusBarUtils.translucentStatusBar(this, true, isStatusBar)
        inflate.viewContent.addView(binding.root);
        // Runs after the binding root is attached, so ARouter fills the subclass's injected fields
        // from the intent extras once the layout exists.
        ARouter.getInstance().inject(this)
    }

    // 通过泛型参数反射调用 ViewBinding 的 inflate 方法
    private fun initBinding() {
        // Uses the direct generic superclass of the runtime class; for example, class A :
        // BaseStateActivity<ActivityABinding>() yields ActivityABinding, whose static
        // inflate(LayoutInflater) is called. A class whose parent is not parameterized returns
        // here with binding still unset, and reading binding later throws.
        val rawType = javaClass.genericSuperclass as? ParameterizedType ?: return

        try {
            val t = rawType.actualTypeArguments[0] as Class<*>
            val method = t.getMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke(null, layoutInflater) as T
        } catch (e: Exception) {
            throw IllegalStateException("Cannot inflate binding $rawType", e)
        }
    }

    open fun setBindingContentView(view: View?) {
        bindingContentView = view;
    }

    /**
     * Always returns the wrapper root rather than bindingContentView, so the subclass layout only
     * appears through viewContent.
     */
    override fun getBindingContentView(): View {
        return inflate.root;
    }


    /**
     * DEFAULT hides all three bars, the two transparent modes show a bar without moving the
     * content below it, and CUSTOM relies on views in the subclass layout.
     */
    enum class Title {
        BLACK_TITLE, BLACK_TITLE_TRANSPARENT, WITH_TITLE_TRANSPARENT, DEFAULT,CUSTOM
    }


    /**
     * Passed to StatusBarUtils.translucentStatusBar in onCreate; initStatusBar changes it.
     */
    private var isStatusBar = true

    protected fun initStatusBar(status: Boolean) {
        isStatusBar = status
    }

    override fun getIntentData(intent: Intent?) {

    }

    /**
     * Hook called at the end of every showProgressView, so tapping an empty view or a network
     * change can trigger a reload in the subclass.
     */
    open fun onReload() {

    }

    open val isNetworkChange: Boolean
        get() = false
    override fun isUseEventBus(): Boolean = true

    @Subscribe
    fun onMainEvent(event: String) {

    }

    /**
     * In CUSTOM mode only the subclass's own loading and empty views change and viewContent stays
     * visible; in other modes the content container is hidden while loading.
     */
    fun showProgressView(loadingText: String = "加载中...") {
        if (isFinishing) return
        if (titleType == Title.CUSTOM) {
            llEmpty?.visibility = View.GONE
            llLoading?.visibility = View.VISIBLE
            textLoading?.setText(loadingText);
        } else {
            inflate.viewEmpty.llEmpty.visibility = View.GONE
            inflate.viewProgress.llProgress.visibility = View.VISIBLE
            inflate.viewContent.visibility = View.GONE
            inflate.viewProgress.textLoading.setText(loadingText)
        }

        // Runs on every call, including the first one made from a network callback, so subclasses
        // must expect onReload more than once.
        onReload()
    }

    fun showContentView() {
        if (isFinishing) return
        if (titleType == Title.CUSTOM) {
            llEmpty?.visibility = View.GONE
            llLoading?.visibility = View.GONE
        } else {
            inflate.viewEmpty.llEmpty.visibility = View.GONE
            inflate.viewProgress.llProgress.visibility = View.GONE
            inflate.viewContent.visibility = View.VISIBLE
        }
    }

    /**
     * With the defaults this shows "暂无数据" and the base image; the network callback passes its own
     * text and icon instead.
     */
    fun showEmptyView(text: String = "暂无数据", imgId: Int = R.mipmap.ic_default_base) {
        if (isFinishing) return

        if (titleType == Title.CUSTOM) {
            llEmpty?.visibility = View.VISIBLE
            llLoading?.visibility = View.GONE
            textTip?.setText(text)
            ivNoData?.setImageResource(imgId)
        } else {
            inflate.viewEmpty.llEmpty.visibility = View.VISIBLE
            inflate.viewProgress.llProgress.visibility = View.GONE
            inflate.viewContent.visibility = View.GONE
            inflate.viewEmpty.textTip.setText(text)
            inflate.viewEmpty.ivNoData.setImageResource(imgId)
        }

    }

    /**
     * Decides which set of state views the show methods touch; it stays DEFAULT until initTitle is
     * called, so the wrapper's views are used until then.
     */
    var titleType = Title.DEFAULT
    /**
     * Call this after onCreate, since it reads inflate and, in CUSTOM mode, binding.
     */
    protected fun initTitle(title: String? = "", state: Title = Title.DEFAULT) {
        titleType = state;
        when (state) {
            Title.DEFAULT -> {
                inflate.icCommonTitleBar.llytTitle.visibility = View.GONE;
                inflate.icTransparentBlackTitleBar.llytTitle.visibility = View.GONE;
                inflate.icTransparentTitleBar.llytTitle.visibility = View.GONE;

                inflate.viewEmpty.llEmpty.setOnClickListener { showProgressView() }
            }

            Title.BLACK_TITLE -> {
                //黑色标题
                inflate.icCommonTitleBar.llytTitle.visibility = View.VISIBLE;
                inflate.icTransparentBlackTitleBar.llytTitle.visibility = View.GONE;
                inflate.icTransparentTitleBar.llytTitle.visibility = View.GONE;

                // Only BLACK_TITLE adds these BELOW rules, so the progress, content and empty
                // views start under the visible common title bar.
                val lpProgress = inflate.viewProgress.llProgress.layoutParams as RelativeLayout.LayoutParams
                lpProgress.addRule(RelativeLayout.BELOW, inflate.icCommonTitleBar.llytTitle.id)

                val lpContent = inflate.viewContent.layoutParams as RelativeLayout.LayoutParams
                lpContent.addRule(RelativeLayout.BELOW, inflate.icCommonTitleBar.llytTitle.id)

                val lpEmpty = inflate.viewEmpty.llEmpty.layoutParams as RelativeLayout.LayoutParams
                lpEmpty.addRule(RelativeLayout.BELOW, inflate.icCommonTitleBar.llytTitle.id)

                // Tapping the empty view shows the loading view, and through showProgressView that
                // calls onReload.
                inflate.viewEmpty.llEmpty.setOnClickListener { showProgressView() }

                rightText = inflate.icCommonTitleBar.rightTitle;
                centerTitle = inflate.icCommonTitleBar.centerTitle;
                inflate.icCommonTitleBar.rlBack.setOnClickListener { finish(); }

                inflate.icCommonTitleBar.centerTitle.setText(title)

                StatusBarUtils.setTitleBarPadding(this, inflate.icCommonTitleBar.rlStatusBar)
            }

            Title.BLACK_TITLE_TRANSPARENT -> {
                //透明标题
                inflate.icCommonTitleBar.llytTitle.visibility = View.GONE;
                inflate.icTransparentBlackTitleBar.llytTitle.visibility = View.VISIBLE;
                inflate.icTransparentTitleBar.llytTitle.visibility = View.GONE;

                rightText = inflate.icTransparentBlackTitleBar.rightTitle;
                centerTitle = inflate.icTransparentBlackTitleBar.centerTitle;
                inflate.icTransparentBlackTitleBar.rlBack.setOnClickListener { finish(); }
                inflate.icTransparentBlackTitleBar.centerTitle.setText(title)
                inflate.viewEmpty.llEmpty.setOnClickListener { showProgressView() }

                StatusBarUtils.setTitleBarPadding(
                    this, inflate.icTransparentBlackTitleBar.rlStatusBar
                )
            }

            Title.WITH_TITLE_TRANSPARENT -> {
                //透明标题
                inflate.icCommonTitleBar.llytTitle.visibility = View.GONE;
                inflate.icTransparentBlackTitleBar.llytTitle.visibility = View.GONE;
                inflate.icTransparentTitleBar.llytTitle.visibility = View.VISIBLE;

                rightText = inflate.icTransparentTitleBar.rightTitle;
                centerTitle = inflate.icTransparentTitleBar.centerTitle;
                inflate.viewEmpty.llEmpty.setOnClickListener { showProgressView() }

                inflate.icTransparentTitleBar.rlBack.setOnClickListener { finish(); }
                inflate.icTransparentTitleBar.centerTitle.setText(title)

                StatusBarUtils.setTitleBarPadding(this, inflate.icTransparentTitleBar.rlStatusBar)
            }
            Title.CUSTOM -> {
                inflate.icCommonTitleBar.llytTitle.visibility = View.GONE;
                inflate.icTransparentBlackTitleBar.llytTitle.visibility = View.GONE;
                inflate.icTransparentTitleBar.llytTitle.visibility = View.GONE;
                inflate.viewContent.visibility = View.VISIBLE;
                // The findViewById lookups return null when the subclass layout lacks an id, and
                // the safe calls below then skip that view.
                if (binding != null && binding.root != null) {
                    llEmpty = binding.root.findViewById<LinearLayout>(R.id.ll_empty)
                    ivNoData = binding.root.findViewById<ImageView>(R.id.iv_no_data)
                    textTip = binding.root.findViewById<TextView>(R.id.text_tip)
                    llLoading = binding.root.findViewById<LinearLayout>(R.id.ll_progress)
                    textLoading = binding.root.findViewById<TextView>(R.id.text_loading)

                    binding.root.findViewById<RelativeLayout>(R.id.rl_back)
                        ?.setOnClickListener { finish() }

                    binding.root.findViewById<RelativeLayout>(R.id.img_back)
                        ?.setOnClickListener { finish() }

                    llEmpty?.setOnClickListener { showProgressView() }
                }

            }

        }
    }


    /**
     * Clicks that isFastClick reports as too close together are dropped; all others go on to
     * onClickEvent.
     */
    override fun onClick(v: View) {
        if (CommonUtil.isFastClick()) return
        onClickEvent(v)
    }

    override fun onDestroy() {
        // The !! throws if getRequestInstance returns null; requests are cancelled by the sign
        // mActivity before the activity is torn down.
        CallServer.getRequestInstance()!!.cancelBySign(mActivity)
        // The network receiver registered in onCreate goes with the activity.
        unregisterReceiver(networkChangeReceiver)
        super.onDestroy()
    }


    override fun initPUserInfo() {
    }

    /**
     * Created on first call and reused after that, so every caller in this activity shares one
     * dialog.
     */
    fun twoButtonDialog(): CommonTwoBtnDialog {

        if (twoBtnDialog == null) {
            twoBtnDialog = CommonTwoBtnDialog(mActivity as Activity);
        }
        return twoBtnDialog as CommonTwoBtnDialog

    }


    /**
     * Lazily created and reused in the same way as twoButtonDialog.
     */
    fun mainThemeDialog(): CommonMainTipsDialog {

        if (mainTipsDialog == null) {
            mainTipsDialog = CommonMainTipsDialog(mActivity as Activity);
        }
        return mainTipsDialog as CommonMainTipsDialog
    }


    /**
     * The !! throws NullPointerException if msg is null.
     */
    fun showToast(msg: String?) {
        ToastUtils.showCustom(this, msg!!, Toast.LENGTH_LONG);
    }


    protected fun openActivity(pClass: Class<*>?) {
        if (!isFinishing) openActivity(pClass, null as Bundle?)
    }

    /**
     * Assigning flags replaces any earlier ones with FLAG_ACTIVITY_SINGLE_TOP; a null bundle adds
     * no extras. Nothing starts once the activity is finishing.
     */
    protected fun openActivity(pClass: Class<*>?, pBundle: Bundle?) {
        if (!isFinishing) {
            val intent = Intent(this, pClass)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (pBundle != null) intent.putExtras(pBundle)
            startActivity(intent)
        }
    }

    protected fun openActivityForResult(pClass: Class<*>?, req: Int) {
        if (!isFinishing) openActivityForResult(pClass, null, req)
    }

    protected fun openActivityForResult(pClass: Class<*>?, pBundle: Bundle?, req: Int) {
        if (!isFinishing) {
            val intent = Intent(this, pClass)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (pBundle != null) intent.putExtras(pBundle)
            startActivityForResult(intent, req)
        }
    }

    protected fun openActivity(pAction: String?) {
        if (!isFinishing) openActivity(pAction, null as Bundle?)
    }

    /**
     * Starts by action string instead of class, with the same single-top flag and optional extras.
     */
    protected fun openActivity(pAction: String?, pBundle: Bundle?) {
        if (!isFinishing) {
            val intent = Intent(pAction)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (pBundle != null) intent.putExtras(pBundle)
            startActivity(intent)
        }
    }

    /**
     * Passes the page under the keys "title" and "link"; the overload below passes a TreatyBean
     * under "TreatyBean" instead.
     */
    fun openWebActivity(title: String?, url: String?) {
        if (!isFinishing) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            val extras = Bundle()
            extras.putString("title", title)
            extras.putString("link", url)
            intent.putExtras(extras)
            startActivity(intent)
        }
    }

    fun openWebActivity(bean: TreatyBean?) {
        if (!isFinishing) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            val extras = Bundle()
            extras.putSerializable("TreatyBean", bean)
            intent.putExtras(extras)
            startActivity(intent)
        }
    }

    /***
     * 跳转activiyt
     * @param path String
     */
    fun routeActivity(path: String?) {
        // ARouter resolves path to its registered destination and starts it from the current
        // context.
        ARouter.getInstance().build(path).navigation()
    }

    /***
     * 跳转activity并携带bundle
     * @param path String
     */
    fun routeActivity(path: String?, bundle: Bundle?) {
        ARouter.getInstance().build(path).with(bundle).navigation()
    }


    /**
     * Starts the routed page through the given activity so that its onActivityResult receives req.
     */
    fun routeActivityForResult(context: Activity?, path: String?, bundle: Bundle?, req: Int) {
        ARouter.getInstance().build(path).with(bundle).navigation(context, req)
    }


    fun routeActivityForResult(context: Activity?, path: String?, req: Int) {
        ARouter.getInstance().build(path).with(bundle).navigation(context, req)
    }

    /**
     * Receives the outcome of requestRuntimePermission: onGranted when nothing is missing,
     * otherwise onDenied with the refused names.
     */
    interface PermissionListener {
        fun onGranted()
        fun onDenied(deniedPermission: ArrayList<String>)
    }

    companion object {
        /**
         * Shared by all instances; onRequestPermissionsResult only handles results whose code
         * equals its current value.
         */
        var REQUEST_CODE = 1
    }


    /**
     * Each call replaces mListener, so only the latest caller hears the later result. For example,
     * with CAMERA already granted and storage not, only the storage permission is requested. If
     * none are missing, onGranted runs right away with no system dialog.
     */
    fun requestRuntimePermission(
        activity: AppCompatActivity?, permission: Array<String?>, listener: PermissionListener
    ) {
        val permissionList = ArrayList<String>()
        mListener = listener
        for (i in permission.indices) {
            if (ActivityCompat.checkSelfPermission(
                    activity!!, permission[i]!!
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(permission[i]!!)
            }
        }
        val needRequestPermissionsArray = permissionList.toTypedArray()
        if (permissionList.isEmpty()) {
            listener.onGranted()
        } else {
            ActivityCompat.requestPermissions(activity!!, needRequestPermissionsArray, REQUEST_CODE)
        }
    }



    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults, as when the request is interrupted, calls neither onGranted nor
        // onDenied.
        if (requestCode == REQUEST_CODE) {
            val deniedPermission = ArrayList<String>()
            if (grantResults.isNotEmpty()) {
                for (i in grantResults.indices) {
                    // Results line up with permissions by index; for example, [GRANTED, DENIED]
                    // reports only the second name to onDenied.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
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


    /**
     * True only when every listed permission is granted; an empty array gives true without
     * touching activity.
     */
    fun checkRuntimePermission(activity: Activity?, permission: Array<String>): Boolean {
        val permissionList = ArrayList<String>()
        for (i in permission.indices) {
            if (ActivityCompat.checkSelfPermission(
                    activity!!, permission[i]
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(permission[i])
            }
        }

        return permissionList.isEmpty()
    }

    /***
     * 关闭之前的所有activity，包括当前界面
     * @param path String
     */
    fun routeFinishOtherActivity(path: String?) {
        // completion fills the postcard's destination class from the route table; no navigation
        // happens here.
        val postCard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postCard)
        // Finishes every open activity whose class is not the route's destination, and it includes
        // this activity unless its class is the destination.
        ActivityUtils.finishOtherActivities(postCard.destination as Class<out Activity?>)

    }
}
