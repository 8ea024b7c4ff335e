package com.ixvera.base.ui;

import android.view.View;

/**
 * The click handler of the base screens (QuickActivity, QuickFragment): subclasses handle their clicks
 * in onClickEvent. Declared in Java so that overriders take the view as View or as View?.
 */
public interface ClickEvent {
    void onClickEvent(View view);
}
