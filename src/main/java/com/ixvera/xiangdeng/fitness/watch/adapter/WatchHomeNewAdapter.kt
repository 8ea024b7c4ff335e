/*
 * Shows the same health theme cards as WatchHomeAdapter, but as a plain RecyclerView.Adapter over
 * ItemHomeWatchBinding instead of the quick-adapter base. setData swaps the backing list and
 * redraws every row. onBindViewHolder then sets the name, message text and code-based icon, and
 * attaches a click listener that reports the row position to onWarchHomeItemClickListener.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.WatchHomeBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ItemHomeWatchBinding

class WatchHomeNewAdapter : RecyclerView.Adapter<WatchHomeNewAdapter.WatchItemHolder>() {
    var onWarchHomeItemClickListener: OnWarchHomeItemClickListener? = null
    /**
     * The list passed to setData is stored as the same reference, not a copy, so later changes the
     * caller makes to it appear only after a notify call.
     */
    private var dataList: List<WatchHomeBean> = ArrayList<WatchHomeBean>()

    fun getData(): List<WatchHomeBean> {
        return dataList
    }

    fun setData(data: List<WatchHomeBean>) {
        dataList = data
        // Every row is rebound because no finer-grained change information is computed.
        notifyDataSetChanged()
    }


    /**
     * Throws for any index outside 0 until getItemCount(), as List.get does.
     */
    fun getItem(index: Int): WatchHomeBean {
        return dataList.get(index);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchItemHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemHomeWatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WatchItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: WatchItemHolder, position: Int) {
        // The reported position is the one captured at bind time. It stays correct only as long as
        // rows are rebound after the list changes, which setData does.
        holder.itemView.setOnClickListener {
            if (position != -1) {
                onWarchHomeItemClickListener?.onItemClick(position)
            }
        }
        val item = dataList.get(position)
        holder.binding.itemHomeHealthThemeName.setText(item.name)
        holder.binding.itemHomeHealthMessage.setText(item.picture)
        // This uses the same exact-match mapping as WatchHomeAdapter, and an unmatched code leaves
        // the icon's current background in place.
        if (item.code == "heartRate") {
            holder.binding.itemHomeHealthIcon
                .setBackgroundResource(R.mipmap.ic_home_theme_heart_rate)
        } else if (item.code == "bloodOxygen") {
            holder.binding.itemHomeHealthIcon
                .setBackgroundResource(R.mipmap.ic_home_theme_blood_oxygen)
        } else if (item.code == "electrocardiogram") {
            holder.binding.itemHomeHealthIcon
                .setBackgroundResource(R.mipmap.ic_home_theme_ecg)
        } else if (item.code == "respiratoryRate") {
            holder.binding.itemHomeHealthIcon
                .setBackgroundResource(R.mipmap.ic_home_theme_respiratory_rate)
        } else if (item.code == "bloodPressure") {
            holder.binding.itemHomeHealthIcon
                .setBackgroundResource(R.mipmap.ic_home_theme_blood_pressure)
        } else if (item.code == "uricAcid") {
            holder.binding.itemHomeHealthIcon
                .setBackgroundResource(R.mipmap.ic_home_theme_uric_acid)
        } else if (item.code == "bloodSugar") {
            holder.binding.itemHomeHealthIcon
                .setBackgroundResource(R.mipmap.ic_home_theme_blood_sugar)
        } else if (item.code == "temperature") {
            holder.binding.itemHomeHealthIcon
                .setBackgroundResource(R.mipmap.ic_home_theme_bady_temperature)
        } else if (item.code == "sleep") {
            holder.binding.itemHomeHealthIcon
                .setBackgroundResource(R.mipmap.ic_home_theme_sleep)
        } else if (item.code == "bloodFat") {
            holder.binding.itemHomeHealthIcon
                .setBackgroundResource(R.mipmap.ic_home_theme_blood_lipid)
        } else if (item.code == "physiologicalCycle") {
            holder.binding.itemHomeHealthIcon
                .setBackgroundResource(R.mipmap.ic_home_physiological_cycle)
        }
    }

    class WatchItemHolder(binding: ItemHomeWatchBinding) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the binding so that onBindViewHolder reaches the views without lookups.
         */
        val binding: ItemHomeWatchBinding = binding
    }

    /**
     * This is a plain interface, so Kotlin callers implement it with an object expression rather
     * than a lambda.
     */
    interface OnWarchHomeItemClickListener {
        fun onItemClick(position: Int)
    }
}
