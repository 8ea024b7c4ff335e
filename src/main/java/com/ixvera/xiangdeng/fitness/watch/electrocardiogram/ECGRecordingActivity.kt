/*
 * Loads one ECG record's detail from the server using the id and optional userId from the bundle,
 * then shows heart rate, blood pressure and HRV and builds a Cardiograph2View from the record's
 * picture array. getECG reads id and userId, so getBundleData must run first. A successful
 * response goes to showData, the only place the chart view is created. The save button then draws
 * that same view into a bitmap and stores it in the photo album, so saving before the data arrives
 * fails with a toast. A failed response, a network failure or a watch-disconnect event closes the
 * screen.
 */
package com.ixvera.xiangdeng.fitness.watch.electrocardiogram

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSON
import com.ixvera.base.utils.ProgressUtil
import com.ixvera.base.utils.StringUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.ECGResultBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityEcgRecordingBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.widget.Cardiograph2View
import com.blankj.utilcode.util.ImageUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 心电记录
 */
class ECGRecordingActivity : BaseActivity<ActivityEcgRecordingBinding>() {

    /**
     * Record id sent as the "id" request parameter; it is an empty string when the bundle has no
     * such key.
     */
    private var id: String = ""
    private var userId = ""
    /**
     * Stays null until showData runs with a non-null bean; loadBitmapFromView relies on this to
     * detect that nothing is loaded.
     */
    private var cardiograph2View: Cardiograph2View? = null

    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        id = bundle?.getString("id") ?: ""
        userId = bundle?.getString("userId") ?: ""
    }

    override fun initViewsAndEvents() {
        initTitle("记录")
        // The activity itself is the listener, so taps arrive in onClickEvent.
        binding.included.ivRight.setOnClickListener(this)
        binding.included.ivRight.setImageResource(R.mipmap.ic_ecg_record_save)
        binding.included.ivRight.visibility = View.VISIBLE
        getECG()
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.iv_right -> {
                ProgressUtil.showProgress(this, "保存中...")
                // Both the failure and success paths of loadBitmapFromView hide the progress shown
                // here.
                loadBitmapFromView()
            }
        }
    }

    // 保存截图
    private fun loadBitmapFromView() {
        // A null chart or a view not yet measured gives 0, which the check below rejects.
        val width = cardiograph2View?.width ?: 0
        val height = cardiograph2View?.height ?: 0
        if (width == 0 || height == 0) {
            toast("保存失败")
            ProgressUtil.hideProgress()
            return
        }
        // RGB_565 has no alpha channel and uses 2 bytes per pixel.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)

        // 在 (0,0) 位置按宽高布局后绘制到画布
        cardiograph2View?.layout(0, 0, width, height)
        cardiograph2View?.draw(canvas)
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
        toast("已保存，请前往相册查看")
        ProgressUtil.hideProgress()
        if (bitmap?.isRecycled == false) {
            bitmap.recycle()
        }
    }

    /**
     * 显示数据
     */
    private fun showData(bean: ECGResultBean?) {
        if (bean != null) {
            binding.tvBpm.text = bean.heartRate
            binding.tvMmHg.text = bean.bloodPressure
            // The HRV text is parsed as a float and truncated, for example "52.8" becomes 52.
            binding.tvHrv.text = StringUtils.toFloat(bean.hrv).toInt().toString()
            cardiograph2View = Cardiograph2View(this)
            // The picture field holds a JSON integer array of samples.
            val data = JSON.parseArray(bean.picture, Int::class.java)
            cardiograph2View?.setDatas(data, false)
            // Each sample the view reports after setDatas gets one density-scaled pixel: 500
            // samples at density 3.0 give 1500 px.
            val width = ((cardiograph2View?.datas?.size ?: 0) * resources.displayMetrics.density).toInt()
            binding.rlEcgMeasureView.addView(cardiograph2View, RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT))
            // make receives the same width that was given to the layout params.
            cardiograph2View?.make(width)
            cardiograph2View?.invalidate()
        }
    }

    /**
     * 获取结果
     */
    private fun getECG() {
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = id
        // userId is added only when it is non-empty.
        if (!TextUtils.isEmpty(userId)) {
            map["userId"] = userId
        }
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/electrocardiogram/electrocardiogram/detail"))
            .addParams(map)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<ECGResultBean>> {
                override fun onSuccess(response: MyBaseResponse<ECGResultBean>) {
                    // Skips the callback if the screen is already closing, so it does not touch
                    // views.
                    if (isFinishing) {
                        return
                    }
                    if (response.isSucc) {
                        showData(response.data)
                    } else {
                        // A failed detail response closes this screen, as does a network failure
                        // in onFail.
                        finish()
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (isFinishing) {
                        return
                    }
                    finish()
                }
            })
    }

    /**
     * 手表连接状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // Any watch disconnect closes this record screen.
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}
