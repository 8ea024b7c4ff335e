/*
 * Scans QR codes from the camera or from a gallery image, then posts the decoded text with the
 * caller's "type" extra on EventBus and closes. The camera starts only through a permission
 * request: an interceptor first shows an explanation popup, and a permanent denial offers the
 * settings page. Camera results arrive in onScanResultCallback. Gallery images go through the
 * picker, are loaded on the UI thread and decoded on a single worker thread, and the result comes
 * back to the UI thread. Both paths end in isbnSearch, which either posts the event and finishes
 * or shows a failure toast.
 */
package com.ixvera.xiangdeng.fitness.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.Result;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.util.LogUtils;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.QRCodeAnalyzer;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends the library's barcode camera screen and overrides its hooks for setup, camera start,
 * analyzer creation, layout and result handling.
 */
public class QRCodeScanActivity extends BarcodeCameraScanActivity {

    /**
     * One worker thread decodes gallery images off the UI thread. Tasks run one at a time in the
     * order they were submitted, and the executor is shut down in onDestroy.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * A new dialog is created for each gallery decode. It is dismissed on the UI thread when
     * decoding returns, or in the catch block when loading the image throws.
     */
    private ProgressDialog mProgress;

    private TextView iv_Album;

    private ImageView ivClose;

    /**
     * Read from the launching intent's "type" extra and sent back unchanged inside each
     * QRCodeInfo. It stays null when the extra is absent.
     */
    private String type;

    /**
     * The camera request uses this instance, and the interceptor passes the same instance when it
     * relaunches the request. Both paths therefore show the same explanation popup first.
     */
    private final PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor();

