/*
 * Keeps the callback passed to ItemTouchHelper and returns it from getCallback so subclasses can
 * reach it.
 */
package com.ixvera.xiangdeng.fitness.touch;

import androidx.recyclerview.widget.ItemTouchHelper;

public class YolandaItemTouchHelper extends ItemTouchHelper{

    private final Callback callback;

    public YolandaItemTouchHelper(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    public Callback getCallback(){
        return callback;
    }
}
