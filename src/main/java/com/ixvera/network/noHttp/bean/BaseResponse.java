package com.ixvera.network.noHttp.bean;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ToastUtils;

import java.io.Serializable;

/**
 * 服务端返回的外层: code, message; the subclasses add their data. Success is code "1", as in the
 * list and page forms (MyBasePageListResponse); "U0230" means the login expired.
 */
public class BaseResponse implements Serializable {
    public String code;
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 判断请求出来数据是否成功
     *
     * @return true:成功，否则失败
     */
    public boolean isSucc() {
        return "1".equals(code);
    }

    /**
     * With isShowToast, a failure also shows the server's message in the current activity.
     */
    public boolean isSucc(boolean isShowToast) {
        if (isShowToast && !isSucc()) {
            AppManager appManager = AppManager.Companion.getAppManager();
            ToastUtils.show(appManager == null ? null : appManager.currentActivity(), message);
        }
        return isSucc();
    }
}
