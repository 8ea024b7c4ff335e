/*
 * Shows the detail of one stored ECG record. getBundleData reads the record id and optional user
 * id, and initViewsAndEvents wires the two lists and starts getECG. A successful load goes to
 * showData, which fills the summary text, the ten-row disease list and the six-row index grid,
 * then draws the waveform. Before drawing, loadUserData refreshes the cached account profile only
 * when no nickname is cached. The waveform is drawn off-screen by a Cardiograph3View, captured as
 * a bitmap into mBitmap and shown scaled in ivEcg; tapping a list row fetches rich text for it and
 * opens it in a web page.
 */
package com.ixvera.xiangdeng.fitness.watch.electrocardiogram

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import com.alibaba.fastjson.JSON
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.ixvera.base.utils.StringUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.watch.adapter.EcgDiganosisDiseaseAdapter
import com.ixvera.xiangdeng.fitness.watch.adapter.EcgDiganosisValueAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.ECGResultBean
import com.ixvera.xiangdeng.fitness.watch.bean.EcgAiDiagnoseItemBean
import com.ixvera.xiangdeng.fitness.watch.bean.EcgDataBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityEcgDiganosisBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.HRVUtils
import com.ixvera.xiangdeng.fitness.watch.utils.ImageViewUtil
import com.ixvera.xiangdeng.fitness.watch.widget.Cardiograph3View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ECGDiagnosisActivity : BaseActivity<ActivityEcgDiganosisBinding>() {

    /**
     * Set only inside the post block in addView, after the chart has been laid out; it stays null
     * if the chart had zero width or height, and the image click handler reads it later.
     */
    var mBitmap: Bitmap? = null

    /**
     * Replaced with a new instance on every addView call, so it always refers to the chart
     * currently attached to the aaaax container.
     */
    private var cardiographView: Cardiograph3View? = null

    private var id = ""
    private var userId = ""

    /**
     * Rows for the disease list, rebuilt from scratch by addBean and handed to diseaseAdapter.
     */
    private val lists: MutableList<EcgAiDiagnoseItemBean> = mutableListOf()

    private val valueAdapter by lazy {
        EcgDiganosisValueAdapter()
    }

    private val diseaseAdapter by lazy {
        EcgDiganosisDiseaseAdapter()
    }

    /**
     * A missing key becomes an empty string rather than null, so later code only has to test for
     * emptiness.
     */
    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        id = bundle?.getString("id") ?: ""
        userId = bundle?.getString("userId") ?: ""
    }

    override fun onClickEvent(view: View) {

    }


    override fun initViewsAndEvents() {
        initTitle("诊断")

        // Two-column grid with 10dp spacing for the six index cards that setDataRecyclerView
        // supplies.
        binding.rvValue.addItemDecoration(GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), false))
        binding.rvValue.adapter = valueAdapter
        binding.rvDisease.adapter = diseaseAdapter
        //获取心电结果
        getECG()
        // Maps the tapped card's viewType to a config key; type 5 has no case of its own, so it
        // falls to the else branch and requests "activeIndex".
        valueAdapter.setOnItemClickListener { adapter, view, position ->
            val type = valueAdapter.getItem(position).viewType
            val key = when (type) {
                1 -> "loadIndex"
                2 -> "hrvIndex"
                3 -> "pressure"
                4 -> "bodyIndex"
                //呼吸率
                6 -> "respirationRate"
                else -> "activeIndex"
            }
            getRichText(valueAdapter.getItem(position).name, BaseRequestApi.URL_HOST + "/app-api/common/configKey/$key")
        }
        // Disease rows carry their full config URL, built in addBean, so it is passed through
        // unchanged as the request address.
        diseaseAdapter.setOnItemClickListener { adapter, view, position ->
            val name = diseaseAdapter.getItem(position).type
            val key = diseaseAdapter.getItem(position).url
            getRichText(name, key)
        }
    }

    /**
     * The record id is always sent, even when empty; userId is added only when non-empty, so a
     * missing value leaves the parameter out of the request entirely.
     */
    private fun getECG() {
        val params = HashMap<String, Any>()
        params["id"] = id
        if (!userId.isNullOrEmpty()) {
            params["userId"] = userId
        }
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/electrocardiogram/electrocardiogram/detail"))
            .addParams(params)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<ECGResultBean>> {
                override fun onSuccess(data: MyBaseResponse<ECGResultBean>) {
                    // Skips UI work once the activity is already closing, because the callback can
                    // arrive after the user has left.
                    if (isFinishing)
                        return
                    if (data.isSucc) {
                        showData(data.data)
                    } else {
                        // An unsuccessful response closes the screen, as does a transport failure
                        // in onFail.
                        finish()
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    if (isFinishing)
                        return
                    finish()
                }

            })
    }

    /**
     * A null body does nothing, so the screen keeps its empty layout. The order matters: the
     * disease list and index grid are filled before the profile request, while the chart is added
     * either at once or after loadUserData returns.
     */
    private fun showData(data: ECGResultBean?) {
        data?.let {
            binding.tvAge.text = "${it.age}"
            binding.tvSex.text = when (StringUtils.toInt(it.sex)) {
                1 -> "男"
                2 -> "女"
                else -> "保密"
            }
            binding.tvHeartRate.text = "${it.heartRate}"
            binding.tvBloodPressure.text = "${it.bloodPressure}"

            //报告诊断
            if (StringUtils.toInt(it.auricle) == 1) {
                binding.tvResult.text = "心房颤动"
                binding.tvDetail.text = "QRS波形正常，正常P波消失，出现f波，R-R间距不规则。"
            } else {
                when (it.diagnoseType) {
                    //正常心电图
                    1 -> {
                        binding.tvResult.text = "正常心电图"
                        binding.tvDetail.text = "QRS波形形态时限振幅正常，P-R间期正常，ST-T无改变，Q-T间期正常。"
                    }

                    //房性早搏
                    9 -> {
                        binding.tvResult.text = "房性早搏"
                        binding.tvDetail.text = "QRS波形正常，变异P波提前出现，P-R0.12秒，代偿间歇不完全。"
                    }

                    //室性早搏
                    5 -> {
                        binding.tvResult.text = "室性早搏"
                        binding.tvDetail.text = "QRS-T波形宽大变形，QRS波形前无相关P波，QRS时限0.12秒，T波方向与主波相反，完全性代偿"
                    }

                    14 -> {
                        binding.tvResult.text = "检测不到"
                        binding.tvDetail.text = "FC 太高/太低，不被认为是房颤或窦性心律。不可分类的数据。如有必要，请咨询医生。"
                    }

                    else -> {

                        // Reached for any diagnoseType other than 1, 9, 5 or 14. Branches run top
                        // to bottom and the first match wins; a heart rate of 45 gives the
                        // slow-rate text, 130 the fast-rate text, and 0 or 80 the undetectable
                        // text.
                        if (StringUtils.toInt(it.heartRate) != 0 && StringUtils.toInt(it.heartRate) <= 50) {
                            binding.tvResult.text = "疑似心动过缓"
                            binding.tvDetail.text = "QRS波形正常，R-R间距偏长。"
                        } else if (StringUtils.toInt(it.heartRate) != 0 && StringUtils.toInt(it.heartRate) >= 120) {
                            binding.tvResult.text = "疑似心动过快"
                            binding.tvDetail.text = "QRS波形正常，R-R间距偏短。"
                        } else if (StringUtils.toInt(it.heartRate) != 0 && StringUtils.toInt(it.heartRate) >= 125) {
                            binding.tvResult.text = "疑似窦性心率不齐"
                            binding.tvDetail.text = "QRS波形正常，R-R间距变化偏大"
                        } else {
                            binding.tvResult.text = "检测不到"
                            binding.tvDetail.text = "FC 太高/太低，不被认为是房颤或窦性心律。不可分类的数据。如有必要，请咨询医生。"
                        }
                    }
                }
            }
            addBean(it)
            diseaseAdapter.addNewData(lists)
            //获取用户信息
            val userInfo = AccountManger.getInstance().userInfo
            // A missing account object or an empty nickname both send the flow through
            // loadUserData, which calls addView whether or not the request succeeds.
            if (TextUtils.isEmpty(userInfo?.nickname)) {
                loadUserData(it)
            } else {
                addView(it)
            }
            setDataRecyclerView(it)
        }
    }

    private fun addView(data: ECGResultBean) {
        // Clears the container first so a repeated call leaves only one chart attached.
        binding.aaaax.removeAllViews()

        cardiographView = Cardiograph3View(this)
        // The picture field is parsed as a JSON array of integers, which becomes the chart's
        // sample list.
        val list = JSON.parseArray(data.picture, Int::class.java)
        cardiographView?.setDatas(
            list,
            AccountManger.getInstance().userInfo?.nickname,
            when (StringUtils.toInt(data.sex)) {
                1 -> "男"
                2 -> "女"
                else -> "保密"
            },
            AccountManger.getInstance().userInfo?.age.toString(),
            data.heartRate,//心率
            data.bloodPressure//血压
        )

        // Width is a fixed 2700 units times the screen multiple. Height is the sample count times
        // 3, divided by 2500 and rounded up, plus one extra row, times 200 units; for example 5000
        // samples give 15000 / 2500 = 6 rows, plus 1 is 7, so 1400 units.
        binding.aaaax.addView(
            cardiographView, RelativeLayout.LayoutParams(
                (Cardiograph3View.getMultiple(this) * 2700f).toInt(),
                (((if (cardiographView!!.datas.size * 3 % 2500 == 0) cardiographView!!.datas.size * 3 / 2500 else cardiographView!!.datas.size * 3 / 2500 + 1) + 1) * 200 * Cardiograph3View.getMultiple(this)).toInt()
            )
        )

        cardiographView?.invalidate()

        // Deferred with post so the chart has been measured and laid out before it is captured;
        // capturing earlier would see a zero size and get null.
        cardiographView?.post {
            mBitmap = loadBitmapFromView(cardiographView ?: return@post)
            if (mBitmap == null) {
                return@post
            }
            //修改图片对应imageview的宽高
            val layoutParams = binding.ivEcg.layoutParams
            //获取屏幕的宽度
            val width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(20f)
            //获取到bitmap的宽和高
            val height = mBitmap!!.height
            val bitmapWidth = mBitmap!!.width
            //这里我们设定imageview的宽度是不变的
            //按比例求出imageview的高度
            val y = height * 1.0 * width / bitmapWidth
            layoutParams.width = width
            layoutParams.height = y.toInt()
            binding.ivEcg.layoutParams = layoutParams

            if (mBitmap != null) {
                binding.ivEcg.setImageBitmap(mBitmap)

                binding.ivEcg.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The bitmap is passed to ImageViewUtil instead of being put in the
                        // Intent, which carries no extras to AIResultImageActivity.
                        ImageViewUtil.getInstance(mBitmap)
                        startActivity(Intent(this@ECGDiagnosisActivity, AIResultImageActivity::class.java))
                    }
                })
            }
        }
    }

    /**
     * 把 view 绘制成位图，宽或高为 0 时返回 null
     */
    private fun loadBitmapFromView(view: View): Bitmap? {
        val w = view.width
        val h = view.height
        // Returns early before calling createBitmap, since a zero width or height cannot produce a
        // bitmap.
        if (h == 0 || w == 0) {
            return null
        } else {
            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val c = Canvas(bmp)
            // Lays the view out at its own size at the origin before drawing, so the canvas
            // receives the whole view starting at its top-left corner.
            view.layout(0, 0, w, h)
            view.draw(c)
            return bmp
        }

    }

    private fun loadUserData(data: ECGResultBean) {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
            .addParam("pageNum", "1")
            .addParam("pageSize", 10)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {
                // Copies only the profile fields returned by the server onto the cached account
                // and stores it back, so addView can read the nickname and age from AccountManger
                // right afterwards.
                override fun onSuccess(response: MyBaseResponse<UserInfo>) {
                    val userData = response.data
                    if (null != userData) {
                        val userInfo = AccountManger.getInstance().userInfo

                        userInfo?.avatar = (userData.avatar)
                        userInfo?.nickname = (userData.nickname)
                        userInfo?.mobile = (userData.mobile)
                        userInfo?.sex = (userData.sex)
                        userInfo?.age = userData.age
                        AccountManger.getInstance().userInfo = userInfo
                    }
                    //获取到用户信息 再添加view
                    addView(data)
                }

                // Failure still draws the chart, using whatever profile data is already cached.
                override fun onFail(errorCode: Int, error: String?) {
                    addView(data)
                }

            })
    }

    /**
     * 设置心电图 各个列表
     */
    private fun addBean(data: ECGResultBean) {
        // Cleared first so repeated loads do not add a second set of rows.
        lists.clear()
        val poinsRef = BaseRequestApi.URL_HOST + "/app-api/common/configKey/"

        //心房颤动
        var bean = EcgAiDiagnoseItemBean()
        // Only an auricle value of exactly 1 marks this row as suspected; any other value shows
        // none.
        if (StringUtils.toInt(data.auricle) == 1) {
            bean.result = "疑似"
        } else {
            bean.result = "无"
        }
        bean.type = "心房颤动"
        bean.url = poinsRef + "fangchan"
        lists.add(bean)

        //心室扑动
        bean = EcgAiDiagnoseItemBean()
        bean.type = "心室扑动"
        bean.result = "无"
        bean.url = poinsRef + "xinshipudong"
        lists.add(bean)

        //房性逸博
        bean = EcgAiDiagnoseItemBean()
        bean.type = "房性逸博"
        bean.result = "无"
        bean.url = poinsRef + "fangxingyibo"
        lists.add(bean)

        //房性早搏
        bean = EcgAiDiagnoseItemBean()
        // Requires auricle to be 0, so the premature-beat rows never show as suspected together
        // with the fibrillation row. For example, diagnoseType 9 with auricle 0 marks this row,
        // while the same type with auricle 1 marks only the first row.
        if (data.diagnoseType == 9 && StringUtils.toInt(data.auricle) == 0) {
            bean.result = "疑似"
        } else {
            bean.result = "无"
        }

        bean.type = "房性早搏"
        bean.url = poinsRef + "fangxingzaobo"
        lists.add(bean)

        //室性早搏
        bean = EcgAiDiagnoseItemBean()
        if (data.diagnoseType == 5 && StringUtils.toInt(data.auricle) == 0) {
            bean.result = "疑似"
        } else {
            bean.result = "无"
        }

        bean.url = poinsRef + "shixingzaobo"
        bean.type = "室性早搏"
        lists.add(bean)

        //室性逸博
        bean = EcgAiDiagnoseItemBean()
        bean.type = "室性逸博"
        bean.result = "无"
        bean.url = poinsRef + "shixingyibo"
        lists.add(bean)

        //交界性早搏
        bean = EcgAiDiagnoseItemBean()
        bean.type = "交界性早搏"
        bean.result = "无"
        bean.url = poinsRef + "jiaojiexingzaobo"
        lists.add(bean)

        //交界性逸博
        bean = EcgAiDiagnoseItemBean()
        bean.type = "交界性逸博"
        bean.result = "无"
        bean.url = poinsRef + "jiaojiexingyibo"
        lists.add(bean)

        //左束支传导阻滞
        bean = EcgAiDiagnoseItemBean()
        bean.type = "左束支传导阻滞"
        bean.result = "无"
        bean.url = poinsRef + "zuoshuzhichuandaozuzhi"
        lists.add(bean)

        //右束支传导阻滞
        bean = EcgAiDiagnoseItemBean()
        bean.type = "右束支传导阻滞"
        bean.result = "无"
        bean.url = poinsRef + "youshuzhichuandaozuzhi"
        lists.add(bean)
    }

    /**
     * 测量数据
     */
    private fun setDataRecyclerView(data: ECGResultBean) {
        // Six cards whose last argument, the viewType from 1 to 6, is what the value adapter's
        // click handler maps to a config key. Each card's rating text comes from the matching
        // HRVUtils function applied to the same parsed value.
        val beans = ArrayList<EcgDataBean>()

        beans.add(
            EcgDataBean(
                "负荷指数",
                StringUtils.toFloat(data.loadIndex),
                HRVUtils.getLoadRode(StringUtils.toFloat(data.loadIndex)),
                1
            )
        )

        beans.add(
            EcgDataBean(
                "HRV指数",
                StringUtils.toFloat(data.hrvIndex),
                HRVUtils.getHRV(StringUtils.toFloat(data.hrvIndex)),
                2
            )
        )

        // Displays pressureIndex, while a click on this card requests the key "pressure".
        beans.add(
            EcgDataBean(
                "压力指数",
                StringUtils.toFloat(data.pressureIndex),
                HRVUtils.getPressure(StringUtils.toFloat(data.pressureIndex)),
                3
            )
        )

        beans.add(
            EcgDataBean(
                "身体指数",
                StringUtils.toFloat(data.bodyIndex),
                HRVUtils.getBody(StringUtils.toFloat(data.bodyIndex)),
                4
            )
        )

        beans.add(
            EcgDataBean(
                "交感神经和副交\n感神经活跃指数",
                StringUtils.toFloat(data.dynamicIndex),
                HRVUtils.getSympatheticParasympathetic(StringUtils.toFloat(data.dynamicIndex)),
                5
            )
        )

        beans.add(
            EcgDataBean(
                "呼吸率",
                StringUtils.toFloat(data.breath),
                HRVUtils.getRespiratoryRate(StringUtils.toFloat(data.breath)),
                6
            )
        )
        valueAdapter.setList(beans)
    }

    /**
     * The response body is passed to openWebActivity as the page content under the given title; a
     * failed request is dropped without showing anything.
     */
    private fun getRichText(name: String, url: String) {
        ProRequest.get(this)
            .setUrl(url)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(data: MyBaseResponse<String>) {
                    openWebActivity(name, data.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {}
            })
    }

    /**
     * Delivered on the main thread, so finish() can be called directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // Only DISCONNECT closes the screen; every other connection state is ignored.
        when (event.belState) {
            ConnectWatchEvent.DISCONNECT -> {
                finish()
            }
        }
    }

}
