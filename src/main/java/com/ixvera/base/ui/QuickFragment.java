package com.ixvera.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Parent of the app's fragments, as QuickActivity is of its activities: registers with EventBus when
 * isUseEventBus() says so, calls initPUserInfo, then initViewsAndEvents from init once the view is
 * made, and lazyInit the first time the fragment is resumed (shown). Declared in Java so that
 * subclasses take the view as View or as View?.
 */
public abstract class QuickFragment extends Fragment implements ClickEvent {
    public AppCompatActivity mActivity;
    protected View mainLayout;
    private Bundle savedState;
    private boolean lazyInitDone;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initPUserInfo();
    }

    /**
     * Called by the subclass's onCreateView with its root view.
     */
    protected void init(View view, Bundle savedInstanceState) {
        mainLayout = view;
        savedState = savedInstanceState;
        lazyInitDone = false;
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyInitDone && mainLayout != null) {
            lazyInitDone = true;
            lazyInit(mainLayout, savedState);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void toast(String message) {
        ToastUtils.INSTANCE.showCustom(getContext(), message, android.widget.Toast.LENGTH_SHORT);
    }

    protected boolean isUseEventBus() {
        return false;
    }

    protected void initPUserInfo() {
    }

    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    protected abstract void lazyInit(View view, Bundle savedInstanceState);
}
