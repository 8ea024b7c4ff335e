/*
 * Focuses the field and then asks the input method to show the keyboard for it; SHOW_IMPLICIT
 * marks the request as not explicitly made by the user.
 */
package com.ixvera.lib.tiktok.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opening the soft keyboard on a field.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void showInput(EditText editText, Context context) {
        // Focus comes first because showSoftInput acts on the view that has input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