    @Override
    public void initUI() {
        // The base setup runs first so that the layout's views exist before they are looked up
        // below.
        super.initUI();
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        // Works with the transparent status bar set in getLayoutId: the title bar gets a top
        // margin equal to the status bar height, so it is not drawn underneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.rl_title_bar));
        iv_Album = findViewById(R.id.iv_Album);
        iv_Album.setOnClickListener(v -> {
            // If the image permission is already granted, the picker opens at once. Otherwise a
            // prompt asking for storage access is shown, and confirming it opens the picker.
            if (XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
                selectImg();
            } else {
                new XPopup.Builder(this).asConfirm("提示", "请授予存储权限，用于获取相册图片", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        selectImg();
                    }
                }).show();
            }
        });
        ivClose=findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> finish());
    }

    /**
     * Replaces the base camera start with a permission request. The base startCamera runs only
     * from onGranted, or after the user grants access on the settings page.
     */
    @Override
    public void startCamera() {
        //判断是否允许相机权限
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .interceptor(mPermissionInterceptor)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        QRCodeScanActivity.super.startCamera();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // Only a permanent denial gets a follow-up dialog offering the settings
                        // page. An ordinary denial leaves the camera off with no message, and the
                        // dialog's cancel action does nothing.
                        if (XXPermissions.isDoNotAskAgainPermissions(QRCodeScanActivity.this, permissions)) {
                            new XPopup.Builder(QRCodeScanActivity.this).asConfirm("提示", "您已永久拒绝相机权限，是否前往设置开启相机权限",
                                    "取消", "去设置", () -> {
                                        //前往授权
                                        XXPermissions.startPermissionActivity(QRCodeScanActivity.this, permissions, new OnPermissionPageCallback() {
                                            @Override
                                            public void onGranted() {
                                                QRCodeScanActivity.super.startCamera();
                                            }
                                        });
                                    }, () -> {

                                    }, false).show();
                        }
                    }
                });
    }

    @Override
    public void initCameraScan(@NonNull CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        // A beep plays on each successful decode.
        cameraScan.setPlayBeep(true);
    }

    /**
     * 创建分析器
     */
    @Override
    public Analyzer<Result> createAnalyzer() {
        // The QR-only hints limit decoding to QR codes. Full-area scan decodes the whole frame,
        // while the 0.8 ratio and zero offsets describe the framing box. Luminance inversion also
        // lets light-on-dark codes decode.
        DecodeConfig config = new DecodeConfig();
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setFullAreaScan(true)
                .setAreaRectRatio(0.8f)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0)
                .setSupportLuminanceInvert(true);
        return new QRCodeAnalyzer(config);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLayoutId() {
        // The base class calls this before setting the content view, so the status bar is made
        // transparent here.
        BarUtils.transparentStatusBar(this);
        return R.layout.activity_qrcode_scan;
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        //停止继续分析图片
        getCameraScan().setAnalyzeImage(false);
        // Camera text goes through the same check as gallery results, so an empty text shows the
        // failure toast. Image analysis was switched off just above and stays off after this
        // callback.
        String text = result.getResult().getText();
        isbnSearch(text);
    }

    /**
     * 选择图片
     */
    private void selectImg() {
        // Opens a single-selection image picker with no camera entry and no GIFs. The sandbox
        // engine copies each chosen file into app storage and reports the copy keyed by the source
        // path.
        PictureSelector.create(QRCodeScanActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(1)
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // In single-selection mode the first entry is the chosen image, and its
                        // available path is what gets decoded.
                        parsePhoto(result.get(0).getAvailablePath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 根据选择返回的图片识别二维码
     */
    private void parsePhoto(String filePath) {
        try {
            // The dialog is shown before the bitmap is loaded, because loading runs on this UI
            // thread and only the decoding is handed to the executor.
            mProgress = new ProgressDialog(this);
            mProgress.setMessage("正在扫描...");
            mProgress.setCancelable(false);
            mProgress.show();
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            // The worker decodes the image and posts back to the UI thread. There the dialog is
            // dismissed and the text is checked, and a null or empty result ends in the failure
            // toast.
            asyncThread(() -> {
                String result = CodeUtils.parseCode(bitmap);
                runOnUiThread(() -> {
                    try {
                        mProgress.dismiss();
                    } catch (Exception ignored) {
                    }
                    LogUtils.d("result:" + result);
                    isbnSearch(result);
                });
            });
        } catch (Exception e) {
            // This catch covers only creating the dialog and loading the bitmap. Anything thrown
            // inside the worker task does not reach it.
            e.printStackTrace();
            ToastUtils.showLong("识别失败");
            try {
                // The dialog may not exist or may not be showing if the failure came early, which
                // is why exceptions from dismiss are swallowed.
                mProgress.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Non-empty text is posted on the default EventBus as a QRCodeInfo carrying the screen's type,
     * and the activity closes. Null or empty text only shows the failure toast and leaves the
     * screen open.
     */
    private void isbnSearch(String result) {
        if (!TextUtils.isEmpty(result)) {
            EventBus.getDefault().post(new QRCodeInfo(result, type));
            finish();
        } else {
            ToastUtils.showLong("识别失败");
        }
    }

    /**
     * 异步线程
     */
    private void asyncThread(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    protected void onDestroy() {
        // shutdown refuses new tasks, but a decode already queued still runs to completion.
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * 权限申请拦截器
     */
    private class PermissionInterceptor implements OnPermissionInterceptor {
        /**
         * Shows a camera-permission explanation and starts the real system request only when it is
         * confirmed. It passes the same interceptor and callback, so the outcome still reaches the
         * callback given in startCamera.
         */
        @Override
        public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
            new XPopup.Builder(activity).asConfirm("提示", "请授予相机权限，用于使用扫一扫功能", () -> {
                PermissionFragment.launch(activity, allPermissions, mPermissionInterceptor, callback);
            }).show();
        }
    }


    /**
     * Event payload holding the decoded text and the type extra, so a subscriber can match a
     * result to the type its caller passed in.
     */
    public static class QRCodeInfo {
        private String qrCode;
        private String type;

        public QRCodeInfo(String qrCode, String type) {
            this.qrCode = qrCode;
            this.type = type;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
