// Stand-in for XPopup's SimpleCallback (com.lxj.xpopup 2.x), which no registry serves: told when
// a popup built with XPopup.Builder.setPopupCallback shows and when it goes.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
