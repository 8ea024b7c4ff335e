/*
 * Lets the user edit a personal introduction that arrives as the content extra, then returns the
 * trimmed text as a content extra with RESULT_OK. A cancel button takes the place of the hidden
 * back arrow and finishes without setting a result, so the caller gets the default cancelled
 * result.
 */
package com.ixvera.xiangdeng.fitness.mine.personal

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityModifyIntroBinding

class ModifyIntroActivity : BaseActivity<ActivityModifyIntroBinding>() {
    //==========   变量参数    =============
    private var mContent: String? = null
    override fun initViewsAndEvents() {
        initTitle("修改个人简介")
        mContent = intent.getStringExtra("content")
        val btnCancel: TextView = binding.topTitle.leftTitle2
        binding.topTitle.imgBack.visibility = View.GONE
        btnCancel.visibility = View.VISIBLE
        btnCancel.setText("取消")
        btnCancel.setOnClickListener(View.OnClickListener {
            finish()
        })
        binding.etSuggest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against a fixed 100, e.g. 12 characters shows 12/100.
                binding.tvNum.setText(s?.length.toString() + "/" + 100)
            }

        })

        val btnRightSubmit: TextView = binding.topTitle.rightTitle
        btnRightSubmit.visibility = View.VISIBLE
        btnRightSubmit.setText("保存")
        btnRightSubmit.setTextColor(Color.parseColor("#333333"))
        btnRightSubmit.setOnClickListener(View.OnClickListener {
            // Leading and trailing whitespace is trimmed, e.g. "  hi " comes back as "hi"; an
            // empty field sends an empty string rather than no extra.
            var content: String = binding.etSuggest.getText()?.trim()?.toString() ?: ""
            val intent: Intent = Intent()
            intent.putExtra("content", content)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
        // The prefill runs after the watcher is attached, so the counter already matches the
        // passed-in text. A null or empty extra leaves the field blank.
        if (!TextUtils.isEmpty(mContent)) {
            binding.etSuggest.setText(mContent)
        }
    }

    override fun onClickEvent(v: View?) {

    }

}
