/*
 * Response envelope whose data is one PageListData page; success means code equals "1".
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ToastUtils;

import java.io.Serializable;

public class MyBasePageListResponse<T> implements Serializable {
    public String code;
    public String msg;
    public String time;
    public PageListData<T> data;

    /**
     * 判断请求出来数据是否成功
     *
     * @return true:成功，否则失败
     */
    public boolean isSucc() {
        return "1".equals(code);
    }

    /**
     * Unlike the list envelope, only code "0" shows a toast; a code such as "2", or null, returns
     * false without one.
     */
    public boolean isSucc(boolean isShowToast) {
        if (isShowToast) {
            if ("0".equals(code)) {
                ToastUtils.show(AppManager.Companion.getAppManager().currentActivity(), msg);
            }
        }
        return "1".equals(code);
    }
}
