/*
 * Bottom-anchored action sheet for a single comment, offering copy, reply, delete, report and
 * close. Open it with the four-argument show, which stores the comment text and the
 * OnDeleteListener the buttons use. It also picks buttons for the viewer: Delete appears only when
 * uid matches the logged-in user id, and Report only when it does not. Copy, delete and reply each
 * dismiss the dialog after acting; delete and reply are passed to the listener.
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.xiangdeng.fitness.base.BaseDialog;
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger;
import com.ixvera.xiangdeng.fitness.mine.R;
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogCopyReportBinding;

public class CopyReportDialog extends BaseDialog<DialogCopyReportBinding> {
    private String mContent;
    private String mID;
    private String uid;

    public CopyReportDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_copy_report;
    }


    @Override
    protected void initView() {
        // Places the dialog at the bottom of the window.
        setWindow(Gravity.BOTTOM);
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvDialogReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //TODO 举报
            }
        });
        binding.tvDialogCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard and the toast go through the app's current activity rather than
                // the dialog's own context.
                StringUtils.Companion.copyToClipBoard(AppManager.Companion
                        .getAppManager()
                        .currentActivity(), mContent);
                ToastUtils.show(AppManager.Companion
                        .getAppManager()
                        .currentActivity(), "复制成功");
                dismiss();
            }
        });
        binding.tvDialogDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap only dismisses the dialog.
                if (mListener!=null){
                    mListener.onDelete();

                }
                dismiss();
            }
        });
        binding.tvDialogReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    mListener.onReply();
                }
                dismiss();
            }
        });

    }

    private OnDeleteListener mListener;
    public void show(String cid, String uid, String content,OnDeleteListener listener) {
        this.mID = cid;
        this.uid = uid;
        this.mContent = content;
        this.mListener = listener;
        // The two visibility lines are exact opposites, so exactly one of Delete and Report shows;
        // TextUtils.equals counts two nulls as equal.
        binding.tvDialogDelete.setVisibility(TextUtils.equals(AccountManger.Companion.getInstance().getUserId(),uid)? View.VISIBLE : View.GONE);
        binding.tvDialogReport.setVisibility(TextUtils.equals(AccountManger.Companion.getInstance().getUserId(),uid)? View.GONE : View.VISIBLE);
        show();
    }

    public interface OnDeleteListener{
        void onDelete();
        void onReply();
    }
}
