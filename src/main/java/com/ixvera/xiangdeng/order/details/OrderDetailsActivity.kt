/*
 * Shows one order: the order number comes from the launching intent, OrderDetailsPresenter loads
 * that order on start and again on every resume, and loadDataComplete fills the status header,
 * action buttons, address, info rows, price summary and goods list from the returned
 * VoucherGoodsDetails. The status code decides which buttons and info rows appear. Button taps
 * either call back into the presenter with mOrderSn or open payment, review, logistics, after-sale
 * and goods screens. Cancel, confirm and delete results post a RefreshOrderList event and close
 * the screen. For unpaid orders a Timer task counts orderTime down once a second, and onDestroy
 * cancels both task and timer.
 */
package com.ixvera.xiangdeng.order.details

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.NumberUtils
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.widget.calendar.base.TimeUtil1
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.utils.showTwoBottomDialog
import com.ixvera.xiangdeng.fitness.base.utils.toParsePrice
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.ixvera.xiangdeng.order.OrderGoodsAdapter
import com.ixvera.xiangdeng.order.OrderItemList
import com.ixvera.xiangdeng.order.RefreshOrderList
import com.ixvera.xiangdeng.order.Utils
import com.ixvera.xiangdeng.order.VoucherGoodsDetails
import com.ixvera.xiangdeng.order.cancelorder.CancelOrderDialog
import com.ixvera.xiangdeng.order.evaluation.CommoditEvalutaOrderActivity
import com.ixvera.xiangdeng.order.logistics.only.ViewLogisticsActivity
import com.ixvera.xiangdeng.order.refund.details.RefundOrderDetailActivity
import com.ixvera.xiangdeng.order.refund.postsale.OrderPostSaleActivity
import com.ixvera.zyyaksik.user.order.R
import com.ixvera.zyyaksik.user.order.databinding.ActivityOrderDetailsBinding
import com.feiyu.floatingview.weight.FloatingView
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

/**
 * Serves as the presenter's CallBack; the presenter is given this activity and reports load and
 * action results through the overrides below.
 */
