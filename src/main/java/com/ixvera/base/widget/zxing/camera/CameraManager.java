/*
 * Holds one process-wide camera session behind init/get, and get returns null until init has run.
 * openDriver opens the default camera onto a SurfaceHolder, startPreview and stopPreview bracket
 * the frames, and closeDriver releases the camera. Frames and focus completions are not returned
 * but posted as messages to the Handler the caller names. Only one frame is posted per request, so
 * a decode loop has to ask again after each frame. The framing rect is computed once from the
 * screen size and cached until cleared, and the static torch switches act on whatever camera is
 * open.
 */
package com.ixvera.base.widget.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * The camera of the QR scanner (CaptureActivity): opens it on a surface, hands preview frames and
 * focus events to a Handler, and switches the torch.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private Rect framingRect;
    private boolean previewing;
    private Point previewSize;

    private CameraManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call creates the instance; later calls, even with another Context, do
     * nothing. Only the application context is kept, so the instance holds no Activity.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /** Torch on. */
    public static void start() {
        setTorch(true);
    }

    /** Torch off. */
    public static void stop() {
        setTorch(false);
    }

    private static void setTorch(boolean on) {
        // Does nothing before init or while no camera is open.
        if (cameraManager == null || cameraManager.camera == null) return;
        Camera.Parameters parameters = cameraManager.camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        cameraManager.camera.setParameters(parameters);
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() takes the first back-facing camera and returns null when there is
            // none, which is turned into an IOException.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            Camera.Size size = camera.getParameters().getPreviewSize();
            // The preview size is read once here, and each frame message carries it as arg1 and
            // arg2.
            previewSize = new Point(size.width, size.height);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // previewing is reset because a released camera no longer previews; a second
            // closeDriver does nothing.
            previewing = false;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Clears any pending one-shot callback so no frame is posted after the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame goes to handler as message what, with the frame size in arg1 and arg2. */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            // One-shot: the camera fires this for a single frame and then drops it, so each DECODE
            // needs a new request.
            camera.setOneShotPreviewCallback((data, cam) -> {
                if (handler != null && previewSize != null) {
                    handler.obtainMessage(what, previewSize.x, previewSize.y, data).sendToTarget();
                }
            });
        }
    }

    public void requestAutoFocus(Handler handler, int what) {
        if (camera != null && previewing) {
            try {
                camera.autoFocus((success, cam) -> {
                    // The success flag is ignored. The message is posted 1.5 s later, and its
                    // receiver decides whether to focus again.
                    if (handler != null) handler.sendEmptyMessageDelayed(what, 1500L);
                });
            } catch (RuntimeException ignored) {
                // Cameras without autofocus.
            }
        }
    }

    /** The square in the middle of the screen that the user aims at the code. */
    public Rect getFramingRect() {
        if (framingRect == null) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = context.getResources().getDisplayMetrics().heightPixels;
            // The square is three quarters of the screen width, centred across and a third of the
            // spare height down. E.g. 1080x1920 gives size 810, left 135 and top 370.
            int size = width * 3 / 4;
            int left = (width - size) / 2;
            int top = (height - size) / 3;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }

    public void clearFramingRect() {
        framingRect = null;
    }

    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // The whole frame, not just the framing rect, goes to the decoder, with zero offsets and
        // no horizontal flip.
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}
