/*
 * Hosts the scan screen. onCreate sets up the layout, the camera manager, a flash toggle and an
 * album button. onResume opens the camera once the preview surface exists and creates a
 * CaptureActivityHandler. A decoded text, whether it reaches handleDecode or comes from a picked
 * image decoded on a background thread, is posted on EventBus as QRCodeInfo tagged with the
 * caller's type, and the activity then finishes. onPause quits the handler and closes the camera
 * so that onResume can redo the setup, while hasSurface records whether the preview surface still
 * exists between those calls.
 */
package com.ixvera.base.widget.zxing.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.R
import com.ixvera.base.utils.ImageSelectUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.utils.ZXingUtils
import com.ixvera.base.widget.zxing.camera.CameraManager
import com.ixvera.base.widget.zxing.decoding.CaptureActivityHandler
import com.ixvera.base.widget.zxing.decoding.InactivityTimer
import com.ixvera.base.widget.zxing.view.ViewfinderView
import com.blankj.utilcode.util.BarUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

import java.io.IOException
import java.util.Vector

import org.greenrobot.eventbus.EventBus

/**
 * 二维码扫描界面
 */
class CaptureActivity : AppCompatActivity(), SurfaceHolder.Callback {
    private var handler: CaptureActivityHandler? = null
    var viewfinderView: ViewfinderView? = null
        private set
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; onResume uses it to choose between
     * opening the camera at once and waiting for the surface callback.
     */
    private var hasSurface = false
    private var inactivityTimer: InactivityTimer? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Recomputed on each onResume and true only while the ringer mode is normal.
     */
    private var playBeep = false
    private var vibrate = false
    private var decodeFormats: Vector<BarcodeFormat>? = null
    private var characterSet: String? = null
    private var actionBar: RelativeLayout? = null
    private var titleBg: Int = 0
    /**
     * Read from the intent and echoed back in each posted QRCodeInfo.
     */
    private var type: String? = null
    /**
     * 照片选择路径
     */
    private var photo_path : String? = null
    private var flash_btn: Button? = null

