/*
 * Opens the detail screen for a tapped health card once a connection check has passed. It first
 * makes sure Bluetooth is on, then maps the card's code to its index in fragment.typeList and uses
 * that index to choose among eleven activities. The bundle carries the card's id, that index and
 * the fragment's userId, all read from the fragment at call time.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import com.ixvera.xiangdeng.fitness.permissions.PermissionRequestHelper
import com.ixvera.xiangdeng.fitness.watch.BloodFatDataActivity
import com.ixvera.xiangdeng.fitness.watch.BloodOxygenDataActivity
import com.ixvera.xiangdeng.fitness.watch.BloodPressureDataActivity
import com.ixvera.xiangdeng.fitness.watch.BloodSugarDataActivity
import com.ixvera.xiangdeng.fitness.watch.HeartRateDataActivity
import com.ixvera.xiangdeng.fitness.watch.PhysiologicalCycleActivity
import com.ixvera.xiangdeng.fitness.watch.RespiratoryRateDataActivity
import com.ixvera.xiangdeng.fitness.watch.SleepDataActivity
import com.ixvera.xiangdeng.fitness.watch.TemperatureDataActivity
import com.ixvera.xiangdeng.fitness.watch.UricAcidDataActivity
import com.ixvera.xiangdeng.fitness.watch.electrocardiogram.ElectrocardiogramHomeActivity

class WatchHomeItemClick(private val fragment: HomeWatchFragment, private val position: Int) :
    (Boolean) -> Unit {

    /**
     * A false result does nothing here.
     */
    override fun invoke(enable: Boolean) {
        if (enable) {
            // With Bluetooth off, it prompts the user to enable it and returns, so no screen opens
            // on this tap.
            if (!PermissionRequestHelper.isBluetoothEnabled()) {
                // 创建一个Intent来请求用户开启蓝牙
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // onActivityResult receives 10087 as the request code for this prompt.
                fragment.startActivityForResult(intent, 10087)
                return
            }
            // Zero is also the fallback: if no typeList entry matches the card code, the first
            // branch opens the electrocardiogram screen.
            var type = 0

            // The loop does not stop at a match, so with duplicate dictValue entries the last
            // index wins. For example, matches at 2 and 5 give type 5, the blood-oxygen screen.
            for ((index, healthBean) in fragment.typeList.withIndex()) {
                if (healthBean.dictValue == fragment.listAdapter.getItem(position).code) {
                    type = index
                }
            }
            val bundle = Bundle().apply {
                putString("healthHomeId", fragment.listAdapter.getItem(position).id)
                putInt("type", type)
                putString("userId", fragment.userId)
            }
            // Only indices 0 to 10 open a screen; an index of 11 or more falls through and nothing
            // opens.
            when (type) {
                0 -> {
                    fragment.openActivity(ElectrocardiogramHomeActivity::class.java, bundle)
                }

                1 -> {
                    fragment.openActivity(SleepDataActivity::class.java, bundle)
                }

                2 -> {
                    fragment.openActivity(HeartRateDataActivity::class.java, bundle)
                }

                3 -> {
                    fragment.openActivity(BloodPressureDataActivity::class.java, bundle)
                }

                4 -> {
                    fragment.openActivity(BloodSugarDataActivity::class.java, bundle)
                }

                5 -> {
                    fragment.openActivity(BloodOxygenDataActivity::class.java, bundle)
                }

                6 -> {
                    fragment.openActivity(RespiratoryRateDataActivity::class.java, bundle)
                }

                7 -> {
                    fragment.openActivity(TemperatureDataActivity::class.java, bundle)
                }

                8 -> {
                    fragment.openActivity(BloodFatDataActivity::class.java, bundle)
                }

                9 -> {
                    fragment.openActivity(UricAcidDataActivity::class.java, bundle)
                }

                10 -> {
                    fragment.openActivity(PhysiologicalCycleActivity::class.java, bundle)
                }
            }
        }
    }
}
