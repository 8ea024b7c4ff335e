/*
 * A TextView that wraps text itself at single-character boundaries, inserting its own line breaks
 * so that each line fits the current content width.
 */
package com.ixvera.xiangdeng.fitness.base.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自适应TextView
 */
public class SDAdaptiveTextView extends AppCompatTextView {
    public SDAdaptiveTextView(Context context) {
        super(context);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdaptiveText(String text) {
        // The text is set first because adaptiveText reads it back through getText. The width is
        // read from the current layout, so a width of 0 before layout yields one character per
        // line.
        setText(text);
        setText(adaptiveText(this));
    }

    private String adaptiveText(TextView textView) {
        String oldText = textView.getText().toString();
        Paint tp = textView.getPaint();
        float width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // 去掉回车符
        oldText = oldText.replaceAll("\r", "");
        String[] text = oldText.split("\n");
        StringBuilder stringBuilder = new StringBuilder();
        try {
            int line = 0;
            for (String t : text) {
                if (line++ > 0) {
                    stringBuilder.append("\n");
                }
                if (tp.measureText(t) <= width) {
                    // 如果一行长度小于控件宽直接append
                    stringBuilder.append(t);
                    continue;
                }
                float textWidth = 0;
                for (int i = 0; i != t.length(); ++i) {
                    char tempChar = t.charAt(i);
                    float cWidth = tp.measureText(String.valueOf(tempChar));
                    textWidth += cWidth;
                    // textWidth == cWidth lets a character wider than the whole line sit alone on
                    // its own line, so the loop always moves forward.
                    if (textWidth <= width || textWidth == cWidth) {
                        stringBuilder.append(tempChar);
                    } else {
                        stringBuilder.append("\n");
                        // i-- redoes the overflowing character on the new line. With width 100 and
                        // 30 px characters, three fit (90 px); the fourth reaches 120, so a break
                        // is added and it starts the next line.
                        i--;
                        textWidth = 0;
                    }
                }
            }
        } catch (Exception e) {
        }
        // If an exception occurs, whatever text was built so far is returned.
        return stringBuilder.toString();
    }
}
