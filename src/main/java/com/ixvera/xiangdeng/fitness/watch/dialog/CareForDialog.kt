/*
 * DialogFragment asking for a phone number. Confirm checks the text against an 11-digit mobile
 * pattern. A match calls listener.onConfirm and dismisses, and a mismatch shows a toast and stays
 * open. The typed number itself is not passed to the listener.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogCareForLayoutBinding

class CareForDialog : DialogFragment() {
    private var _binding: DialogCareForLayoutBinding? = null
    /**
     * _binding is non-null only between onCreateView and onDestroyView, and this getter throws
     * outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Set only by newInstance and not stored in arguments, so a system-recreated instance has a
     * null listener and confirm then just dismisses.
     */
    private var listener: Listener? = null
    companion object{
        fun newInstance(listener: Listener?):CareForDialog {
            return CareForDialog().apply {
                this.listener = listener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCareForLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Width is 80% of the screen, for example 1080 px gives 864; height wraps content.
            setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(),WindowManager.LayoutParams.WRAP_CONTENT)
            // The transparent window lets the layout's own background and shape show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            if (validatePhone(binding.evContent.text.toString())) {
                listener?.onConfirm()
                dismiss()
            } else {
                //  提示"请输入正确手机号"
                ToastUtils.show(requireContext(), "请输入正确手机号")
            }
        }
    }

    /**
     * The number must be a 1, then a digit 2–9, then nine more digits. A string starting 10, or
     * one 12 digits long, fails.
     */
    private fun validatePhone(phone: String): Boolean {
        // 中国大陆手机号正则验证
        return phone.matches(Regex("^1[2-9]\\d{9}\$"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the view hierarchy once the view is destroyed, while the
        // fragment itself may live on.
        _binding = null
    }

    interface Listener{
        fun onConfirm()
    }
}
