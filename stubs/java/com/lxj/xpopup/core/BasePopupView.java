// Stand-in for XPopup's BasePopupView (com.lxj.xpopup 2.x), which no registry serves. show()
// builds the content from getImplLayoutId() once, lays this view over the activity in its decor
// view, then runs onCreate() (first time only) and onShow(); dismiss() takes it away and runs
// onDismiss(). There is no animation or dragging.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View implView;
    private boolean created;
    private boolean shown;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        // The keyboard's height lifts the content when moveUpToKeyboard is on.
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            int ime = popupInfo.moveUpToKeyboard ? insets.getInsets(WindowInsetsCompat.Type.ime()).bottom : 0;
            v.setPadding(0, 0, 0, ime);
            return insets;
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The most height the content may take, or 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The content of the popup; the popups built in code override this. */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the content sits: centred unless a popup type says otherwise. */
    protected void placeImplView(FrameLayout.LayoutParams popupParams, FrameLayout.LayoutParams implParams) {
        implParams.gravity = Gravity.CENTER;
    }

    /** The bounds of the builder's atView in the window, or null without one. */
    protected Rect getAtViewRect() {
        View at = popupInfo.atView;
        if (at == null) return null;
        int[] xy = new int[2];
        at.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + at.getWidth(), xy[1] + at.getHeight());
    }

    public View getPopupImplView() {
        if (implView == null) {
            implView = createImplView();
            addView(implView);
        }
        return implView;
    }

    /** The activity that the popup shows over. */
    public Activity getActivity() {
        return findActivity(getContext());
    }

    public boolean isShow() {
        return shown;
    }

    public boolean isDismiss() {
        return !shown;
    }

    public BasePopupView show() {
        if (shown) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("A popup needs an Activity context");
        View impl = getPopupImplView();
        FrameLayout.LayoutParams implParams = (FrameLayout.LayoutParams) impl.getLayoutParams();
        FrameLayout.LayoutParams popupParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        placeImplView(popupParams, implParams);
        impl.setLayoutParams(implParams);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, popupParams);
        shown = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (!created) {
            created = true;
            onCreate();
        }
        if (popupInfo.autoFocusEditText || popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(impl);
            if (editText != null) {
                editText.requestFocus();
                if (popupInfo.autoOpenSoftInput) KeyboardUtils.showSoftInput(editText);
            }
        }
        onShow();
        if (popupInfo.callback != null) popupInfo.callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!shown) return;
        shown = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        KeyboardUtils.hideSoftInput(this);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        onDismiss();
        if (popupInfo.callback != null) popupInfo.callback.onDismiss(this);
    }

    /** Closes the keyboard if it is open, else the popup. */
    public void dismissOrHideSoftInput() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
            KeyboardUtils.hideSoftInput(this);
        } else {
            dismiss();
        }
    }

    protected void showSoftInput(View view) {
        KeyboardUtils.showSoftInput(view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap that no view of the content takes ends here; outside the content it closes the
        // popup. Every touch is kept from the screen below.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside && implView != null) {
            Rect bounds = new Rect();
            implView.getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        int max = getMaxHeight();
        if (max > 0 && max < MeasureSpec.getSize(heightSpec)) {
            heightSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
