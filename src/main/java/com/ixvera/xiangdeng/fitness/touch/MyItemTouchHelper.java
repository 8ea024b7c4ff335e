/*
 * An ItemTouchHelper built around a new MyItemTouchHelpCallback that wraps the given listener; it
 * reads that callback back through getCallback, so setDragEnable and setSwipeEnable switch
 * gestures on the very instance the helper uses.
 */
package com.ixvera.xiangdeng.fitness.touch;

public class MyItemTouchHelper extends YolandaItemTouchHelper {

    private final MyItemTouchHelpCallback myItemTouchHelpCallback;

    public MyItemTouchHelper(MyItemTouchHelpCallback.OnItemTouchCallbackListener callback) {
        super(new MyItemTouchHelpCallback(callback));
        myItemTouchHelpCallback = (MyItemTouchHelpCallback) getCallback();
    }

    public void setDragEnable(boolean canDrag){
        myItemTouchHelpCallback.setDragEnable(canDrag);
    }

    public void setSwipeEnable(boolean canSwipe){
        myItemTouchHelpCallback.setSwipeEnable(canSwipe);
    }
}
