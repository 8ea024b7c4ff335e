/*
 * Shows the newest ECG record for a health home: it fetches the first page of records, then the
 * detail of the first entry. It fills in the heart rate, blood pressure, HRV and a text
 * description, then draws the waveform. The waveform is drawn in an off-screen Cardiograph3View,
 * snapshot into a bitmap and shown in ivEcg, which opens a full-image screen when tapped. When a
 * userId arrives in the bundle, it is sent with every record request and some entry buttons are
 * hidden. A watch-disconnect event closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch.electrocardiogram

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import com.alibaba.fastjson.JSON
import com.ixvera.base.utils.StringUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.watch.HealthColumnActivity
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.ECGResultBean
import com.ixvera.xiangdeng.fitness.watch.bean.HealthRecordsBean
import com.ixvera.xiangdeng.fitness.watch.bean.ListBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityElectrocardiogramHomeBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.ImageViewUtil
import com.ixvera.xiangdeng.fitness.watch.widget.Cardiograph3View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * 心电首页
 */
class ElectrocardiogramHomeActivity : BaseActivity<ActivityElectrocardiogramHomeBinding>() {

    /**
     * Passed to every child screen except the knowledge column, and sent with the list request;
     * stays "" when the bundle lacks it.
     */
    private var healthHomeId = ""
    /**
     * An empty string means no userId was passed; a non-empty value is added to the list and
     * detail requests and forwarded to the trend, history and sync screens.
     */
    private var userId = ""


