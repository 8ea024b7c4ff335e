/*
 * Shows a confirmation dialog with a title, a message and two buttons, sized to part of the screen
 * width on a see-through window. The four texts go into the fragment arguments at construction and
 * are read back in onViewCreated, so a recreated dialog still shows them. The click callbacks live
 * only in the instance. The binding exists from onCreateView to onDestroyView, and onViewCreated
 * relies on it being set first.
 */
package com.ixvera.xiangdeng.fitness.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.ixvera.xiangdeng.fitness.base.databinding.DialogHintViewLayoutBinding

class DialogHintView(
    private val context: Context? = null,
    private var title: String = "",
    private var content: String = "",
    private var leftText: String = "",
    private var rightText: String = "",
    // Not kept in the arguments; after the system recreates the dialog they are null and both
    // buttons only dismiss.
    private val onCancelClick: (() -> Unit)? = null,
    private val onConfirmClick: (() -> Unit)? = null
) :
    DialogFragment() {

    init {
        // The texts are also kept in the arguments, which the system gives back to the dialog it
        // recreates with the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("content", content)
        bundle.putString("leftText", leftText)
        bundle.putString("rightText", rightText)
        arguments = bundle
    }

    private var _binding: DialogHintViewLayoutBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because the backing field is
     * null then.
     */
    private val binding get() = _binding!!


    companion object {
        fun newInstance(
            context: Context,
            title: String,
            content: String,
            leftText: String,
            rightText: String,
            onCancelClick: (() -> Unit)? = null,
            onConfirmClick: (() -> Unit)? = null
        ): DialogHintView {
            return DialogHintView(context, title, content, leftText, rightText, onCancelClick, onConfirmClick)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogHintViewLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // On a screen 1080 pixels wide, 1080 × 0.8 gives 864 after toInt, which becomes the
            // window width, while the height follows the content.
            val width = (resources.displayMetrics.widthPixels * 0.8).toInt() // 80%屏幕宽度
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            setLayout(width, height)
            // Replaces the window's default background, so only the inflated layout is drawn.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明背景
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values restored by the system replace the constructor defaults here, and a missing key
        // yields an empty string.
        arguments?.let {
            title = it.getString("title", "")
            content = it.getString("content", "")
            leftText = it.getString("leftText", "")
            rightText = it.getString("rightText", "")
        }
        binding.apply {
            tvTitle.text = title
            tvContent.text = content
            tvCancel.text = leftText
            tvConfirm.text = rightText

            tvCancel.setOnClickListener {
                onCancelClick?.invoke()
                // The callback runs before dismiss, while the dialog is still showing.
                dismiss()
            }
            tvConfirm.setOnClickListener {
                onConfirmClick?.invoke()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding here drops the references to
        // the destroyed views.
        _binding = null
    }

}
