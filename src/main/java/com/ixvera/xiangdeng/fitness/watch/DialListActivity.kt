/*
 * Shows a grid of watch faces fetched from a server for the connected watch's model and merges it
 * with the faces the watch reports as installed. The user can download, install, switch to or
 * delete a face from the grid. Each row carries an integer state that decides what a tap on its
 * button does. The watch-info query, the server query, SDK callbacks and a message Handler all
 * write those states and the shared counters maxDials and currDials, as well as the position
 * fields. A refresh clears both lists and asks the watch for its faces; only after that reply does
 * it fetch the server list and run changeState to compare the two. A tap on an uninstalled face
 * downloads the file into a local folder, then installDial sends it to the watch, reporting
 * progress through Handler messages and finally making it current with setDial; chip scheme 3 uses
 * the SDK's path-based calls, other schemes use numeric face codes and the raw file bytes.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.PowerManager
import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.dialog.DialogHintView
import com.ixvera.xiangdeng.fitness.watch.adapter.DialListAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.DialListBean
import com.ixvera.xiangdeng.fitness.watch.bean.ToAppDataResponse
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityDialListBinding
import com.ixvera.xiangdeng.fitness.watch.dialog.MotionSortPresenter
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.DownloadUtil
import com.ixvera.xiangdeng.fitness.watch.widget.GridSpacingNotEqualItemDecoration
import com.blankj.utilcode.util.ConvertUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.bean.DialsBean
import com.yucheng.ycbtsdk.utils.SystemUiUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own pull-to-refresh listener; onRefresh is also called once directly at the end of
 * initViewsAndEvents to load the first data.
 */
class DialListActivity : BaseActivity<ActivityDialListBinding>(), OnRefreshListener {
    /**
     * Receives the whole list again through addNewData(datas) after each state change; its edit
     * flag is toggled by the right-hand title button and by message 9.
     */
    private var listAdapter =
        DialListAdapter()
    /**
     * Relative folder name handed to SystemUiUtil.isExistDir, whose returned path is the directory
     * used both for downloads and for reading files back before installing or measuring progress.
     */
    private val saveDir = "/dial/"
    /**
     * Rows shown in the grid, filled from the server response; currInstallPosition,
     * currDialPosition and oldDialPosition index into this list, so clearing it on refresh leaves
     * them pointing at old positions, and setDial, setDialProgress and downDialFile check them
     * against its size before use.
     */
    private var datas: MutableList<DialListBean?> =
        ArrayList<DialListBean?>()
    /**
     * Names of the files found in the local dial folder when the screen opens; nothing in this
     * class reads the folder again after downloads or deletions.
     */
    var names: MutableList<String>? = null

    /**
     * 设备上的表盘列表
     */
    private var deviceDials: MutableList<DialListBean?> =
        ArrayList<DialListBean?>()

    /**
     * 设备上独立安装的表盘列表
     */
    private var deviceCustomDials: MutableList<DialListBean?> =
        ArrayList<DialListBean?>()

    /**
     * Face limit reported by the watch; together with currDials it decides whether installDial
     * deletes a face first (limit of 1) or, on chip scheme 3, stops with message 6.
     */
    private var maxDials = 0
    /**
     * Count reported by the watch minus one for each custom face, so a report of 3 faces with 1
     * custom gives 2; it also drops by one after installDial's own delete succeeds, and a value of
     * 0 hides the edit button in message 11.
     */
    private var currDials = 0

    /**
     * 当前安装的是第几个
     */
    private var currInstallPosition = -1

    /**
     * 当前选择是第几个
     */
    private var currDialPosition = -1

    /**
     * 原来选择是第几个
     */
    private var oldDialPosition = -1

    /**
     * 是否是正在安装
     */
    private var isInstalling = false

    /**
     * 是否在删除表盘
     */
    private var isDelete = false

    /**
     * 是否是删除表盘
     */
    private var isInitDelete = false

    /**
     * 是否点击中，6s后解除
     */
    private var isSending = false
    /**
     * Full wake lock, which keeps the screen and CPU on, held while install progress keeps
     * arriving; message 1 releases it 10 seconds after the last progress update.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private var powerManager: PowerManager? = null

    /**
     * Cleared by closeSportData so real-time sport data is switched off only on the first
     * successful watch-info reply.
     */
    private var isFirst = true

