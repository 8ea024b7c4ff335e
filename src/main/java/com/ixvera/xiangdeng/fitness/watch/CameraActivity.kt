/*
 * A camera screen that shows a CameraX preview and saves a photo when the shutter button is
 * pressed or when a PhotographEvent arrives on the main thread. initViewsAndEvents waits for the
 * camera provider, then bindPreview asks for the camera permission and binds the preview and
 * capture use cases to this activity's lifecycle. takePhoto writes each shot to a file, copies it
 * to the album and shows it as a thumbnail. imgPath links the startup scan, the capture callback
 * and the thumbnail click. YCBTClient photo mode is switched on here and switched off in
 * onDestroy.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.media.SoundPool
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA
import androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.utils.ImageShowUtils
import com.ixvera.xiangdeng.fitness.watch.camera2.FileUtils
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityWatchCamreBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.event.PhotographEvent
import com.blankj.utilcode.util.ImageUtils
import com.google.common.util.concurrent.ListenableFuture
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.response.BleDataResponse
import java.io.File
import java.util.Locale
import kotlin.properties.Delegates
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CameraActivity : BaseActivity<ActivityWatchCamreBinding>(){
    private lateinit var imageCapture: ImageCapture
    /**
     * The front camera is the default, and the flash button only acts while the back camera is
     * selected.
     */
    private var cameraSelector : CameraSelector = DEFAULT_FRONT_CAMERA
    /**
     * It is assigned in initViewsAndEvents before bindPreview can run, because bindPreview calls
     * get() on it.
     */
    private lateinit var cameraProviderFuture : ListenableFuture<ProcessCameraProvider>
    private val TAG = javaClass.name

    // 声明一个变量来保存加载的提示音的 ID
    var cameraSoundId by Delegates.notNull<Int>()
    /**
     * The pool is released in onDestroy, so it must not play after that.
     */
    private val soundPool = SoundPool.Builder().setMaxStreams(5).build() // 控制同步播放音频的最大值

    /** 原图片地址 */
    private var imgPath = ""
    /**
     * It is set just before takePicture and cleared in both onError and onImageSaved, so taps or
     * events during a capture are dropped.
     */
    private var inPhotography = false
    /**
     * It stays null until the first successful bind and is replaced on every bindPreview.
     */
    private var camera: Camera? = null
    override fun initViewsAndEvents() {
        addTopMargin(binding.rlTitle)
        initStatusBar(false)
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs bindPreview on the main thread once the provider future completes, so
        // get() there does not wait on the first bind.
        cameraProviderFuture.addListener ({
            bindPreview()
        }, ContextCompat.getMainExecutor(this))

        // 加载快门音乐提示音
        cameraSoundId = soundPool.load(this, R.raw.photograph, 1)

        binding.cameraSwitch.setOnClickListener(this)
        binding.cameraPicture.setOnClickListener(this)
        binding.cameraTakePhoto.setOnClickListener(this)
        binding.cameraCancle.setOnClickListener(this)
        binding.cameraFlash.setOnClickListener(this)

        // 打开蓝牙拍照模式
        if(YCBTClient.connectState() == 10){
            // This uses the same connection-state check as the call with 0 in onDestroy, and the
            // response callback is ignored.
            YCBTClient.appControlTakePhoto(1, BleDataResponse { _, _, _ -> })
        }else{
            showToast("请检查蓝牙连接是否正常")
        }

        // 当没有拍照时，加载已经保持的图片
        try{
            // Any failure while scanning, such as getExternalFilesDir returning null under !!, is
            // swallowed, and the thumbnail stays empty.
            loadLatestImageFromDirectory()
        }catch (e : Exception){}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotographEvent(event : PhotographEvent){
        // Events that arrive while the screen is not resumed are discarded, not queued.
        if(lifecycle.currentState == Lifecycle.State.RESUMED){
            takePhoto()
        }
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.camera_switch -> {
                // The selector is read only inside bindPreview, so the camera has to be rebound
                // after it changes.
                cameraSelector = if (cameraSelector == DEFAULT_FRONT_CAMERA){
                    binding.cameraFlash.visibility = View.VISIBLE
                    DEFAULT_BACK_CAMERA
                }else{
                    binding.cameraFlash.visibility = View.INVISIBLE
                    DEFAULT_FRONT_CAMERA
                }
                bindPreview()
            }

            R.id.camera_picture -> {
                // 预览保存的照片
                if(imgPath.isNotEmpty()) ImageShowUtils.showImage(arrayListOf(imgPath))
            }

            R.id.camera_take_photo ->{
                // 拍照
                takePhoto()
            }

            R.id.camera_cancle -> finish()

            R.id.camera_flash ->{
                // 开关灯
                if (cameraSelector == DEFAULT_BACK_CAMERA){
                    try {
                        val cameraControl = camera?.cameraControl
                        val cameraInfo = camera?.cameraInfo
                        // A torch state of null counts as off, so the next tap tries to turn the
                        // torch on.
                        val isTorchOn = cameraInfo?.torchState?.value == TorchState.ON

                        if (isTorchOn) {
                            cameraControl?.enableTorch(false)
                            binding.cameraFlash.setImageResource(R.mipmap.flash_close)
                        } else {
                            cameraControl?.enableTorch(true)
                            binding.cameraFlash.setImageResource(R.mipmap.flash_open)
                        }
                    }catch (e : Exception){
                        showToast("请检查闪光灯是否正常")
                    }
                }
            }
        }
    }

    private fun takePhoto() {
        if (isFinishing) return
        // This returns without doing anything until bindPreview has built an ImageCapture.
        if (!::imageCapture.isInitialized) return
        // 重复点击时，取消此次操作
        if(inPhotography) return
        inPhotography = true

        // 拍照，保存地址为软件的私有目录
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(FileUtils.createPictureDiskFile(this, FileUtils.createBitmapFileName())).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    val msg = "拍照失败: ${exc.message}"
                    Log.e(TAG, msg, exc)
                    // Every error is logged, but one whose message is exactly "Camera is closed."
                    // is not shown to the user.
                    if (exc.message != "Camera is closed.") showToast(msg)
                    inPhotography = false
                }

                // The thumbnail, the album copy and imgPath all use savedUri's path. If savedUri
                // is null, the !! throws before inPhotography is reset, and later captures are
                // blocked.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // 直接加载到对应的控件上
                    ImageLoader.loadNetImage(this@CameraActivity, output.savedUri?.path, binding.cameraPicture)

                    // 图片保存到对应的相册文件夹
                    ImageUtils.save2Album(ImageUtils.getBitmap(output.savedUri!!.path), Bitmap.CompressFormat.JPEG)

                    // 找到原图地址，预览拍照的图片时使用
                    imgPath = "${output.savedUri!!.path}"

                    // 播放快门声音
                    soundPool.play(cameraSoundId, 1f, 1f, 0, 0, 1f)
                    inPhotography = false
                }
            }
        )
    }

    private fun bindPreview() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // For example, switching cameras calls this again and takes a fresh provider
                    // from the already completed future.
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build()
                    // 连接 Preview 到 PreviewView
                    preview.setSurfaceProvider(binding.viewPreview.surfaceProvider)
                    // 配置 ImageCapture 以保存图片为文件
                    imageCapture = ImageCapture.Builder().build()
                    try {
                        // Unbinding first removes the previous camera's use cases, so switching
                        // cameras does not leave two cameras bound to the lifecycle.
                        cameraProvider.unbindAll()
                        camera = cameraProvider.bindToLifecycle(this@CameraActivity, cameraSelector, preview, imageCapture)
                    } catch (e: Exception) {
                        // If binding fails, camera keeps its previous value, while imageCapture
                        // already points to the new, unbound instance.
                        Log.e(TAG, "相机绑定异常 ${e.message}")
                    }
                }

                // On denial, a confirm dialog opens this app's system settings page so the user
                // can grant the camera permission by hand.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    XPopup.Builder(this@CameraActivity).asConfirm("", "请前往设置打开相机权限") {
                        val uri = Uri.parse("package:$packageName")
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
                    }.show()
                }
            })
    }

    /**
     * Photo mode is switched off only if the connection check still passes, and the sound pool is
     * released before super.onDestroy.
     */
    override fun onDestroy() {
        // 关闭蓝牙拍照模式
        if(YCBTClient.connectState() == 10) YCBTClient.appControlTakePhoto(0, BleDataResponse { _, _, _ -> })
        soundPool.release()
        super.onDestroy()
    }

    /**
     * 从应用的图片目录中加载最新的图片到ImageView
     */
    private fun loadLatestImageFromDirectory() {
        // 检查应用程序的私有存储目录
        val directoryPath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            // 外部存储器（如 SD 卡）可用
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
        } else {
            // 外部存储器不可用，使用内部存储器的私有目录
            filesDir.absolutePath
        }
        // The directory is the external pictures folder when storage is mounted or not removable,
        // and the internal files folder otherwise.
        val folder = File(directoryPath)

        if (folder.exists() && folder.isDirectory) {
            // 获取文件夹中的所有图片文件
            val files = folder.listFiles { _, name ->
                name.lowercase(Locale.getDefault()).endsWith(".jpg") ||
                        name.lowercase(Locale.getDefault()).endsWith(".jpeg") ||
                        name.lowercase(Locale.getDefault()).endsWith(".png")
            } ?: emptyArray()

            // 按文件的最后修改时间进行排序，以找到最新的图片
            files.sortByDescending { it.lastModified() }

            // 取第一个图片文件（最新的）
            val latestImageFile = files.firstOrNull()
            // 加载最新的图片到ImageView
            ImageLoader.loadNetImage(this, latestImageFile?.absolutePath, binding.cameraPicture)
            // With no .jpg, .jpeg or .png files, imgPath becomes empty, so tapping the thumbnail
            // does nothing.
            imgPath = latestImageFile?.absolutePath ?: ""
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // Any state other than DISCONNECT is ignored. Finishing here leads to onDestroy, which
        // sends the close command only if the connection check still passes.
        if(event.belState == ConnectWatchEvent.DISCONNECT){
            finish()
        }
    }
}
