/*
 * Handles the Bluetooth reply to a setting command. Only on code 0, and only when isEdit is set,
 * does it call editHealthSetting with the toast text.
 */
package com.ixvera.xiangdeng.fitness.watch

import com.yucheng.ycbtsdk.response.BleDataResponse

import java.util.HashMap

class SettingLongsiteResponse(
    private val isEdit: Boolean,
    private val activity: HealthSettingsActivity,
    private val showToast: String
): BleDataResponse {

    override fun onDataResponse(code: Int, value: Float, data: HashMap<*, *>?) {
        if (code == 0) {
            if (isEdit) {
                activity.editHealthSetting(showToast)
            }
        }
    }
}