    /**
     * Runs once when the screen is created: it may finish at once, then sets up the wake lock, the
     * local file names, the grid and its click handling, and starts the first refresh.
     */
    override fun initViewsAndEvents() {
        initTitle("表盘市场")
        // 杰理芯片未认证通过时不展示表盘
        if (YCBTClient.getChipScheme() == 3 && !YCBTClient.getAuthPass()) {
            toast(getString(R.string.jl_authing))
            finish()
            return
        }
        // A failure to create the wake lock is only logged; wakeLock then stays null and both the
        // acquire and release paths skip it.
        try {
            powerManager = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock = powerManager!!.newWakeLock(
                PowerManager.FULL_WAKE_LOCK,
                "myapp:MyBackgroundTaskWakeLock"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 读取本地文件夹名称
        try {
            // If the folder cannot be read, names stays null; the server-list merge checks for
            // that, and deleteDialFile ends in a caught exception.
            names = getFileName(SystemUiUtil.isExistDir(this, saveDir))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding!!.included.rlBack.setOnClickListener(this)
        binding!!.included.ivRight.setOnClickListener(this)

        // With no item animator, the frequent whole-list updates during download and install
        // redraw rows without change animations.
        binding!!.rvContent.setItemAnimator(null)
        // Three-column grid spacing; the two dp values and the flag are passed to the decoration
        // as they are.
        binding!!.rvContent.addItemDecoration(
            GridSpacingNotEqualItemDecoration(
                3,
                ConvertUtils.dp2px(24f), ConvertUtils.dp2px(18f), true
            )
        )
        binding!!.rvContent.setAdapter(listAdapter)
        // A tap on a row's delete icon asks for confirmation before deleteDial; a tap on its
        // setting button acts by the row's state. The position is the adapter position and is used
        // directly as an index into datas.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.getId() == R.id.iv_del) { // 删除表盘
                    DialogHintView.newInstance(
                        mActivity!!,
                        "提示",
                        "确定删除这个表盘吗?",
                        "取消",
                        "确定"
                    ) { deleteDial(position) }
                        .show(mActivity!!.getSupportFragmentManager(), "删除表盘")
                } else if (view.getId() == R.id.tv_setting) { // 点击
                    // isSending blocks repeat taps for up to 6 seconds; message 0 clears it after
                    // that delay, and a successful setDial clears it earlier.
                    if (this@DialListActivity.isSending || datas.size == 0) {
                        return@setOnItemChildClickListener
                    }
                    isSending = true
                    // The delay is queued even when the branch below does nothing, so a tap on a
                    // row in state 2, 4 or 5 still locks the button for the full 6 seconds.
                    handler.sendEmptyMessageDelayed(0, (6 * 1000).toLong())
                    // 未安装或启用状态切换
                    if (datas[position]!!.state == 1) {
                        // Rows marked 1 by the local file scan also go through downDialFile, which
                        // deletes local files with the same name prefix before downloading again.
                        downDialFile(position)
                    } else if (datas[position]!!.state == 2) {
                        // 下载中，暂不处理
                    } else if (datas[position]!!.state == 3) {
                        // 安装完成，切换
                        if (!this@DialListActivity.isInstalling) {
                            // Switching to an installed face is ignored while isInstalling is set,
                            // but the 6-second tap lock set above still applies.
                            setDial(position)
                        }
                    } else if (datas[position]!!.state == 4) {
                        // 使用中，暂不处理
                    } else if (datas[position]!!.state == 5) {
                        // 安装中，暂不处理
                    } else if (datas[position]!!.state == 6) {
                        // Rows in state 6 go straight to installDial without a new download, and
                        // installDial skips its delete-first step for this state.
                        this@DialListActivity.isInstalling = true
                        installDial(position)
                    } else if (datas[position]!!.state == 7) {
                        // State 7 is only reset to 0 here; the next tap then takes the download
                        // branch.
                        datas[position]!!.state = 0
                    } else {
                        // State 0, and any value not listed above, starts a download.
                        downDialFile(position)
                    }
                    // Pushes the possibly changed rows back to the adapter; changes made later in
                    // callbacks are pushed by their own addNewData calls or by message 11.
                    listAdapter.addNewData(datas)
                }
            }
        binding!!.srlRefresh.setOnRefreshListener(this)
        // The direct call performs the first load without waiting for a pull gesture.
        onRefresh(binding!!.srlRefresh)
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.iv_right -> {
                // Toggles edit mode and swaps the icon to match; notifyDataSetChanged then redraws
                // every row in the new mode.
                listAdapter.setEdit(!listAdapter.isEdit())
                binding!!.included.ivRight.setImageResource(
                    if (listAdapter.isEdit()) R.mipmap.ic_dial_list_complete else R.mipmap.ic_dial_edit
                )
                listAdapter.notifyDataSetChanged()
            }

            R.id.rl_back -> {
                // Goes through onBackPressed so an active install still triggers the exit
                // confirmation.
                onBackPressed()
            }
        }
    }

    /**
     * 设置表盘
     *
     * @param position
     */
    private fun setDial(position: Int) {
        // Makes datas[position] the watch's current face. On success the previous current row
        // (oldDialPosition) goes back to state 3, the new one becomes 4, and message 11 redraws.
        // On failure only a toast is shown and isSending stays set until its 6-second timer. Any
        // connection state other than 10 stops with a connect-first toast.
        if (YCBTClient.connectState() != 10) {
            toast("请先连接设备")
            return
        }
        // Stored before the call so the callback, which runs later, marks the right row; both
        // callbacks read this field rather than the position parameter.
        currDialPosition = position
        if (YCBTClient.getChipScheme() == 3) {
            // Chip scheme 3 names the face by "/" followed by the row's full file name, while the
            // other branch sends the row's code as an integer.
            YCBTClient.jlWatchDialSetCurrent(
                "/" + datas[position]!!.getFileName()
            ) { code, progress, ratio ->
                if (code == 0) {
                    // Bounds checks are needed because a refresh can clear and refill datas
                    // between the call and this callback.
                    if (oldDialPosition >= 0 && oldDialPosition < datas.size) {
                        datas[oldDialPosition]!!.state = 3
                        datas[oldDialPosition]!!.progress = 0
                    }
                    // From here oldDialPosition points at the row now shown as current, so the
                    // next switch knows which row to set back to 3.
                    oldDialPosition = currDialPosition
                    if (currDialPosition >= 0 && currDialPosition < datas.size) {
                        datas[currDialPosition]!!.state = 4
                        datas[currDialPosition]!!.progress = 0
                    }
                    isSending = false
                    handler.sendEmptyMessage(11) // 表盘刷新
                } else {
                    toast("设置失败")
                }
            }
        } else {
            // Uses currDialPosition, which equals position at this point; StringUtils.toInt turns
            // the row's code string into the numeric id the SDK expects.
            YCBTClient.watchDialSetCurrent(
                StringUtils.toInt(datas[currDialPosition]!!.getCode())
            ) { code, progress, ratio ->
                    if (code == 0) {
                        if (oldDialPosition >= 0 && oldDialPosition < datas.size) {
                            datas[oldDialPosition]!!.state = 3
                            datas[oldDialPosition]!!.progress = 0
                        }
                        oldDialPosition = currDialPosition
                        if (currDialPosition >= 0 && currDialPosition < datas.size) {
                            datas[currDialPosition]!!.state = 4
                            datas[currDialPosition]!!.progress = 0
                        }
                        isSending = false
                        handler.sendEmptyMessage(11) // 表盘刷新
                    } else {
                        toast("设置失败")
                    }
                }
        }
    }