class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>(),
    OrderDetailsPresenter.CallBack {
    /**
     * Order number from the "order_sn" extra; it stays empty when the extra is absent, and every
     * presenter call and launched screen uses it.
     */
    internal var mOrderSn = ""

    /**
     * Last order loaded, null until the first result; isSales, the pay button and the countdown
     * task read it.
     */
    private var mOrderDetailsBean: VoucherGoodsDetails? = null

    /**
     * Seconds left to pay, copied from remainTime for status 0; the countdown task reads it on the
     * timer thread and decrements it on the UI thread, one per tick.
     */
    private var orderTime: Long = 0
    /**
     * One Timer per activity runs the countdown tasks on its own thread; after onDestroy cancels
     * it, it can schedule nothing more.
     */
    private val timer = Timer()
    /**
     * Created on first use with this activity passed as both arguments.
     */
    internal val mPresenter: OrderDetailsPresenter by lazy {
        OrderDetailsPresenter(
            this,
            this
        )
    }
    /**
     * Bound to binding.rlList; first touched in clicks(), where its child click listener is
     * registered before any data arrives.
     */
    private val mAdapter: OrderGoodsAdapter by lazy {
        OrderGoodsAdapter(
            binding.rlList,
            true
        )
    }

    /**
     * Reads the same extra that initViewsAndEvents reads again; a missing extra leaves mOrderSn
     * unchanged.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.let {
            intent.getStringExtra("order_sn")?.let {
                this.mOrderSn = it
            }
        }
    }

    /**
     * Listeners are wired before the first load, so buttons work as soon as loadDataComplete makes
     * them visible.
     */
    override fun initViewsAndEvents() {
        initTitle("订单详情")
        clicks()
        this.intent?.getStringExtra("order_sn")?.let {
            this.mOrderSn = it
        }
        mPresenter.loadData(mOrderSn)
        mFloatView = FloatingView(this)
        mFloatView?.showFloat()
        // Tapping the floating view calls WXHelper to open the WeChat service.
        mFloatView?.setOnClickListener { WXHelper.shareInstance().toWeChatService(this) }


    }


    private var mFloatView: FloatingView? = null

    override fun onClickEvent(view: View?) {
    }

    private var timeoutTask: TimerTask? = null

    /**
     * Runs for each load result. The header starts as statusName, or a single space when it is
     * empty, and updateBtn replaces it for most status codes. A null result stores null; the
     * update methods then return early and the list is left as it was.
     */
    override fun loadDataComplete(data: VoucherGoodsDetails?) {
        this.mOrderDetailsBean = data

        binding.tvStatus.text =
            if (TextUtils.isEmpty(data?.statusName)) " " else data?.statusName
        // isSales() reads the items of the order just loaded, so the delete buttons follow this
        // order's items.
        updateBtn(data)

        updateAddress(data)
        updateOrderInfo(data)
        // Copies the order's type onto every item before the list reaches the adapter, so each row
        // carries it.
        data?.apply {
            orderItemList?.forEach {
                it.type = data.type
            }
        }


        data?.orderItemList?.let { mAdapter.setList(it) }
    }

    /**
     * On success, posts RefreshOrderList with code 0 and the order number on the default EventBus,
     * then closes; on failure the screen stays open. finishComplete and deleteComplete differ only
     * in their codes, 1 and 2.
     */
    override fun cancelComplete(isComplete: Boolean, orderSn: String?) {
        if (isComplete) {
            EventBus.getDefault().post(RefreshOrderList(0, orderSn))
            finish()
        }
    }

    /**
     * A hintSend result changes nothing on this screen.
     */
    override fun hintSendComplete(isComplete: Boolean, orderSn: String?) {
    }

    override fun finishComplete(isComplete: Boolean, orderSn: String?) {
        if (isComplete) {
            EventBus.getDefault().post(RefreshOrderList(1, orderSn))
            finish()
        }
    }

    override fun deleteComplete(isComplete: Boolean, orderSn: String?) {
        if (isComplete) {
            EventBus.getDefault().post(RefreshOrderList(2, orderSn))
            finish()
        }
    }

    /**
     * Fills the address card; a null order leaves it untouched, and the label flag is hidden when
     * addressLabel is empty.
     */
    private fun updateAddress(o: VoucherGoodsDetails?) {
        o ?: return

        if (TextUtils.isEmpty(o.addressLabel)) {
            binding.address.tvFlag.visibility = View.GONE
        } else {
            binding.address.tvFlag.text = o.addressLabel
            binding.address.tvFlag.visibility = View.VISIBLE
        }

        // Sex 1 gives "先生", 2 gives "女士", anything else or null gives "保密"; e.g. name "A" with sex
        // 2 shows "A(女士)", and an empty name shows "(女士)".
        val nSex = if (o.sex == null) null else o.sex!!.toInt()
        val buffer = StringBuffer()
        buffer.append(
            if (TextUtils.isEmpty(o.reciverName)) "" else o.reciverName
        )
        val sex = if (nSex != null && nSex == 1) "先生" else if (nSex != null && nSex == 2) "女士" else "保密"
        buffer.append("($sex)")
        binding.address.tvAddressName.text = buffer.toString()
        binding.address.tvPhone.text =
            if (TextUtils.isEmpty(o.reciverTelephone)) "" else o.reciverTelephone

        // Province, city and district each get a leading space, and the district also a trailing
        // one; "P", "C", "X", "D" yields " P C X D".
        val sb = StringBuffer()
        sb.append(if (TextUtils.isEmpty(o.areap)) "" else " " + o.areap)
        sb.append(if (TextUtils.isEmpty(o.areac)) "" else " " + o.areac)
        sb.append(if (TextUtils.isEmpty(o.areax)) "" else " " + o.areax + " ")
        sb.append(if (TextUtils.isEmpty(o.detailedAddress)) "" else o.detailedAddress)
        // post queues setAdaptiveText on the view's UI queue instead of running it at once.
        binding.address.tvAddress.post(Runnable { binding.address.tvAddress.setAdaptiveText(sb.toString()) })
    }

    /**
     * Hides every button and shows the button bar first, because a reload from onResume reuses the
     * same views; each case then turns on only its own buttons. Codes not listed, such as 6, leave
     * every button hidden and the header as statusName.
     */
    private fun updateBtn(data: VoucherGoodsDetails?) {
        data ?: return

        binding.btn.roundTracking.visibility = View.GONE
        binding.btn.roundTradingDelete.visibility = View.GONE
        binding.btn.roundCancel.visibility = View.GONE
        binding.btn.roundLeaveFeedback.visibility = View.GONE
        binding.btn.roundConfirmGoodsReceived.visibility = View.GONE
        binding.btn.roundPayNow.visibility = View.GONE
        binding.btn.roundRequestAccelerateTheProcessing.visibility = View.GONE
        binding.btn.roundCompleted.visibility = View.GONE
        binding.btn.roundQuery.visibility = View.GONE
        binding.flBtn.visibility = View.VISIBLE
        binding.btn.roundRated.visibility = View.GONE

        when (data.status) {
            -1 -> {//已取消
                // Delete is offered only when no item has refundStatus 1, 2 or 3.
                binding.btn.roundTradingDelete.visibility =
                    if (isSales()) View.GONE else View.VISIBLE
                cancelOrderInfo(data)
                binding.tvCount.visibility = View.GONE
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = "订单已取消"
                binding.ivStatus.setImageResource(R.mipmap.icon_order_details_close)
            }

            0 -> {//待支付
                binding.btn.roundPayNow.visibility = View.VISIBLE
                binding.btn.roundCancel.visibility = View.VISIBLE
                binding.ivStatus.setImageResource(R.mipmap.icon_order_details_unpay)

                // Worked example: remainTime 90 shows the count, sets orderTime to 90 and starts a
                // task that ticks 90, 89 … 1 and then shows "订单超时" at about 91 seconds.
                binding.tvCount.visibility = if (data.remainTime!! > 0) View.VISIBLE else View.GONE
                binding.tvStatus.text = if (data.remainTime!! <= 0) "订单超时" else data.statusName

                // A remainTime of 0 still schedules a task, whose first tick hides the count and
                // cancels itself. A negative value schedules nothing.
                if (data.remainTime!! >= 0) {
                    orderTime = data.remainTime!!
                    scheduleTimeout()
                }
                unpaidOrderInfo(data)

                // Overwrites the text set above; an order with no remaining time keeps "订单超时".
                binding.tvStatus.text = if (data.remainTime!! <= 0) "订单超时" else "订单待付款"
            }

            1 -> {//待发货
                binding.btn.roundRequestAccelerateTheProcessing.visibility = View.VISIBLE
                binding.ivStatus.setImageResource(R.mipmap.icon_order_details_request_accelerate_processing)
                // Status 1 keeps the count and header texts that underwayOrderInfo sets.
                underwayOrderInfo(data)
            }

            2 -> {//待收货
                binding.btn.roundTracking.visibility = View.GONE
                binding.btn.roundConfirmGoodsReceived.visibility = View.VISIBLE
                binding.ivStatus.setImageResource(R.mipmap.icon_order_details_tracking)
                // underwayOrderInfo writes tvCount and tvStatus, so the texts for this status must
                // be set after it.
                underwayOrderInfo(data)
                binding.tvCount.visibility = View.GONE
                // autoReceiveTime is read as seconds by getRemainingTime; when it is null the
                // count line stays hidden.
                data.autoReceiveTime?.let {
                    val receiverTime = data.autoReceiveTime!!.toLong()
                    binding.tvCount.visibility = View.VISIBLE
                    binding.tvCount.text = getRemainingTime(receiverTime.toString())
                }
                binding.tvStatus.text = "订单待收货"
            }

            3 -> {//已完成
                binding.btn.roundTradingDelete.visibility =
                    if (isSales()) View.GONE else View.VISIBLE
                binding.btn.roundLeaveFeedback.visibility = View.GONE
                underwayOrderInfo(data)
                binding.btn.roundRated.visibility = View.VISIBLE
                binding.tvCount.visibility = View.GONE
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = "订单已完成"
                binding.ivStatus.setImageResource(R.mipmap.icon_order_details_complete)
            }

            // Status 4 keeps underwayOrderInfo's texts and hides the whole button bar.
            4 -> {
                underwayOrderInfo(data)
                binding.ivStatus.setImageResource(R.mipmap.icon_order_details_complete)
                binding.flBtn.visibility = View.GONE
            }

            5 -> {//待评价
                binding.btn.roundCompleted.visibility = View.VISIBLE
                binding.btn.roundTradingDelete.visibility =
                    if (isSales()) View.GONE else View.VISIBLE
                binding.ivStatus.setImageResource(R.mipmap.icon_order_details_uncomplete)
                binding.btn.roundTracking.visibility = View.GONE
                underwayOrderInfo(data)
                binding.tvCount.text = "您的评价将会给其他买家参考"
                binding.tvCount.visibility = View.VISIBLE
                binding.tvStatus.text = "订单待评价"
                binding.tvStatus.visibility = View.VISIBLE
            }

            7 -> {//售后已完成
                binding.btn.roundTradingDelete.visibility =
                    if (isSales()) View.GONE else View.VISIBLE
                binding.btn.roundLeaveFeedback.visibility = View.GONE
                underwayOrderInfo(data)
                binding.tvCount.visibility = View.GONE
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = "售后已完成"
                binding.ivStatus.setImageResource(R.mipmap.icon_order_details_complete)
            }
        }
    }

    /**
     * Uses rows 2 to 4; the number row is the only one whose third updateView argument is true.
     * Type 1 labels the time row "兑换时间", any other type "下单时间".
     */
    private fun unpaidOrderInfo(data: VoucherGoodsDetails?) {
        binding.orderInfoItem2.visibility = View.VISIBLE
        binding.orderInfoItem3.visibility = View.VISIBLE
        binding.orderInfoItem4.visibility = View.VISIBLE

        val isWringDraw = data?.type == 1

        binding.orderInfoItem2.updateView(
            "订单编号",
            if (TextUtils.isEmpty(data?.id)) "" else data?.id!!,
            true
        )
        binding.orderInfoItem3.updateView(
            if (isWringDraw) "兑换时间" else "下单时间",
            if (TextUtils.isEmpty(data?.createTime)) "" else data?.createTime!!, false
        )
        binding.orderInfoItem4.updateView("应付金额", "￥${data?.payAmount}", false)
    }

    /**
     * Uses rows 1 to 5 and sets the header and count texts that most callers later replace. data!!
     * holds because updateBtn has already returned on null.
     */
    private fun underwayOrderInfo(data: VoucherGoodsDetails?) {
        binding.orderInfoItem1.visibility = View.VISIBLE
        binding.orderInfoItem2.visibility = View.VISIBLE
        binding.orderInfoItem3.visibility = View.VISIBLE
        binding.orderInfoItem4.visibility = View.VISIBLE
        binding.orderInfoItem5.visibility = View.VISIBLE

        val isWringDraw = data?.type == 1

        binding.orderInfoItem1.updateView(
            "订单编号",
            if (TextUtils.isEmpty(data?.id)) "" else data?.id!!,
            true
        )
        binding.orderInfoItem2.updateView(
            if (isWringDraw) "兑换时间" else "下单时间",
            if (TextUtils.isEmpty(data?.createTime)) "" else data?.createTime!!,
            false
        )
        binding.orderInfoItem3.updateView("付款金额", "￥${data?.payAmount}", false)
        binding.orderInfoItem4.updateView("支付方式", Utils.getPayTypeStr(data!!.payType), false)
        binding.orderInfoItem5.updateView(
            "支付时间",
            if (TextUtils.isEmpty(data.payTime)) "无" else data.payTime!!, false
        )
        binding.tvCount.text = "已付款，等待卖家发货"
        binding.tvStatus.text = "订单待发货"
        binding.tvCount.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.VISIBLE
    }

    /**
     * Uses rows 1 to 3; updateBtn then replaces the "已取消" header with "订单已取消".
     */
    private fun cancelOrderInfo(data: VoucherGoodsDetails?) {
        binding.orderInfoItem1.visibility = View.VISIBLE
        binding.orderInfoItem2.visibility = View.VISIBLE
        binding.orderInfoItem3.visibility = View.VISIBLE

        val isWringDraw = data?.type == 1
        binding.orderInfoItem1.updateView(
            "订单编号",
            if (TextUtils.isEmpty(data?.id)) "" else data?.id!!,
            true
        )
        binding.orderInfoItem2.updateView(
            if (isWringDraw) "兑换时间" else "下单时间",
            if (TextUtils.isEmpty(data?.createTime)) "" else data?.createTime!!,
            false
        )
        binding.orderInfoItem3.updateView("应付金额", "￥${data?.payAmount}", false)

        binding.tvStatus.text = "已取消"
        binding.tvCount.visibility = View.GONE
        binding.tvStatus.visibility = View.VISIBLE
    }

    /**
     * 倒计时间隔
     */
    private val TIMEOUT_MILLS = 1000L


    /**
     * Replaces any running task with a new one. A TimerTask cannot be scheduled twice, so each
     * call builds a fresh object.
     */
    @SuppressLint("SetTextI18n")
    private fun scheduleTimeout() {
        cancel()
        // A reply that comes after onDestroy finds the Timer cancelled, which takes no task.
        if (isDestroyed) return
        timeoutTask = object : TimerTask() {
            override fun run() {
                // The check and StringUtils.toLong both work on the decimal text of orderTime.
                if (!NumberUtils.isNumeric(orderTime.toString())) {
                    return
                }

                val parseLong = StringUtils.toLong(orderTime.toString())
                // Only a positive count is shown; 0 or less ends the countdown.
                if (parseLong > 0) {
                    runOnUiThread {
                        binding.tvCount.visibility = View.VISIBLE
                        // If a reload has since turned the order into status 2, the tick shows the
                        // auto-receive format instead of the pay countdown.
                        if (mOrderDetailsBean?.status == 2) {
                            binding.tvCount.text = getRemainingTime(parseLong.toString())
                        } else {
                            // The seconds are multiplied by 1000 before getGapTime, so 90 is
                            // passed as 90000.
                            binding.tvCount.text = "剩余时间：" + TimeUtil1.getGapTime(parseLong * 1000)
                        }

                        // The decrement is queued with the UI update, so it lands on the UI thread
                        // after the tick has read the value.
                        orderTime -= 1
                    }

                } else {
                    runOnUiThread {
                        binding.tvCount.visibility = View.GONE
                        binding.tvStatus.text = "订单超时"
                    }
                    // Cancelling from inside run stops later ticks; the Timer itself keeps
                    // running.
                    cancel()
                }
            }
        }
        // TIMEOUT_MILLS is both the first delay and the period, so the first tick comes one second
        // after scheduling.
        timer.schedule(timeoutTask!!, TIMEOUT_MILLS, TIMEOUT_MILLS)
    }

    /**
     * Cancels only the current task, so scheduleTimeout can still use the Timer afterwards.
     */
    private fun cancel() {
        timeoutTask?.cancel()
    }

    /**
     * Fills the price summary; freight, goods total and paid amount go through toParsePrice, and a
     * null order leaves it untouched.
     */
    private fun updateOrderInfo(data: VoucherGoodsDetails?) {
        data ?: return
        binding.tvFreight.text = "￥${data.freightAmount?.toString()?.toParsePrice()}"
        binding.tvGoodsPrice.text = "￥${data.totalMoney?.toString()?.toParsePrice()}"

        val mInc = if (data.type == 2) data.couponBalance else data.reduceScores
        binding.tvCoupons.text =
            if (TextUtils.isEmpty(data.reduceVoucher)) "0.0" else "- ${data.reduceVoucher?.toParsePrice()}"
        binding.tvCouponsTitle.text = "现金券抵扣"
        // The coupon row is shown only when reduceVoucher is neither empty nor "0"; with "5" the
        // text is "- " followed by the toParsePrice result.
        binding.constraintCoupon.visibility =
            if (TextUtils.isEmpty(data.reduceVoucher) || data.reduceVoucher == "0") View.GONE else View.VISIBLE

        binding.constraintCoupon.visibility =
            if (TextUtils.isEmpty(data.reduceVoucher) || data.reduceVoucher == "0") View.GONE else View.VISIBLE

        // Statuses -1 and 0 use the "应付款" title; every other status uses "实付款".
        binding.tvPriceTitle.text = if (data.status != -1 && data.status != 0) "实付款" else "应付款"
        binding.tvPrice.text = data.payAmount?.toString()?.toParsePrice()
    }

    /**
     * Registers every listener once. The status-specific visibility is set later by updateBtn.
     */
    private fun clicks() {
        binding.btn.roundTracking.visibility = View.GONE
        binding.btn.roundTracking.setOnClickListener {
        }

        binding.btn.roundPayNow.setOnClickListener {
            // Ignored until an order has loaded. The pay screen gets the order number, amount,
            // pay_status 0, remainTime as "timeout" and createTime.
            mOrderDetailsBean ?: return@setOnClickListener
            val bundle = Bundle()
            bundle.putString("order_sn", mOrderSn)
            bundle.putString("payable_money", "${mOrderDetailsBean?.payAmount}")
            bundle.putInt("pay_status", 0)
            bundle.putLong("timeout", mOrderDetailsBean?.remainTime!!)
            bundle.putString("order_create_time", mOrderDetailsBean?.createTime)
            routeActivity(
                "/shopping/VoucherGoodsDetailsPayActivity", bundle
            )
        }

        binding.btn.roundCancel.setOnClickListener {
            // The presenter's cancelOrder runs only from the dialog's confirm callback.
            CancelOrderDialog.show(this) { mPresenter.cancelOrder(mOrderSn) }
        }

        binding.btn.roundCompleted.setOnClickListener {
            val intent = Intent(mActivity, CommoditEvalutaOrderActivity::class.java)
            intent.putExtra("order_sn", mOrderSn)
            startActivity(intent)
        }


        binding.btn.roundRequestAccelerateTheProcessing.setOnClickListener {
            mPresenter.hintSend(mOrderSn)
        }

        binding.btn.roundConfirmGoodsReceived.setOnClickListener {
            // The dialog is shown on the activity AppManager reports as current, not necessarily
            // this one. Confirming calls completeOrder with mOrderSn.
            val appManager = AppManager.getAppManager()!!
            val currentActivity = appManager.currentActivity()!!
            currentActivity.showTwoBottomDialog(
                "提示", "您确定已收到商品了吗?", "取消", "确定",
                object : Listener {
                    override fun onConfirm() {
                        mPresenter.completeOrder(mOrderSn)
                    }
                }
            )


        }

        binding.btn.roundTradingDelete.setOnClickListener {
            // Same dialog pattern as confirm-received; confirming calls delete with mOrderSn.
            val appManager = AppManager.getAppManager()!!
            val currentActivity = appManager.currentActivity()!!
            currentActivity.showTwoBottomDialog(
                "提示", "确定删除订单吗?", "取消", "确定",
                object : Listener {
                    override fun onConfirm() {
                        mPresenter.delete(mOrderSn)
                    }
                }
            )

        }

        // Each row's child clicks are routed by view id. Both logistics ids open
        // ViewLogisticsActivity with the order number and the item's logisticsNumber as
        // "serverNo".
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemBean = adapter.getItem(position) as OrderItemList

            when (view.id) {
                R.id.tv_query_logic -> {
                    val intent = Intent(mActivity, ViewLogisticsActivity::class.java)
                    intent.putExtra("order_sn", mOrderSn)
                    intent.putExtra("serverNo", itemBean.logisticsNumber)
                    startActivity(intent)
                }

                R.id.tv_leave_feedback222 -> {
                    val intentSH: Intent
                    // refundStatus 0 opens the after-sale request screen; any other value opens
                    // the refund details screen.
                    if (itemBean.refundStatus == 0) {
                        intentSH = Intent(this, OrderPostSaleActivity::class.java)
                        intentSH.putExtra("order_sn", mOrderSn)
                        intentSH.putExtra("goods_id", itemBean.id.toString())
                        intentSH.putExtra("sku_id", itemBean.skuName.toString())
                        intentSH.putExtra("num", itemBean.quantity.toString())
                    } else {
                        intentSH = Intent(this, RefundOrderDetailActivity::class.java)
                        // refund_id falls back to refundId when empty, and is passed under the
                        // "order_sn" key.
                        if (TextUtils.isEmpty(itemBean.refund_id)) {
                            itemBean.refund_id = itemBean.refundId
                        }
                        intentSH.putExtra("order_sn", itemBean.refund_id.toString())
                    }
                    startActivity(intentSH)
                }

                R.id.tv_order_logistics -> {
                    val intent = Intent(mActivity, ViewLogisticsActivity::class.java)
                    intent.putExtra("order_sn", mOrderSn)
                    intent.putExtra("serverNo", itemBean.logisticsNumber)
                    startActivity(intent)
                }

                else -> {
                    // Any other child opens the goods details route through ARouter, with goodsId
                    // as "id".
                    val bundle = Bundle()
                    bundle.putString("id", itemBean.goodsId.toString())
                    ARouter.getInstance().build("/shopping/VoucherGoodsDetailsActivity")
                        .with(bundle).navigation()


                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in screens opened from here are fetched again
        // on return; for status 0 this also resets the countdown to the server's remainTime.
        mPresenter.loadData(mOrderSn)
    }


    /**
     * 格式化时间
     */
    @SuppressLint("DefaultLocale")
    private fun getRemainingTime(timeSecond: String?): String {
        // Null becomes 0; text that is not an integer in Int range makes toInt throw
        // NumberFormatException. For example, 200000 seconds gives 2 days, 27200 seconds left,
        // then 7 hours.
        var second1: Int = timeSecond?.toInt() ?: 0


        //获取天、时、分
        val day = second1 / 60 / 60 / 24
        val hour: Int = (second1 - day * 60 * 60 * 24) / 60 / 60
        val minute: Int = (second1 - day * 60 * 60 * 24 - hour * 60 * 60) / 60
        println("format:$day $hour $minute")
        var mDay = if (day < 10) "0$day" else day.toString()
        var mHour = if (hour < 10) "0$hour" else hour.toString()
        var mMinute = if (minute < 10) "0$minute" else minute.toString()

        // Only days and hours appear, each padded to two digits; 200000 seconds yields "还剩
        // 02天07时自动确认收货".
        return "还剩 ${mDay}天$mHour" + "时自动确认收货"
    }

    /**
     * The task and the Timer itself are both cancelled.
     */
    override fun onDestroy() {
        // The floating view is dismissed and released before super.onDestroy.
        mFloatView?.dismissFloatView()
        mFloatView = null
        super.onDestroy()
        cancel()
        timer.cancel()
    }

    /**
     * 判断是否是有售后中的
     */
    private fun isSales(): Boolean {
        // True when any item has refundStatus 1, 2 or 3; a null or empty list gives false.
        var isSales = false
        mOrderDetailsBean?.orderItemList?.forEach {
            if (it.refundStatus == 3 || it.refundStatus == 2 || it.refundStatus == 1) {
                isSales = true
            }
        }
        return isSales
    }

}
