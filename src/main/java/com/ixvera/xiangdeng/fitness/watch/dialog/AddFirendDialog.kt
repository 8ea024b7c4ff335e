/*
 * Centered popup where the user types an account name to look up. Confirm with an empty field
 * shows the field's hint as a toast. Otherwise it sends an async GET with that name and hands any
 * returned SearchCareBean to the CallBack, then closes. A response with no data shows a not-found
 * toast and keeps the popup open. Responses that arrive after the popup has closed are ignored.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.view.View
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.SearchCareBean
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogAddFirendBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class AddFirendDialog(context: Context,
                      private val callBack: CallBack
): CenterPopupView(context), View.OnClickListener {

    /**
     * Bound to popupImplView, which exists only after the popup inflates getImplLayoutId's layout,
     * so the first access must come no earlier than onCreate.
     */
    private val binding by lazy{ DialogAddFirendBinding.bind(popupImplView) }



    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_firend
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                // The text is not trimmed, so whitespace-only input passes this check and is sent
                // as typed.
                if(binding.etAccount.text.toString().isEmpty()){
                    ToastUtils.getDefaultMaker().show(binding.etAccount.hint.toString())
                    return
                }
                care(binding.etAccount.text.toString())
            }
        }
    }


    /**
     * The name goes unchanged into the "name" query parameter, and the top activity serves as the
     * request's context.
     */
    private fun care(name:String){
        ProRequest.get(ActivityUtils.getTopActivity())
            .setUrl(BaseRequestApi.getUrl("/app-api/health/care/getUser"))
            .addParam("name", name)
            .build().getAsync(true,object :ICallback<MyBaseResponse<SearchCareBean>>{
                override fun onSuccess(response: MyBaseResponse<SearchCareBean>) {
                    // The popup may be closed before the reply arrives; this check then skips both
                    // the callback and the toast.
                    if(isDismiss){
                        return
                    }
                    if (response.data!=null) {
                        // The !! here rests on the null check on the line above.
                        callBack.add(response.data!!)
                        dismiss()
                    } else {
                        ToastUtils.getDefaultMaker().show("未找到用户")
                    }
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if(isDismiss){
                        return
                    }
                }
            })
    }

    /**
     * add is called at most once per successful lookup, and before the popup is dismissed.
     */
    interface CallBack{
        fun add(data : SearchCareBean)
    }
}
