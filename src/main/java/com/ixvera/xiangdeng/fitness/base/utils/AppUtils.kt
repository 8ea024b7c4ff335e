/*
 * Shared top-level helpers for the app: MMKV-backed startup and login flags, XPopup bottom
 * dialogs, photo-selector result parsing, status bar setup, and string formatting for dates,
 * prices and weights. The date helpers share two text layouts, compact yyyyMMdd and dashed
 * yyyy-MM-dd. getDayCompareSize turns two compact dates into a result code that isValidDay then
 * checks. Several helpers come as both an extension and a plain function. The plain form carries
 * @JvmName because the two would otherwise compile to the same JVM signature.
 */
package com.ixvera.xiangdeng.fitness.base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group

import com.ixvera.base.utils.FileUtil
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.dialog.ShowOneBottomDialog
import com.ixvera.xiangdeng.fitness.base.dialog.ShowTwoBottomDialog
import com.haibin.calendarview.Calendar
import com.luck.picture.lib.basic.PictureSelector
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * 是否登录
 */
fun isLoginStatus(): Boolean {
    // Reads the flag that saveIsInitLogin writes; it stays false until that call has run once, and
    // nothing in this file resets it.
    return MMKV.defaultMMKV().decodeBool("is_init_login", false)
}

fun saveIsInitLogin() {
    MMKV.defaultMMKV().encode("is_init_login", true)
}

/**
 * Uses the same pattern as the login flag but under its own key, which only
 * saveAppIsInitStartClient sets.
 */
fun isUserStatus(): Boolean {
    return MMKV.defaultMMKV().decodeBool("is_init_start", false)
}

fun saveAppIsInitStartClient() {
    MMKV.defaultMMKV().encode("is_init_start", true)
}

fun showTwoBottomDialog(
    context: AppCompatActivity,
    title: String?,
    content: String?,
    leftText: String = "Cancel",
    rightText: String? = "Ok",
    listener: Listener
) {
   // The dialog is built and shown at once; with the defaults the two buttons read Cancel and Ok.
   XPopup.Builder(context).asCustom( ShowTwoBottomDialog(context, title, content, leftText, rightText, listener)).show()
}

/**
 * An extension compiles to a static method whose receiver is the first parameter, so without the
 * rename this would clash with the plain showTwoBottomDialog above.
 */
@JvmName("showTwoBottomDialogOver")
fun AppCompatActivity.showTwoBottomDialog(title: String?, content: String?, leftText: String = "Cancel", rightText: String? = "Ok", listener: Listener) =
    showTwoBottomDialog(this, title, content, leftText, rightText, listener)

fun showOneBottomDialog(
    context: AppCompatActivity,
    title: String?,
    content: String?,
    listener: Listener?
) {
    XPopup.Builder(context).asCustom( ShowOneBottomDialog(context, title, content, listener)).show()
}

/**
 * 过滤空
 */
fun Any.transitionValue(content: String?): String {
    // TextUtils.isEmpty is true for both null and "", so once past these checks content is
    // non-null and the !! below cannot throw.
    if (TextUtils.isEmpty(content)) {
        return ""
    }
    // The literal text "null" is also mapped to ""; the match is case-sensitive, so "NULL" passes
    // through unchanged.
    if (content.equals("null")) {
        return ""
    }
    return content!!
}

/**
 * Renamed because an extension on Any with a String? argument has the same JVM signature (Any,
 * String) as this function.
 */
@JvmName("transitionValueOf")
fun transitionValue(owner: Any, content: String?): String = owner.transitionValue(content)

/**
 * yyyyMMdd 转为 yyyy-MM-dd
 */
fun String.transitionValue(): String {
    val separator: String = "-"
    // Text shorter than 8 characters is returned unchanged. Anything longer keeps every trailing
    // character in the last part, e.g. "abcdefgh" gives "abcd-ef-gh" and "abcdefghi" gives
    // "abcd-ef-ghi".
    if (this.length < 8) {
        return this
    } else {
        val year = this.substring(0, 4)
        val month = this.substring(4, 6)
        val day = this.substring(6, this.length)
        return year + separator + month + separator + day
    }
}


fun getBitmapFromViewUsingCanvas(view: View): Bitmap {
    // The bitmap takes the view's current size, so the view must already be laid out;
    // Bitmap.createBitmap throws if width or height is 0.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
}