    /**
     * 删除设备表盘列表
     *
     * @param position
     */
    fun deleteDial(position: Int) {
        // Removes the face at position from the watch; both branches pass the result code to
        // parserDeleteResult, which either continues a pending install or reports the outcome.
        // installDial also calls it with isInitDelete set.
        if (YCBTClient.connectState() != 10) {
            toast("请先连接设备")
            return
        }
        // Reads the row through the adapter rather than from datas, so position must match the
        // adapter's current list.
        val itemBean: DialListBean = this@DialListActivity.listAdapter.getItem(position)

        if (YCBTClient.getChipScheme() == 3) {
            YCBTClient.jlWatchDialDelete(
                "/" + itemBean!!.getFileName()
            ) { code, progress, ratio ->
                    parserDeleteResult(
                        code
                    )
                }
        } else {
            // On other chip schemes the row is reset to uninstalled values before the delete
            // command is sent; a later watch-info refresh through messages 9 or 10 recomputes it
            // either way.
            itemBean!!.state = 0
            itemBean!!.progress = 0
            itemBean!!.blockNumber = 0

            YCBTClient.watchDialDelete(StringUtils.toInt(itemBean!!.getCode())) {
                    code, progress, ratio -> parserDeleteResult(code)
                }
        }
    }

    /**
     * Result code 0 either resumes the install that needed this delete (isInitDelete) or posts
     * message 9; any other code posts message 10. isInitDelete is cleared and currDials lowered
     * first, so with a limit of 1 and one face the repeated installDial finds currDials at 0 and
     * skips the delete step.
     */
    private fun parserDeleteResult(code: Int) {
        if (code == 0) {
            if (isInitDelete) {
                isInitDelete = false
                // 删除后安装
                isInstalling = true
                currDials--
                installDial(currInstallPosition)
            } else {
                handler.sendEmptyMessage(9)
            }
        } else {
            handler.sendEmptyMessage(10)
        }
    }

