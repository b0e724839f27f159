/*
 * Limits pull-to-refresh to gestures that start near the top: each ACTION_DOWN sets the limit to a
 * quarter of the display height, and later touches below it are never intercepted, so child views
 * keep them.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CustomSwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var maxTriggerHeight = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Save the height to avoid recalculating every time
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Example: a 2000 px tall display gives a limit of 500 px, compared against ev.y in
            // this view's own coordinates.
            maxTriggerHeight = resources.displayMetrics.heightPixels * 0.25f
        }

        return if (ev.y <= maxTriggerHeight) {
            super.onInterceptTouchEvent(ev)
        } else {
            false // Don't intercept touches below the trigger area
        }
    }
}
