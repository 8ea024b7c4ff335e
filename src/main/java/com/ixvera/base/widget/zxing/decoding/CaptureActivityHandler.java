/*
 * Runs the scan loop on the main looper by passing messages with DecodeThread. A frame request
 * sends DECODE to the decode thread's handler, which answers here with DECODE_SUCCEEDED or
 * DECODE_FAILED. Each failure requests the next frame, so one frame is handled at a time.
 * AUTO_FOCUS messages re-arm focus until a code is found. Constructing the handler starts the
 * loop, and quitSynchronously stops the preview, ends the decode thread and drops queued messages.
 */
package com.ixvera.base.widget.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixvera.base.widget.zxing.camera.CameraManager;
import com.ixvera.base.widget.zxing.ui.CaptureActivity;

import java.util.Vector;

/**
 * The scanner's main-thread handler: starts the preview and the decode thread, asks for frames until
 * one decodes, then hands the result to the activity.
 */
public final class CaptureActivityHandler extends Handler {
    static final int DECODE = 1;
    static final int QUIT = 2;
    static final int DECODE_SUCCEEDED = 3;
    static final int DECODE_FAILED = 4;
    static final int AUTO_FOCUS = 5;

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private boolean success;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        // A copy of the format list is passed, or an empty one when it is null. Result points
        // reported through the callback go to the viewfinder when it exists.
        decodeThread = new DecodeThread(activity, new Vector<>(decodeFormats == null ? new Vector<>() : decodeFormats), characterSet,
                point -> {
                    if (activity.getViewfinderView() != null) activity.getViewfinderView().addPossibleResultPoint(point);
                });
        decodeThread.start();
        // The preview has to be running before restartPreviewAndDecode, because
        // requestPreviewFrame and requestAutoFocus do nothing unless previewing.
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case AUTO_FOCUS:
                // Once a code has been decoded, focus is no longer requested, which ends the
                // AUTO_FOCUS cycle.
                if (!success) CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
                break;
            case DECODE_SUCCEEDED:
                success = true;
                activity.handleDecode((Result) message.obj, null);
                break;
            case DECODE_FAILED:
                // Each failed frame asks for the next one, which keeps the decode loop going.
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
                break;
            default:
                break;
        }
    }

    public void quitSynchronously() {
        CameraManager.get().stopPreview();
        Handler decodeHandler = decodeThread.getHandler();
        if (decodeHandler != null) Message.obtain(decodeHandler, QUIT).sendToTarget();
        try {
            // Waits at most half a second for the decode thread to end. If the wait is
            // interrupted, the interrupt flag is restored for the caller.
            decodeThread.join(500L);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        // Replies still queued from the decode thread are dropped, so none reaches the activity
        // after quitting.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        removeMessages(AUTO_FOCUS);
    }

    private void restartPreviewAndDecode() {
        success = false;
        CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
        CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
        activity.drawViewfinder();
    }
}