    /**
     * 安装表盘
     *
     * @param position
     */
    private fun installDial(position: Int) {
        // Sends the downloaded file for datas[position] to the watch. It needs connection state
        // 10, a non-empty device face list and a non-empty datas list; otherwise it returns
        // without posting a Handler message.
        val currDatas: MutableList<DialListBean?> = datas
        val currDeviceDials: MutableList<DialListBean?> = deviceDials
        if (YCBTClient.connectState() != 10) {
            toast("请先连接设备")
            return
        }
        if (currDeviceDials.size == 0 || currDatas.size == 0) {
            return
        }
        // Recorded before any branch so the delete-then-install path, setDialProgress and message
        // 7 all act on this row.
        currInstallPosition = position

        /**
         * 设备只能支持最大同时安装一个时，且设备上已经安装了一个表盘，执行删除操作后安装
         */
        if (maxDials == 1 && currDials >= 1 && datas[position]!!.state != 6) {
            // With a one-face limit and a face already counted, this finds the first deletable
            // device face, matches it by code to a row in datas and deletes it. installDial then
            // returns, and parserDeleteResult calls it again after the delete succeeds. If no
            // deletable face or no matching row exists, the install goes ahead directly; rows in
            // state 6 skip this step.
            var deleteDialId = -1
            var deleteDialIndex = 0
            for (i in deviceDials.indices) {                 // 查找要删除的表盘
                if (deviceDials[i]!!.isCanDelete) {
                    deleteDialId = deviceDials[i]!!.getCode().toInt()
                    deleteDialIndex = i
                    break
                }
            }
            for (i in datas.indices) {                 // 找到对应的列表数据
                if (datas[i]!!.getCode().toInt() == deleteDialId) {
                    isInitDelete = true
                    deleteDial(i)
                    // Marked not deletable so a repeated search of this list does not pick the
                    // same face again before the next watch-info reply rebuilds the list.
                    deviceDials[deleteDialIndex]!!.isCanDelete = false
                    return
                }
            }
        }
        // 存在这个表盘，使用设备的表盘数据
        val dialId = datas[position]!!.getCode().toInt()
        // Copies the watch's block count for the same face code into the row, where
        // watchDialDownload below reads it; if codes repeat, the last match wins.
        for (bean in deviceDials) {
            if (bean!!.getCode().toInt() == dialId) {
                datas[position]!!.blockNumber = bean.blockNumber
            }
        }
        try {
            val dir = SystemUiUtil.isExistDir(this, saveDir)
            // Only the part after the last "/" is used, e.g. "a/b/face.bin" gives "face.bin",
            // which is joined to the dial folder path.
            val dataFileName =
                datas[position]!!.getFileName().substring(datas[position]!!.getFileName()
                    .lastIndexOf("/") + 1)
            val filePath = dir + "/" + dataFileName
            if (YCBTClient.getChipScheme() == 3) {
                // 表盘数量已满
                if (currDials >= maxDials) {
                    // Chip scheme 3 checks the face limit here and reports it through message 6
                    // instead of starting a transfer.
                    handler.sendEmptyMessage(6)
                    return
                }
                // The SDK reports both progress and completion through this callback. A code of 0
                // without dataType 39168 makes the face current, and every report is then passed
                // to parseInstallResult.
                YCBTClient.jlWatchDialDownload(filePath, false) { code, progress, ratio ->
                        // 非进度回调时设置为当前表盘
                        if (code == 0) {
                            if (ratio != null) {
                                val dateType =
                                    ratio["dataType"] as Int?
                                if (dateType != null && dateType == 39168) {
                                } else {
                                    setDial(position)
                                }
                            } else {
                                setDial(position)
                            }
                        }
                        parseInstallResult(code, ratio)
                    }
                return
            }

            // Other schemes take the whole file in memory: it is read in 1 KB chunks into a byte
            // array stream, and use closes the input stream.
            val fis = FileInputStream(File(filePath))
            val buffer = ByteArray(1024)
            var len: Int
            val bos = ByteArrayOutputStream()
            fis.use {
                while ((fis.read(buffer).also { len = it }) != -1) {
                    bos.write(buffer, 0, len)
                }
            }
            bos.flush()

            // A missing or unparsable version string is logged and sent as 0.
            var version = 0
            try {
                version = StringUtils.toInt(datas[position]!!.dialVersion)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The first argument 1 and the block count copied above are passed as they are; the
            // callback forwards to parseInstallResult.
            YCBTClient.watchDialDownload(
                1, bos.toByteArray(), dialId, datas[position]!!.blockNumber,
                version) { code, aFloat, hashMap ->
                    parseInstallResult(
                        code,
                        hashMap
                    )
                }
        } catch (e: Exception) {
            // Any exception, including a missing local file, ends in message 5, which clears
            // isInstalling and re-reads the watch.
            e.printStackTrace()
            handler.sendEmptyMessage(5)
        }
    }

    /**
     * Turns an SDK install callback into a Handler message. Code 0 with dataType 39168 posts
     * message 8 carrying the progress percent in arg1. Code 0 otherwise posts 7, code 2 posts 6
     * and any other code posts 5. The Handler then does the UI work on the thread it was created
     * on.
     */
    private fun parseInstallResult(code: Int, ratio: HashMap<*, *>?) {
        if (code == 0) {
            if (ratio != null) {
                val dateType =
                    ratio["dataType"] as Int?
                if (dateType != null && dateType == 39168) {
                    val message = Message()
                    message.what = 8
                    try {
                        // If progress is missing or not a Float, arg1 stays 0 and setDialProgress
                        // shows 5 + 95 × 0 / 100 = 5.
                        message.arg1 = (ratio["progress"] as Float).toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    handler.sendMessage(message)
                } else {
                    handler.sendEmptyMessage(7)
                }
            } else {
                handler.sendEmptyMessage(7)
            }
        } else if (code == 2) {
            handler.sendEmptyMessage(6)
        } else {
            handler.sendEmptyMessage(5)
        }
    }

    /**
     * 暂停安装表盘
     *
     * @param position
     */
    fun pauseInstallDial(position: Int) {
        // Sends a broadcast carrying type 16 and the row's numeric code; onBackPressed calls it
        // from its exit confirmation.
        if (YCBTClient.connectState() != 10) {
            toast("请先连接设备")
            return
        }
        sendBroadcast(
            Intent("com.health.communication.SENDMSG").putExtra("type", 16)
                .putExtra("id", datas[position]!!.getCode().toInt())
        )
    }


    /**
     * 表盘列表
     */
    fun getData() {
        // Queries the watch's faces and the server list at the same time. If the device model is
        // not yet known, it first reads the device name, stores it in
        // MotionSortPresenter.deviceType and calls itself again; if that read fails, nothing else
        // happens.
        if (MotionSortPresenter.deviceType.isEmpty()) {
            YCBTClient.getDeviceName { errorCode, ratio, resultMap ->
                if (errorCode == 0 && resultMap != null) {
                    MotionSortPresenter.deviceType =
                        resultMap["data"].toString()
                    getData()
                }
            }
            return
        }
        // The watch query and the server request run at the same time, so changeState can run from
        // either answer once both lists are filled.
        getDeviceDial()

        // Server request for faces of this model, with pageSize 10 and no page parameter.
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/device/dial/list"))
            .addParam("pageSize", 10)
            .addParam("model", MotionSortPresenter.deviceType) // 型号
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<DialListBean>?>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<DialListBean>?>) {
                    // Responses that arrive after the screen has started finishing are dropped.
                    if (isFinishing) return

                    if (response.isSucc) {
                        if (response.data != null) {
                            // datas is replaced only when the response succeeds with data;
                            // otherwise the previous rows are pushed to the adapter again.
                            datas.clear()
                            datas.addAll(response!!.data as Collection<DialListBean?>)
                            // Each local file name marks the first row whose file name after its
                            // last "/" is equal; such rows get state 1.
                            if (names != null && names!!.size > 0) {
                                for (s in names!!) {
                                    try {
                                        run {
                                            var i = 0
                                            while (i < datas.size) {
                                                val name = datas[i]!!.getFileName().substring(
                                                    datas[i]!!.getFileName()
                                                        .lastIndexOf("/") + 1
                                                )
                                                if (s == name) {
                                                    datas[i]!!.state = 1
                                                    break
                                                }
                                                i++
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // 找出更新状态的表盘
                            if (deviceDials.size > 0 && datas.size > 0) {
                                this@DialListActivity.changeState()
                            }
                        }
                    }
                    listAdapter.addNewData(datas)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (isFinishing) return
                    // A failed request still posts message 11, so the refresh spinner stops and
                    // the empty view is set.
                    handler.sendEmptyMessage(11)
                }
            })
    }

    /**
     * 表盘列表
     */
    private fun getDeviceDial() {
        // Reads the faces on the watch, rebuilds deviceDials and deviceCustomDials from the reply,
        // then recomputes row states and redraws. Nothing happens when the connection state is not
        // 10.
        if (YCBTClient.connectState() == 10) {
            YCBTClient.watchDialInfo { code, progress, ratio ->
                if (code == 0 && ratio != null) {
                    // The first successful reply switches off real-time sport data from the watch;
                    // later replies skip it.
                    closeSportData()
                    // A reply has arrived, so the 3-second retry queued below is cancelled.
                    handler.removeMessages(3)
                    // Missing counts default to 0; a value that is present but not an Int makes
                    // the cast throw.
                    maxDials = (if (ratio["maxDials"] == null) 0 else ratio["maxDials"]) as Int
                    currDials = (if (ratio["currDials"] == null) 0 else ratio["currDials"]) as Int
                    val dials = ratio["dials"] as MutableList<DialsBean?>?
                    val customDials = ratio["customDials"] as MutableList<DialsBean?>?

                    deviceDials!!.clear()
                    deviceCustomDials!!.clear()
                    for (bean in dials!!) {
                        val dialsBean = DialListBean()
                        dialsBean.setDialplateId(bean!!.dialplateId)
                        dialsBean.setBlockNumber(bean.blockNumber)
                        dialsBean.setCanDelete(bean.isCanDelete)
                        dialsBean.setDialVersion("" + bean.dialVersion)
                        deviceDials!!.add(dialsBean)
                    }
                    for (bean in customDials!!) {
                        val dialsBean = DialListBean()
                        dialsBean.setDialplateId(bean!!.dialplateId)
                        dialsBean.setBlockNumber(bean.blockNumber)
                        dialsBean.setCanDelete(bean.isCanDelete)
                        dialsBean.setDialVersion("" + bean.dialVersion)
                        deviceCustomDials!!.add(dialsBean)
                        // Each custom face lowers currDials, e.g. currDials 3 with 2 custom faces
                        // leaves 1, which is the value the one-face-limit checks compare against.
                        currDials--
                    }
                    if (deviceDials!!.size > 0 && datas.size > 0) {
                        // Clears isInstalling before changeState rebuilds every row's state from
                        // this watch report.
                        isInstalling = false
                        changeState()
                    }
                    handler.sendEmptyMessage(11)
                }
            }

            // Retry timer: if no successful reply arrives within 3 seconds, message 3 resets the
            // SDK queue and calls this method again, repeating until a reply cancels it.
            handler.removeMessages(3)
            handler.sendEmptyMessageDelayed(3, (3 * 1000).toLong())
        }
    }

    /**
     * 表盘列表
     */
    private fun getAllData() {
            // Same watch query as getDeviceDial, but the server list is requested only after the
            // watch replies, so changeState can compare both lists; onRefresh uses it. maxDials
            // and currDials are cast here without a null default. If the watch never replies,
            // message 3 keeps retrying through getDeviceDial, which does not request the server
            // list.
            if (YCBTClient.connectState() == 10) {
                YCBTClient.watchDialInfo { code, progress, ratio ->
                    if (code == 0 && ratio != null) {
                        closeSportData()
                        handler.removeMessages(3)
                        maxDials = ratio["maxDials"] as Int
                        currDials = ratio["currDials"] as Int
                        val dials = ratio["dials"] as MutableList<DialsBean?>?
                        val customDials = ratio["customDials"] as MutableList<DialsBean?>?

                        deviceDials!!.clear()
                        deviceCustomDials!!.clear()
                        for (bean in dials!!) {
                            val dialsBean = DialListBean()
                            dialsBean.setDialplateId(bean!!.dialplateId)
                            dialsBean.setBlockNumber(bean.blockNumber)
                            dialsBean.setCanDelete(bean.isCanDelete)
                            dialsBean.setDialVersion("" + bean.dialVersion)
                            deviceDials!!.add(dialsBean)
                        }
                        for (bean in customDials!!) {
                            val dialsBean = DialListBean()
                            dialsBean.setDialplateId(bean!!.dialplateId)
                            dialsBean.setBlockNumber(bean.blockNumber)
                            dialsBean.setCanDelete(bean.isCanDelete)
                            dialsBean.setDialVersion("" + bean.dialVersion)
                            deviceCustomDials!!.add(dialsBean)
                            currDials--
                        }
                        // When called from onRefresh, datas is still empty here, so this is
                        // skipped and the comparison happens once the server list arrives below.
                        if (deviceDials!!.size > 0 && datas.size > 0) {
                            isInstalling = false
                            changeState()
                        }
                        // Uses the model already stored in MotionSortPresenter.deviceType; unlike
                        // getData, this path does not look it up when it is empty.
                        ProRequest.get(this@DialListActivity)
                            .setUrl(BaseRequestApi.getUrl("/app-api/device/dial/list"))
                            .addParam("pageSize", 10)
                            .addParam(
                                "model",
                                MotionSortPresenter.deviceType
                            ) // 型号
                            .build()
                            .getAsync(
                                true,
                                object :
                                    ICallback<MyBaseResponse<MutableList<DialListBean>?>> {
                                    override fun onSuccess(response: MyBaseResponse<MutableList<DialListBean>?>) {
                                        if (isFinishing) {
                                            return
                                        }
                                        if (response.isSucc) {
                                            if (response.data != null) {
                                                datas.clear()
                                                datas.addAll(
                                                    response!!.data as Collection<DialListBean?>
                                                )
                                                if (names != null && names!!.size > 0) {
                                                    for (s in names!!) {
                                                        try {
                                                            run {
                                                                var i = 0
                                                                while (i < datas.size) {
                                                                    val name = datas[i]!!
                                                                        .getFileName().substring(
                                                                            datas[i]!!
                                                                                .getFileName()
                                                                                .lastIndexOf("/")
                                                                                    + 1
                                                                        )
                                                                    if (s == name) {
                                                                        datas[i]!!.state = 1
                                                                        break
                                                                    }
                                                                    i++
                                                                }
                                                            }
                                                        } catch (e: java.lang.Exception) {
                                                            e.printStackTrace()
                                                        }
                                                    }
                                                }
                                                // 找出更新状态的表盘
                                                if (deviceDials.size > 0 && datas.size > 0) {
                                                    // Needed here because the watch reply arrived before
                                                    // these rows existed.
                                                    changeState()
                                                }
                                            }
                                        }
                                        // Message 11 redraws the grid and stops the refresh
                                        // spinner whether or not the response succeeded.
                                        handler.sendEmptyMessage(11)
                                    }

                                    override fun onFail(errorCode: Int, errorMsg: String?) {
                                        if (isFinishing) {
                                            return
                                        }
                                        handler.sendEmptyMessage(11)
                                    }
                                })
                    }
                }

                handler.removeMessages(3)
                handler.sendEmptyMessageDelayed(3, (3 * 1000).toLong())
            }
        }

    /**
     * Recomputes each row's state from the watch's faces, matched by dialplate id. A row becomes 0
     * when its face is not on the watch and 3 when blockNumber is 0. It becomes 4 when blockNumber
     * is 0xffff, which is also recorded in oldDialPosition. Any other block count gives 6, with
     * progress estimated from the local file. Matching rows also take isCanDelete, and isUpdate is
     * set when the server version number is larger.
     */
    fun changeState() {
        // Reaching this with both lists filled ends the refresh and cancels its 30-second timeout.
        if (datas.size > 0 && deviceDials.size > 0) {
            handler.removeMessages(4)
            binding!!.srlRefresh.finishRefresh()
        }
        for (i in datas.indices) {
            // Every row starts at 0 here, so a 1 set by the local file scan does not survive this
            // method.
            datas[i]!!.state = 0
            for (bean in deviceDials) {     // 查询安装的是否是相同id
                if (bean!!.getDialplateId() == datas[i]!!.getDialplateId()) {
                    datas[i]!!.isCanDelete = bean.isCanDelete()
                    // Both version strings must be non-empty, and a non-numeric one makes toInt
                    // throw out of changeState. For example, server "5" and watch "3" set
                    // isUpdate, and this method never sets it back to false.
                    if (!TextUtils.isEmpty(datas[i]!!.dialVersion)
                        && !TextUtils.isEmpty(bean.dialVersion)
                    ) {
                        // 表盘版本号比对
                        if (datas[i]!!.dialVersion.toInt() > bean.dialVersion.toInt()) {
                            datas[i]!!.isUpdate = true
                        }
                    }

                    if (bean.blockNumber == 0) {
                        datas[i]!!.state = 3
                        datas[i]!!.progress = 0
                    } else if (bean.blockNumber == 0xffff) {
                        oldDialPosition = i
                        datas[i]!!.state = 4
                        datas[i]!!.progress = 0
                    } else {
                        // The row's local file is read in full only to learn its size in bytes.
                        try {
                            val dir = SystemUiUtil.isExistDir(
                                this,
                                saveDir
                            )
                            val dataFileName =
                                datas[i]!!.getFileName().substring(datas[i]!!.getFileName()
                                    .lastIndexOf("/") + 1)
                            val filePath = "$dir/$dataFileName"
                            val file = File(filePath)
                            val fis = FileInputStream(file)
                            val buffer = ByteArray(1024)
                            var len: Int
                            val bos = ByteArrayOutputStream()
                            fis.use {
                                while ((fis.read(buffer).also { len = it }) != -1) {
                                    bos.write(buffer, 0, len)
                                }
                            }
                            // Progress is blockNumber × 4096 as a percentage of the file size,
                            // scaled into 5–100 with integer division. For example, blockNumber 10
                            // and a 409600-byte file give 4096000 / 409600 = 10, then 10 × 95 /
                            // 100 = 9, plus 5 = 14. A missing or empty file throws, the exception
                            // is logged, and progress keeps its old value.
                            bos.flush()
                            // 计算进度
                            datas[i]!!.progress =
                                bean.blockNumber * 1024 * 4 * 100 / bos.toByteArray().size * 95 / 100 + 5
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        // State 6 is set even when the progress could not be computed.
                        datas[i]!!.state = 6
                    }
                }
            }
        }
    }

    /**
     * 首次获取到表盘信息时关闭设备实时运动数据
     */
    private fun closeSportData() {
        if (isFirst) {
            isFirst = false
            // The result callback is empty, so a failure to switch sport data off is neither
            // reported nor retried.
            YCBTClient.appRealSportFromDevice(0) { code, progress, ratio -> }
        }
    }

    /**
     * Single dispatch point for timers and SDK results. 0 clears the tap lock, 1 releases the wake
     * lock and 3 repeats the watch query. 4 ends a stuck refresh, 5 to 7 end an install (failed,
     * limit reached, done) and 8 shows progress. 9 and 10 end a delete and 11 redraws. The
     * callback runs on the thread that created the activity.
     */
    val handler: Handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            0 -> isSending = false
            1 -> try {
                if (wakeLock != null) {
                    if (wakeLock!!.isHeld) {
                        wakeLock!!.release()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            3 -> {
                YCBTClient.resetQueue()
                getDeviceDial()
            }

            // Fallback for onRefresh: stops the spinner after 30 seconds if changeState has not
            // already done so.
            4 -> binding!!.srlRefresh.finishRefresh()
            // Messages 5, 6 and 7 all clear isInstalling and re-read the watch, which rebuilds row
            // states through changeState.
            5 -> {
                isInstalling = false
                toast(getString(R.string.dial_is_install_failed))
                // 刷新设备表盘列表
                getDeviceDial()
            }

            6 -> {
                isInstalling = false
                toast(getString(R.string.dial_is_install_max))
                // 刷新设备表盘列表
                getDeviceDial()
            }

            7 -> {
                isInstalling = false
                toast(getString(R.string.dial_is_install_done))
                // 刷新设备表盘列表
                getDeviceDial()
                // Makes the newly installed face current; for chip scheme 3 the download callback
                // has also called setDial on completion.
                setDial(currInstallPosition)
            }

            8 -> {
                // 设置安装进度
                setDialProgress(msg.arg1)
            }

            // After a successful delete, edit mode and its icon are toggled, the edit button is
            // shown again, and the watch is re-read.
            9 -> {
                toast(getString(R.string.dial_delete_success))
                listAdapter.setEdit(!listAdapter.isEdit())
                binding!!.included.ivRight.setImageResource(
                    if (listAdapter.isEdit()) R.mipmap.ic_dial_list_complete else R.mipmap.ic_dial_edit
                )
                binding!!.included.ivRight.visibility = View.VISIBLE
                // 刷新设备表盘列表
                getDeviceDial()
            }

            10 -> {
                toast(getString(R.string.dial_delete_failed))
                // 刷新设备表盘列表
                getDeviceDial()
            }

            // Hides the edit button when no face is counted on the watch (currDials 0 after custom
            // faces are subtracted), then pushes datas to the adapter, sets the empty view and
            // stops the refresh spinner.
            11 -> {
                if (currDials == 0) {
                    binding!!.included.ivRight.setImageResource(R.mipmap.ic_dial_edit)
                    binding!!.included.ivRight.visibility = View.GONE
                    isDelete = false
                } else {
                    binding!!.included.ivRight.setImageResource(R.mipmap.ic_dial_edit)
                    binding!!.included.ivRight.visibility = View.VISIBLE
                }
                listAdapter.addNewData(datas)
                listAdapter.setEmptyView(R.layout.layout_information_view_no_data)
                binding!!.srlRefresh.finishRefresh()
            }
        }
        // Returning false lets Handler.handleMessage run as well, which does nothing for a plain
        // Handler.
        false
    })

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // Every command in this screen needs connection state 10, and a disconnect event closes
        // the screen.
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }

    /**
     * Ignored while installing, because clearing datas would invalidate currInstallPosition.
     * Otherwise both lists are emptied and reloaded, with message 4 as a 30-second cap on the
     * spinner.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (isInstalling) {
            binding!!.srlRefresh.finishRefresh()
            return
        }
        datas.clear()
        deviceDials.clear()
        getAllData()
        handler.removeMessages(4)
        handler.sendEmptyMessageDelayed(4, (30 * 1000).toLong())
    }

    /**
     * Handles the watch reporting its current face: the reported face's row becomes 4, any other
     * row in state 4 goes back to 3, and message 11 redraws. Replies without a dataType or with
     * dataType 1037 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToAppDataResponse(toAppDataResponse: ToAppDataResponse) {
        val resultMap = toAppDataResponse.hashMap
        if (toAppDataResponse.code == 0 && resultMap != null) {
            if (resultMap["dataType"] == null) {
                return
            }
            if (resultMap["dataType"] == 1037) {
                return
            }
            if (YCBTClient.getChipScheme() == 3) {
                // For chip scheme 3 the reply carries a path. Each row's file name from its last
                // "/" onward, e.g. "/face.bin", is compared to it ignoring case.
                val pathDial = resultMap["datas"].toString()
                for (i in datas.indices) {
                    val fileNamePath = datas[i]!!.getFileName().substring(
                        datas[i]!!.getFileName().lastIndexOf("/")
                    )
                    if (fileNamePath.equals(pathDial, ignoreCase = true)) {
                        // 设置当前为第几个表盘
                        datas[i]!!.state = 4
                        oldDialPosition = i
                    } else {
                        if (datas[i]!!.state == 4) {
                            datas[i]!!.state = 3
                        }
                    }
                }
            } else {
                // Other schemes send the face id as four little-endian bytes; e.g. bytes 0x01,
                // 0x02, 0x00, 0x00 give 1 + 2 × 256 = 513. Fewer than four bytes throw.
                val bytes = resultMap["datas"] as ByteArray?
                val i =
                    (bytes!![0].toInt() and 0xff) + ((bytes[1].toInt() and 0xff) shl 8) + ((bytes[2].toInt() and 0xff) shl 16) + ((bytes[3].toInt() and 0xff) shl 24)
                // Each row is set back to 3 before the id check, so the matching row ends at 4
                // even if it was already 4.
                for (j in datas.indices) {
                    if (datas[j]!!.state == 4) {
                        datas[j]!!.state = 3
                    }
                    if (datas[j]!!.getDialplateId() == i) {
                        // 设置当前为第几个表盘
                        datas[j]!!.state = 4
                        oldDialPosition = j
                    }
                }
            }
            handler.sendEmptyMessage(11)
        }
    }

    /**
     * Shows install progress for currInstallPosition: state 5, deletable, with the SDK's 0–100
     * mapped to 5–100, e.g. 50 gives 5 + 4750 / 100 = 52. Each call also sets isInstalling, holds
     * the wake lock and pushes its release another 10 seconds out, so the lock stays held while
     * updates keep coming.
     */
    private fun setDialProgress(progress: Int) {
        if (currInstallPosition >= 0 && currInstallPosition < datas.size) {
            datas[currInstallPosition]!!.state = 5
            datas[currInstallPosition]!!.isCanDelete = true
            datas[currInstallPosition]!!.progress = 5 + 95 * progress / 100
            listAdapter.addNewData(datas)
            isInstalling = true
            try {
                if (wakeLock != null) {
                    if (!wakeLock!!.isHeld) {
                        wakeLock!!.acquire()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            handler.removeMessages(1)
            handler.sendEmptyMessageDelayed(1, (10 * 1000).toLong())
        }
        // The edit button is hidden during an install even when the position is out of range.
        binding!!.included.ivRight.visibility = View.GONE
    }

    /**
     * 下载文件
     *
     * @param position
     */
    private fun downDialFile(position: Int) {
        // Downloads the face file for datas[position] into the dial folder, then installs it. Both
        // the device face list and datas must be non-empty. Nothing happens while another row is
        // downloading (2) or installing (5), or while isInstalling is set.
        val currDatas: MutableList<DialListBean?> = datas
        val currDeviceDials: MutableList<DialListBean?> = deviceDials
        if (currDeviceDials.size == 0 || currDatas.size == 0) {
            return
        }
        // 有表盘正在安装
        if (currInstallPosition >= 0 && currInstallPosition < datas.size && (datas[currInstallPosition]!!.state == 5 || datas[currInstallPosition]!!.state == 2)) {
            return
        }
        // 已经安装一个时，弹窗替换选择
        if (currInstallPosition != position && currDials == 1 && maxDials == 1) {
            // With a one-face limit and one face counted, a different row first asks for
            // confirmation; confirming sets currInstallPosition to this row, so the repeated call
            // skips the dialog.
            DialogHintView.newInstance(
                mActivity!!,
                "提示",
                "是否替换已安装表盘?",
                "取消",
                "替换"
            ) {
                currInstallPosition = position
                downDialFile(position)
            }
                .show(mActivity!!.getSupportFragmentManager(), "替换表盘")
            return
        }
        if (!this@DialListActivity.isInstalling) {
            this@DialListActivity.isInstalling = true
            // Removes older local files with the same name prefix before downloading again.
            deleteDialFile(position)
            // The row's file name is passed as the name to save under, in the same folder
            // installDial later reads from.
            DownloadUtil.getInstance().download(
                datas[position]!!.url,
                SystemUiUtil.isExistDir(this, saveDir),
                datas[position]!!.fileName,
                object : DownloadUtil.OnDownloadListener {
                    // Marks the row as installing and starts installDial, whose progress then
                    // arrives through parseInstallResult and message 8.
                    override fun onDownloadSuccess(path: String?) {
                        datas[position]!!.state = 5
                        listAdapter.addNewData(datas)
                        installDial(position)
                    }

                    override fun onDownloading(progress: Int) {
                        runOnUiThread {
                            datas[position]!!.state = 2
                            // The download fills only the first 5 percent of the bar, e.g. 60
                            // percent downloaded shows 5 × 60 / 100 = 3; install progress covers 5
                            // to 100.
                            datas[position]!!.progress = 5 * progress / 100
                            listAdapter.addNewData(datas)
                        }
                    }

                    // A failure resets the row and clears isInstalling so another tap can start
                    // over.
                    override fun onDownloadFailed() {
                        runOnUiThread {
                            datas[position]!!.state = 0
                            datas[position]!!.progress = 0
                            listAdapter.addNewData(datas)
                            this@DialListActivity.isInstalling = false
                            toast("下载失败")
                        }
                    }
                })
        }
    }


    /**
     * Deletes each file in names whose part before the first "_" equals that part of the row's
     * file name after its last "/"; e.g. a row file "x/face_v2.bin" matches the local
     * "face_v1.bin". names itself is left unchanged, and a null names or any other error is only
     * logged.
     */
    private fun deleteDialFile(position: Int) {
        try {
            val itemBean: DialListBean = datas[position]!!
            for (s in names!!) {
                if (s.split("_")
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0] == itemBean.getFileName().substring(
                        itemBean.getFileName().lastIndexOf("/")
                            + 1
                    ).split("_")[0]
                ) {
                    val intPath = SystemUiUtil.isExistDir(this, saveDir)
                    val file = File("$intPath/$s")
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取文件夹下的文件名称（不含子文件夹）
     *
     * @param path 文件夹路径
     */
    private fun getFileName(path: String): MutableList<String> {
        // Collects the names of plain files directly inside path. File.listFiles returns null when
        // path is not a readable directory; the exception that follows is caught, and an empty
        // list is returned.
        val list: MutableList<String> =
            ArrayList<String>()
        try {
            val files = File(path).listFiles()
            if (files.size > 0) {
                for (file in files) {
                    if (!file.isDirectory()) {
                        // 判断是否为文件夹
                        list.add(file.getName())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    override fun onBackPressed() {
        // While an install is active and a row is recorded, leaving needs confirmation. Confirming
        // sends the pause broadcast for that row and closes the screen; cancelling keeps it open.
        if (isInstalling && currInstallPosition != -1) {
            DialogHintView.newInstance(
                mActivity!!,
                "提示",
                "您正在安装表盘，是否继续退出?",
                "取消",
                "确定"
            ) {
                pauseInstallDial(currInstallPosition)
                finish()
            }.show(mActivity!!.getSupportFragmentManager(), "退出表盘")
        } else {
            finish()
        }
    }
}
