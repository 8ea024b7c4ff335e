/*
 * An abstract base screen that loads health detection records for a day, week or month around a
 * chosen date, and can share a screenshot of itself. Bundle data fills healthHomeId, type and
 * userId, and initViewsAndEvents wires the clicks, starts at today and calls changeDate. Picking a
 * date or a day/week/month tab updates selectDay or timeType and then calls changeDate. changeDate
 * does nothing while dataType is 0; otherwise it calls getRecord, which rebuilds createBeginTime
 * and createEndTime and issues a GET whose callback a subclass supplies through setCallback. The
 * history screen is opened with the same range fields.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.FileProvider

import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityDetectionDataBinding
import com.ixvera.xiangdeng.fitness.watch.dialog.DateDialog
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.yucheng.ycbtsdk.YCBTClient

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.TemporalAdjusters

@Suppress("SameParameterValue")
abstract class DetectionDataActivity<T : ActivityDetectionDataBinding> : BaseActivity<T>() {

    /**
     * Sent as a query parameter and passed on to the history screen; it is an empty string when
     * the bundle lacks it or is null.
     */
    protected var healthHomeId = ""
    /**
     * createBeginTime and createEndTime are "yyyy-MM-dd HH:mm:ss" strings whose times are fixed at
     * 00:00:00 and 23:59:59. getRecord rewrites them on each call, and the day tab also rewrites
     * them.
     */
    protected var createBeginTime = ""
    protected var createEndTime = ""
    protected var type = 0
    /**
     * 0 = day, 1 = week, 2 = month. getRecord leaves the range unchanged for any other value.
     */
    protected var timeType = 0
    /**
     * Epoch millis of the selected day. Only its local date matters, because every formatter
     * replaces the time of day.
     */
    @JvmField protected var selectDay = 0L
    /**
     * While this is 0, changeDate skips loading entirely. Subclasses change it through
     * setDataType.
     */
    @JvmField protected var dataType = 0
    /**
     * A non-empty userId hides the health-settings and knowledge entries in initViewsAndEvents.
     */
    protected var userId = ""

    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        healthHomeId = bundle?.getString("healthHomeId", "") ?: ""
        type = bundle?.getInt("type", 0) ?: 0
        userId = bundle?.getString("userId", "") ?: ""
    }

    override fun initViewsAndEvents() {

        // The share icon gets a listener and an image but starts hidden, and the date popup
        // callbacks keep it hidden.
        binding.included.ivRight.setOnClickListener(this)
        binding.included.ivRight.setImageResource(R.mipmap.ic_watch_share)
        binding.included.ivRight.visibility = View.GONE
        binding.tvHealth.setOnClickListener(this)
        binding.tvKnowledge.setOnClickListener(this)
        binding.tvHistory.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)
        binding.bottomFeature.detailsBottomHandRecord.setOnClickListener(this)
        binding.bottomFeature.detailsBottomIndexAnalysis.setOnClickListener(this)
        binding.tvDay.setOnClickListener(this::onClickEvent)
        binding.tvWeek.setOnClickListener(this::onClickEvent)
        binding.tvMonth.setOnClickListener(this::onClickEvent)
        binding.tvDate.text = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd日")
        // dataType starts at 0, so the changeDate call below loads nothing unless setDataType ran
        // before this method.
        selectDay = System.currentTimeMillis()
        createBeginTime = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd 00:00:00")
        createEndTime = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd 23:59:59")
        changeDate()
        if (!TextUtils.isEmpty(userId)) {
            binding.tvHealth.visibility = View.GONE
            binding.vHealth.visibility = View.GONE
            binding.tvKnowledge.visibility = View.GONE
            binding.vKnowledge.visibility = View.GONE
        }
    }

    override fun onClickEvent(v: View?) {
        when (v?.id) {
            R.id.iv_right -> {
                // Captures the whole root view as a bitmap and hands it to shareImg.
                shareImg(ImageUtils.view2Bitmap(binding.root))
            }

            R.id.tv_date -> {//选择日期
                XPopup.Builder(this@DetectionDataActivity)
                    .atView(binding.included.llytTitle)
                    .isLightStatusBar(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                            binding.included.ivRight.visibility = View.GONE
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            binding.included.ivRight.visibility = View.GONE
                        }
                    })
                    .asCustom(
                        DateDialog(
                            this@DetectionDataActivity,
                            Color.parseColor("#FFE700"),
                            Color.parseColor("#333333"),
                            true,
                            object : DateDialog.DateListener {
                                // The calendar month is shown as given. changeDate then rebuilds
                                // the range from the new selectDay under the current timeType, so
                                // the chosen tab stays in effect.
                                override fun onDate(calendar: Calendar) {
                                    binding.tvDate.text =
                                        "${calendar.year}年${calendar.month}月${calendar.day}日"
                                    selectDay = calendar.timeInMillis
                                    changeDate()
                                }
                            }
                        )
                    )
                    .show()
            }

            R.id.tv_health -> {
                // 10: device connected
                if (YCBTClient.connectState() == 10) {
                    openActivity(HealthSettingsActivity::class.java)
                } else {
                    toast("请先连接设备")
                }
            }

            // Passes the current title text so the next screen can open the matching section.
            R.id.tv_knowledge -> {//知识学习
                val bundle = Bundle()
                bundle.putString("selectTitle", binding.included.centerTitle.text.toString())
                openActivity(HealthColumnActivity::class.java, bundle)
            }

            // The history screen receives the range last computed. The week and month tabs only
            // set timeType, and the range itself is refreshed in getRecord. So while dataType is
            // 0, these fields can still hold the previous range.
            R.id.tv_history -> {
                val bundle = Bundle()
                bundle.putString("healthHomeId", healthHomeId)
                bundle.putString("createBeginTime", createBeginTime)
                bundle.putString("createEndTime", createEndTime)
                bundle.putInt("type", type)
                bundle.putInt("timeType", timeType)
                openActivity(HistoryActivity::class.java, bundle)
            }

            R.id.tv_day -> {
                binding.tvDay.setBackgroundResource(R.drawable.shape_fff_10)
                binding.tvWeek.setBackgroundResource(R.color.transparent)
                binding.tvMonth.setBackgroundResource(R.color.transparent)
                timeType = 0
                // The day tab sets the range here as well, so it is current even when changeDate
                // skips getRecord.
                createBeginTime = TimeUtils.millis2String(selectDay, "yyyy-MM-dd 00:00:00")
                createEndTime = TimeUtils.millis2String(selectDay, "yyyy-MM-dd 23:59:59")
                changeDate()
            }

            R.id.tv_week -> {
                binding.tvDay.setBackgroundResource(R.color.transparent)
                binding.tvWeek.setBackgroundResource(R.drawable.shape_fff_10)
                binding.tvMonth.setBackgroundResource(R.color.transparent)
                timeType = 1
                changeDate()
            }

            R.id.tv_month -> {
                binding.tvDay.setBackgroundResource(R.color.transparent)
                binding.tvWeek.setBackgroundResource(R.color.transparent)
                binding.tvMonth.setBackgroundResource(R.drawable.shape_fff_10)
                timeType = 2
                changeDate()
            }
        }
    }

    /**
     * Public accessors that let other components read the selected day and set dataType.
     */
    fun getSelectDay(): Long = selectDay

    fun setDataType(dataType: Int) {
        this.dataType = dataType
    }

    fun changeDate() {
        if (dataType == 0) return
        getRecord()
    }

    /**
     * 获取记录
     */
    protected open fun getRecord() {
        // Recomputes the range from selectDay before each request. For example, with the week tab
        // and a Wednesday selected, the range runs from the Monday two days earlier at 00:00:00 to
        // the Sunday four days later at 23:59:59.
        when (timeType) {
            0 -> {
                createBeginTime = TimeUtils.millis2String(selectDay, "yyyy-MM-dd 00:00:00")
                createEndTime = TimeUtils.millis2String(selectDay, "yyyy-MM-dd 23:59:59")
            }

            1 -> {
                val weekBoundaryFromTimestamp =
                    getWeekBoundaryFromTimestamp(selectDay)
                createBeginTime =
                    TimeUtils.millis2String(weekBoundaryFromTimestamp.first, "yyyy-MM-dd 00:00:00")
                createEndTime =
                    TimeUtils.millis2String(weekBoundaryFromTimestamp.second, "yyyy-MM-dd 23:59:59")
            }

            2 -> {
                val monthBoundaryFromTimestamp =
                    getMonthBoundaryFromTimestamp(selectDay)
                createBeginTime =
                    TimeUtils.millis2String(monthBoundaryFromTimestamp.first, "yyyy-MM-dd 00:00:00")
                createEndTime =
                    TimeUtils.millis2String(monthBoundaryFromTimestamp.second, "yyyy-MM-dd 23:59:59")
            }
        }
        // Only the home id and the range are sent. The type and timeType fields are not part of
        // the request.
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        params["healthHomeId"] = healthHomeId
        params["createBeginTime"] = createBeginTime
        params["createEndTime"] = createEndTime
        // Throws if mActivity is null. The result is delivered to a fresh callback from
        // setCallback on every call.
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/health/healthRecord/list"))
            .addParams(params)
            .build()
            .getAsync(
                true,
                setCallback()
            )
    }

    /**
     * Monday and Sunday of the week containing the given timestamp, as epoch millis.
     */
    protected fun getWeekBoundaryFromTimestamp(utcMillis: Long): Pair<Long, Long> {
        // Converts the instant to local date-time in the device zone, then moves to Monday on or
        // before it and to Sunday on or after it. A Sunday input yields the Monday six days
        // earlier and that same Sunday. Both results keep the input's time of day.
        val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(utcMillis), ZoneId.systemDefault())
        val weekStart = time.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val weekEnd = time.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        val startMillis = weekStart.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val endMillis = weekEnd.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        return Pair(startMillis, endMillis)
    }

    /**
     * First and last day of the month containing the given timestamp, as epoch millis.
     */
    protected fun getMonthBoundaryFromTimestamp(utcMillis: Long): Pair<Long, Long> {
        val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(utcMillis), ZoneId.systemDefault())
        // firstDayOfMonth and lastDayOfMonth keep the input's time of day. For example, the 15th
        // of a 30-day month gives the 1st and the 30th. The month length, including leap-year
        // February, is taken from the date itself.
        val monthStart = time.with(TemporalAdjusters.firstDayOfMonth())
        val monthEnd = time.with(TemporalAdjusters.lastDayOfMonth())
        val startMillis = monthStart.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val endMillis = monthEnd.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        return Pair(startMillis, endMillis)
    }

    /**
     * Implemented by each subclass to parse the record list for its own data type. It is called
     * once per request in getRecord.
     */
    abstract fun setCallback(): ICallback<*>

    /**
     * Writes the bitmap to one fixed cache file, overwriting the previous share each time, and
     * sends it through a FileProvider URI.
     */
    private fun shareImg(bitmapToShare: Bitmap) {
        // 创建文件来保存共享图像
        val sharedImageFile = File(cacheDir, "shared_image.jpg")

        // 将位图保存到文件
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(sharedImageFile)
            // 将位图压缩为JPEG格式
            bitmapToShare.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            // Closing sits in finally so the stream is released even when compression or opening
            // fails.
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // is declared and its paths include the cache directory.
        val photoURI: Uri = FileProvider.getUriForFile(
            this,
            getPackageName() + ".share.fileprovider",
            sharedImageFile
        )

        // ACTION_SEND with EXTRA_STREAM and an image/jpeg type lets the chosen app read the
        // picture through the content URI.
        val share = Intent()
        share.setAction(Intent.ACTION_SEND) //打开Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_STREAM, photoURI)

        share.setType("image/jpeg") //图片的格式
        if (share.resolveActivity(packageManager) != null) { // 确保至少有一个应用可以处理这个分享
            startActivity(Intent.createChooser(share, "分享到:"))
        }
    }
}
