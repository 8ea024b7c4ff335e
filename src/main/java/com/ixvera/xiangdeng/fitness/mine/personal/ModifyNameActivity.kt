/*
 * Reuses the ActivityModifySuggestBinding layout's text field as a nickname editor and rewires the
 * shared title bar. The back arrow is hidden, the left text slot becomes the cancel action and the
 * right slot the save action. The incoming value is loaded into the field after both handlers are
 * set.
 */
package com.ixvera.xiangdeng.fitness.mine.personal

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityModifySuggestBinding

/**
 * 修改昵称: opened by PersonalActivity with the current nickname as the "content" extra; 保存 hands
 * the edited text back under "content" with RESULT_OK, 取消 closes without a result.
 */
class ModifyNameActivity : BaseActivity<ActivityModifySuggestBinding>() {
    //==========   变量参数    =============
    private var mContent: String? = null
    override fun initViewsAndEvents() {
        initTitle("修改昵称")
        // Read once. A missing extra leaves mContent null, which the isEmpty check below treats
        // like an empty string, so the field stays blank.
        mContent = intent.getStringExtra("content")
        val btnCancel: TextView = binding.topTitle.leftTitle2
        // With the arrow gone, the left text slot takes its place as 取消.
        binding.topTitle.imgBack.visibility = View.GONE
        btnCancel.visibility = View.VISIBLE
        btnCancel.setText("取消")
        btnCancel.setOnClickListener(View.OnClickListener {
            // Finishing without setResult leaves the caller with Activity.RESULT_CANCELED and no
            // data.
            finish()
        })

        val btnRightSubmit: TextView = binding.topTitle.rightTitle
        btnRightSubmit.visibility = View.VISIBLE
        btnRightSubmit.setText("保存")
        btnRightSubmit.setTextColor(Color.parseColor("#333333"))
        btnRightSubmit.setOnClickListener(View.OnClickListener {
            // getText may return null, in which case the chain falls back to "". trim drops
            // surrounding whitespace, so "  abc " comes back as "abc".
            val content: String = binding.etSuggest.getText()?.trim()?.toString() ?: ""
            val intent: Intent = Intent()
            intent.putExtra("content", content)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
        if (!TextUtils.isEmpty(mContent)) {
            binding.etSuggest.setText(mContent)
        }
    }

    override fun onClickEvent(v: View?) {

    }

}
