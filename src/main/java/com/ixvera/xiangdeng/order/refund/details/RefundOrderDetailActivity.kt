/*
 * Shows the detail screen for one after-sale request. The id comes from the launching intent, the
 * presenter loads the detail on every resume and on pull-to-refresh, and updateContent repaints
 * the layout from the returned RefundOrderDetail. Results come back through the presenter's
 * CallBack methods. updateContent stores the loaded bean in mBean, which the revoke, delete and
 * view-logistics clicks then read. The status value decides which texts, buttons and progress
 * images show, and type 1 versus other values separates refund-only requests from
 * return-and-refund ones. Revoke and delete both ask for confirmation in a two-button dialog
 * before calling the presenter.
 */
package com.ixvera.xiangdeng.order.refund.details

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.utils.ImageShowUtils
import com.ixvera.xiangdeng.fitness.base.utils.showTwoBottomDialog
import com.ixvera.xiangdeng.order.logistics.only.ViewLogisticsActivity
import com.ixvera.xiangdeng.order.refund.RefundOrderDetail
import com.ixvera.xiangdeng.order.refund.dialog.CancelApplyDialog
import com.ixvera.xiangdeng.order.refund.postaddress.PostAddressActivity
import com.ixvera.xiangdeng.order.refund.postsale.OrderPostSaleActivity
import com.ixvera.zyyaksik.user.order.R
import com.ixvera.zyyaksik.user.order.databinding.ActivityOrderRefundBinding

/**
 * Views register this activity as their click listener, and onClickEvent matches the clicked
 * view's id. The presenter answers through the CallBack overrides further down.
 */
class RefundOrderDetailActivity: BaseActivity<ActivityOrderRefundBinding>(), RefundOrderDetailsPresenter.CallBack {

    /**
     * Created on first use, which in practice is the loadData call in onResume, because
     * initViewsAndEvents only installs a refresh lambda.
     */
    private val mPresenter: RefundOrderDetailsPresenter by lazy { RefundOrderDetailsPresenter(this,this) }
    /**
     * Stays null until the first successful load. The click handlers reach it through safe calls,
     * so clicks made before that pass null values on.
     */
    private var mBean: RefundOrderDetail? = null
    /**
     * Read once from the intent. It is reused for every reload, sent as "aid" to the post-address
     * screen and sent as "refund_id" to the modify screen.
     */
    private var mId: String? = null

    override fun initViewsAndEvents() {
        initTitle("订单详情")

        // The extra named "order_sn" is the id the presenter loads the refund detail with.
        mId = intent.getStringExtra("order_sn")

        binding.tvRefundCancel.setOnClickListener(this)
        binding.llRoot.visibility = View.VISIBLE
        binding.tvRefundCancel.setOnClickListener(this)
        binding.tvRefundPost.setOnClickListener(this)
        binding.tvRefundModify.setOnClickListener(this)
        binding.tvSeeLogistics.setOnClickListener(this)
        binding.tvRefundDel.setOnClickListener(this)
        binding.tvRefundCopyOrderSn.setOnClickListener(this)
        binding.tvRefundCopyAddress.setOnClickListener(this)
        binding.tvRefundContact.setOnClickListener(this)
        // Pull-down refresh only, with no paging. A refresh reloads the same id, and
        // loadDataComplete ends the refresh animation.
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener { mPresenter.loadData(mId) }
    }

