/*
 * Base fragment that wraps a subclass's view binding inside a shared frame with content, loading
 * and empty layers, and switches between them. onCreateView builds the frame, inflates the
 * subclass binding by reflection, hands its root to init, then places it in the content layer. The
 * three show methods each make exactly one layer visible and return early while the activity is
 * finishing. The class also reuses two dialogs, sets top margins that include the status bar
 * height, and opens screens through ARouter or intents.
 */
package com.ixvera.xiangdeng.fitness.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.ui.QuickFragment
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.noHttp.CallServer
import com.ixvera.xiangdeng.fitness.base.databinding.FragmentBaseStateBinding
import com.ixvera.xiangdeng.fitness.base.dialog.CommonMainTipsDialog
import com.ixvera.xiangdeng.fitness.base.dialog.CommonTwoBtnDialog
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.Subscribe

abstract class BaseStateFragment<T : ViewBinding> : QuickFragment(), View.OnClickListener {
    lateinit var binding: T

    private lateinit var inflate: FragmentBaseStateBinding

    private var twoBtnDialog: CommonTwoBtnDialog? = null
    private var mainTipsDialog: CommonMainTipsDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Frame binding that holds the content, progress and empty layers; it is set in
        // onCreateView, so the show methods need the view to have been created first.
        inflate = FragmentBaseStateBinding.inflate(LayoutInflater.from(requireActivity()))
        // Order matters: binding must exist before init receives binding.root, and init runs
        // before the root is attached to the content layer.
        initBinding()
        init(binding.root, savedInstanceState)
        inflate.viewContent.addView(binding.root)
        // Tapping the empty layer retries through onReload.
        inflate.viewEmpty.llEmpty.setOnClickListener {
            onReload()
        }
        return inflate.root
    }

    /** 刷新 */
    open fun onReload() { }

    /**
     * Reads the type argument from the runtime class's direct superclass, so it works only when a
     * subclass extends BaseStateFragment with a concrete binding class. Otherwise binding stays
     * unset and the binding.root access in onCreateView throws. The argument's static
     * inflate(LayoutInflater) is called with the receiver null and no parent view. Any reflection
     * failure is rethrown as IllegalStateException naming the type.
     */
    fun initBinding(){
        val superClass = javaClass.genericSuperclass
        superClass.let {
            if (it is ParameterizedType){
                val args = it.actualTypeArguments[0]
                try {
                    // 然后找到指定的inflate文法 生成Binding对象
                    val method: Method = (args as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                    binding = method.invoke(null, layoutInflater) as T
                } catch (e: Exception) {
                    throw IllegalStateException("Cannot inflate binding $args", e)

                }
            }
        }
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        onClickEvent(v)
    }

    @Subscribe
    fun onEventMainThread(eb: String) {

    }

    override fun initPUserInfo() {
    }

    /**
     * 展示占位布局
     */
    fun showProgressView(loadingText: String = "加载中...") {
        // Hides the empty and content layers, shows the loading text, then calls onReload, so
        // loading started there begins when the spinner appears.
        if (requireActivity().isFinishing) return
        inflate.viewEmpty.llEmpty.visibility = View.GONE
        inflate.viewProgress.llProgress.visibility = View.VISIBLE
        inflate.viewContent.visibility = View.GONE
        inflate.viewProgress.textLoading.text = loadingText
        onReload()
    }

    /**
     * 展示正常内容布局
     */
    fun showContentView() {
        // Only the content layer stays visible; the other two are set to GONE.
        if (requireActivity().isFinishing) return
        inflate.viewEmpty.llEmpty.visibility = View.GONE
        inflate.viewProgress.llProgress.visibility = View.GONE
        inflate.viewContent.visibility = View.VISIBLE
    }

    /**
     * Shows the empty layer with the given text and image; tapping it calls onReload.
     */
    fun showEmptyView(text:String= "暂无数据", imgId:Int=R.mipmap.icon_no_data) {
        if (requireActivity().isFinishing) return
        inflate.viewEmpty.llEmpty.visibility = View.VISIBLE
        inflate.viewProgress.llProgress.visibility = View.GONE
        inflate.viewContent.visibility = View.GONE
        inflate.viewEmpty.textTip.text = text
        inflate.viewEmpty.ivNoData.setImageResource(imgId)
    }

    /**
     * Created lazily on first use with mActivity, then the same instance is returned on later
     * calls.
     */
    fun twoButtonDialog(): CommonTwoBtnDialog {
        if (twoBtnDialog == null) {
            twoBtnDialog = CommonTwoBtnDialog(mActivity)
        }
        return twoBtnDialog!!
    }

    /**
     * Same lazy single-instance pattern as twoButtonDialog.
     */
    fun mainThemeDialog(): CommonMainTipsDialog {
        if (mainTipsDialog == null) {
            mainTipsDialog = CommonMainTipsDialog(mActivity)
        }
        return mainTipsDialog!!
    }

    fun showToast(msg: String?) {
        // Because of !!, a null msg throws here even though the parameter type allows null.
        ToastUtils.showCustom(activity, msg!!, Toast.LENGTH_LONG)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and passes this fragment to cancelBySign; the !! throws if
        // requestInstance is null.
        CallServer.requestInstance!!.cancelBySign(this)
    }

    /**
     * Sets topMargin to the status bar height plus top. For example, a height of 72 and the
     * default 10 give 82. Only Relative, Linear, Constraint and Frame layout params are changed. A
     * null view, or any other params type, is left as it is. Each assignment back to layoutParams
     * makes the change take effect.
     */
    protected fun addTopMargin(view: View?, top: Int = 10) {
        view?.let {
            if (it.layoutParams is RelativeLayout.LayoutParams) {
                val params = it.layoutParams as RelativeLayout.LayoutParams
                params.topMargin =
                    StatusBarUtils.getStatusBarHeight(activity) + top
                it.layoutParams = params
            } else if (it.layoutParams is LinearLayout.LayoutParams) {
                val params: LinearLayout.LayoutParams =
                    it.layoutParams as LinearLayout.LayoutParams
                params.topMargin =
                    StatusBarUtils.getStatusBarHeight(activity) + top
                it.layoutParams = params
            } else if (it.layoutParams is ConstraintLayout.LayoutParams) {
                val params: ConstraintLayout.LayoutParams =
                    it.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin =
                    StatusBarUtils.getStatusBarHeight(activity) + top
                it.layoutParams = params
            } else if (it.layoutParams is FrameLayout.LayoutParams) {
                val params: FrameLayout.LayoutParams =
                    it.layoutParams as FrameLayout.LayoutParams
                params.topMargin =
                    StatusBarUtils.getStatusBarHeight(activity) + top
                it.layoutParams = params
            }
        }
    }

    fun routeActivity(path: String?) {
        // Navigates by ARouter path with no extras.
        ARouter.getInstance().build(path).navigation()
    }

    fun routeActivity(path: String, bundle: Bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation()
    }

    /**
     * 打开新的activity
     *
     * @param pClass
     */
    protected fun openActivity(pClass: Class<Any>) {
        // This check and the one in the two-argument overload are both skipped when the activity
        // is finishing.
        if (!requireActivity().isFinishing) {
            openActivity(pClass, null)
        }
    }

    /**
     * 打开新的activity
     *
     * @param pClass
     * @param pBundle
     */
    protected fun openActivity(pClass: Class<*>, pBundle: Bundle?) {
        if (!requireActivity().isFinishing) {
            val intent = Intent(activity, pClass)
            // Assigning flags replaces any others, leaving only SINGLE_TOP, so an instance already
            // on top is reused.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (pBundle != null) {
                intent.putExtras(pBundle)
            }
            startActivity(intent)
        }
    }

    /**
     * 打开新的activity
     *
     * @param pClass
     * @param req    返回码
     */
    protected fun openActivityForResult(pClass: Class<*>, req: Int) {
        if (!requireActivity().isFinishing) {
            openActivityForResult(pClass, null, req)
        }
    }

    /**
     * 打开新的activity
     *
     * @param pClass
     * @param pBundle
     * @param req     返回码
     */
    protected fun openActivityForResult(pClass: Class<*>?, pBundle: Bundle?, req: Int) {
        // The result comes back to this fragment under code req.
        if (!requireActivity().isFinishing) {
            val intent = Intent(activity, pClass)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (pBundle != null) {
                intent.putExtras(pBundle)
            }
            startActivityForResult(intent, req)
        }
    }

    /**
     * 打开新的activity
     *
     * @param pAction
     */
    protected fun openActivity(pAction: String?) {
        if (!requireActivity().isFinishing) {
            openActivity(pAction, null)
        }
    }

    /**
     * 打开新的activity
     *
     * @param pAction
     * @param pBundle
     */
    protected fun openActivity(pAction: String?, pBundle: Bundle?) {
        if (!requireActivity().isFinishing) {
            // Implicit intent built from an action string instead of a target class.
            val intent = Intent(pAction)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (pBundle != null) {
                intent.putExtras(pBundle)
            }
            startActivity(intent)
        }
    }
}
