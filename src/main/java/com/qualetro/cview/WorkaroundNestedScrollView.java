/*
 * Scroll view that settles any running scroll animation when a new touch starts, before the normal
 * intercept logic runs.
 */
package com.qualetro.cview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class WorkaroundNestedScrollView extends NestedScrollView {

    public WorkaroundNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a gesture's first event triggers this; move and up events go straight to the base
        // class.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // just make sure the scroller is correctly finished
            computeScroll();
        }
        return super.onInterceptTouchEvent(ev);
    }
}
