/*
 * Shows one help question: its title and its HTML answer, taken from the ContactSupport passed in
 * the intent under "data", plus a link to the feedback screen. The activity implements its
 * presenter's CallBack, but here it calls loadText directly with the intent data.
 */
package com.ixvera.xiangdeng.fitness.user.settings.contactsupport.details

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.user.settings.FeedBackActivity
import com.ixvera.xiangdeng.fitness.user.settings.contactsupport.ContactSupport
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityContactSupportDetailsBinding

/**
 * 问题详情
 */
class ContactSupportDetailsActivity : BaseActivity<ActivityContactSupportDetailsBinding>(),
    ContactSupportDetailsPresenter.CallBack {


    private val mPresenter: ContactSupportDetailsPresenter by lazy {
        ContactSupportDetailsPresenter(this, this)
    }
    private var mData: ContactSupport? = null

    override fun initViewsAndEvents() {
        initTitle("问题详情")
        intent?.run {
            getSerializableExtra("data")?.let {
                // The extra must be a ContactSupport, or this cast throws.
                mData = it as ContactSupport
                loadText(mData)
            }
        }
        binding.llFacebook.setOnClickListener {
            val bundle = Bundle()
            // Hands type -1 to FeedBackActivity through the bundle.
            bundle.putInt("type", -1)
            openActivity(FeedBackActivity::class.java, bundle)
        }

    }

    override fun onClickEvent(v: View) {

    }

    override fun loadText(textBean: ContactSupport?) {
        // A null or empty label both become an empty title.
        binding.tvTitle.text = when (TextUtils.isEmpty(textBean?.dictLabel)) {
            true -> ""
            false -> textBean?.dictLabel
        }

        textBean?.dictValue?.let {
            // Colour 0 is fully transparent, so the layout background shows behind the HTML.
            binding.tvContent.setBackgroundColor(0)
            // When dictValue is null, this step is skipped and the content view is left unchanged.
            binding.tvContent.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }

    }

}
