/*
 * Restricts an AppCompatEditText to at most four numeric password characters and passes its state
 * to one PasswordListener. The constructor sets the input type, a length filter and a text
 * watcher. After every edit the watcher reports the whole text through passwordChange, then calls
 * passwordComplete at exactly four characters or passwordClear at zero. The editor action listener
 * reports Done or the enter key with the current text and whether it is full length. Only one
 * listener is held, so setPasswordListener replaces any earlier one, and events before it is set
 * are dropped.
 */
package com.ixvera.xiangdeng.fitness.base.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A four-digit password field, shown as dots; it tells its PasswordListener of each change, of a
 * full entry, of clearing, and of the enter key.
 */
public class PasswordModelView extends AppCompatEditText {
    private static final int PASSWORD_LENGTH = 4;
    private PasswordListener passwordListener;

    public PasswordModelView(Context context) {
        this(context, null);
    }

    public PasswordModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter truncates longer input such as a paste, so afterTextChanged never sees more
        // than PASSWORD_LENGTH characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (passwordListener == null) return;
                passwordListener.passwordChange(s.toString());
                // Lengths 1 to 3 get only passwordChange; clearPassword empties the text and so
                // ends in passwordClear.
                if (s.length() == PASSWORD_LENGTH) {
                    passwordListener.passwordComplete();
                } else if (s.length() == 0) {
                    passwordListener.passwordClear();
                }
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            if (enter && passwordListener != null) {
                passwordListener.keyEnterPress(getPassword(), getPassword().length() == PASSWORD_LENGTH);
            }
            // Done and enter are consumed even when no listener is set; other actions go on to the
            // default handling.
            return enter;
        });
    }

    public String getPassword() {
        // getText can be null, so this returns an empty string instead, which keeps keyEnterPress
        // from getting null.
        return getText() == null ? "" : getText().toString();
    }

    public void clearPassword() {
        setText("");
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public interface PasswordListener {
        void passwordChange(String password);

        void passwordComplete();

        void passwordClear();

        void keyEnterPress(String password, boolean isPwd);
    }
}
