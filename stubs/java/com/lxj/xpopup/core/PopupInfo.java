// Stand-in for XPopup (com.lxj.xpopup 2.x), which no registry serves: the options that
// XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText;
    public boolean moveUpToKeyboard = true;
    public SimpleCallback callback;
}
