/*
 * An AppBarLayout behavior that adjusts nested flings using the direction of the latest
 * pre-scroll. onNestedPreScroll records whether the last dy was positive. onNestedFling flips
 * velocityY when its sign disagrees with that direction. For a RecyclerView fling with negative
 * velocity, it marks the fling consumed only when the first visible item's adapter position is
 * past a small threshold, then hands off to the base behavior.
 */
package com.ixvera.xiangdeng.fitness.shopping.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {
    private boolean isPositive;      // 判断上下滑动的变量

    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout,
                                 AppBarLayout child,
                                 View target,
                                 float velocityX,
                                 float velocityY,
                                 boolean consumed) {

        // Example: the last pre-scroll had dy = 12, so isPositive is true, but velocityY = -800
        // arrives; the second clause matches and velocityY becomes 800.
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            // 根据velocityY的值和滑动的方向，判断是否需要倒置velocityY的值
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // With the threshold of 3, a first visible child at adapter position 5 gives consumed
            // true, while position 2 gives false.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout child,
                                  View target, int dx,
                                  int dy,
                                  int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // 判断滑动方向的变量
        isPositive = dy > 0;
    }
}