    override fun onClickEvent(view: View?) {
        when(view?.id){
            R.id.tv_refund_cancel ->{
                showTwoBottomDialog(this,"提示", "确定撤销申请吗?", "取消", "确定", object: Listener {
                    override fun onConfirm() {
                        // Uses the loaded bean's id rather than mId, so a revoke confirmed before
                        // any load sends null.
                        mPresenter.revokeRefundOrder(mBean?.id?.toString())
                    }
                })
            }
            R.id.tv_refund_post ->{
                val it = Intent(mActivity, PostAddressActivity::class.java)
                // The post-address screen receives the intent id so that return shipping is
                // recorded against this request.
                it.putExtra("aid", mId.toString())
                startActivity(it)
            }
            R.id.tv_refund_modify ->{
                // Opens the after-sale form in modify mode for this request. Both values travel in
                // one Bundle.
                val it = Intent(mActivity, OrderPostSaleActivity::class.java)
                val args = Bundle()
                args.putString("refund_id", mId)
                args.putBoolean("isModify", true)
                it.putExtras(args)
                startActivity(it)
            }
            R.id.tv_see_logistics ->{
                val bundle = Bundle()
                // The tracking number and original order id come from the last loaded detail, so
                // both are null until a load has succeeded.
                bundle.putString("serverNo", mBean?.logisticsNumber)
                bundle.putString("order_sn", mBean?.orderId)
                bundle.putBoolean("is_refund", true)
                openActivity(ViewLogisticsActivity::class.java, bundle)
            }
            R.id.tv_refund_del ->{
                deleteRefundOrder()
            }
            R.id.tv_refund_contact ->{
                // Opens the chat route with no extras.
                routeActivity("/mine/ChatActivity")
            }
            R.id.tv_refund_copy_order_sn ->{
                // Copies the text currently shown, which updateContent fills from data.id, or an
                // empty string when the id is empty.
                StringUtils.copyToClipBoard(this,binding.tvRefundOrderSn.text.toString())
                ToastUtils.show(mActivity,"复制成功")
            }
            R.id.tv_refund_copy_address ->{
                // Copies the address as displayed. That text is only written for status 2
                // return-and-refund requests and for status 3, and only when receiverAddress is
                // non-empty.
                StringUtils.copyToClipBoard(this,binding.tvRefundUserAddress.text.toString())
                ToastUtils.show(mActivity,"复制成功")
            }
        }
    }

    /**
     * Does nothing until a detail with a non-empty id has loaded, because TextUtils.isEmpty is
     * true for null. After that check, the id passed on is a real value.
     */
    private fun deleteRefundOrder(){
        if(TextUtils.isEmpty(mBean?.id)){
            return
        }
        showTwoBottomDialog(this,"提示", "确定删除订单吗?", "取消", "确定", object :Listener {
            override fun onConfirm() {
                mPresenter.deleteRefundOrder(mBean?.id.toString())
            }
        })

    }

    /**
     * Draws the progress bar for positions 0–3. Every image in positions two to four starts
     * hidden, and so does step one. Status one is never hidden here, and every branch shows it.
     * For positions two to four, exactly one image of each status/step pair ends up visible:
     * status if that position has been reached, step otherwise. For example, pos 2 shows status
     * one, two and three plus step four. Any other pos leaves only the initial hiding in place.
     */
    private fun setRefundStep(pos: Int, isGoods: Boolean){
        binding.ivRefundStatusTwo.visibility = View.GONE
        binding.ivRefundStatusThree.visibility = View.GONE
        binding.ivRefundStatusFour.visibility = View.GONE
        binding.ivRefundStepOne.visibility = View.GONE
        binding.ivRefundStepThree.visibility = View.GONE
        binding.ivRefundStepTwo.visibility = View.GONE
        binding.ivRefundStepFour.visibility = View.GONE
        when(pos){
            0 ->{//平台待处理
                binding.ivRefundStatusOne.visibility = View.VISIBLE
                binding.ivRefundStepTwo.visibility = View.VISIBLE
                binding.ivRefundStepThree.visibility = View.VISIBLE
                binding.ivRefundStepFour.visibility = View.VISIBLE
            }
            1 ->{//请退回商品
                binding.ivRefundStatusOne.visibility = View.VISIBLE
                binding.ivRefundStatusTwo.visibility = View.VISIBLE
                binding.ivRefundStepThree.visibility = View.VISIBLE
                binding.ivRefundStepFour.visibility = View.VISIBLE
            }
            2 ->{//平台待退款
                binding.ivRefundStatusOne.visibility = View.VISIBLE
                binding.ivRefundStatusTwo.visibility = View.VISIBLE
                binding.ivRefundStatusThree.visibility = View.VISIBLE
                binding.ivRefundStepFour.visibility = View.VISIBLE
            }
            3 ->{//完成
                binding.ivRefundStatusOne.visibility = View.VISIBLE
                binding.ivRefundStatusTwo.visibility = View.VISIBLE
                binding.ivRefundStatusThree.visibility = View.VISIBLE
                binding.ivRefundStatusFour.visibility = View.VISIBLE
            }
        }
        binding.llRefundTop.visibility = View.VISIBLE
        // Callers pass type==2, so the goods block appears only for return-and-refund requests.
        if(isGoods){
            binding.llRefundGoods.visibility = View.VISIBLE
        }else{
            binding.llRefundGoods.visibility = View.GONE
        }
    }

