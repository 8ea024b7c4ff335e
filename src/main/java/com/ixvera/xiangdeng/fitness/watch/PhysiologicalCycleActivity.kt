/*
 * Lets a user view and edit a menstrual cycle record (first day, period length, cycle length,
 * reminder switch), storing it on the server and pushing it to a connected watch. The three values
 * live in static fields of PhysiologicalSelectMonthView, which every method here reads and writes,
 * so MenstruationUtils and the month view get the same numbers. On start, getCycle loads the
 * record: an empty result creates one from the defaults through addCycle, otherwise showData fills
 * the screen. Each edit updates the static fields and recalculates the countdown; editCycle then
 * saves to the server and, only if that succeeds, setCycle sends the values to the watch. A
 * non-empty userId makes the screen read-only.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.bean.PhysiologyBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityPhysiologicalCycleBinding
import com.ixvera.xiangdeng.fitness.watch.dialog.CalendarSelectDialog
import com.ixvera.xiangdeng.fitness.watch.dialog.SelectDialog
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.MenstruationUtils
import com.ixvera.xiangdeng.fitness.watch.widget.PhysiologicalSelectMonthView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.XPopup
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.response.BleDataResponse
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhysiologicalCycleActivity : BaseActivity<ActivityPhysiologicalCycleBinding>() {


    /**
     * Sent as healthHomeId with every server request, so it identifies which record is loaded,
     * created or edited.
     */
    private var healthHomeId:String =""
    private var userId:String =""

    /**
     * Empty until showData or the addCycle response fills it; editCycle sends whatever it holds as
     * the record id.
     */
    private var cycleId = ""


    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.extras?.apply {
            healthHomeId = getString("healthHomeId","")

            // userId is read from bundle, not from the extras being applied, and becomes empty if
            // either is null; any non-empty value switches the screen to view-only mode.
            userId = bundle?.getString("userId","")?:""

        }
    }

    override fun initViewsAndEvents() {
        initTitle("女性生理周期")

        binding.included.ivRight.setOnClickListener(this)
        binding.included.ivRight.setImageResource(R.mipmap.ic_watch_share)
        // The share button is wired up but hidden, so the iv_right branch of onClickEvent runs
        // only if this visibility is changed.
        binding.included.ivRight.visibility = View.GONE

        // Defaults the cycle start to now until showData replaces it with the saved first day.
        PhysiologicalSelectMonthView.startTime = System.currentTimeMillis()

        binding.tvDate.setOnClickListener(this)
        binding.llDays.setOnClickListener(this)
        binding.llFirstDay.setOnClickListener(this)
        binding.llMenstrualCycle.setOnClickListener(this)


        binding.tvDate.text = TimeUtils.millis2String(System.currentTimeMillis(),"yyyy年MM月dd日")
        binding.tvTime.text = TimeUtils.getChineseWeek(System.currentTimeMillis()) + " " +
                                TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd")

        // Every toggle saves the record. Because the listener is attached before getCycle runs,
        // the isChecked assignment in showData also fires it whenever the loaded value differs
        // from the current switch state.
        binding.switchDetection.setOnCheckedChangeListener { buttonView, isChecked ->
            editCycle()
        }

        binding.calendarView.scrollToCurrent()

        getCycle()

        // In view-only mode the reminder controls are hidden, since the switch would otherwise
        // trigger saves.
        if (!TextUtils.isEmpty(userId)){
            binding.tvDetection.visibility = View.GONE
            binding.vDetection.visibility = View.GONE
        }
    }

    /**
     * Runs only when the server has no record. The calendar selection listener is therefore
     * installed only in that case, and the countdown is computed from the default values.
     */
    private fun initData() {
        PhysiologicalSelectMonthView.startTime = System.currentTimeMillis()

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                binding.tvDate.text = "${calendar?.year}年${calendar?.month}月${calendar?.day}日"
            }
        })

        calculate()
    }

    /**
     * MenstruationUtils returns a pair: a true status selects the "days until the period ends"
     * text, and false selects "days until the next period starts". The day count is shown exactly
     * as returned.
     */
    private fun calculate(){
        val (status, days) = MenstruationUtils.calculateMenstruationStatus(
            System.currentTimeMillis(),
            PhysiologicalSelectMonthView.startTime,
            PhysiologicalSelectMonthView.durationDays,
            PhysiologicalSelectMonthView.cycle
        )

        if (status) {
            binding.tvDistanceStart.text = "距离月经结束预计还有${days}天"
        } else {
            binding.tvDistanceStart.text = "距离月经开始预计还有${days}天"
        }

        // Refreshes the calendar so it reflects the values just changed.
        binding.calendarView.update()
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.iv_right -> {
                // Captures the whole root view as a bitmap, so the shared image is what is
                // currently on screen.
                val bitmap = ImageUtils.view2Bitmap(binding.root)
                shareImg(bitmap)
            }

            // Picking a date here only moves the calendar and the header text; it does not change
            // the saved record.
            R.id.tv_date -> {
                XPopup.Builder(this)
                    .isLightStatusBar(true)
                    .asCustom(CalendarSelectDialog(this,false,object :CalendarSelectDialog.CalendarSelectListener{
                        override fun onDate(calendar: com.haibin.calendarview.Calendar) {
                            binding.tvDate.text = "${calendar.year}年${calendar.month}月${calendar.day}日"
                            binding.calendarView.scrollToCalendar(calendar.year,calendar.month,calendar.day)
                        }
                    }))
                    .show()
            }

            R.id.ll_firstDay->{
                // View-only guard: all three edit rows return before opening their pickers when
                // userId is set.
                if (!TextUtils.isEmpty(userId)){
                    return
                }
                XPopup.Builder(this)
                    .isLightStatusBar(true)
                    .asCustom(CalendarSelectDialog(this,true,object :CalendarSelectDialog.CalendarSelectListener{
                        override fun onDate(calendar: com.haibin.calendarview.Calendar) {
                            binding.tvFirstDay.text = "${calendar.month}月${calendar.day}日"
                            // The picked day replaces the shared start time, then the countdown is
                            // recalculated before the save, so the screen updates even if the
                            // request fails.
                            PhysiologicalSelectMonthView.startTime = calendar.timeInMillis

                            calculate()

                            editCycle()
                        }
                    }))
                    .show()
            }
            R.id.ll_days->{
                if (!TextUtils.isEmpty(userId)){
                    return
                }
                val daysList:MutableList<String> = ArrayList()
                // Offers period lengths of 3 to 7 days, shown with the 天 suffix.
                for (i in 3..7){
                    daysList.add("${i}天")
                }

                XPopup.Builder(this)
                    .asCustom(SelectDialog(this,daysList,binding.tvDays.text.toString(),object :SelectDialog.SelectListener{
                        override fun onSelect(select: String, index: Int) {
                            binding.tvDays.text = select
                            // The suffix is stripped before parsing, so choosing "5天" sets
                            // durationDays to 5.
                            PhysiologicalSelectMonthView.durationDays = StringUtils.toInt(select.replace("天",""))
                            calculate()

                            editCycle()
                        }
                    }))
                    .show()
            }
            R.id.ll_menstrual_cycle->{
                if (!TextUtils.isEmpty(userId)){
                    return
                }
                val cycleList:MutableList<String> = ArrayList()
                // Offers fifteen cycle lengths, from 21 to 35 days; for example, "28天" is parsed
                // to a cycle of 28.
                for (i in 21..35){
                    cycleList.add("${i}天")
                }

                XPopup.Builder(this)
                    .asCustom(SelectDialog(this,cycleList,binding.tvMenstrualCycle.text.toString(),object :SelectDialog.SelectListener{
                        override fun onSelect(select: String, index: Int) {
                            binding.tvMenstrualCycle.text = select
                            PhysiologicalSelectMonthView.cycle = select.replace("天","").toInt()
                            calculate()

                            editCycle()
                        }
                    }))
                    .show()
            }
        }
    }

    /**
     * Pushes the current values to the watch only when the connection state is 10. Otherwise it
     * shows a toast, and the server copy saved by editCycle keeps the change.
     */
    private fun setCycle() {
        // 10：蓝牙已连接且可读写
        if (YCBTClient.connectState() == 10) {

            // 获取指定时间的 Calendar 实例
            val calendar = Calendar.getInstance().apply {
                // The start time is moved to local midnight of its day before being sent in
                // seconds; for example, 15:30 on the chosen day becomes 00:00 of that day, and
                // then millis / 1000.
                time = Date(PhysiologicalSelectMonthView.startTime) // 将时间戳转换为 Date 并设置
                set(Calendar.HOUR_OF_DAY, 0)             // 小时设置为 0
                set(Calendar.MINUTE, 0)                  // 分钟设置为 0
                set(Calendar.SECOND, 0)                  // 秒钟设置为 0
                set(Calendar.MILLISECOND, 0)             // 毫秒设置为 0
            }

            //推送生理周期数据到手表，关闭提醒时各项传0
            YCBTClient.appPushFemalePhysiological(if (binding.switchDetection.isChecked) calendar.timeInMillis / 1000 else 0L,
                if (binding.switchDetection.isChecked) PhysiologicalSelectMonthView.durationDays else 0,
                if (binding.switchDetection.isChecked) PhysiologicalSelectMonthView.cycle else 0,
                object : BleDataResponse {
                    // Code 0 counts as success. Both outcomes are only logged, so a failed push is
                    // not shown to the user.
                    override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
                        if (code == 0) {
                            Log.i(localClassName, "onDataResponse: 设置成功")
                        }else{
                            Log.i(localClassName, "onDataResponse: 设置失败")
                        }
                    }
                })
        } else {
            showToast("请先连接设备")
        }
    }


    /**
     * Loads the saved record for healthHomeId. A null data field means no record exists yet, which
     * leads to creating one; a request failure only shows the error message.
     */
    private fun getCycle(){
        val maps = HashMap<String, Any>()
        maps["healthHomeId"] = healthHomeId

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/physiology/physiology/info"))
            .addParams(maps)
            .build()
            .getAsync(true,object : ICallback<MyBaseResponse<PhysiologyBean>> {
                override fun onSuccess(data: MyBaseResponse<PhysiologyBean>) {
                    if (data.data == null){

                        // initData must run before addCycle so the countdown and calendar are set
                        // up from the defaults that addCycle then saves.
                        initData()

                        addCycle()
                    }else {

                        showData(data.data!!)

                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                }

            })
    }

    /**
     * Copies the server record into the shared static fields first, then formats the labels from
     * those fields, so the labels show the parsed values. For example, day "5" becomes "5天".
     */
    private fun showData(entity:PhysiologyBean){
        cycleId = entity.id
        PhysiologicalSelectMonthView.startTime = TimeUtils.string2Millis(entity.firstDay,"yyyy-MM-dd")
        PhysiologicalSelectMonthView.durationDays = StringUtils.toInt(entity.day)
        PhysiologicalSelectMonthView.cycle = StringUtils.toInt(entity.cycle)
        // A notice value of 1 turns the reminder on; any other value turns it off.
        binding.switchDetection.isChecked = entity.notice == 1

        binding.tvFirstDay.text = TimeUtils.millis2String(PhysiologicalSelectMonthView.startTime,"MM月dd日")
        binding.tvDays.text = "${PhysiologicalSelectMonthView.durationDays}天"
        binding.tvMenstrualCycle.text = "${PhysiologicalSelectMonthView.cycle}天"

        calculate()
    }

    /**
     * Saves all four values under cycleId. The watch is updated only when the response reports
     * success; otherwise the server message is shown as a toast.
     */
    private fun editCycle(){
        val maps = HashMap<String, Any>()
        maps["id"] = cycleId
        maps["healthHomeId"] = healthHomeId
        maps["cycle"] = PhysiologicalSelectMonthView.cycle
        maps["day"] = PhysiologicalSelectMonthView.durationDays
        maps["firstDay"] = TimeUtils.millis2String(PhysiologicalSelectMonthView.startTime,"yyyy-MM-dd")
        maps["notice"] = if (binding.switchDetection.isChecked) 1 else 0

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/physiology/physiology/edit"))
            .addParams(maps)
            .build()
            .postBodyAsync(true,object : ICallback<MyBaseResponse<*>> {
                override fun onSuccess(data: MyBaseResponse<*>) {
                    if (data.isSucc){
                        setCycle()
                    }else{
                        data.message?.let { this@PhysiologicalCycleActivity.toast(it) }
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                }

            })
    }

    /**
     * Creates the record from the current values and keeps the returned id, so later editCycle
     * calls target it. It does not push the values to the watch.
     */
    private fun addCycle(){
        val maps = HashMap<String, Any>()
        maps["healthHomeId"] = healthHomeId
        maps["cycle"] = PhysiologicalSelectMonthView.cycle
        maps["day"] = PhysiologicalSelectMonthView.durationDays
        maps["firstDay"] = TimeUtils.millis2String(PhysiologicalSelectMonthView.startTime,"yyyy-MM-dd")
        maps["notice"] = if (binding.switchDetection.isChecked) 1 else 0

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/physiology/physiology/add"))
            .addParams(maps)
            .build()
            .postBodyAsync(true,object :ICallback<MyBaseResponse<PhysiologyBean>> {
                override fun onSuccess(data: MyBaseResponse<PhysiologyBean>) {
                    data.data?.let {
                        cycleId = it.id
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                }

            })
    }

    /**
     * Writes the bitmap as a full-quality JPEG to a fixed cache file, overwriting it on each
     * share. It then exposes the file through a FileProvider content URI for the share sheet.
     */
    private fun shareImg(bitmapToShare:Bitmap){

        val imageFile = File(cacheDir, "shared_image.jpg")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(imageFile)
            // A FileNotFoundException is only printed, and the method still goes on to share the
            // file.
            bitmapToShare.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws.
        val imageUri: Uri = FileProvider.getUriForFile(
            this,
            "$packageName.share.fileprovider",
            imageFile
        )

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, imageUri)
            type = "image/jpeg"
        }

        // The chooser opens only if some app can handle an image/jpeg send.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(shareIntent, "分享到:"))
        }
    }

    /**
     * Delivered on the main thread; a watch disconnect closes the screen, because setCycle needs a
     * connection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent){
        // 3：蓝牙已断开
        if (event.belState == ConnectWatchEvent.DISCONNECT){
            finish()
        }
    }
}
