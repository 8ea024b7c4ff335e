/*
 * A centered popup that sets a four-character password by asking for it twice. The step field
 * drives a small state machine inside the completion listener. The first full entry is saved, the
 * field is cleared and the title changes. The second entry must match before the callback gets the
 * password and the popup closes. A mismatch shows a toast and starts again from the first step.
 * The confirm button skips this comparison and sends whatever four characters are in the field at
 * that moment.
 */
package com.ixvera.xiangdeng.fitness.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.xiangdeng.fitness.base.R;
import com.ixvera.xiangdeng.fitness.base.view.PasswordModelView;
import com.lxj.xpopup.core.CenterPopupView;

//双次密码
public class ModelPasswordDialog extends CenterPopupView {

    Context mContext;
    private PasswordModelView passwordView;
    /**
     * Holds the first entry while step is 2; it is emptied after a mismatch.
     */
    private String password;
    /**
     * 1 means waiting for the first entry and 2 means waiting for the confirmation; only
     * passwordComplete changes it.
     */
    private int step = 1;
    private setClick mClick;

    public ModelPasswordDialog(Context context) {
        super(context);
        // Kept so the mismatch toast has a context.
        mContext = context;
    }

    public void setOnBackListener(setClick click) {
        mClick = click;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_password_dialog_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
        TextView tvPassword = findViewById(R.id.tv_password);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tv_title = findViewById(R.id.tv_title);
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
                // Trace: entering 1234 stores it and moves to step 2. Entering 1243 then fails to
                // match and returns to step 1. If the second entry is 1234 instead, the callback
                // gets "1234".
                if (passwordView.getPassword().length() == 4){
                    if (step == 1){
                        tv_title.setText("再次确认密码");
                        password = passwordView.getPassword();
                        // Clearing the field lets the same field take the confirmation entry.
                        passwordView.clearPassword();
                        step = 2;
                    }else if (step == 2){
                        if (passwordView.getPassword().equals(password)){
                            mClick.onClickListeners(passwordView.getPassword());
                            dismiss();
                        }else {
                            // On a mismatch the title goes back, the field and the saved first
                            // entry are cleared, and step returns to 1, so the whole sequence
                            // restarts.
                            ToastUtils.show(mContext,"两次密码不一致,请重新设置");
                            tv_title.setText("设置密码");
                            password = passwordView.getPassword();
                            passwordView.clearPassword();
                            password = "";
                            step = 1;
                        }
                    }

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
        // There is no step or match check here, so a single four-character entry at step 1 is
        // accepted as it is.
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

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Has a single callback with no appeal action, unlike the one-step dialog.
     */
    public interface setClick {
        void onClickListeners(String pass);
    }
}
