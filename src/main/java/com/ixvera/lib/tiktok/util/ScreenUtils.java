/*
 * Hides the keyboard through InputMethodManager using the field's window token, so the field needs
 * to be attached to a window but not focused.
 */
package com.ixvera.lib.tiktok.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Closing the soft keyboard of a field.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
