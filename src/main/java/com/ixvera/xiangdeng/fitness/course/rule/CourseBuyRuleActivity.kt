/*
 * Shows a rich-text notice in a WebView. The key extra picks which config key the presenter
 * fetches, and loadText renders whatever HTML comes back, showing a blank page when nothing usable
 * arrives.
 */
package com.ixvera.xiangdeng.fitness.course.rule

import android.text.TextUtils
import android.view.View
import android.webkit.WebView

import com.ixvera.base.utils.StringUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.course.databinding.ActivityCourseBuyRuleBinding

class CourseBuyRuleActivity : BaseActivity<ActivityCourseBuyRuleBinding>(), CourseBuyRulePresenter.CallBack {
    private val mPresenter: CourseBuyRulePresenter by lazy { CourseBuyRulePresenter(this, this) }

    override fun initViewsAndEvents() {
        intent.getStringExtra("key").let {

            // An empty key extra selects the course_notice key, and any other value selects the
            // traffic_promotion_rule key.
            if (StringUtils.isEmpty(it)){
                initTitle("课程须知")
                mPresenter.getText("course_notice")
            }else{
                initTitle("规则")
                mPresenter.getText("traffic_promotion_rule")
            }
        }


        binding.topTitle.viewLine.visibility = View.VISIBLE
    }



    override fun loadText(datas: String?) {
        val webView: WebView = binding.webView
        // Null or empty text becomes "", so the !! is reached only with non-empty text and a
        // failed load shows an empty page.
        webView.loadDataWithBaseURL(null, if (TextUtils.isEmpty(datas)) "" else datas!!, "text/html", "utf-8", null)

    }

    override fun onClickEvent(view: View) {

    }
}
