/*
 * A bottom popup for writing a comment. It opens with the keyboard on the input and offers three
 * tools: an @mention picked from a friend list, a delete key that removes a whole bracketed face
 * token at once, and a face panel that swaps with the keyboard. The last friend picked is kept in
 * mAt. On send, that friend's id and the trimmed text become a parameter map handed to the
 * CallBack.
 */
package com.ixvera.xiangdeng.fitness.base.comment

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.R
import com.ixvera.xiangdeng.fitness.base.at.At
import com.ixvera.xiangdeng.fitness.base.at.AtFirendDialog
import com.ixvera.xiangdeng.fitness.base.databinding.DialogWorkCommentBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class WorkCommentDialog(var mContext: Context, val mCallBack: CallBack) : BottomPopupView(mContext) {

    interface CallBack {
        fun send(content:HashMap<String, Any?>)
    }

    private var isShowFace = false
    /**
     * Holds only the most recent pick, since a new pick replaces it, so at most one atUserId is
     * ever sent.
     */
    private var mAt: At? = null

    /**
     * Bound lazily to popupImplView, so it must not be read before the popup inflates its layout;
     * onCreate is the first reader.
     */
    internal val binding by lazy {
        DialogWorkCommentBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_work_comment
    }

    override fun onCreate() {
        super.onCreate()
        showSoftInput(binding.etInput)
        // dismiss runs after send whether or not send reached the callback, so blank input shows
        // the toast and still closes the popup.
        binding.tvSend.setOnClickListener {
            send()
            dismiss()
        }
        //@
        binding.ivAt.setOnClickListener {
            val pop = XPopup.Builder(AppManager.getAppManager()!!.currentActivity())
                .moveUpToKeyboard(false)
                .asCustom(
                    AtFirendDialog(
                        AppManager.getAppManager()!!.currentActivity()!!,
                        object : AtFirendDialog.CallBack {
                            override fun selectValue(value: At) {
                                mAt = value

                                val map = HashMap<String, String>()
                                // The mention text is inserted at the end of the selection, and
                                // the map ties that exact text to the friend's id.
                                val str = "@${value.nickname}"
                                map[str] = value.id.toString()
                                binding.etInput.setMentionMap(map)
                                val start = binding.etInput.selectionEnd
                                binding.etInput.text.insert(start, str).toString()
                            }
                        })
                )
            pop.show()
        }
        //删除
        binding.ivFaceDelete.setOnClickListener {
            val start = binding.etInput.selectionStart
            val editable = binding.etInput.text
            // With the cursor at 0 there is nothing before it to delete.
            if (start <= 0) return@setOnClickListener
            val charSequence = editable[start - 1]
            //查找贴吧式表情文字[抠鼻]的起始位置
            if (charSequence == ']') {
                // Scans back for the nearest '['. With "a[smile]" and the cursor at 8, '[' is
                // found at 1 and range 1 to 8 goes in one tap. If no '[' exists, the loop ends and
                // only the ']' is removed below.
                for (i in start - 2 downTo 0) {
                    if (editable[i] == '[') {
                        val faceText = editable.subSequence(i, start).toString()
                        editable.delete(i, i + faceText.length)
                        return@setOnClickListener
                    }
                }
            }
            // Otherwise one character before the cursor is removed on each tap.
            editable.delete(start - 1, start)
        }
        //选择表情face
        binding.ivSelectFace.setOnClickListener {
            isShowFace = !isShowFace
            if (isShowFace) {
                KeyboardUtils.hideSoftInput(binding.etInput)
            } else {
                KeyboardUtils.showSoftInput(binding.etInput)
            }
            binding.groupFace.visibility = if (isShowFace) VISIBLE else GONE
        }

        // Any focus change, gained or lost, closes an open face panel and resets the flag.
        binding.etInput.setOnFocusChangeListener { _, _ ->
            if (isShowFace) {
                binding.groupFace.visibility = GONE
                isShowFace = false
            }
        }
        loadFace()
    }

    private fun loadFace() {
    }


    private fun send() {
        val params = HashMap<String, Any?>()

        // The id is sent only while the "@nickname" text is still in the input.
        mAt?.let {
            if (binding.etInput.text?.contains("@${it.nickname}") == true) {
                params["atUserId"] = it.id
            }
        }
        val spanS = binding.etInput.text?.toString() ?: ""

        // Trimming drops leading and trailing characters up to and including space, so input of
        // only spaces or control characters counts as empty.
        var content = spanS.trim { it <= ' ' }
        if (TextUtils.isEmpty(content)) {
            content = ""
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(ActivityUtils.getTopActivity(), "请输入内容")
            return
        }
        params["content"] = content

        mCallBack.send(params)
    }

}
