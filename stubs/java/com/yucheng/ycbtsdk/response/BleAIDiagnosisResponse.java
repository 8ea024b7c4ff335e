// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk.response;

import com.yucheng.ycbtsdk.bean.AIDataBean;

/** Result of AITools.getAIDiagnosisResult; null when the ECG held too few beats. */
public interface BleAIDiagnosisResponse {
    void onAIDiagnosisResponse(AIDataBean result);
}
