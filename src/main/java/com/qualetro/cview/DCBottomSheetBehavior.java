/*
 * Bottom-sheet behavior that ignores touch and nested-scroll input, so dragging or scrolling
 * inside the sheet does not move it. Both touch callbacks return false, so the CoordinatorLayout
 * never routes gestures to the sheet. The nested-scroll callbacks decline to start, consume
 * nothing and skip the fling and stop handling that BottomSheetBehavior would otherwise do.
 */
package com.qualetro.cview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DCBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public DCBottomSheetBehavior() {
        super();
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in a layout_behavior XML
     * attribute.
     */
    public DCBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // Returning false keeps the parent from stealing touch streams for the sheet, so child
        // views receive them unchanged.
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target) {
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Declining here means CoordinatorLayout does not send the later pre-scroll, pre-fling and
        // stop callbacks for this scroll to the behavior.
        return false;
    }

}
