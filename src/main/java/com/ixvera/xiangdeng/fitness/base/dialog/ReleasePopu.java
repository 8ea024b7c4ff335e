/*
 * A centered popup with three actions. Confirm only closes it, while the model and open taps are
 * forwarded to OnReleaseClickListener and leave the popup showing. The binding and click wiring
 * happen once in onCreate. The listener must be set before either forwarded tap, because it is
 * called without a check.
 */
package com.ixvera.xiangdeng.fitness.base.dialog;

import android.content.Context;
import android.view.View;

import com.ixvera.xiangdeng.fitness.base.R;
import com.ixvera.xiangdeng.fitness.base.databinding.ItemReleaseBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ReleasePopu extends CenterPopupView {
    private final Context context;
    private ItemReleaseBinding bind;
    private OnReleaseClickListener onReleaseClickListener;

    public void setOnReleaseClickListener(OnReleaseClickListener onReleaseClickListener) {
        this.onReleaseClickListener = onReleaseClickListener;
    }

    public ReleasePopu(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_release;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the inflated content view of item_release, so the view fields below belong to
        // that layout.
        bind = ItemReleaseBinding.bind(getPopupImplView());
        bind.tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Neither this tap nor the open tap dismisses the popup; the listener decides what
        // follows.
        bind.tvModel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onReleaseClickListener.model();
            }
        });
        bind.tvOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onReleaseClickListener.open();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
    /**
     * Has one method for each forwarded button, and neither method takes an argument.
     */
    public interface OnReleaseClickListener {
        void model();
        void open();
    }
}
