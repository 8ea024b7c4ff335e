/*
 * Binds home-screen health theme cards from WatchHomeBean items through the shared quick-adapter
 * base and picks each card's icon from its code string. Item clicks go through
 * onWarchHomeItemClickListener rather than the base adapter's click mechanism. The listener is
 * reattached on every bind and reads the holder's position only when a card is tapped.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.HealthTypeBean
import com.ixvera.xiangdeng.fitness.watch.bean.WatchHomeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The layout can be swapped for another one, as long as it has the same view ids that convert
 * writes to.
 */
class WatchHomeAdapter(layoutResId: Int = R.layout.item_home_watch) : CommonQuickAdapter<WatchHomeBean>(layoutResId) {
  override fun convert(holder: BaseViewHolder, item: WatchHomeBean) {
    holder.itemView.setOnClickListener {
      // A position of -1 means the holder is no longer bound to an adapter row, for example while
      // it is being removed, so the tap is ignored.
      if (holder.position != -1){
          onWarchHomeItemClickListener?.onItemClick(holder.position)
      }
    }
    holder.setText(R.id.item_home_health_theme_name, item.name)
    holder.setText(R.id.item_home_health_message, item.picture)
    // Codes are matched exactly and case-sensitively. An unmatched code sets no background, so the
    // icon keeps whatever background the view already had.
    if (item.code == "heartRate") {
        holder.setBackgroundResource(
            R.id.item_home_health_icon,
            R.mipmap.ic_home_theme_heart_rate
        )
    } else if (item.code == "bloodOxygen") {
        holder.setBackgroundResource(
            R.id.item_home_health_icon,
            R.mipmap.ic_home_theme_blood_oxygen
        )
    } else if (item.code == "electrocardiogram") {
        holder.setBackgroundResource(
            R.id.item_home_health_icon,
            R.mipmap.ic_home_theme_ecg
        )
    } else if (item.code == "respiratoryRate") {
        holder.setBackgroundResource(
            R.id.item_home_health_icon,
            R.mipmap.ic_home_theme_respiratory_rate
        )
    } else if (item.code == "bloodPressure") {
        holder.setBackgroundResource(
            R.id.item_home_health_icon,
            R.mipmap.ic_home_theme_blood_pressure
        )
    } else if (item.code == "uricAcid") {
        holder.setBackgroundResource(
            R.id.item_home_health_icon,
            R.mipmap.ic_home_theme_uric_acid
        )
    } else if (item.code == "bloodSugar") {
        holder.setBackgroundResource(
            R.id.item_home_health_icon,
            R.mipmap.ic_home_theme_blood_sugar
        )
    } else if (item.code == "temperature") {
        holder.setBackgroundResource(
            R.id.item_home_health_icon,
            R.mipmap.ic_home_theme_bady_temperature
        )
    } else if (item.code == "sleep") {
        holder.setBackgroundResource(
            R.id.item_home_health_icon,
            R.mipmap.ic_home_theme_sleep
        )
    } else if(item.code == "bloodFat") {
        holder.setBackgroundResource(
            R.id.item_home_health_icon,
            R.mipmap.ic_home_theme_blood_lipid
        )
    } else if (item.code == "physiologicalCycle"){
        holder.setBackgroundResource(R.id.item_home_health_icon,R.mipmap.ic_home_physiological_cycle)
    }
  }

  var typeList: MutableList<HealthTypeBean> = ArrayList()
  @JvmField var onWarchHomeItemClickListener: OnWarchHomeItemClickListener? = null

  /**
   * Passing null removes the listener, and card taps then do nothing.
   */
  fun setOnWarchHomeItemClickListener(listener: OnWarchHomeItemClickListener?) {
    onWarchHomeItemClickListener = listener
  }

  /**
   * This is declared as a fun interface so that Kotlin callers can pass a lambda.
   */
  fun interface OnWarchHomeItemClickListener{
      fun onItemClick(position: Int)
  }
}
