/*
 * Shows and edits two watch display settings, raise-to-wake and brightness, and keeps the watch
 * and a server-side unit record in step. On start, getUnit loads the saved record, fills the
 * switch and the seek bar, and pushes both values to the watch without saving them back. Later
 * user changes send the new value over Bluetooth through YCBTClient. When the watch answers with
 * code 0, editUnit posts the id, progress and switch state to the server. The screen closes when a
 * watch disconnect event arrives.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import android.widget.SeekBar
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.IndicatorSeekBar
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.bean.UnitBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityDisplaySetBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.response.BleDataResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DisplaySetActivity : BaseActivity<ActivityDisplaySetBinding>() {

    /**
     * Guards the switch listener: while this is false, the next checked change only sets it to
     * true and is otherwise ignored, so a programmatic change made in getUnit sends no command and
     * saves nothing.
     */
    private var isUserTriggered = false
    /**
     * Record id filled by getUnit and sent back by editUnit; it stays empty until the info request
     * succeeds.
     */
    private var id = ""

    override fun initViewsAndEvents() {
        initTitle("显示设置")
        val seekbar: IndicatorSeekBar = binding.seekbar
        binding.switchRaiseToWake.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isUserTriggered) {
                isUserTriggered = true
                return@setOnCheckedChangeListener
            }
            setBright(true)
        }
        binding.seekbar.setOnSeekBarChangeListener(object : IndicatorSeekBar.OnIndicatorSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, indicatorOffset: Float) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Brightness is sent only when the user lifts the finger, not on every progress
                // step.
                settingDisplayBrightness(true)
            }

        })

        getUnit()
    }

    override fun onClickEvent(view: View?) {
        view?.let {
            when (it.id) {
            }
        }
    }

    private fun settingDisplayBrightness(isEdit: Boolean) {
        // Both watch commands run only when connectState() returns 10; otherwise a toast asks the
        // user to check the Bluetooth connection.
        if (YCBTClient.connectState() == 10) {
            // 进度映射为手表亮度档位
            var selectPosition = when (binding.seekbar.progress) {
                in 0..20 -> 0
                in 21..40 -> 4
                in 41..60 -> 1
                in 61..80 -> 5
                in 81..100 -> 2
                else -> 3
            }
            YCBTClient.settingDisplayBrightness(selectPosition, object : BleDataResponse {
                override fun onDataResponse(p0: Int, p1: Float, p2: HashMap<*, *>?) {
                    // With isEdit false, as when called from getUnit, the value is applied
                    // silently with no toast and no server save.
                    if (isEdit) {
                        if (p0 == 0) {
                            editUnit()
                            showToast("设置成功")
                        } else {
                            showToast("设置失败")
                        }
                    }
                }
            })
        } else {
            showToast("请检查蓝牙连接是否正常")
        }
    }

    fun editUnit() {
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = id
        // The raw seek bar progress is stored rather than the mapped watch level, so getUnit can
        // restore the exact bar position.
        params["bright"] = binding.seekbar.progress
        params["isBright"] = binding.switchRaiseToWake.isChecked

        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/unit/unit/edit"))
            .addParams(params)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(data: MyBaseResponse<Any?>) {
                    data.isSucc()
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    private fun setBright(isEdit: Boolean) {
        if (YCBTClient.connectState() == 10) {
            YCBTClient.settingRaiseScreen(if (binding.switchRaiseToWake.isChecked) 1 else 0, object : BleDataResponse {
                override fun onDataResponse(p0: Int, p1: Float, p2: HashMap<*, *>?) {
                    // The reply is handled on the UI thread because editUnit reads the views and
                    // the toasts need the UI thread.
                    runOnUiThread {
                        if (isEdit) {
                            if (p0 == 0) {
                                editUnit()
                                showToast("设置成功")
                            } else {
                                showToast("设置失败")
                            }
                        }
                    }
                }
            })
        } else {
            showToast("请检查蓝牙连接是否正常")
        }
    }

    private fun getUnit() {
        val data: MutableMap<String, Any> = HashMap()

        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/unit/unit/info"))
            .addParams(data).build().getAsync(true, object : ICallback<MyBaseResponse<UnitBean?>> {
            override fun onSuccess(data: MyBaseResponse<UnitBean?>) {
                if (data.isSucc() && data.data != null) {
                    data.data?.let {
                        id = it.id
                        // The switch is set before the flag turns true, so if this changes the
                        // checked state, the listener swallows the change instead of calling
                        // setBright(true).
                        binding.switchRaiseToWake.isChecked = it.isIsBright
                        isUserTriggered = true
                        binding.seekbar.setProgress(it.bright)
                        // Both saved values are re-sent with isEdit false, which pushes them to
                        // the watch without writing back to the server.
                        setBright(false)
                        settingDisplayBrightness(false)
                    }
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                ToastUtils.show(mActivity, errorMsg)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}
