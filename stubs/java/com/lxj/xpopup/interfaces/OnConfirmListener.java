// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup 2.x), which no registry serves.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