fun parseData(context: Context?, data: Intent?): ArrayList<UpdatePhotoInfo> {
    val photoInfo: ArrayList<UpdatePhotoInfo> = arrayListOf()
    // 图片选择
    val selectList = PictureSelector.obtainSelectorList(data)
    // If the selector returns no list, the result is an empty list rather than null.
    selectList?.let {
        for (i in selectList.indices) {
            val media = selectList[i]
            val updatePhotoInfo = UpdatePhotoInfo()
            updatePhotoInfo.localPath = media.realPath
            // Integer division turns bytes into whole KiB, e.g. 3000 bytes gives 2. A file under
            // 1024 bytes gives 0 and is dropped by the check below.
            updatePhotoInfo.photoSize =
                (FileUtil.getInstance()
                    .getFileSizeL(context, updatePhotoInfo.localPath) / 1024).toInt()
            if (updatePhotoInfo.photoSize > 0) {
                photoInfo.add(updatePhotoInfo)
            }
        }
    }
    return photoInfo
}

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    // Every view the Group references gets the same listener, looked up from the root view;
    // passing null clears the listeners.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}




/**
 * 设置状态栏透明
 *
 * @param activity 需要设置的activity
 */
fun initState(activity: AppCompatActivity) {
    // On Lollipop and later, the content is laid out behind the status bar and the bar is painted
    // transparent. statusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
    // and FLAG_TRANSLUCENT_STATUS is cleared.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window = activity.window
        // 清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // 设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // 添加透明状态栏
        val window = activity.window
        // KitKat has no statusBarColor, so the translucent flag is the only option there; earlier
        // versions are left untouched.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}



fun isValidDay(startTime: String?, endTime: String?, isCurrentDay: Boolean = false): Boolean {
    val compareSize = getDayCompareSize(startTime, endTime)
    // Code 3 means end is after start and 2 means the same day. A parse failure (0) or an end
    // before the start (1) always returns false.
    return if (isCurrentDay) {
        compareSize == 2 || compareSize == 3
    } else {
        compareSize == 3
    }
}

fun getDayCompareSize(startTime: String?, endTime: String?): Int {
    // A fresh formatter is created on each call, since SimpleDateFormat is not safe to share
    // across threads. Returns 1 when end is before start, 2 when they are equal and 3 when end is
    // after; a ParseException falls through to 0.
    val format = SimpleDateFormat("yyyyMMdd")
    try {
        val startDate = format.parse(startTime)
        val endDate = format.parse(endTime)
        when {
            endDate.time < startDate.time -> {
                return 1
            }

            endDate.time == startDate.time -> {
                return 2
            }

            endDate.time > startDate.time -> {
                return 3
            }

            else -> {}
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return 0
}

/**
 * 获取当前日期
 *
 * @return yyyy-MM-dd
 */
fun getCurrentDay(): String {
    // Like the getCurrent* functions below, this formats the present moment in the device's
    // default locale and time zone; only the pattern differs between them.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    return simpleDateFormat.format(System.currentTimeMillis())
}

fun getCurrentDay2(): String {
    val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    return simpleDateFormat.format(System.currentTimeMillis())
}

fun getCurrentMonth(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())

    return simpleDateFormat.format(System.currentTimeMillis())
}


fun getCurrentHouse(): String {
    // HH is the 24-hour clock, so the result ends in an hour from 00 to 23.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault())

    return simpleDateFormat.format(System.currentTimeMillis())
}

fun getCurrentTime(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    return simpleDateFormat.format(System.currentTimeMillis())
}

fun getCurrentTime3(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    return simpleDateFormat.format(System.currentTimeMillis())
}

/**
 * 时间字符串转日期
 */
fun String?.stringToDate(): Calendar? {
    // The text must be in dashed yyyy-MM-dd form.
    val format = SimpleDateFormat("yyyy-MM-dd")
    val date: Date? = format.parse(this!!)
    val calendar = Calendar()
    val date2 = java.util.Calendar.getInstance()
    date2.time = date
    date?.run {
        calendar.day = date2.get(java.util.Calendar.DAY_OF_MONTH)
        // java.util.Calendar months are zero-based, so adding 1 gives 1 to 12 for the
        // calendar-view Calendar.
        calendar.month = date2.get(java.util.Calendar.MONTH) + 1
        calendar.year = date2.get(java.util.Calendar.YEAR)
    }
    return calendar
}

fun String?.isVideo(): Boolean {
    // Suffix matching is case-sensitive, so ".MP4" is not recognised. Any text that contains
    // "video" anywhere also counts.
    return this!!.endsWith(".mp4")
            || this.endsWith(".avi")
            || this.endsWith(".mkv")
            || this.endsWith(".mov")
            || this.endsWith(".flv")
            || this.endsWith(".webm")
            || this.endsWith(".3gp")
            || this.endsWith(".rm")
            || this.contains("video")
}


fun String?.timeToYearChines(): String {
    var time = ""
    if (this == null) return time
    // Text without a dash is returned unchanged. Otherwise a one-digit month is padded, e.g.
    // "12-3" gives "12年03月". A missing month pads to "0", so "12-" gives "12年0月".
    if (this.contains("-")) {
        val split = this.split("-")
        val yearText = split.getOrNull(0) ?: ""
        var monthText = split.getOrNull(1) ?: ""


        if (TextUtils.isEmpty(monthText)) {
            monthText = ""
        }
        if (monthText.length <= 1) {
            monthText = "0$monthText"
        }

        var syear = ""
        if (!TextUtils.isEmpty(yearText)) {
            syear = yearText
        }

        time = syear + "年" + monthText + "月"
    } else {
        time = this
    }
    return time
}

fun String?.timeToDayChines(): String {
    var time = ""
    if (this == null) return time
    // Same padding as above, applied to both month and day, e.g. "12-3-7" gives "12年03月07日".
    // Segments after the third are ignored.
    if (this.contains("-")) {
        val split = this.split("-")
        val yearText = split.getOrNull(0) ?: ""
        var monthText = split.getOrNull(1) ?: ""
        var dayText = split.getOrNull(2) ?: ""

        if (TextUtils.isEmpty(monthText)) {
            monthText = ""
        }
        if (monthText.length <= 1) {
            monthText = "0$monthText"
        }

        if (TextUtils.isEmpty(dayText)) {
            dayText = ""
        }
        if (dayText.length <= 1) {
            dayText = "0$dayText"
        }

        var syear = ""
        if (!TextUtils.isEmpty(yearText)) {
            syear = yearText
        }

        time = syear + "年" + monthText + "月" + dayText + "日"
    } else {
        time = this
    }
    return time
}

fun String?.timeToDayChines4(): String {
    var timeText = ""
    if (this == null) return timeText
    // There is no dash check here, so text without one still gets padded parts, e.g. "abc" gives
    // "abc-0-0" and "12-3-7" gives "12-03-07".
    val split = this.split("-")
    val yearText = split.getOrNull(0) ?: ""
    var monthText = split.getOrNull(1) ?: ""
    var dayText = split.getOrNull(2) ?: ""

    if (TextUtils.isEmpty(monthText)) {
        monthText = ""
    }
    if (monthText.length <= 1) {
        monthText = "0$monthText"
    }

    if (TextUtils.isEmpty(dayText)) {
        dayText = ""
    }
    if (dayText.length <= 1) {
        dayText = "0$dayText"
    }

    var syear = ""
    if (!TextUtils.isEmpty(yearText)) {
        syear = yearText
    }

    timeText = syear + "-" + monthText + "-" + dayText
    return timeText
}

fun String?.timeToChines(): String {
    var time = ""
    if (this == null) return time
    // The year is dropped and only month and day are kept, e.g. "12-3-7" gives "03月07日".
    if (this.contains("-")) {
        val split = this.split("-")
        var monthText = split.getOrNull(1) ?: ""
        var dayText = split.getOrNull(2) ?: ""
        if (TextUtils.isEmpty(monthText)) {
            monthText = ""
        }
        if (monthText.length <= 1) {
            monthText = "0$monthText"
        }

        if (TextUtils.isEmpty(dayText)) {
            dayText = ""
        }
        if (dayText.length <= 1) {
            dayText = "0${dayText}"
        }

        time = monthText + "月" + dayText + "日"
    } else {
        time = this
    }
    return time
}

fun String?.timeToChines2(): String {
    var timeText = ""
    if (this == null) return timeText
    // Same as timeToChines but joined with a dash, e.g. "12-3-7" gives "03-07".
    if (this.contains("-")) {
        val split = this.split("-")
        var monthText = split.getOrNull(1) ?: ""
        var dayText = split.getOrNull(2) ?: ""
        if (TextUtils.isEmpty(monthText)) {
            monthText = ""
        }
        if (monthText.length <= 1) {
            monthText = "0$monthText"
        }

        if (TextUtils.isEmpty(dayText)) {
            dayText = ""
        }
        if (dayText.length <= 1) {
            dayText = "0${dayText}"
        }

        timeText = monthText + "-" + dayText
    } else {
        timeText = this
    }
    return timeText
}

/**
 * 处理金额
 */
fun String?.toParsePrice(): SpannableString {
    // Null becomes 0, which formats as "0.00". String.format uses the default locale, so some
    // locales print a comma as the decimal separator.
    val value = if (null != this) this.toFloat() else 0f
    val resultSmall = String.format("%.2f", value)
    return StringUtils.changTVsize(resultSmall, 0.7f)
}

/**
 * Renamed because the extension on String? compiles to the same toParsePrice(String) signature.
 */
@JvmName("toParsePriceOf")
fun toParsePrice(price: String?): SpannableString = price.toParsePrice()

fun String?.toParseWeight(): String {
    val value = if (null != this) this.toFloat() else 0f
    // Rounds to one decimal, e.g. "62.46" gives "62.5". toString keeps the text and drops the
    // spans that changTVsize returns.
    val resultSmall = String.format("%.1f", value)
    return StringUtils.changTVsize(resultSmall, 0.7f).toString()
}

/**
 * 是否是mock
 */
fun isMockMode(): Boolean {
    return true
}
