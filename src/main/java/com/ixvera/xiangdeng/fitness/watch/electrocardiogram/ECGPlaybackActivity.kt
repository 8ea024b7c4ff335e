/*
 * Replays a stored ECG recording fetched from the server by id. getECG loads the record, showData
 * fills the heart rate, blood pressure and HRV fields and parses the samples, checkDatas converts
 * them with NativeListToBList, and startSender runs a background thread that posts a message every
 * 13 ms. Each message draws one sample on cardiographView and updates the progress. isStart, index
 * and sendToken are shared by the UI thread and the sender; pausing, reaching the end or starting
 * a newer sender ends the old loop.
 */
package com.ixvera.xiangdeng.fitness.watch.electrocardiogram

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.ixvera.base.utils.StringUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.ECGResultBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityEcgPlaybackBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.NativeListToBList
import com.yucheng.ycbtsdk.AITools
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 心电回放
 */
class ECGPlaybackActivity : BaseActivity<ActivityEcgPlaybackBinding>() {
    /**
     * Position of the next sample to draw; reset to 0 whenever new data is shown.
     */
    private var index = 0
    /** id */
    private var id = ""
    private var userId = ""
    /**
     * Keeps the sender loop running; cleared on pause and when index reaches the end of the
     * samples.
     */
    private var isStart = true
    private var mEcgMeasureDbList: MutableList<Int> = ArrayList()
    private val mMediaPlay: MediaPlayer by lazy { MediaPlayer.create(this, R.raw.vidio) }

    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg?.what == 0x01) {
                if (index >= mEcgMeasureDbList.size) {
                    isStart = false
                    return
                }
                // Drops the oldest point before adding, so the view holds at most WidthDots + 1
                // points.
                if (binding.cardiographView.plist.size > binding.cardiographView.WidthDots) {
                    binding.cardiographView.plist.removeAt(0)
                }
                binding.cardiographView.plist.add(mEcgMeasureDbList[index])
                binding.cardiographView.invalidate()

                index++
                val progress = (index * 100.0f / mEcgMeasureDbList.size).toInt()
                binding.progress.progress = progress
                binding.tvSchedule.text = "${progress}%"
            } else if (msg.what == 0x16) {
                if (mMediaPlay != null && isStart) {
                    mMediaPlay.start()
                }
            }
        }
    }

    /**
     * Stays true until data has been shown, so onResume does not start a sender before anything is
     * loaded.
     */
    var isFirst = true

    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)

        id = bundle?.getString("id") ?: ""
        userId = bundle?.getString("userId") ?: ""
    }

    override fun initViewsAndEvents() {
        initTitle("回放")
        AITools.getInstance().init()

        getECG()
    }

    private fun showData(data: ECGResultBean?) {
        if (data != null) {
            binding.tvBpm.text = data.heartRate
            binding.tvMmHg.text = data.bloodPressure
            binding.tvHrv.text =
                "${StringUtils.toFloat(data.hrv).toInt()}"

            mEcgMeasureDbList.clear()
            // The picture field holds the samples as a JSON array of integers.
            val dataList = JSON.parseArray(data.picture, Int::class.java)
            mEcgMeasureDbList.addAll(dataList)
            index = 0
            isStart = true
            binding.cardiographView.plist.clear()
            binding.cardiographView.initList()
            binding.cardiographView.invalidate()

            isFirst = false
            makeStart()
        }
    }

    /**
     * @Description: 开始刷新,播放发送
     */
    private fun makeStart() {
        // checkDatas replaces mEcgMeasureDbList with a converted list, which the sender then
        // plays.
        checkDatas(mEcgMeasureDbList)
        startSender()
    }

    @Volatile
    private var sendToken = 0

    /**
     * Starts the sender thread. A newer thread ends any older one.
     */
    private fun startSender() {
        // Each start increments the token; an older thread sees the mismatch at its next loop
        // check and exits, so only the newest thread keeps looping. At 13 ms per message this
        // plays roughly 77 samples per second.
        val token = ++sendToken
        Thread {
            while (isStart && token == sendToken) { //避免显示结束不停的发送自身，此处增加状态判断。
                try {
                    Thread.sleep(13)
                } catch (e: InterruptedException) {
                    e.stackTrace
                }
                mHandler.sendEmptyMessage(0x01)
            }
        }.start()
    }

    /*
        * @Description: nativeList转List,对部分数据进行判断转为其他数据
        */
    private fun checkDatas(nativeList: List<Int>?) {
        if (nativeList != null) {
            var mark = false
            // Recordings over 6250 samples use nativeListToBList. Shorter ones over 250 samples
            // use it when any value exceeds 1000; everything else uses oldListTobList. E.g. 300
            // samples with one value of 1200 take the first converter, while 200 samples with the
            // same value take oldListTobList.
            if (nativeList.size > 6250) {
                mEcgMeasureDbList = NativeListToBList.nativeListToBList(nativeList)
                mark = true
            } else {
                for (i in nativeList.indices) {
                    // Because size does not change in the loop, this exits on the first pass for
                    // lists of 250 or fewer.
                    if (nativeList.size <= 250) {
                        break
                    }
                    if (nativeList[i] > 1000) {
                        mEcgMeasureDbList = NativeListToBList.nativeListToBList(nativeList)
                        mark = true
                        break
                    }
                }
            }
            if (mark) {
                return
            }
            mEcgMeasureDbList = NativeListToBList.oldListTobList(nativeList)
        }
    }

    private fun getECG() {
        val params = hashMapOf<String, Any>()
        params["id"] = id
        // userId is sent only when non-empty; otherwise the record is fetched by id alone.
        if (!TextUtils.isEmpty(userId)) {
            params["userId"] = userId
        }

        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/electrocardiogram/electrocardiogram/detail"))
            .addParams(params)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<ECGResultBean>> {
                override fun onSuccess(data: MyBaseResponse<ECGResultBean>) {
                    // Responses arriving after the screen has started finishing are ignored.
                    if (isFinishing) {
                        return
                    }

                    if (data.isSucc) {
                        showData(data.data)
                    } else {
                        // An unsuccessful response closes the screen, as does a transport failure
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

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending draw messages so none touch the views after destruction.
        mHandler.removeCallbacksAndMessages(null)
        mEcgMeasureDbList?.clear()
    }

    override fun onPause() {
        super.onPause()
        // Stops the sender loop; onResume restarts it from the current index.
        isStart = false
    }

    override fun onResume() {
        super.onResume()
        isStart = true
        // Resumes only after data was loaded and while samples remain; the new token ends any
        // sender still looping.
        if (!isFirst && index < mEcgMeasureDbList.size) {
            startSender()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // A watch disconnect event closes the playback screen.
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }

    override fun onClickEvent(view: View) {

    }
}
