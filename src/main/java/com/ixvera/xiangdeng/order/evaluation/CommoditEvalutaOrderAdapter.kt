/*
 * Binds each order item row of the review list and writes the user's edits back into the item
 * objects, which the activity later reads to build its submit request. Each row shows the product,
 * a price view, an anonymity check image, an image picker, a star bar and a text box. Each row's
 * picker is registered under its adapter position, so the activity can send picked images and
 * upload results back to that row.
 */
package com.ixvera.xiangdeng.order.evaluation

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.widget.RatingBar
import com.ixvera.picture.selectgvimage.PictureSelectorImageView
import com.ixvera.xiangdeng.fitness.label.PriceView
import com.ixvera.xiangdeng.order.OrderItemList
import com.ixvera.zyyaksik.user.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.WeakHashMap

/**
 * The given RecyclerView is set up with a vertical list layout and bound to this adapter at
 * construction; a null view leaves the adapter unattached.
 */
class CommoditEvalutaOrderAdapter(mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<OrderItemList>(R.layout.item_commodity_evaluation) {

    var mRecyclerView: RecyclerView? = null

    init {
        this.mRecyclerView = mRecyclerView

        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false

        // Registers the anonymity check box so taps reach the listener set with
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.cb_anonymous)
    }

    override fun convert(holder: BaseViewHolder, item: OrderItemList) {
        // Keeps this holder out of the recycle pool, so the listeners and picker bound below stay
        // with this row rather than a reused one.
        holder.setIsRecyclable(false)
        ImageLoader.loadNetImage(
            context,
            item.image,
            holder.getView<ImageView>(R.id.iv_head)
        )
        holder.getView<View>(R.id.price_view).let {
            (it as PriceView).setContent(
                item.type,
                item.price,
                item.requireScores,
                item.cashCoupon
            )
        }
        // The check image follows anonymity: 1 shows it selected, and any other value shows it
        // unselected.
        holder.setText(R.id.tv_title, item.prodName)
            .setText(R.id.tv_type, item.skuName)
            .setText(R.id.tv_num, "x" + item.quantity)
            .getView<ImageView>(R.id.cb_treaty)
            .setImageResource(if (item.anonymity == 1) R.mipmap.check_box_selected else R.mipmap.check_box_unselected)
        //多图
        holder.getView<PictureSelectorImageView>(R.id.iv_select).let {
            // When picture position is deleted, thumb is split on commas with trailing empties
            // dropped, that entry is nulled and the rest are joined again, e.g. "a,b,c" with
            // position 1 becomes "a,c".
            it.setDelListener { position: Int ->
                item.thumb?.let {
                    if (!TextUtils.isEmpty(it)) {
                        var str: String = ""
                        // 去掉末尾的空串后拆分
                        var imgPaths: Array<String?> = it.split(",".toRegex())
                            .dropLastWhile { path -> path.isEmpty() }.toTypedArray()
                        if (position < imgPaths.size) {
                            imgPaths[position] = null
                            for (i in imgPaths.indices) {
                                if (!TextUtils.isEmpty(imgPaths[i])) {
                                    if (TextUtils.isEmpty(str)) {
                                        str = imgPaths[i]!!
                                    } else {
                                        str = "$str,${imgPaths[i]}"
                                    }
                                }
                            }
                        }
                        item.thumb = str
                    }
                }
            }
            //设置自定义点击事件的RequestCode
            it.setRequestCode(holder.getAdapterPosition())
            // Stored by position so getSelectImageView can find this row's picker from the
            // activity's request code.
            selectImageViewWeakHashMap.put(holder.getAdapterPosition(), it)
            val imgPaths: MutableList<String> = java.util.ArrayList()
            // Restores earlier picks from thumbList, copied into a fresh list for the picker.
            item.thumbList?.let { list -> imgPaths.addAll(list) }
            it.setSelectImageUrlList(imgPaths)
        }

        //评价
        val rbvMasterStarUser = holder.getView<RatingBar>(R.id.rbv_master_star_user)
        // A star value of zero or less shows as an empty bar.
        if (item.star > 0) {
            rbvMasterStarUser.setSelectedNumber(item.star)
        } else {
            rbvMasterStarUser.setSelectedNumber(0)
        }
        rbvMasterStarUser.setListener(object : RatingBar.OnStarChangeListener {
            override fun OnStarChanged(selectedNumber: Float, position: Int) {
                // The float rating is truncated, e.g. 3.5 becomes 3. Anything below 1 is stored as
                // 1, and the bar is reset to one star.
                val number = selectedNumber.toInt()
                data[holder.adapterPosition].star = if (number>0) number else 1
                if (number<=0){
                    rbvMasterStarUser.setSelectedNumber(1)
                }
            }
        })

        //评价
        val etContent = holder.getView<EditText>(R.id.et_conent)
        // The box is filled before this bind's watcher is added.
        if (!StringUtils.isEmpty(item.content)) {
            etContent.setText(item.content)
        } else {
            etContent.setText("")
        }
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each edit is written to the item at the holder's current position, and submit
                // reads content from there.
                data[holder.adapterPosition].content = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Maps a position to its picker and is filled as rows are bound; getSelectImageView returns
     * null for a row that is not bound yet.
     */
    private var selectImageViewWeakHashMap = WeakHashMap<Int, PictureSelectorImageView>()
    fun getSelectImageView(pos: Int): PictureSelectorImageView? {
        return selectImageViewWeakHashMap[pos]
    }
}
