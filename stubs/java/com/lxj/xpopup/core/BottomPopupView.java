// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup 2.x), which no registry serves: the
// content sits at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams popupParams, FrameLayout.LayoutParams implParams) {
        implParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
