// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup 2.x), which no registry serves: the
// popup covers the screen below the builder's atView, its content at the top of that part, so
// the atView stays in sight and can be touched.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams popupParams, FrameLayout.LayoutParams implParams) {
        Rect at = getAtViewRect();
        if (at != null) popupParams.topMargin = at.bottom;
        implParams.gravity = Gravity.TOP;
    }
}
