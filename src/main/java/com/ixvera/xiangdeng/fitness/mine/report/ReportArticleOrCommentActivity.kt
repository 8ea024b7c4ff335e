/*
 * Shows a list of report reasons and submits a report against either a dynamic item or a user.
 * initViewsAndEvents reads id, type and userId from the intent, wires the listeners, then asks the
 * presenter to load reasons. The presenter answers through loadDataComplete, which fills the
 * adapter, and through submitComplete after a submit. Whether userId is empty picks the reason
 * dictionary, the submit endpoint and the parameter keys. The single selection lives in each
 * Report's isSelect flag, which the adapter draws and the submit handler reads.
 */
package com.ixvera.xiangdeng.fitness.mine.report

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.mine.Report
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityReportArticleCommentBinding

/**
 * 举报文章/评论
 */
class ReportArticleOrCommentActivity : BaseActivity<ActivityReportArticleCommentBinding>(),
    ReportArticleOrCommentPresenter.CallBack {

    private val mAdapter by lazy { ReportArticleOrCommentAdapter(binding.recyclerView) }
    private val mPresenter by lazy { ReportArticleOrCommentPresenter(this, this) }

    /**
     * Filled on each submit tap and never cleared, so keys set by an earlier tap stay in it.
     */
    private var mHashMap: HashMap<String, Any?> = HashMap()
    /**
     * Stays "0" when the intent has no id; "-1" makes submit finish at once without a request.
     */
    private var mId: String = "0"
    private var mType: String? = null
    private var mUserId :String? = null
    override fun onClickEvent(view: View) {

    }

    override fun initViewsAndEvents() {
        initTitle("举报")
        intent?.getStringExtra("id")?.let { mId = it }
        intent?.getStringExtra("type")?.let { mType = it }
        intent?.getStringExtra("userId")?.let { mUserId = it }
        clicks()
        // A null or empty mUserId loads the dynamic-report reasons; otherwise the user-report
        // reasons load.
        mPresenter.loadData(mUserId)
    }

    override fun loadDataComplete(data: MutableList<Report>?) {
        //默认选中第一个
        val item = data?.getOrNull(0)
        item?.isSelect = true
        data?.let { mAdapter.setList(it) }
    }

    override fun submitComplete(isComplete: Boolean) {
        if (isComplete) {
            ToastUtils.show(this, "举报成功")
            finish()
        }
    }

    private fun clicks() {
        //点击选中
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            adapter.data.forEachIndexed { index, any ->
                val report = any as Report
                // Keeps exactly one item selected: tapping position 2 of 4 sets index 2 true and
                // indexes 0, 1 and 3 false.
                report.isSelect = position == index
            }
            // Rebinds every row so both the old and the new selection icons update.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }

        //提交
        binding.tvSubmit.setOnClickListener {
            if (mId == "-1") {
                submitComplete(true)
            } else {
                var reason: String? = null
                // With one item selected, this yields that item's label; with none, reason stays
                // null.
                for (report in mAdapter.data) {
                    if (report.isSelect) reason = report.dictLabel
                }
                // Trims all characters up to space, including control characters, from both ends.
                val content = binding.edtContent.text?.toString()?.trim { it <= ' ' }
                when {
                    TextUtils.isEmpty(reason) -> ToastUtils.show(this, "请选择举报类型")
                    else -> {
                        // An empty userId sends the dynamic keys; otherwise the user keys are
                        // sent, with reportReason added only for the "其他" label.
                        if (TextUtils.isEmpty(mUserId)){
                            mHashMap["dynamicId"]= mId
                            mHashMap["otherReason"]= content
                            mHashMap["reason"]= reason
                        }else{
                            mHashMap["reportUserId"]= mUserId
                            mHashMap["detailDesc"]= content
                            // 选择“其他”时才传举报原因
                        if (reason =="其他"){
                                mHashMap["reportReason"]= reason
                            }


                        }
                        // type is added only when the intent supplied it.
                        mType?.let { mHashMap["type"] = it }
                        mPresenter.submit(mUserId,mHashMap)
                    }
                } }

        }

        //内容监听
        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 300, for example "12/300"; this counter does
                // not limit input.
                binding.tvNum.text = "${s?.length}/300"
            }
        })
    }

}
