/*
 * Base for popup windows whose content is a data-binding layout that the subclass names through
 * getLayoutId. The constructor stores the activity and a fillType code, sizes the window from that
 * code, and then inflates and binds the layout as the content. Showing the popup dims the host
 * activity's window to 0.7 alpha and dismissing it restores 1.0, so the two calls work as a pair.
 */
package com.ixvera.xiangdeng.fitness;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingBasePopup<DB extends ViewDataBinding> extends PopupWindow {
    public Activity mActivity;
    private int fillType;
    protected View view;
    protected DB binding;

    /**
     * getLayoutId runs here, during construction, so a subclass's own instance fields are not yet
     * assigned when it is called.
     */
    public BindingBasePopup(Activity activity, int fillType) {
        mActivity = activity;
        this.fillType = fillType;
        // This call must follow the two assignments above because initView reads both mActivity
        // and fillType.
        initView();
        view = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
    }

    /**
     * 根据 fillType 设置弹窗尺寸
     */
    private void initView() {
        setFocusable(true);
        // Code 0 fills the screen. Code 2 takes 80% of the display width and wraps the height, so
        // a display 1080 wide gives 864. Code 3 is 80% wide and 70% tall, so 1080x1920 gives
        // 864x1344. Code 4 wraps both sides, and any other value, 1 included, fills the width and
        // wraps the height.
        switch (fillType) {
            case 0:
                setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                break;
            case 2:
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
                setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                break;
            case 3:
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
                setHeight(mActivity.getWindowManager().getDefaultDisplay().getHeight() * 7 / 10);
                break;
            case 4:
                setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
                setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                break;
            default:
                setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                break;
        }
        setOutsideTouchable(false);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // 背景变暗
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        // The dim is applied to the whole activity window, not to the popup, so it stays until
        // dismiss resets alpha.
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 1.0f;
        mActivity.getWindow().setAttributes(params);
    }

    public void show() {
        // Anchors to the activity's decor view so the popup sits at the bottom edge with no
        // offset.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    protected abstract int getLayoutId();
}
