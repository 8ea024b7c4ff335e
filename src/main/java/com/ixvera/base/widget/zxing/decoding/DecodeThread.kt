/*
 * Runs barcode decoding on a thread of its own with its own Looper. The init block builds a hint
 * table from the formats, the optional character set and the result-point callback. run() prepares
 * the Looper, creates a DecodeHandler with those hints and then loops. getHandler() blocks on a
 * one-shot latch until run() has created the handler, so the thread must be started before anyone
 * asks for the handler, or the caller waits indefinitely.
 */
package com.ixvera.base.widget.zxing.decoding

import android.os.Handler
import android.os.Looper

import com.ixvera.base.widget.zxing.ui.CaptureActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.ResultPointCallback

import java.util.Hashtable
import java.util.Vector
import java.util.concurrent.CountDownLatch

/**
 * 解码后台线程
 */
class DecodeThread(private val activity: CaptureActivity, decodeFormats: Vector<BarcodeFormat?>?, characterSet: String?, resultPointCallback: ResultPointCallback?) : Thread() {
    private val hints = Hashtable<DecodeHintType, Any?>(3)
    private var handler: DecodeHandler? = null
    /**
     * Counted down once in run(), right after the handler is assigned, which is what getHandler()
     * waits for.
     */
    private val handlerInitLatch = CountDownLatch(1)

    /**
     * @param activity              负责调度解码线程
     * @param decodeFormats         解码格式
     * @param characterSet          The character set
     * @param resultPointCallback   回调猜测二维码
     */
    init {
        var decodeFormats = decodeFormats
        // A null or empty format list falls back to the combined one-dimensional, QR and Data
        // Matrix sets.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = Vector()
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS!!)
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS!!)
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS!!)
        }
        hints[DecodeHintType.POSSIBLE_FORMATS] = decodeFormats
        if (characterSet != null) {
            hints[DecodeHintType.CHARACTER_SET] = characterSet
        }
        hints[DecodeHintType.NEED_RESULT_POINT_CALLBACK] = resultPointCallback
    }

    /**
     * 等待解码线程的Handler初始化完成后返回
     */
    fun getHandler(): Handler? {
        try {
            handlerInitLatch.await()
        } catch (e: InterruptedException) {
        }
        return handler
    }

    override fun run() {
        Looper.prepare()
        handler = DecodeHandler(activity, hints)
        // Released only after handler is set, so a caller woken in getHandler() sees the new
        // handler; Looper.loop() then blocks this thread.
        handlerInitLatch.countDown()
        Looper.loop()
    }

    companion object {
        const val BARCODE_BITMAP = "barcode_bitmap"
    }
}
