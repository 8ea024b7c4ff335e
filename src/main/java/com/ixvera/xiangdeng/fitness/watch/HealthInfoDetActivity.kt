/*
 * Shows one health article. getBundleData stores the id from the launch bundle, and
 * initViewsAndEvents configures the WebView and then calls getData, which sends that id to the
 * detail endpoint. So id has to be set before initViewsAndEvents runs. The reply fills the title,
 * a formatted creation time and the WebView with the HTML body. After each page finishes loading,
 * imgReset injects JavaScript that shrinks images to the view width.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.bean.ColumnListBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityHealthInfoDetBinding
import com.blankj.utilcode.util.TimeUtils

/**
 * 健康资讯
 */
class HealthInfoDetActivity : BaseActivity<ActivityHealthInfoDetBinding>() {

    private var id: String? = null
    private var webSettings: WebSettings? = null

    override fun getBundleData(bundle: Bundle?) {
        id = bundle?.getString("id")
    }

    override fun initViewsAndEvents() {
        initTitle("详情")

        // The client is installed before any content loads, so onPageFinished also fires for the
        // HTML loaded later by getData.
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                imgReset(binding?.webView)
            }
        }
        webSettings = binding?.webView?.settings
        webSettings!!.setSupportZoom(false) //不支持缩放
        webSettings!!.setBuiltInZoomControls(false) //不支持内置的缩放控制
        webSettings!!.setDisplayZoomControls(false)
        // JavaScript must be on for the javascript: URL in imgReset to run.
        webSettings!!.javaScriptEnabled = true
        getData()
    }

    override fun onClickEvent(view: View?) {
    }

    private fun getData() {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/health/healthColumn/detail"))
            .addParam("id", id)
            .build()
            .getAsync(true,object : ICallback<MyBaseResponse<ColumnListBean>> {
                override fun onSuccess(response: MyBaseResponse<ColumnListBean>) {
                    // The reply is async and may arrive after the user has left, so views are not
                    // touched once the activity is finishing.
                    if (isFinishing) return
                    if (response.isSucc && response.data != null) {
                        val data = response.data
                        if (data != null) {
                            // A null content loads an empty page rather than failing.
                            binding?.webView?.loadDataWithBaseURL(null, data.content ?: "", "text/html", "utf-8", null)
                            binding?.tvTitle?.text=data.name
                            // The T separator is swapped for a space so string2Millis can parse
                            // with its default "yyyy-MM-dd HH:mm:ss" pattern. The result is then
                            // reformatted without seconds.
                            binding?.tvTime?.text=TimeUtils.millis2String(TimeUtils.string2Millis(data.createTime.replace("T"," ")),"yyyy-MM-dd HH:mm")
                        }
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    if (isFinishing) return
                    showToast(errMsg)
                }
            })
    }

    fun imgReset(webView: WebView?) {
        if (webView == null) {
            return
        }
        // Caps every img at 100% width with auto height, so wide images scale down to the WebView
        // without distortion.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];" +
                "    img.style.maxWidth = '100%';" +
                "img.style.height='auto';" +
                "}" +
                "})()")
    }
}