    /**
     * The elvis fallbacks leave both ids as "" when the bundle itself is null, not only when a key
     * is missing.
     */
    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        healthHomeId = bundle?.getString("healthHomeId", "") ?: ""
        userId = bundle?.getString("userId", "") ?: ""
    }

    /**
     * Clicks on the right title icon and the five text entries all route to onClickEvent; the
     * share icon is set but kept hidden, as is the bottom bar.
     */
    override fun initViewsAndEvents() {
        initTitle("心电")
        binding.included.ivRight.setOnClickListener(this)
        binding.included.ivRight.setImageResource(R.mipmap.ic_watch_share)
        binding.included.ivRight.visibility = View.GONE
        binding.bottomFeature.bottomLayout.visibility = View.GONE
        binding.tvMeasure.setOnClickListener(this)
        binding.tvTrend.setOnClickListener(this)
        binding.tvHistory.setOnClickListener(this)
        binding.tvKnowledge.setOnClickListener(this)
        binding.tvSync.setOnClickListener(this)
        // With a userId, the measure, sync and knowledge entries are hidden together with the
        // views vSync and vKnowledge, leaving trend and history.
        if (userId.isNotEmpty()){
            binding.tvMeasure.visibility = View.GONE
            binding.tvSync.visibility = View.GONE
            binding.vSync.visibility = View.GONE
            binding.tvKnowledge.visibility = View.GONE
            binding.vKnowledge.visibility = View.GONE
        }
    }

    /**
     * The record is refetched on every resume, so returning from measuring or syncing shows
     * whatever record the server now lists first.
     */
    override fun onResume() {
        super.onResume()
        getECGList()
    }


    /**
     * Each branch builds a fresh Bundle; measure receives only healthHomeId, and knowledge
     * receives a fixed column title instead of ids.
     */
    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.tv_measure -> {
                val bundle = Bundle()
                bundle.putString("healthHomeId", healthHomeId)
                openActivity(ElectrocardiogramMeasureActivity::class.java, bundle)
            }

            R.id.tv_trend -> {
                val bundle = Bundle()
                bundle.putString("healthHomeId", healthHomeId)
                bundle.putString("userId", userId)
                openActivity(TrendTrackingActivity::class.java, bundle)
            }

            R.id.tv_history -> {
                val bundle = Bundle()
                bundle.putString("healthHomeId", healthHomeId)
                bundle.putString("userId", userId)
                openActivity(ECGRecordingListActivity::class.java, bundle)
            }

            R.id.tv_knowledge -> {
                val bundle = Bundle()
                bundle.putString("selectTitle", "心电图")
                openActivity(HealthColumnActivity::class.java, bundle)
            }

            R.id.tv_sync -> {
                val bundle = Bundle()
                bundle.putString("healthHomeId", healthHomeId)
                bundle.putString("userId", userId)
                openActivity(EcgSyncDataActivity::class.java, bundle)
            }
        }
    }

    /**
     * Asks for page 1 with 10 items, but only the first item is used: its id is chained into
     * getECGDet, which in turn drives showData and the chart.
     */
    private fun getECGList() {
        val map = HashMap<String, Any>()
        map["pageNum"] = 1
        map["pageSize"] = 10
        map["healthHomeId"] = healthHomeId
        if (userId.isNotEmpty()){
            map["userId"] = userId
        }
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/electrocardiogram/electrocardiogram/pageRecord"))
            .addParams(map)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<ListBean<HealthRecordsBean>>> {
                override fun onSuccess(response: MyBaseResponse<ListBean<HealthRecordsBean>>) {
                    // A reply can arrive after the activity has started finishing; returning here
                    // keeps the callback away from the views.
                    if (this@ElectrocardiogramHomeActivity.isFinishing) {
                        return
                    }
                    val data = response.data
                    if (response.isSucc() && data != null && !data.data.isNullOrEmpty()) {
                        // The first list entry is treated as the record to show, so which record
                        // appears depends on the order the server returns.
                        getECGDet(data.list[0].id)
                    }
                }

                // Failures are silent, so the screen keeps whatever it showed before.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (this@ElectrocardiogramHomeActivity.isFinishing) {
                        return
                    }
                }

            })
    }

    /**
     * Fetches one record by id, adding userId when present, and passes the parsed result to
     * showData on success.
     */
    private fun getECGDet(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        if (userId.isNotEmpty()){
            map["userId"] = userId
        }
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/electrocardiogram/electrocardiogram/detail"))
            .addParams(map)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<ECGResultBean>> {
                override fun onSuccess(response: MyBaseResponse<ECGResultBean>) {
                    if (this@ElectrocardiogramHomeActivity.isFinishing) {
                        return
                    }
                    if (response.isSucc()) {
                        // response.data may be null here; showData does nothing for a null bean.
                        showData(response.data)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (this@ElectrocardiogramHomeActivity.isFinishing) {
                        return
                    }
                }

            })
    }

    /**
     * Zero values from the server become placeholders: heartRate "0" shows "--" and bloodPressure
     * "0/0" shows "--/--"; any other string is shown as is.
     */
    private fun showData(bean: ECGResultBean?) {
        bean?.let { bean ->
            binding.tvBpm.text = "${if ("0" == bean.heartRate) "--" else bean.heartRate}"
            binding.tvMmHg.text =
                "${if ("0/0" == bean.bloodPressure) "--/--" else bean.bloodPressure}"
            binding.tvHrv.text = "${if ("0" == bean.hrv) "--" else bean.hrv}"

            // An auricle flag of 1 takes priority, so diagnoseType is only consulted when that
            // flag is anything else.
            if (StringUtils.toInt(bean.auricle) == 1) {
                binding.tvAbnormal.text = "心房颤动QRS波形正常，正常P波消失，出现f波，R-R间距不规则。"
            } else {
                // 与字典中的code进行比较
                // 1: 正常，5: 室性早搏，9: 房性早搏，14: 不可分类的数据
                when (bean.diagnoseType) {
                    1 -> binding.tvAbnormal.text =
                        "正常心电图QRS波形形态时限振幅正常，P-R间期正常，ST-T无改变，Q-T间期正常。"

                    5 -> binding.tvAbnormal.text =
                        "室性早搏QRS-T波形宽大变形，QRS波形前无相关P波，QRS时限0.12秒，T波方向与主波相反，完全性代偿"

                    9 -> binding.tvAbnormal.text =
                        "房性早搏QRS波形正常，变异P波提前出现，P-R0.12秒，代偿间歇不完全。"

                    14 -> binding.tvAbnormal.text =
                        "检测不到FC 太高/太低，不被认为是房颤或窦性心律。不可分类的数据。如有必要，请咨询医生。"

                    else -> {
                        // 心动过缓为50次/分
                        if (StringUtils.toInt(bean.heartRate) != 0 && StringUtils.toInt(bean.heartRate) <= 50) {
                            binding.tvAbnormal.text =
                                "疑似心动过缓QRS波形正常，R-R间距偏长。"
                        } else if (StringUtils.toInt(bean.heartRate) != 0 && StringUtils.toInt(
                                bean.heartRate
                            ) >= 120
                        ) {
                            //心动过速为120次/分
                            binding.tvAbnormal.text =
                                "疑似心动过快QRS波形正常，R-R间距偏短。"
                        } else if (StringUtils.toInt(bean.heartRate) != 0 && StringUtils.toInt(
                                bean.heartRate
                            ) >= 125
                        ) {
                            //窦性心律不齐
                            binding.tvAbnormal.text =
                                "疑似窦性心率不齐QRS波形正常，R-R间距变化偏大"
                        } else {
                            // Reached when StringUtils.toInt gives 0 or a heart rate from 51 to
                            // 119, for example "0" or "80"; "45" instead takes the first branch
                            // and "130" the second.
                            binding.tvAbnormal.text =
                                "检测不到FC 太高/太低，不被认为是房颤或窦性心律。不可分类的数据。如有必要，请咨询医生。"
                        }
                    }
                }
            }

            // The chart header uses the cached nickname, so an empty or missing one triggers a
            // profile fetch before drawing; otherwise the chart is drawn at once.
            val userInfo = AccountManger.getInstance().userInfo
            if (userInfo?.nickname.isNullOrEmpty()) {
                loadUserData(bean)
            } else {
                addView(bean)
            }
        }
    }

    /**
     * Copies avatar, nickname, mobile, sex and age into the cached UserInfo and stores it back; if
     * no UserInfo is cached, the ?. assignments copy nothing.
     */
    private fun loadUserData(result: ECGResultBean) {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
            .addParam("pageNum", "1")
            .addParam("pageSize", 10)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {
                override fun onSuccess(response: MyBaseResponse<UserInfo>) {
                    val data = response.data
                    if (data != null) {
                        val userInfo = AccountManger.getInstance().userInfo
                        userInfo?.avatar = data.avatar
                        userInfo?.nickname = data.nickname
                        userInfo?.mobile = data.mobile
                        userInfo?.sex = data.sex
                        userInfo?.age = data.age
                        AccountManger.getInstance().userInfo = userInfo
                    }
                    // addView runs on success and on failure alike, so the chart is drawn even
                    // without a profile.
                    addView(result)

                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    addView(result)
                }
            })
    }

    /**
     * Latest snapshot of the chart; each addView call replaces it.
     */
    private var mBitmap: Bitmap? = null
    /**
     * Clears the container aaaax and builds a new chart from picture parsed as a JSON int array.
     * Sex code 1 maps to 男, 2 to 女, and anything else to 保密. The age comes from the cached
     * account, so a missing UserInfo puts the text "null" into the template.
     */
    private fun addView(result: ECGResultBean) {
        binding.aaaax.removeAllViews()
        cardiographView = Cardiograph3View(this)

        val data = JSON.parseArray(result.picture, Int::class.java)
        val nickname = AccountManger.getInstance().userInfo?.nickname
        val sex = if (StringUtils.toInt(result.sex) == 1) {
            "男"
        } else if (StringUtils.toInt(result.sex) == 2) {
            "女"
        } else {
            "保密"
        }
        val age = "${AccountManger.getInstance().userInfo?.age}"
        cardiographView?.setDatas(data, nickname, sex, age, result.heartRate, result.bloodPressure)

        // Width is 2700 and height is 200 × (1 + ceil(size × 3 / 2500)), both scaled by
        // Cardiograph3View.getMultiple. For example, 1000 samples give 3000/2500 = 1 with
        // remainder 500, so the ceiling is 2 and the height is 600. 5000 samples divide evenly to
        // 6, so the height is 1400.
        binding.aaaax.addView(
            cardiographView,
            RelativeLayout.LayoutParams(
                (2700 * Cardiograph3View.getMultiple(this)).toInt(),
                (200 * (1 + if (cardiographView!!.datas.size * 3 % 2500 == 0) {
                    cardiographView!!.datas.size * 3 / 2500
                } else {
                    cardiographView!!.datas.size * 3 / 2500 + 1
                }) * Cardiograph3View.getMultiple(this)).toInt()
            )
        )

        cardiographView?.invalidate()
        // post defers the snapshot until after layout so the view has a size; if it still measures
        // 0, loadBitmapFromView returns null and ivEcg is left unchanged.
        cardiographView?.post {
            mBitmap = loadBitmapFromView(cardiographView ?: return@post)
            if (mBitmap == null) return@post
            val layoutParams = binding.ivEcg.layoutParams
            layoutParams.width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(20f)
            // ivEcg is as wide as the screen minus 20dp, and its height keeps the bitmap's aspect
            // ratio. For example, a 2700×600 bitmap at width 1000 gives 1.0 × 600 × 1000 / 2700 =
            // 222.2, truncated to 222.
            layoutParams.height = (1.0 * mBitmap!!.height * layoutParams.width / mBitmap!!.width).toInt()
            binding.ivEcg.layoutParams = layoutParams
            mBitmap?.let {
                binding.ivEcg.setImageBitmap(it)
                binding.ivEcg.setOnClickListener {
                    // The bitmap goes through ImageViewUtil.getInstance rather than the Intent,
                    // which carries no extras to AIResultImageActivity.
                    ImageViewUtil.getInstance(mBitmap)
                    startActivity(
                        Intent(this, AIResultImageActivity::class.java)
                    )
                }
            }
        }
    }

    /**
     * The chart currently attached to aaaax; nullable so the post block can bail out with
     * return@post.
     */
    private var cardiographView: Cardiograph3View? = null
    /**
     * Renders the view at its current size into an ARGB_8888 bitmap, returning null when either
     * dimension is 0 because the view has not been laid out.
     */
    private fun loadBitmapFromView(view: View): Bitmap? {
        val w = view.width
        val h = view.height
        if (h == 0 || w == 0) {
            return null
        }
        //创建一个空的bitmap
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val localCanvas = Canvas(bitmap)
        //设置View的大小
        view.layout(0, 0, w, h)
        //绘制View
        view.draw(localCanvas)
        return bitmap
    }

    private fun shareImg(
        bitmapToShare: Bitmap
    ) {
        // The cache file has a fixed name, so each share overwrites the previous image.
        val file = File(cacheDir, "shared_image.jpg")
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            // The bitmap is written as JPEG at quality 100.
            bitmapToShare.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // getUriForFile needs a FileProvider declared in the manifest with exactly this authority,
        // packageName + ".share.fileprovider", and a path covering cacheDir.
        val bmpUri: Uri = FileProvider.getUriForFile(
            this,
            this.packageName + ".share.fileprovider",
            file
        )
        val shareIntent = Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/jpeg");
        // The chooser opens only when some installed app can handle ACTION_SEND with image/jpeg.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(shareIntent, "分享到:"));
        }
    }


    /**
     * Delivered on the main thread; a DISCONNECT state from the watch closes this screen, and
     * other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}