    /**
     * Each status branch sets the visibility of only some views. Views a branch leaves untouched
     * keep whatever state the layout or a previous call gave them. This matters because the screen
     * reloads on every resume and refresh.
     */
    private fun updateContent(data: RefundOrderDetail){
        binding.llRoot.visibility = View.VISIBLE
        mBean = data
        binding.llRefundTop.visibility = View.VISIBLE
        // A first guess from type alone. Most status branches overwrite it below.
        binding.llRefundLogistics.setVisibility(if(data.type==1) View.GONE else View.VISIBLE)
        // Status 1 pending review, 2 awaiting refund, 3 send goods back, 4 refunded, 5 closed by
        // revoke, -1 rejected. Any other value skips straight to the common fields.
        when(data.status){
            1 ->{//平台待处理
                binding.tvRefundType.setText("请等待平台处理")
                binding.tvType.setText("您已成功发起退款申请，请耐心等待平台处理。")
                // A refund-only request just waits for the money. A return request is told that it
                // will need to ship the goods and enter a tracking number.
                if(data.type==1){
                    binding.tvReason.setText("平台同意，系统将退款给您")
                }else{
                    binding.tvReason.setText("平台同意后，请按照给出的退货地址退货，并请填写退货运单号进行提交。")
                }
                binding.tvHandle.setText("如平台拒绝，您可以修改申请后再次发起，平台会重新处理。")
                binding.llRefundLogistics.visibility = View.GONE
                binding.tvRefundCancel.visibility = View.VISIBLE
                binding.tvRefundPost.visibility = View.GONE
                binding.tvRefundModify.visibility = View.VISIBLE
                binding.tvSeeLogistics.visibility = View.GONE
                binding.tvRefundDel.visibility = View.GONE
                // Status 1 maps to step position 0.
                setRefundStep(0, data.type==2)
            }
            2 ->{//等待平台退款中
                // Refund-only: shows the completion panel without an address or time row.
                if(data.type==1){
                    binding.llRefundAddress.visibility = View.GONE
                    binding.llComplete.visibility = View.VISIBLE
                    binding.tcCompleteMoney.text = "¥${data.refundMoney}"
                    binding.tcCompleteType.text = getPayType(data.payType)
                    binding.tcCompleteTime.text = if(TextUtils.isEmpty(data.updateTime)) "" else data.updateTime
                    binding.tvCompleteTitle.text = "等待平台退款中"
                    binding.tvHandle.visibility = View.GONE
                    binding.llCompleteTime.visibility = View.GONE
                }else{//已寄回
                    binding.tvType.text = "商品已寄回，请等待平台收货并退款"
                    binding.tvHandle.visibility = View.VISIBLE
                    binding.tvHandle.text = "如果平台收到货并验货无误，将操作退款给您。钱款原路返回至您支付时选择的账户。"
                    // The return address block appears only when the server sent an address. Empty
                    // name or phone fields are shown as blank.
                    if(!TextUtils.isEmpty(data.receiverAddress)){
                        binding.llRefundAddress.visibility = View.VISIBLE
                        binding.tvRefundUserName.text = if(TextUtils.isEmpty(data.receiverName)) "" else data.receiverName
                        binding.tvRefundUserPhone.text = if(TextUtils.isEmpty(data.receiverMobile)) "" else data.receiverMobile
                        binding.tvRefundUserAddress.text = if(TextUtils.isEmpty(data.receiverAddress)) "" else data.receiverAddress
                    }else{
                        binding.llRefundAddress.visibility = View.GONE
                    }
                    binding.llRefundLogistics.visibility = View.VISIBLE
                    binding.tvRefundLogistics.text = if(TextUtils.isEmpty(data.logisticsNumber)) "" else data.logisticsNumber
                    // This overrides the line before it, so the logistics row appears only when a
                    // tracking number exists.
                    binding.llRefundLogistics.setVisibility(if(TextUtils.isEmpty(data.logisticsNumber)) View.GONE else View.VISIBLE)
                    binding.llRefundAddress.visibility = if(TextUtils.isEmpty(data.receiverAddress)) View.GONE else View.VISIBLE
                    binding.llComplete.visibility = View.VISIBLE
                    binding.tcCompleteMoney.text = "¥${data.refundMoney}"
                    binding.tcCompleteType.text = getPayType(data.payType)
                    binding.tcCompleteTime.text = if(TextUtils.isEmpty(data.updateTime)) "" else data.updateTime
                    binding.tvCompleteTitle.text = "等待平台退款中"
                    binding.tvHandle.visibility = View.GONE
                    binding.llCompleteTime.visibility = View.VISIBLE
                    binding.tcCompleteTimeTitle.text = "申请时间"
                }
                binding.tvReason.visibility = View.GONE
                binding.tvRefundType.text = "请等待平台退款"
                binding.tvRefundCancel.visibility = View.GONE
                binding.tvRefundPost.visibility = View.GONE
                binding.tvRefundModify.visibility = View.GONE
                // The view-logistics button is offered only to return-and-refund requests, which
                // are the ones that have a shipment.
                binding.tvSeeLogistics.setVisibility(if(data.type==2) View.VISIBLE else View.GONE)
                binding.tvRefundDel.visibility = View.GONE
                // Status 2 maps to step position 2. Status 3 maps to position 1 below, so status
                // codes and step positions do not run in the same order.
                setRefundStep(2, data.type==2)
            }
            3 ->{//请寄回商品
                binding.tvRefundType.text = "请寄回商品"
                binding.tvType.text = "平台已同意退货申请，请寄回商品并提交物流信息。"
                binding.tvReason.text = "未于平台协商一致，请勿使用到到付或平邮，以免平台拒收。"
                binding.tvHandle.text = "请填写真实的退货物流信息，逾期未填写，退货申请将自动关闭。"
                // Same address handling as the returned-goods case above, so the user can see
                // where to ship.
                if(!TextUtils.isEmpty(data.receiverAddress)){
                    binding.llRefundAddress.visibility = View.VISIBLE
                    binding.tvRefundUserName.text = if(TextUtils.isEmpty(data.receiverName)) "" else data.receiverName
                    binding.tvRefundUserPhone.text = if(TextUtils.isEmpty(data.receiverMobile)) "" else data.receiverMobile
                    binding.tvRefundUserAddress.text = if(TextUtils.isEmpty(data.receiverAddress)) "" else data.receiverAddress
                }else{
                    binding.llRefundAddress.visibility = View.GONE
                }
                binding.tvRefundModify.visibility = View.GONE
                binding.tvRefundDel.visibility = View.GONE
                binding.tvRefundCancel.visibility = View.VISIBLE
                binding.llRefundLogistics.visibility = View.GONE
                // Only this status offers the button that opens PostAddressActivity to enter
                // return shipping.
                binding.tvRefundPost.visibility = View.VISIBLE
                binding.tvSeeLogistics.visibility = View.GONE
                setRefundStep(1, data.type==2)
            }
            4 ->{//已退款
                // Refunded: the completion panel shows amount, pay channel and update time under
                // the label "退款时间" (refund time).
                binding.tvCompleteTitle.text = "平台已退款"
                binding.llRefundAddress.visibility = View.GONE
                binding.llComplete.visibility = View.VISIBLE
                binding.tcCompleteTimeTitle.text = "退款时间"
                binding.tcCompleteMoney.text = "¥${data.refundMoney}"
                binding.tcCompleteType.text = getPayType(data.payType)
                binding.tcCompleteTime.text = if(TextUtils.isEmpty(data.updateTime)) "" else data.updateTime
                binding.llRefundLogistics.setVisibility(if(data.type==1) View.GONE else View.VISIBLE)
                binding.tvRefundLogistics.text = if(TextUtils.isEmpty(data.logisticsNumber)) "" else data.logisticsNumber
                // This is the setting that sticks. Whatever the type, the logistics row shows only
                // when a tracking number exists.
                binding.llRefundLogistics.setVisibility(if(TextUtils.isEmpty(data.logisticsNumber)) View.GONE else View.VISIBLE)
                binding.tvRefundType.text = "售后已完成"
                binding.tvType.visibility = View.GONE
                binding.tvReason.visibility = View.GONE
                binding.tvHandle.visibility = View.GONE
                binding.tvRefundCancel.visibility = View.GONE
                binding.tvRefundPost.visibility = View.GONE
                binding.tvRefundModify.visibility = View.GONE
                binding.tvSeeLogistics.visibility = View.GONE
                binding.tvRefundDel.visibility = View.VISIBLE
                binding.llCompleteTime.visibility = View.VISIBLE
                setRefundStep(3, data.type==2)
            }
            5 ->{//售后关闭
                // A closed request hides the whole progress bar, so setRefundStep is not called
                // here.
                binding.llRefundTop.visibility = View.GONE
                binding.tvRefundType.text = "售后关闭"
                // The prefix "撤销时间:" is five characters followed by two spaces. With an empty
                // updateTime the whole string is seven characters.
                val sb = StringBuilder("撤销时间:  ${if(TextUtils.isEmpty(data.updateTime)) "" else data.updateTime}")
                val spannable = SpannableStringBuilder(sb.toString())
                // The first span colours indices 0–3, the four label characters. The colon at
                // index 4 keeps the view's default colour. The second span covers index 5 to the
                // end, which is the spaces plus the time, and with an empty time it covers just
                // the two spaces.
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 5, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvType.text = spannable
                binding.tvReason.visibility = View.GONE
                binding.tvHandle.text = "您已撤销本次退款申请，如有问题未解决，您可重新发起申请"
                binding.tvRefundCancel.visibility = View.GONE
                binding.tvRefundPost.visibility = View.GONE
                binding.tvRefundModify.visibility = View.GONE
                binding.tvSeeLogistics.visibility = View.GONE
                binding.tvRefundDel.visibility = View.VISIBLE
            }
            -1 ->{//已驳回
                binding.tvRefundType.text = "已驳回"
                // An empty reject reason is shown as "无" (none).
                binding.tvHandle.text = "驳回原因: ${if(TextUtils.isEmpty(data.rejectReason)) "无" else data.rejectReason}"
                binding.llRefundTop.visibility = View.GONE
                binding.tvReason.visibility = View.VISIBLE
                binding.tvType.text = "驳回时间：${if(TextUtils.isEmpty(data.updateTime)) "" else data.updateTime}"
                // The text colour is changed only in this branch, and no other branch resets it.
                binding.tvType.setTextColor(Color.parseColor("#333333"))
                binding.tvRefundCancel.visibility = View.GONE
                binding.tvRefundPost.visibility = View.GONE
                binding.tvRefundModify.visibility = View.GONE
                binding.tvSeeLogistics.visibility = View.GONE
                binding.tvRefundDel.visibility = View.VISIBLE
                binding.tvReason.text = "您的本次申请已被驳回，如有问题未解决，您可重新发起申请"
            }
        }
        // From here on, fields are filled the same way for every status.
        ImageLoader.loadNetImage(this, data.image, binding.ivImage)
        binding.ivImage.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", "${data.goodsId}")
            // The image opens a different product screen depending on orderType (2 versus others).
            // The title always opens the general goods screen.
            routeActivity(if(data.orderType==2) "/shopping/VoucherGoodsDetailsActivity" else "/shopping/ScoreGoodsDetailsActivity", bundle)
        }
        binding.tvTitle.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", "${data.goodsId}")
            routeActivity("/shopping/GoodsDetailsActivity", bundle)
        }
        binding.tvTitle.text = if(TextUtils.isEmpty(data.prodName)) "" else data.prodName
        binding.tvHeavy.text = if(TextUtils.isEmpty(data.skuName)) "" else data.skuName
        // The custom price view receives orderType plus the price, refunded scores and refunded
        // voucher, each as a nullable string.
        binding.tvPrice.setContent(data.orderType,data.price?.toString(),data.refundScores?.toString(), data.refundVoucher?.toString())
        binding.tvNum.text = "x${data.quantity}"
        // Type 1 reads "退款" (refund only). Every other type reads "退货退款" (return and refund).
        binding.tvRefundServiceType.text = if(data.type==1) "退款" else "退货退款"
        binding.tvRefundReason.text = if(TextUtils.isEmpty(data.refundReason)) "" else data.refundReason
        binding.tvRefundExplain.text = if(TextUtils.isEmpty(data.content)) "" else data.content
        binding.tvRefundApplyTime.text = if(TextUtils.isEmpty(data.createTime)) "" else data.createTime
        // The field labelled as an order number shows the refund id, and the copy button copies
        // it. The original order id goes into the second field.
        binding.tvRefundOrderSn.text = if(TextUtils.isEmpty(data.id)) "" else data.id
        binding.tvRefundOrderSn1.text = if(TextUtils.isEmpty(data.orderId)) "" else data.orderId
        // The list is built only to test whether any images exist. The adapter is given
        // data.refundImageList directly.
        val img = java.util.ArrayList<String>()
        data.refundImageList?.let { img.addAll(it) }
        if(img.size>0){
            // A new adapter is built for the recycler on every update. Tapping an item child opens
            // the image viewer over the adapter's list, starting at the tapped position.
            val adapter = ContentManageImgAdapter(binding.rvImg)
            adapter.setOnItemChildClickListener { _, _, position ->
                val datas: List<String>? = adapter.data
                ImageShowUtils.showImage(datas, position)
            }
            adapter.setList(data.refundImageList)
            binding.rvImg.visibility = View.VISIBLE
        }else{
            binding.rvImg.visibility = View.GONE
        }
    }

    /**
     * The refresh animation always stops. A null result leaves the previous content on screen.
     */
    override fun loadDataComplete(data: RefundOrderDetail?) {
        binding.smartRefresh.finishRefresh()
        if(data!=null){
            updateContent(data)
        }
    }

    /**
     * After a successful delete the screen closes first and then shows a toast. On failure nothing
     * happens.
     */
    override fun deleteRefundOrderComplete(isComplete: Boolean) {
        if(isComplete){
            finish()
            ToastUtils.show(this, "订单删除成功")
        }
    }

    override fun revokeRefundOrderComplete(isComplete: Boolean) {
        if(isComplete){
            // The dialog's callback is empty, so it is informational only. The reload below runs
            // right away and repaints the new status.
            CancelApplyDialog(this, object : CancelApplyDialog.CallBack{
                override fun onBack(content: String?) {
                }
            }).show()
            mPresenter.loadData(mId)
        }
    }

    /**
     * On success the screen closes and a confirmation toast appears. On failure nothing happens.
     */
    override fun repealComplete(isComplete: Boolean) {
        if(isComplete){
            finish()
            ToastUtils.show(this, "订单撤销成功")
        }
    }

    /**
     * This is also the first load, since initViewsAndEvents never calls loadData. It refreshes the
     * screen after returning from the post-address, modify or logistics screens.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.loadData(mId)
    }

    /**
     * Pay type 1 means a WeChat Pay account and 2 means an Alipay account. Any other value,
     * null-free by type, is labelled as balance.
     */
    private fun getPayType(payType: Int): String{
        return if(payType==1) "微信支付账户" else if(payType==2) "支付宝支付账户" else "余额"
    }

}
