/*
 * Handles the Bluetooth reply to a blood sugar calibration. Only on code 0 does it store the value
 * on the settings activity: type 0 goes to frontBloodSugar and any other type goes to
 * afterBloodSugar. When isEdit is set, it then calls editHealthSetting with the toast text.
 */
package com.ixvera.xiangdeng.fitness.watch

import com.yucheng.ycbtsdk.response.BleDataResponse

import java.util.HashMap

class BloodSugarCalibrationResponse(
    private val type:Int,
    private val activity: HealthSettingsActivity,
    private val bloodSugarInteger:Int,
    private val bloodSugarFloat:Int,
    private val isEdit: Boolean,
    private val showToast: String
) : BleDataResponse {

    override fun onDataResponse(code: Int, value: Float, data: HashMap<*, *>?) {
        if (code == 0) {
            if(type == 0){
                // The whole and fractional ints are joined with a dot, so 5 and 6 give "5.6",
                // while 5 and 12 give "5.12".
                activity.frontBloodSugar="$bloodSugarInteger.$bloodSugarFloat"
            }else{
                activity.afterBloodSugar="$bloodSugarInteger.$bloodSugarFloat"
            }
            if (isEdit) {
                activity.editHealthSetting(showToast)
            }
        }
    }
}
