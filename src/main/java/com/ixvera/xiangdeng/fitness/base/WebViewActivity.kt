/*
 * Shows web content in an activity, loading either a remote address or a raw HTML string taken
 * from the launching intent. getIntentData fills the title and link first; initViewsAndEvents then
 * configures the WebView, its clients and download handling, and hands the link to synCookies,
 * which picks between loadUrl and loadDataWithBaseURL. CustomWebViewClient sends each navigation
 * either to an external app or back into the same WebView, and shrinks images after every page
 * load. DeviceApiBridge, exposed to page script as "nativeApi", lets the page close the activity,
 * and onDestroy detaches and destroys the WebView.
 */
package com.ixvera.xiangdeng.fitness.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.bean.TreatyBean
import com.ixvera.xiangdeng.fitness.base.databinding.ActivityWebViewBinding

import java.util.Locale

import org.json.JSONObject

/**
 * @description: webview页面通用
 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    private val mHandler = MyHandler()
    private var webSettings: WebSettings? = null
    private var link: String? = null
    private var strTitle: String? = null
    private var cookieMap: Map<String, String>? = null
    private var webClient: CustomWebViewClient? = null
    private var mLinkData: TreatyBean?=null
    /**
     * Reads extras from the activity's own intent, not the parameter; a TreatyBean extra, when
     * present, overrides both title and link, so the link may then hold HTML text instead of an
     * address.
     */
    override fun getIntentData(intent: Intent?) {
        strTitle = this.intent.getStringExtra("title")
        link = this.intent.getStringExtra("link")
        mLinkData = this.intent.getSerializableExtra("TreatyBean") as TreatyBean?

        if (null != mLinkData) {
            strTitle = mLinkData!!.name
            link = mLinkData!!.content
        }
    }

    private lateinit var jsObject: JSObject
    override fun initViewsAndEvents() {
        // A colour of 0 is fully transparent, so the layout behind stays visible until the page
        // paints.
        binding.webView.setBackgroundColor(0) //设置背景色
        initTitle(strTitle)
        webClient = CustomWebViewClient()
        jsObject = JSObject()
        webSettings = binding.webView.settings
        webSettings?.setJavaScriptEnabled(true) // 使用js
        webSettings!!.setDomStorageEnabled(true)
        webSettings!!.setAllowContentAccess(true)
        //支持通过JS打开新窗口
        webSettings!!.setJavaScriptCanOpenWindowsAutomatically(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page content is enabled only when the installed app carries the
            // debuggable flag.
            WebView.setWebContentsDebuggingEnabled(
                    (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings!!.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        }
        webSettings!!.setUseWideViewPort(true) //这句设置，可以双击放大缩小，和under19的一句效果一样
        webSettings!!.setSupportZoom(true)
        webSettings!!.setLoadWithOverviewMode(true)
        webSettings!!.setDefaultTextEncodingName("utf-8") //解决中文乱码
        // 不使用缓存
        webSettings!!.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings!!.setSupportZoom(true)
        webSettings!!.setBuiltInZoomControls(true) // 设置显示缩放按钮
        webSettings!!.setDisplayZoomControls(false)
        webSettings!!.setUseWideViewPort(true) // 支持双击缩放
        binding.webView.setWebViewClient(webClient!!)
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            if (url != null && url.lowercase(Locale.getDefault()).trim { it <= ' ' }
                    .endsWith("apk")) {
                openByExternalExplorer(url)
            }
        }
        val client = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // The page's own title is used only when the intent supplied none.
                if (TextUtils.isEmpty(strTitle)) {
                    //获取网页title
                    initTitle(title)
                }
            }
        }
        binding.webView.setWebChromeClient(client)
        // A WebView holds a single download listener, so this one takes the place of the apk
        // listener above and offers every download URL to a browsable ACTION_VIEW intent, logging
        // the error when no app can handle it.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(url)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = uri
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        Log.e("当前web地址--->", link ?: "")
        //访问网络h5
        synCookies(link)
        binding.webView.addJavascriptInterface(
                DeviceApiBridge(this),
                "nativeApi")
    }

    /** 网页刷新 */
    fun reLoadUrl() {
        // Runs the same load path from the stored link, so an HTML-string link is rendered again
        // rather than fetched.
        synCookies(link)
    }

    private fun openByExternalExplorer(urlFile: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(urlFile)
        // ActivityNotFoundException is not caught here and reaches the caller.
        startActivity(intent)
    }

    private fun imgReset() {
        // Runs a javascript: URL that caps each img at 100% of its container and sets height to
        // auto to keep the aspect ratio.
        binding.webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img');" +
                " for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i];   " +
                " img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()")
    }

    override fun onClickEvent(view: View?) {
        if (view!!.id == R.id.img_back) {
            // The back button walks back through WebView history first and closes the activity
            // only when no earlier page remains.
            if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
        }
    }

    fun synCookies(url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        try {
            cookieMap = HashMap()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 若地址以HTTP 或 HTTPS 或 WWW 开头，则加载地址，否则加载本地字符串，直接加载字符串时需显式指定编码格式为utf-8
                if (url!!.startsWith("http") || url!!.startsWith("https") || url!!.startsWith("www")) {
                    binding.webView.loadUrl(if (url.startsWith("www")) "http://$url" else url)
                } else {
                    // 字体大小设置（系统默认下大后，show 页面字体变大版式不乱）
                    webSettings!!.setTextZoom(200)
                    // On Lollipop and later a style rule forcing 16px text with a 28px line height
                    // is placed before the HTML; the older branch below loads the string
                    // unchanged.
                    binding.webView.loadDataWithBaseURL((null), ("<style>* {font-size:16px;line-height:28px;}</style>" + url), "text/html", "utf-8", null)
                }
            } else {
                // 若地址以HTTP 或 HTTPS 或 WWW 开头，则加载地址，否则加载本地字符串，直接加载字符串时需显式指定编码格式为utf-8
                if (url!!.startsWith("http") || url!!.startsWith("https") || url!!.startsWith("www")) {
                    binding.webView.loadUrl(if (url.startsWith("www")) "http://$url" else url)
                } else {
                    // 字体大小设置（系统默认下大后，show 页面字体变大版式不乱）
                    webSettings!!.setTextZoom(200)
                    binding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Runs after every finished page, including redirects loaded through
            // shouldOverrideUrlLoading.
            imgReset() //重置webview中img标签的图片大小
        }

        /**
         * Always returns true, so the WebView never navigates on its own: alipays platform links
         * open only when some app resolves them, other non-http schemes go to an ACTION_VIEW
         * intent with failures logged, and http(s) URLs are loaded into this same WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.contains("alipays://platformapi")) {
                //检测支付宝是否安装
                if (checkAliPayInstalled(this@WebViewActivity)) {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            } else if (!url.startsWith("http")) {
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.webView.loadUrl(url)
            }
            return true
        }
    }

    inner class JSObject {
        @JavascriptInterface
        fun backPage() {
            Toast.makeText(this@WebViewActivity.mActivity, "点击事件", Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroy() {
        // Teardown order: drop the bridge, blank the content, clear history, and detach from the
        // parent before destroy, so the view is out of the hierarchy when it is released.
        binding.webView.removeJavascriptInterface("nativeApi")
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.webView.clearHistory()
        val webParent = binding.webView.parent as ViewGroup
        webParent.removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * Takes a JSON string from page script; only {"type":"backPage"} acts, closing the activity
     * and showing a toast, while unknown types are ignored and bad JSON or a missing "type" key is
     * logged.
     */
    class DeviceApiBridge(
            private val context: Context) {
        //js调用java 使用app api
        @JavascriptInterface
        fun backPage(params: String) {
            Log.e("nativeApi", "params" + params)
            try {
                val json = JSONObject(params)
                when (json.getString("type")) {
                    "backPage" -> {
                        // JavascriptInterface calls arrive off the main thread, so finishing and
                        // the toast are posted to the main looper; the cast relies on the bridge
                        // having been built with the activity itself.
                        Handler(Looper.getMainLooper()).post {
                            (context as Activity).finish()
                            ToastUtils.show(context, "手动记录完成")
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("nativeApi", "参数解析失败", e)
            }
        }
    }

    private inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0, 1, 2 -> {
                }
            }
        }
    }

    companion object {
        /**
         * 检查是否安装支付宝
         */
        fun checkAliPayInstalled(context: Context): Boolean {
            // Builds a VIEW intent for the alipays platform URI and reports true only if the
            // package manager resolves some activity for it.
            val uri = Uri.parse("alipays://platformapi/startApp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val componentName = intent.resolveActivity(context.packageManager)
            return componentName != null
        }
    }
}
