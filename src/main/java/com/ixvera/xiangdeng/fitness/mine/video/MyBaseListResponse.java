/*
 * Response envelope with code, message, time and a plain item list; success means code equals the
 * string "1".
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class MyBaseListResponse<T> implements Serializable {
    public String code;
    public String msg;
    public String time;
    public List<T> data;

    /**
     * 判断请求出来数据是否成功
     *
     * @return true:成功，否则失败
     */
    public boolean isSucc() {
        return "1".equals(code);
    }

    /**
     * With isShowToast, any code but "1", null included, shows msg as a toast on the current
     * activity before returning false.
     */
    public boolean isSucc(boolean isShowToast) {
        if (isShowToast) {
            if (!"1".equals(code)) {
                ToastUtils.show(AppManager.Companion.getAppManager().currentActivity(), msg);
            }
        }
        return "1".equals(code);
    }
}
