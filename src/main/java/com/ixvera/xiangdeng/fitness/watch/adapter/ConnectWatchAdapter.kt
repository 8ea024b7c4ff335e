/*
 * Lists scanned Bluetooth watches with name, MAC address and RSSI in dBm, and tracks one selected
 * row. Tapping a row stores its position in index, passes the tap on as an item click and redraws
 * the list. Only the row whose position equals index shows the checked icon and the highlighted
 * border.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import android.view.View
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yucheng.ycbtsdk.bean.ScanDeviceBean

class ConnectWatchAdapter : CommonQuickAdapter<ScanDeviceBean>(R.layout.item_watch_connect_list) {

    /**
     * -1 marks no selection, because no adapter position is negative. The host can read index to
     * find the chosen device.
     */
    var index = -1
    override fun convert(holder: BaseViewHolder, item: ScanDeviceBean) {
        val position = holder.adapterPosition
        holder.setText(R.id.tv_name, item.deviceName)
            .setText(R.id.tv_address, item.deviceMac)
            .setText(R.id.tv_signal, "${item.deviceRssi} dBm")
        if (index == position) {
            holder.setBackgroundResource(R.id.iv_check, R.mipmap.ic_watch_list_check_true)
            holder.setBackgroundResource(R.id.constraintLayout, R.drawable.circle_border_1afce800_12radius)
        } else {
            holder.setBackgroundResource(R.id.iv_check, R.mipmap.ic_watch_list_check_false)
            holder.setBackgroundResource(R.id.constraintLayout, R.drawable.circle_border_dee3e9_12radius)
        }
        // The listener is set in convert, so each rebind replaces it with one that holds the
        // position read at bind time.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                index = position
                setOnItemClick(holder.itemView, position)
                // A full refresh is used because the previously selected row also has to be
                // redrawn as unchecked.
                notifyDataSetChanged()
            }

        })
    }

}
