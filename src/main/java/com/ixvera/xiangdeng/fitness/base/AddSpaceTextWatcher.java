/*
 * Registers itself on the field in the constructor and rebuilds the whole text after every edit.
 * It strips the spaces, puts them back at the boundaries that isBreak gives, and then places the
 * cursor after the same number of digits as before. Two flags carry state between the callbacks:
 * formatting stops its own edits from re-entering, and deletingSpace marks a backspace over a
 * space.
 */
package com.ixvera.xiangdeng.fitness.base;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups what is typed into a field with spaces as it is typed: a bank card in fours
 * ("6222 0212 3456"), an ID card as 6-8-4 ("110101 19900307 1234"). maxLength counts the spaces.
 */
public class AddSpaceTextWatcher implements TextWatcher {
    public enum SpaceType {
        /** 每4位一个空格 */
        bankCardNumberType,
        /** 6-8-4 */
        IDCardNumberType
    }

    private final EditText editText;
    private SpaceType spaceType = SpaceType.bankCardNumberType;
    private boolean formatting;
    private boolean deletingSpace;
    private int deleteStart;

    public AddSpaceTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        // This replaces any filters the field already had.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    public AddSpaceTextWatcher setSpaceType(SpaceType spaceType) {
        this.spaceType = spaceType;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // True when exactly one space is removed and nothing is typed in its place.
        // afterTextChanged then also deletes the character before it, so a backspace over a gap
        // removes a digit.
        deletingSpace = !formatting && count == 1 && after == 0 && s.charAt(start) == ' ';
        deleteStart = start;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        if (deletingSpace) {
            deletingSpace = false;
            if (deleteStart > 0) {
                formatting = true;
                s.delete(deleteStart - 1, deleteStart);
                formatting = false;
            }
        }
        // Counting the digits before the cursor lets the cursor go back after the same digit once
        // the spaces move; with the cursor after "1234 5", digits is 5.
        int cursor = Selection.getSelectionEnd(s);
        if (cursor < 0) cursor = s.length();
        int digits = 0;
        for (int i = 0; i < cursor && i < s.length(); i++) {
            if (s.charAt(i) != ' ') digits++;
        }
        String raw = s.toString().replace(" ", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            // Here i counts digits in raw, so with groups of four a space goes before the 5th, 9th
            // and 13th digits (indexes 4, 8 and 12).
            if (i > 0 && isBreak(i)) out.append(' ');
            out.append(raw.charAt(i));
        }
        if (!out.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), out.toString());
            int pos = 0;
            // This walks out until digits non-space characters have been passed, so pos lands just
            // after the same digit the cursor followed before.
            for (int n = 0; pos < out.length() && n < digits; pos++) {
                if (out.charAt(pos) != ' ') n++;
            }
            editText.setSelection(Math.min(pos, s.length()));
            formatting = false;
        }
    }

    private boolean isBreak(int index) {
        if (spaceType == SpaceType.IDCardNumberType) {
            // Groups of 6-8-4 put spaces before the 7th and the 15th digit.
            return index == 6 || index == 14;
        }
        return index % 4 == 0;
    }
}
