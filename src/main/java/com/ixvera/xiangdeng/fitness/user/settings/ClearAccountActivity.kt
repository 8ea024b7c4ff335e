/*
 * Guides account cancellation through panels in order: start, choose or write a reason, check,
 * then a confirmation popup that posts the reason. Reasons come from a dictionary endpoint. The
 * load preselects the first reason, so a reason exists even if the user never taps one. mReason
 * and dataBean carry the choice from the adapter click, through the Next button, to
 * submitClearAccount. When the server reports success, the user is logged out and sent to the
 * login route.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.user.settings.adapter.ClearReasonAdapter
import com.ixvera.xiangdeng.fitness.user.settings.bean.ClearReasonBean
import com.ixvera.xiangdeng.fitness.user.settings.contactsupport.ContactSupport
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityClearAccountBinding
import com.ixvera.xiangdeng.fitness.user.settings.dialog.ConfirmClearAccountDialog
import com.lxj.xpopup.XPopup

class ClearAccountActivity : BaseActivity<ActivityClearAccountBinding>() {

    /**
     * Holds the reason text. It starts as the first item's label and becomes empty for the
     * free-text item. After Next it takes the form "label,typed text".
     */
    private var mReason: String? = null

    private val mAdapter: ClearReasonAdapter by lazy {
        ClearReasonAdapter()
    }

    /**
     * Holds the selected reason item. It stays null until the list loads or a row is tapped, and
     * submitClearAccount does nothing while it is null.
     */
    private var dataBean: ContactSupport? = null

    override fun initViewsAndEvents() {
        initTitle("注销账号")
        binding.rcvReason.layoutManager = LinearLayoutManager(this)
        binding.rcvReason.adapter = mAdapter
        binding.llStartClear.isVisible = true
        binding.llWriteOther.isVisible = false
        clicks()
        clearAccountData()
    }

    private fun clicks() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            dataBean = mAdapter.data[position]
            // The item whose label matches the free-text option opens the input box and clears
            // mReason. Any other item hides the box and wipes earlier typing, so stale text is not
            // sent.
            if (TextUtils.equals("其他", dataBean?.dictLabel)){
                binding.llWriteOther.isVisible = true
                mReason = ""
            }else{
                binding.llWriteOther.isVisible = false
                mReason = dataBean?.dictLabel
                binding.edWriteReason.setText("")
            }

            mAdapter.setSelect(position)
        }

        binding.tvStartWriteClear.setOnClickListener {
            binding.llStartClear.isVisible = false
            binding.llWriteClear.isVisible = true
        }

        binding.tvWriteNext.setOnClickListener {
            // Next always overwrites mReason with the box text, so a listed reason ends up with an
            // empty suffix.
            mReason = binding.edWriteReason.text.toString()
            // Only the free-text option requires typed input. Otherwise a toast is shown and the
            // panel stays open.
            if (TextUtils.equals("其他", dataBean?.dictLabel) && TextUtils.isEmpty(mReason)){
                ToastUtils.show(this,"请填写注销原因")
                return@setOnClickListener
            }
            // Example: choosing label A with an empty box gives "A,". Choosing the free-text item
            // and typing "moving" gives that label followed by ",moving".
            mReason = "${dataBean?.dictLabel},$mReason"
            binding.llWriteClear.isVisible = false
            binding.llCheckClear.isVisible = true
        }

        binding.tvCheckOk.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(ConfirmClearAccountDialog(this, object :
                    ConfirmClearAccountDialog.Listener {
                    // The request is sent only from the popup's confirm callback, so dismissing
                    // the popup keeps the check panel.
                    override fun onConfirm() {
                        submitClearAccount()
                    }
                }))
                .show()
        }

        binding.tvCheckCancel.setOnClickListener {
            finish()
        }

    }

    fun setReasonData(reasonData: List<String>) {
        val mReasonData = arrayListOf<ClearReasonBean>()
        reasonData.forEach {
            val mReason = ClearReasonBean()
            mReason.name = it
            mReasonData.add(mReason)
        }
    }



    /**
     * Fetches the reasons for dictionary type cancel_type. onFail is empty, so on failure the list
     * stays empty, dataBean stays null and submission is blocked.
     */
    private fun clearAccountData() {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/getDictDataByType"))
            .addParam("type", "cancel_type")
            .build()
            .getAsync(object : ICallback<MyBaseResponse<List<ContactSupport>>> {
                override fun onSuccess(data: MyBaseResponse<List<ContactSupport>>?) {
                    if (data!!.isSucc) {
                        val list = mutableListOf<ContactSupport>()
                        if (data.data != null) {
                            for (bean in data.data!!) {
                                list.add(bean)
                            }
                        }
                        // Marks the first item selected and copies it into mReason and dataBean.
                        // An empty list leaves both null through getOrNull.
                        list.getOrNull(0)?.isSelect = true
                        mReason = list.getOrNull(0)?.dictLabel
                        mAdapter.setList(list)
                        dataBean = list.getOrNull(0)
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                }
            })
    }

    fun submitClearAccount() {
        // No selected item means the list never loaded, so no request is made.
        if (dataBean == null) {
            return
        }
        val map = HashMap<String, Any?>()
        map["reason"] = mReason

        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/biz/user-cancel/add"))
            .addParams(map)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(data: MyBaseResponse<Any>?) {
                    if (data!!.isSucc) {
                        // The local logout and route to login run only when the server reports
                        // success. A failure keeps the session and shows errMsg, or a fallback
                        // toast when errMsg is null.
                        AccountManger.getInstance().logout()
                        routeActivity("/login/login")
                        routeFinishOtherActivity("/login/login")
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(this@ClearAccountActivity, errMsg ?: "注销失败")
                }
            })
    }


    override fun onClickEvent(view: View) {
    }
}
