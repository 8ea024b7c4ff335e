/*
 * Queues downloads through the system DownloadManager and reacts when they finish. Three entry
 * points fill the same fields: an APK update into the app's external downloads folder, a file into
 * a caller-given folder, or a file into the public camera folder. Each builds a request, stores
 * the target path in pathstr and the enqueue id in downloadId, then registers receiver for the
 * completion broadcast. On that broadcast checkStatus reads the stored id's status and then either
 * launches the package installer or asks the media scanner to index the file and posts
 * DownloadEvent(1). The fields track one download at a time, so a later call overwrites the id and
 * path of an earlier one.
 */
package com.ixvera.base.updater

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.FileProvider

import com.ixvera.base.updater.event.DownloadEvent
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils

import java.io.File
import java.io.IOException

import org.greenrobot.eventbus.EventBus

class DownloadUtils {
    private var downloadManager: DownloadManager? = null
    private var downloadId: Long = 0
    private var pathstr: String? = null
    private var mContext: Context
    /**
     * Chooses what a successful download leads to in checkStatus: false opens the installer, true
     * runs the media scan. It starts false, so the constructor that takes a URL ends in
     * installation.
     */
    private var notApk: Boolean = false
    private var name: String? =null

    /**
     * Any completion broadcast runs checkStatus, which looks up the stored downloadId and ignores
     * the id carried by the intent.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkStatus()
        }
    }
    /**
     * Starts the APK download at once; downloadAPK takes name as a parameter, so the field being
     * set afterwards does not affect it.
     */
    constructor(context: Context, url: String, name: String) {
        mContext = context
        downloadAPK(url,name)
        this.name = name
    }
    constructor(context: Context) {
        mContext = context
    }

    private fun downloadAPK(url: String, name: String) {
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showCustom(mContext,"数据错误不能进行下载")
            return
        }
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedOverRoaming(false)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle(name)
        request.setDescription("版本更新")
        request.setVisibleInDownloadsUi(true)
        // For example, name "app" gives app.apk inside the Download folder of the app's external
        // files directory.
        val file = File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "$name.apk")
        //设置下载的路径
        request.setDestinationUri(Uri.fromFile(file))

        pathstr = file.absolutePath
        if (downloadManager == null) {
            downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }
        //获取下载ID
        downloadManager?.let {
            downloadId = it.enqueue(request)
        }
        mContext.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /**
     * 设置存储位置
     * @param url
     * @param name
     * @param desc
     */
    fun download(url: String, name: String?, desc: String?, downloadPath: String?) {
        notApk = true

        // notApk is set to true before these checks, so a rejected call still switches the mode. A
        // prefix test on "http" also accepts https URLs.
        if (StringUtils.isEmpty(url) || !url.startsWith("http")) {
            ToastUtils.showCustom(mContext,"数据错误不能进行下载")
            return
        }
        if(TextUtils.isEmpty(downloadPath)){
            ToastUtils.showCustom(mContext,"保存位置错误不能进行下载")
            return
        }
        val file = File(downloadPath, name)
        // A non-empty file already at the target counts as finished: it posts the same
        // DownloadEvent(1) as a completed scan and enqueues nothing. An empty leftover file is
        // downloaded again.
        if (file.exists() && file.length() > 0) {
            ToastUtils.showCustom(mContext,"文件已下载")
            EventBus.getDefault().post(DownloadEvent(1))
            return
        }
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedOverRoaming(false)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle(name)
        request.setDescription(desc)
        request.setVisibleInDownloadsUi(true)
        //设置下载的路径
        request.setDestinationUri(Uri.fromFile(file))
        pathstr = file.absolutePath
        if (downloadManager == null) {
            downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }
        //获取下载ID
        downloadManager?.let {
            downloadId = it.enqueue(request)
        }
        mContext.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }


    /**
     * The caller sets notApk, so passing false sends the camera-folder file to the installer
     * instead of the media scanner.
     */
    fun downloadFile(url: String?, name: String?,desc: String?,notApk:Boolean) {
        this.notApk = notApk
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showCustom(mContext,"数据错误不能进行下载")
            return
        }
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedOverRoaming(false)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle(name)
        request.setDescription(desc)
        request.setVisibleInDownloadsUi(true)
        // The destination is always DCIM/Camera in shared external storage, whatever the caller
        // passes.
        val file = File(Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera", name)
        //设置下载的路径
        request.setDestinationUri(Uri.fromFile(file))
        pathstr = file.absolutePath
        if (downloadManager == null) {
            downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }
        //获取下载ID
        downloadManager?.let {
            downloadId = it.enqueue(request)
        }
        mContext.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

    }

    private fun checkStatus() {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        // This runs only from receiver, which is registered after downloadManager has been
        // assigned.
        val cursor = downloadManager!!.query(query)
        // When there is no row, or the status is pending, running or paused, the cursor is closed
        // and receiver stays registered for the next broadcast.
        if (cursor.moveToFirst()){
            when(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))){
                DownloadManager.STATUS_SUCCESSFUL->{
                    Toast.makeText(mContext, "下载完成", Toast.LENGTH_SHORT).show()
                    if(!notApk){
                        installAPK()
                    }else{
                        saveVideoToGallery(mContext,File(pathstr))
                    }
                    cursor.close()
                    // The receiver is unregistered only on a final status, so it cannot fire again
                    // for this download.
                    mContext.unregisterReceiver(receiver)
                    return
                }
                DownloadManager.STATUS_FAILED->{
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show()
                    cursor.close()
                    mContext.unregisterReceiver(receiver)
                    return
                }
            }
        }
        cursor.close()
    }

    private fun installAPK() {
        // chmod 644 makes the file readable by other processes. An IOException from exec is
        // printed and otherwise ignored.
        setPermission(pathstr)
        val intent = Intent(Intent.ACTION_VIEW)
        //加下面这句话是因为在activity之外启动需要添加这个
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        var uri: Uri
        //判断版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val apkFile = File(pathstr)
            uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".share.fileprovider", apkFile)
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(File(pathstr)), "application/vnd.android.package-archive")
        }
        mContext.startActivity(intent)
    }

    private fun setPermission(absolutePath: String?) {
        val command = "chmod 644 $absolutePath"
        val runtime = Runtime.getRuntime()
        try {
            runtime.exec(command)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object{
            /**
             * Because it sits in the companion object, callers can request a scan without an
             * instance. DownloadEvent(1) is posted right after the broadcast is sent, without
             * waiting for the scan to finish.
             */
            fun saveVideoToGallery(context: Context, file: File?) {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.setData(Uri.fromFile(file))
            context.sendBroadcast(intent)
                EventBus.getDefault().post(DownloadEvent(1))
        }

    }
}
