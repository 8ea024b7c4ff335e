/*
 * Receives DECODE messages that carry a preview frame and its size, and runs ZXing's
 * MultiFormatReader over the whole frame. It answers the activity's handler with DECODE_SUCCEEDED
 * and the Result, or with DECODE_FAILED. QUIT stops the looper of the thread it runs on. One
 * reader, with hints fixed at construction, is reused for every frame.
 */
package com.ixvera.base.widget.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.ixvera.base.widget.zxing.camera.CameraManager;
import com.ixvera.base.widget.zxing.ui.CaptureActivity;

import java.util.Hashtable;

/**
 * Runs on the decode thread: decodes each preview frame and tells the activity's handler whether a
 * code was found.
 */
public final class DecodeHandler extends Handler {
    private final CaptureActivity activity;
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();

    DecodeHandler(CaptureActivity activity, Hashtable<DecodeHintType, Object> hints) {
        // The handler takes the looper of the thread that constructs it, so it belongs on the
        // decode thread once that thread's looper is prepared.
        super(Looper.myLooper());
        Hashtable<DecodeHintType, Object> usable = new Hashtable<>();
        for (java.util.Map.Entry<DecodeHintType, Object> e : hints.entrySet()) {
            if (e.getValue() != null) usable.put(e.getKey(), e.getValue());
        }
        multiFormatReader.setHints(usable);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == CaptureActivityHandler.DECODE) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == CaptureActivityHandler.QUIT) {
            // Quitting the looper lets Looper.loop() on the decode thread return, so the thread
            // can end.
            Looper.myLooper().quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(CameraManager.get().buildLuminanceSource(data, width, height)));
            rawResult = multiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException | RuntimeException ignored) {
            // No code in this frame.
        } finally {
            // The reader is reset after every frame, decoded or not, before the next frame is
            // handled.
            multiFormatReader.reset();
        }
        Handler handler = activity.getHandler();
        // With no activity handler the result is dropped and no new frame is requested, so the
        // loop stops.
        if (handler == null) return;
        if (rawResult != null) {
            Message.obtain(handler, CaptureActivityHandler.DECODE_SUCCEEDED, rawResult).sendToTarget();
        } else {
            Message.obtain(handler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
        }
    }
}
