/*
 * A centered popup that collects a four-character password and passes it to one registered
 * callback. The views are looked up and wired in onShow, and the input field takes focus so typing
 * can begin at once. When the entry reaches four characters, whether by the completion event or a
 * tap on confirm, the password goes to setClick.onClickListeners and the popup closes. The appeal
 * row goes to setClick.manualAppeal instead. setOnBackListener must be called before the user
 * reaches those handlers, because they call mClick directly.
 */
package com.ixvera.xiangdeng.fitness.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.xiangdeng.fitness.base.R;
import com.ixvera.xiangdeng.fitness.base.view.PasswordModelView;
import com.lxj.xpopup.core.CenterPopupView;

public class ModelPassDialog extends CenterPopupView {

    Context mContext;
    private PasswordModelView passwordView;
    private String password;
    private final int step = 1;
    /**
     * Receives the finished password and appeal taps; a later setOnBackListener call replaces it.
     */
    private setClick mClick;

    public ModelPassDialog(Context context) {
        super(context);
    }

    public void setOnBackListener(setClick click) {
        mClick = click;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pass_dialog_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * Lookups and listeners are set up here rather than in onCreate, so this wiring runs each time
     * the popup is shown.
     */
    @Override
    protected void onShow() {
        super.onShow();
        TextView tvPassword = findViewById(R.id.tv_password);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tv_title = findViewById(R.id.tv_title);
        LinearLayout llManualAppeal = findViewById(R.id.ll_manual_appeal);
        // The close icon, like cancel, closes without calling back.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        passwordView = findViewById(R.id.et_text);
        passwordView.setFocusable(true); //设置输入框可聚集
        passwordView.setFocusableInTouchMode(true);//设置触摸聚焦
        passwordView.requestFocus();//请求焦点
        passwordView.setPasswordListener(new PasswordModelView.PasswordListener() {
            @Override
            public void passwordChange(String password) {

            }

            @Override
            public void passwordComplete() {
                // Reaching four characters reports the password and closes the popup.
                if (passwordView.getPassword().length() == 4) {
                    mClick.onClickListeners(passwordView.getPassword());
                    dismiss();
                }
            }

            @Override
            public void passwordClear() {

            }

            @Override
            public void keyEnterPress(String password, boolean isPwd) {

            }
        });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The same length check as completion: with three characters entered, nothing happens and
        // the popup stays open.
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordView.getPassword().length() == 4) {
                    mClick.onClickListeners(passwordView.getPassword());
                    dismiss();
                }
            }
        });
        tvPassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("modifyType", 2);
                bundle.putInt("isModify", 2);
            }
        });

        // The popup is not dismissed here, so it stays visible while the callback handles the
        // appeal.
        llManualAppeal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.manualAppeal();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * onClickListeners always receives exactly four characters; manualAppeal takes no arguments.
     */
    public interface setClick {
        void onClickListeners(String pass);

        void manualAppeal();
    }
}
