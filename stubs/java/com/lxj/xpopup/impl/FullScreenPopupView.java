// Stand-in for XPopup's FullScreenPopupView (com.lxj.xpopup 2.x), which no registry serves: the
// content fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams popupParams, FrameLayout.LayoutParams implParams) {
        implParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        implParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
