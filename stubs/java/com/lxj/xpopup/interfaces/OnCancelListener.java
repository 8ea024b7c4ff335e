// Stand-in for XPopup's OnCancelListener (com.lxj.xpopup 2.x), which no registry serves.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
