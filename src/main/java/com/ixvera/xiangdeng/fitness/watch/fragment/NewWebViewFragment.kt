/*
 * Shows the health-warning H5 page in a WebView and lets that page open further pages natively.
 * lazyInit configures the settings and loads the page, adding the logged-in user's id and token as
 * query parameters. initViewsAndEvents registers DeviceApiHandler under the name nativeApi, and
 * onDestroyView removes it. jsCallBack lets the host call back into the loaded page.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.watch.databinding.FragmentNewWebViewLayoutBinding
import org.json.JSONObject

class NewWebViewFragment : BaseFragment<FragmentNewWebViewLayoutBinding>() {
    private var webSettings: WebSettings? = null
    /**
     * The settings below must be in place before getWebView calls loadUrl, because the page loads
     * with whatever settings exist at that moment.
     */
    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        addTopMargin(binding.tvTitle)
        webSettings = binding.webView.getSettings()
        if (webSettings != null) {
            webSettings!!.setJavaScriptEnabled(true)
        }
        webSettings!!.setDomStorageEnabled(true)
        webSettings!!.setJavaScriptCanOpenWindowsAutomatically(true)
        //android 4.4以上调试h5
        if (Build.VERSION.SDK_INT >= 19 &&
            (binding.webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        ) {
            // Remote debugging of page contents is enabled only for debuggable builds, and this
            // static flag applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(true)
        }

        if (Build.VERSION.SDK_INT < 19) {
            webSettings!!.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        }

        //支持view的viewport属性，使网页中的div自适应手机屏幕
        webSettings!!.setUseWideViewPort(true)
        webSettings!!.setSupportZoom(true)
        webSettings!!.setLoadWithOverviewMode(true)

        webSettings!!.setDefaultTextEncodingName("utf-8")
        // LOAD_NO_CACHE fetches the page from the network on each load instead of from cache.
        webSettings!!.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings!!.setSupportZoom(false)
        webSettings!!.setBuiltInZoomControls(true)
        webSettings!!.setDisplayZoomControls(false)
        webSettings!!.setUseWideViewPort(true)
        getWebView()
    }

    /**
     * Runs the page's window.healthWarningShow function. The null callback discards its return
     * value, and evaluateJavascript must be called on the main thread.
     */
    fun jsCallBack() {
        Log.d("JS_CALLBACK", "jsCallBack")
        binding.webView.evaluateJavascript("javascript:window.healthWarningShow()", null)
    }

    /**
     * Builds the page address from the H5 base and appends u and t only when they are present. For
     * example, user 42 with token abc yields ...healthWarning?u=42&t=Bearer%20abc, since the
     * builder percent-encodes the space.
     */
    fun getWebView() {
        val url = BaseRequestApi.URL_H5_BASE + "/shouweishi-h5/healthWarning"

        // 从当前登录用户取 userId 和 token
        val userId: String? = AccountManger.getInstance().getUserInfo()?.userId
        val token: String? = AccountManger.getInstance().getUserInfo()?.user_token
        val builder: Uri.Builder = Uri.parse(url).buildUpon()
        if (userId != null) {
            builder.appendQueryParameter("u", userId)
        }
        if (token != null) {
            // An empty token counts as absent, so no t parameter is sent.
            val token: String? = if (token.length > 0) token else null
            if (token != null) {
                builder.appendQueryParameter("t", "Bearer $token")
            }
        }

        val finalUrl: String = builder.build().toString()
        Log.e("健康预警--->", url)
        binding.webView.loadUrl(finalUrl)
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // 添加 JS 调用 Android 的接口
        binding.webView.addJavascriptInterface(DeviceApiHandler(this), "nativeApi")
    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * After this the page can no longer call into a handler that holds the fragment.
     */
    override fun onDestroyView() {
        // WebView移除JavaScript接口
        binding.webView.removeJavascriptInterface("nativeApi")
        super.onDestroyView()
    }

    /**
     * JavaScript接口对象
     * 在这里处理来自Web页面的调用请求
     */
    class DeviceApiHandler(private val baseFragment: BaseFragment<*>?) {
        // 打开新的 WebViewActivity 页面
        @JavascriptInterface
        fun openNewWindow(params: String) {
            // 打印收到的 JSON 参数
            Log.e("nativeApi", "params: $params")

            //参数解析
            try {
                // Expects a JSON object with url and title keys. optString returns an empty string
                // for a missing key, so a missing url opens nothing, while malformed JSON lands in
                // the catch.
                val json: JSONObject = JSONObject(params)
                val url: String = json.optString("url")
                val title: String = json.optString("title")
                // JavaScript interface methods run on a WebView background thread, so the activity
                // start is posted to the main looper.
                if (url.length > 0) {
                    // 在主线程启动新 Activity
                    Handler(Looper.getMainLooper()).post(Runnable {
                        val bundle: Bundle = Bundle()
                        bundle.putString("title", title)
                        bundle.putString("link", url)
                        // A handler built with a null fragment drops the request silently.
                        if (baseFragment != null) {
                            baseFragment.openActivity(WebViewActivity::class.java, bundle)
                        }
                    })
                }
            } catch (e: Exception) {
                // JSON 解析错误
                Log.e("nativeApi", "参数解析失败: " + e.message)
            }
        }
    }
}
