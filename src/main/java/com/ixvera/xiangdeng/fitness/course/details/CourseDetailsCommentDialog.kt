/*
 * Bottom popup with one text field for writing a course comment. onCreate wires the keyboard's
 * Send action and opens the keyboard on the field. Send dismisses the popup and hands the trimmed
 * text to CallBack.send as a map under "content". Blank text shows a toast and does not call the
 * callback.
 */
package com.ixvera.xiangdeng.fitness.course.details

import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.course.R
import com.ixvera.xiangdeng.fitness.course.databinding.DialogCourseDetailsCommentBinding
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BottomPopupView

/**
 * @FileName: CourseDetailsCommentDialog
 * @Description: 课程评论留言
 */
class CourseDetailsCommentDialog(var mContext : Context, val mCallBack: CallBack) :
    BottomPopupView(mContext) {

    /**
     * Bound on first use to popupImplView, which holds the layout from getImplLayoutId. The first
     * use is in onCreate.
     */
    private val binding: DialogCourseDetailsCommentBinding by lazy { DialogCourseDetailsCommentBinding.bind(popupImplView) }

    interface CallBack {
        fun send(content: HashMap<String, Any>)
    }

    override fun getImplLayoutId() = R.layout.dialog_course_details_comment

    override fun onCreate() {
        super.onCreate()
        // Only IME_ACTION_SEND is consumed, and other actions return false.
        binding.tvCommentHint.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEND){
                // This runs before send, so the popup closes even when the text is blank and only
                // the toast appears.
                dismissOrHideSoftInput()
                send()
                true
            } else false
        }
        showSoftInput(binding.tvCommentHint)
    }

    private fun send(){
        val params = HashMap<String, Any>()
        // Trimming with <= ' ' strips spaces and control characters at both ends. For example, "
        // hi\n" becomes "hi", and text made only of spaces becomes "", which is rejected.
        val commentContent = binding.tvCommentHint.text?.toString()?.trim { it <= ' ' } ?: ""
        if (TextUtils.isEmpty(commentContent)) {
            ToastUtils.show(ActivityUtils.getTopActivity(), "请输入内容"); return
        }
        params["content"] = commentContent
        mCallBack.send(params)
    }
}
