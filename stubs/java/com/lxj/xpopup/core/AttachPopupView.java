// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup 2.x), which no registry serves: the
// content sits just below the builder's atView, lined up with its left edge, or with its right
// edge when the view lies in the right half of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams popupParams, FrameLayout.LayoutParams implParams) {
        Rect at = getAtViewRect();
        if (at == null) {
            super.placeImplView(popupParams, implParams);
            return;
        }
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        implParams.topMargin = at.bottom;
        if (at.centerX() > screenWidth / 2) {
            implParams.gravity = Gravity.TOP | Gravity.END;
            implParams.rightMargin = screenWidth - at.right;
        } else {
            implParams.gravity = Gravity.TOP | Gravity.START;
            implParams.leftMargin = at.left;
        }
    }
}
