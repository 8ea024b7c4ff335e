// Stand-in for FloatingView (com.feiyu.floatingview), which no registry serves: a round button
// that floats over the bottom right of the activity's content. It is a plain placeholder with a
// word on it, and it stays where it is put.
package com.feiyu.floatingview.weight;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FloatingView {
    private final Activity activity;
    private final TextView button;

    public FloatingView(Activity activity) {
        this.activity = activity;
        button = new TextView(activity);
        button.setText("客服");
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.rgb(0x12, 0x7F, 0xE0));
        button.setBackground(circle);
    }

    public void showFloat() {
        if (button.getParent() != null) return;
        int dp = Math.round(activity.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(56 * dp, 56 * dp, Gravity.BOTTOM | Gravity.END);
        params.setMargins(0, 0, 16 * dp, 120 * dp);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(button, params);
    }

    public void dismissFloatView() {
        ViewGroup parent = (ViewGroup) button.getParent();
        if (parent != null) parent.removeView(button);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