    /**
     * 声音播放完成监听器
     */
    private val beepListener = MediaPlayer.OnCompletionListener { mediaPlayer ->
        mediaPlayer.seekTo(0)
    }
    /**
     * Built on the thread that creates the activity, the main thread, so the album-decoding thread
     * can get the no-code toast shown by sending a message; returning false leaves the message to
     * default handling as well.
     */
    private val msgHandler = Handler(Handler.Callback { msg ->
        if (msg.what == SHOW_TOAST_MSG) {
            ToastUtils.show(this@CaptureActivity, "未发现二维码图片")
        }
        false
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        setContentView(R.layout.activity_qrcode_capture)
        //初始化照相机管理类
        CameraManager.init(this)
        // 0 means no custom title background, as checked below.
        titleBg = intent.getIntExtra("title_bg", 0)
        type = intent.getStringExtra("type")
        if (TextUtils.isEmpty(type)) {
            if (intent.extras != null) {
                type = intent.extras!!.getString("type")
            }
        }
        viewfinderView = findViewById<View>(R.id.viewfinder_view) as ViewfinderView
        findViewById<View>(R.id.button_back).setOnClickListener { v -> finish() }
        val params = findViewById<View>(R.id.item_title).layoutParams
        (params as RelativeLayout.LayoutParams).topMargin = BarUtils.getStatusBarHeight()
        findViewById<View>(R.id.item_title).layoutParams = params
        if (titleBg != 0) {
            findViewById<View>(R.id.item_title).setBackgroundResource(titleBg)
        }
        flash_btn = findViewById(R.id.btn_flash)
        if (flash_btn != null) {
            flash_btn!!.setOnClickListener(View.OnClickListener {
                // The button's selected state tracks whether CameraManager.start() or stop() was
                // called last: the first press calls start() and selects the button, and the next
                // press calls stop().
                if (!flash_btn!!.isSelected) {
                    flash_btn!!.isSelected = true
                    CameraManager.start()
                } else {
                    flash_btn!!.isSelected = false
                    CameraManager.stop()
                }
            })
        }
        findViewById<TextView>(R.id.tv_album).setOnClickListener {
            selectPhoto()
        }
        inactivityTimer = InactivityTimer(this)
    }

    override fun onResume() {
        super.onResume()
        val surfaceHolder = (findViewById<View>(R.id.preview_view) as SurfaceView).holder
        if (hasSurface) {
            //camera已打开开始预览
            initCamera(surfaceHolder)
        } else {
            //添加回调，等待surface的创建
            surfaceHolder.addCallback(this)
            //Push缓冲区
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
        decodeFormats = null
        characterSet = null
        playBeep = true
        val audioService = getSystemService(AUDIO_SERVICE) as AudioManager
        // Silent or vibrate ringer mode turns the beep off; vibration stays on either way.
        if (audioService.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false
        }
        initBeepSound()
        vibrate = true
    }

    override fun onPause() {
        super.onPause()
        // Quitting and clearing the handler lets initCamera build a new one on the next resume;
        // the camera driver and framing rectangle are released after that.
        if (handler != null) {
            handler!!.quitSynchronously()
            handler = null
        }
        CameraManager.get()!!.closeDriver()
        CameraManager.get()!!.clearFramingRect()
    }

    override fun onDestroy() {
        if (inactivityTimer != null) {
            inactivityTimer!!.shutdown()
        }
        // Drops any pending toast message so that none is delivered after destruction.
        msgHandler.removeCallbacksAndMessages(null)
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        super.onDestroy()
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // Guarded so that a repeated callback does not open the camera twice.
        if (!hasSurface) {
            hasSurface = true
            initCamera(surfaceHolder)
        }
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, i: Int, i1: Int, i2: Int) {}
    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        hasSurface = false
    }

    /**
     * 当扫描结果及对应bitmap获取时被激活
     *
     * @param result
     * @param barcode 扫描的bitmap
     */
    fun handleDecode(result: Result, barcode: Bitmap?) {
        // Beep and vibration happen before the text is checked, so even an empty result gives
        // feedback.
        inactivityTimer!!.onActivity()
        playBeepSoundAndVibrate()
        // Empty text shows a failure toast and leaves the activity open; any other text goes out
        // on EventBus with type, and the screen closes.
        if ("" == result.text) {
            ToastUtils.show(this@CaptureActivity, "扫描失败!")
        } else {
            EventBus.getDefault().post(QRCodeInfo(result.text, type))
            finish()
        }
    }

    /**
     * 选择相册图片
     */
    private fun selectPhoto() {
        ImageSelectUtil.selectImg(this, REQUEST_CODE)
    }

    /**
     * 初始Camera
     *
     * @param surfaceHolder
     */
    private fun initCamera(surfaceHolder: SurfaceHolder) {
        try {
            // If opening fails with an IOException or a RuntimeException, the method returns at
            // once and no CaptureActivityHandler is created.
            CameraManager.get()!!.openDriver(surfaceHolder)
        } catch (ioe: IOException) {
            return
        } catch (e: RuntimeException) {
            return
        }
        // At most one handler exists until onPause clears it.
        if (handler == null) {
            handler = CaptureActivityHandler(this, decodeFormats, characterSet)
        }
    }

    fun getHandler(): Handler? {
        return handler
    }

    fun drawViewfinder() {
        viewfinderView!!.drawViewfinder()
    }

    private fun initBeepSound() {
        // Created once and then reused; on an IOException the player is dropped, so
        // playBeepSoundAndVibrate skips the sound.
        if (playBeep && mediaPlayer == null) {
            // 在音乐流上播放提示音
            volumeControlStream = AudioManager.STREAM_MUSIC
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // The completion listener rewinds to 0 so the next start() plays the beep from its
            // beginning.
            mediaPlayer!!.setOnCompletionListener(beepListener)
            val file = resources.openRawResourceFd(R.raw.beep)
            try {
                mediaPlayer!!.setDataSource(file.fileDescriptor, file.startOffset,
                        file.length)
                file.close()
                mediaPlayer!!.setVolume(BEEP_VOLUME, BEEP_VOLUME)
                mediaPlayer!!.prepare()
            } catch (e: IOException) {
                mediaPlayer = null
            }
        }
    }

    private fun playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer!!.start()
        }
        if (vibrate) {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            // Vibrates for VIBRATE_DURATION, 200 milliseconds.
            vibrator.vibrate(VIBRATE_DURATION)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the album request is handled; the first selected image's local
        // path replaces photo_path, and decoding then starts with whatever photo_path holds.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val select = ImageSelectUtil.parseData(this, data)
            if (select != null && select.size > 0) {
                photo_path = select[0].getLocalPath()
            }
            releaseImgThread()
        }
    }

    /**
     * 调起子线程解析图片
     */
    private fun releaseImgThread() {
        // Decodes off the main thread. A null result sends SHOW_TOAST_MSG to msgHandler; otherwise
        // the text passes through ZXingUtils.recode and is treated like a camera result.
        Thread {
            val qrStr = ZXingUtils.scanningImage(photo_path)
            if (qrStr == null) {
                msgHandler.sendEmptyMessage(SHOW_TOAST_MSG)
            } else {
                val info = ZXingUtils.recode(qrStr.toString())
                if ("" == info) {
                    ToastUtils.show(this@CaptureActivity, "扫描失败!")
                } else {
                    EventBus.getDefault().post(QRCodeInfo(info, type))
                    finish()
                }
            }
        }.start()
    }

    /**
     * EventBus payload: the decoded text plus the caller's type.
     */
    class QRCodeInfo(var qrCode: String, var type: String?)

    companion object {
        /**
         * Applied to both channels on MediaPlayer's 0.0 to 1.0 volume scale.
         */
        private const val BEEP_VOLUME = 0.10f
        private const val VIBRATE_DURATION = 200L
        /**
         * Matched in onActivityResult to recognise the album pick.
         */
        private const val REQUEST_CODE = 0x00ea
        /**
         * Value of msg.what that msgHandler turns into the no-code toast.
         */
        private const val SHOW_TOAST_MSG = 0x0000
    }
}
