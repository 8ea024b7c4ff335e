/*
 * Base fragment that inflates its ViewBinding by reflection in onCreateView and passes the root to
 * QuickFragment's init. It also offers helpers for navigation, dialogs, a progress dialog, toasts
 * and status-bar spacing. The two tip dialogs and the progress dialog are created lazily, once per
 * fragment, and then reused. Intent-based navigation uses FLAG_ACTIVITY_SINGLE_TOP and does
 * nothing while the host activity is finishing. In onDestroy the fragment passes itself to
 * CallServer.cancelBySign.
 */
package com.ixvera.xiangdeng.fitness.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.ui.CommonProgressDialog
import com.ixvera.base.ui.QuickFragment
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.noHttp.CallServer
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.dialog.CommonMainTipsDialog
import com.ixvera.xiangdeng.fitness.base.dialog.CommonTwoBtnDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.Subscribe

/**
 * fragment基类
 */
abstract class BaseFragment<T : ViewBinding> : QuickFragment(), View.OnClickListener {

    private var twoBtnDialog: CommonTwoBtnDialog? = null
    private var mainTipsDialog: CommonMainTipsDialog? = null
    lateinit var binding : T

    protected var progressHUD: CommonProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before binding.root is read. If the generic superclass is not
        // parameterized, initBinding does nothing and the next line throws
        // UninitializedPropertyAccessException.
        initBinding()
        mainLayout = binding.root
        init(mainLayout, savedInstanceState)
        return mainLayout
    }

    /**
     * 利用反射机制当前类中获取ViewBinding
     */
    fun initBinding() {
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            try {
                // Only works when the subclass names a concrete binding class directly; the
                // class's static inflate(LayoutInflater) is invoked with a null receiver.
                val aClass = superClass.actualTypeArguments[0] as Class<*>
                val method = aClass.getMethod("inflate", LayoutInflater::class.java)
                binding = method.invoke(null, layoutInflater) as T
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("Base", Unit.toString())
                // Any reflection or cast failure is rethrown, so a fragment without a usable
                // binding never gets a view.
                throw IllegalStateException("Failed to inflate view binding", e)
            }
        }
    }


    /**
     * Every click on a view that uses this fragment as its listener goes to onClickEvent.
     */
    override fun onClick(v: View) {
        onClickEvent(v)
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEventMainThread(eb: String?) {
    }

    override fun initPUserInfo() {
    }

    /**
     * Returns the same instance on every call, so settings applied by one caller remain on the
     * dialog for the next.
     */
    fun twoButtonDialog(): CommonTwoBtnDialog {
        if (twoBtnDialog == null)
            twoBtnDialog = CommonTwoBtnDialog(mActivity)
        return twoBtnDialog!!
    }

    fun mainThemeDialog(): CommonMainTipsDialog {
        if (mainTipsDialog == null)
            mainTipsDialog = CommonMainTipsDialog(mActivity)
        return mainTipsDialog!!
    }

    /**
     * A null message throws at the non-null assertion rather than showing an empty toast.
     */
    fun showToast(msg: String?) {
        ToastUtils.showCustom(activity, msg!!, Toast.LENGTH_LONG)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The non-null assertion throws if CallServer has no request instance.
        CallServer.requestInstance!!.cancelBySign(this)
    }


    /**
     * 有需要适应状态栏的地方调用一下
     *
     * @param view
     * @param top
     */
    protected fun addTopMargin(view: View?, top: Int = 10) {
        // The new top margin is the status bar height plus top. For example, a 72 status bar with
        // the default 10 gives 82. Layout params other than the four types below are left
        // unchanged.
        if (view == null) return
        val param = view.layoutParams
        if (param is RelativeLayout.LayoutParams) {
            param.topMargin =
                StatusBarUtils.getStatusBarHeight(activity) + top
            // Reassigning layoutParams is what makes the view pick up the changed margin.
            view.layoutParams = param
        } else if (param is LinearLayout.LayoutParams) {
            param.topMargin =
                StatusBarUtils.getStatusBarHeight(activity) + top
            view.layoutParams = param
        } else if (param is ConstraintLayout.LayoutParams) {
            param.topMargin =
                StatusBarUtils.getStatusBarHeight(activity) + top
            view.layoutParams = param
        } else if (param is FrameLayout.LayoutParams) {
            param.topMargin =
                StatusBarUtils.getStatusBarHeight(activity) + top
            view.layoutParams = param
        }
    }

    /**
     * 页面跳转 -ArouterActivity
     *
     * @param path 跳转地址
     */
    fun routeActivity(path: String?) {
        ARouter.getInstance().build(path).navigation()
    }

    fun routeActivity(path: String, bundle: Bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation()
    }

    /**
     * 普通页面跳转
     *
     * @param pClass 目的类
     */
    fun openActivity(pClass: Class<*>) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        if (!requireActivity().isFinishing) openActivity(pClass, null)
    }


    fun openActivity(pClass: Class<*>, pBundle: Bundle?) {
        if (!requireActivity().isFinishing) {
            val intent = Intent(activity, pClass)
            // With SINGLE_TOP, an instance of the target already at the top of the task is reused
            // instead of a new one being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (pBundle != null) {
                intent.putExtras(pBundle)
            }
            startActivity(intent)
        }
    }

    protected fun openActivityForResult(pClass: Class<*>, req: Int) {
        if (!requireActivity().isFinishing) openActivityForResult(pClass, null, req)
    }

    /**
     * 有返回值页面跳转
     *
     * @param pClass 目的类
     * @param pBundle
     * @param req    请求码
     */
    protected fun openActivityForResult(pClass: Class<*>?, pBundle: Bundle?, req: Int) {

        if (!requireActivity().isFinishing) {
            val intent = Intent(activity, pClass)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (pBundle != null) {
                intent.putExtras(pBundle)
            }
            // The result is delivered to this fragment's onActivityResult with request code req.
            startActivityForResult(intent, req)
        }
    }

    /**
     * 隐式跳转
     *
     * @param pAction String
     */
    protected fun openActivity(pAction: String?) {
        if (!requireActivity().isFinishing) openActivity(pAction, null)
    }

    /**
     * 隐式跳转
     *
     * @param pAction String
     */
    protected fun openActivity(pAction: String?, pBundle: Bundle?) {
        if (!requireActivity().isFinishing) {
            // Implicit intent built from the action only; startActivity throws
            // ActivityNotFoundException if nothing handles it.
            val intent = Intent(pAction)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (pBundle != null) {
                intent.putExtras(pBundle)
            }
            startActivity(intent)
        }
    }

    /**
     * Exceptions are swallowed, so calling this while detached, when requireActivity throws,
     * simply shows nothing.
     */
    protected fun showProgress(hint: String?) {
        try {
            if (progressHUD == null) progressHUD = CommonProgressDialog(
                requireActivity()
            )
            // isShowing is checked on the calling thread, but show is posted to the UI thread. Two
            // quick calls can therefore both pass the check.
            if (!progressHUD!!.isShowing) ThreadUtils.runOnUiThread { progressHUD!!.show(hint) }
        } catch (ex: Exception) {
        }
    }

    /**
     * Dismissal is posted to the UI thread, and failures both here and inside the posted block are
     * ignored.
     */
    protected fun hideProgress() {
        try {
            if (progressHUD != null) {
                if (progressHUD!!.isShowing) {
                    ThreadUtils.runOnUiThread {
                        try {
                            progressHUD?.dismiss()
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    protected fun openWebView(
        title: String,
        url: String,
        userid: String?,
        token: String?
    ) {
        // Worked example: url "a/b.html", userid "42" and token "xyz" give
        // BASE/shouweishi-h5/a/b.html?u=42&t=Bearer%20xyz. An empty userid still adds "u=", but an
        // empty token adds no t parameter.
        val redirect_uri = BaseRequestApi.URL_H5_BASE + "/shouweishi-h5/" + url
        var http_url_builder = Uri.parse(redirect_uri).buildUpon()
        if (userid != null) {
            http_url_builder = http_url_builder.appendQueryParameter("u", userid)
        }
        if (token != null && !token.isEmpty()) {
            http_url_builder = http_url_builder.appendQueryParameter("t", "Bearer $token")
        }
        val http_url = http_url_builder.build().toString()
        val bundleSon = Bundle()
        bundleSon.putString("title", title)
        // The page title and the built URL go to WebViewActivity under the keys "title" and
        // "link".
        bundleSon.putString("link", http_url)
        openActivity(
            WebViewActivity::class.java,
            bundleSon
        )
    }

    /**
     * 关闭除指定路由页面外的其他所有页面
     *
     * @param path
     */
    fun routeFinishOtherActivity(path: String?) {
        val postCard = ARouter.getInstance().build(path)
        // completion fills in the postcard's destination class from ARouter's route table. After
        // that, every activity except that class is finished.
        LogisticsCenter.completion(postCard)
        val destination = postCard.destination as Class<out Activity?>
        ActivityUtils.finishOtherActivities(destination)
    }
}
