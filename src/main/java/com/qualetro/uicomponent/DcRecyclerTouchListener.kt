/*
 * Turns flings and single taps on a RecyclerView into left-swipe, right-swipe and click callbacks
 * for the row under the touch. Each intercepted event is fed to a GestureDetectorCompat built in
 * init. False is always returned, so the RecyclerView keeps its own scrolling and child handling.
 * The detector's listener finds the row with findChildViewUnder and its adapter position before
 * calling the listener.
 */
package com.qualetro.uicomponent

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

class DcRecyclerTouchListener(
    context: Context,
    recyclerView: RecyclerView,
    private val mOnTouchActionListener: OnTouchActionListener?
) : RecyclerView.OnItemTouchListener {
    private var mGestureDetector: GestureDetectorCompat? = null

    interface OnTouchActionListener {
        fun onLeftSwipe(view: View?, position: Int)
        fun onRightSwipe(view: View?, position: Int)
        fun onClick(view: View?, position: Int)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        try {
            // Exceptions from the detector or the callbacks are printed, not thrown, so they do
            // not reach the RecyclerView's touch dispatch.
            mGestureDetector?.onTouchEvent(e)
        } catch (e1: Throwable) {
            e1.printStackTrace()
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    init {
        mGestureDetector = GestureDetectorCompat(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?, e2: MotionEvent, velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    if (e1 != null) {
                        try {
                            // Worked case: start at (400,500), end at (250,530), velocityX -900.
                            // The drift of 30 is within 250, dx 150 exceeds 120 and the speed
                            // exceeds 200, so onLeftSwipe fires. A vertical drift of 300 would
                            // drop the fling.
                            if (Math.abs(e1.y - e2.y) > SWIPE_MAX_OFF_PATH) return false
                            // The row is taken from the fling's start point, so a swipe reports
                            // the row it began on even if it ends over another.
                            val view = recyclerView.findChildViewUnder(e1.x, e1.y)
                                ?: return false
                            val position = recyclerView.getChildAdapterPosition(view)
                            // right to left swipe
                            if (e1.x - e2.x > SWIPE_MIN_DISTANCE
                                && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY
                            ) {
                                if (mOnTouchActionListener != null) mOnTouchActionListener.onLeftSwipe(
                                    view,
                                    position
                                )
                                // left to right swipe
                            } else if (e2.x - e1.x > SWIPE_MIN_DISTANCE
                                && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY
                            ) {
                                if (mOnTouchActionListener != null) mOnTouchActionListener.onRightSwipe(
                                    view,
                                    position
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The detector's result is ignored by onInterceptTouchEvent, so this value
                    // does not affect dispatch.
                    return false
                }

                // onClick receives the tapped row and its adapter position; a tap between or
                // below the rows still reports, with a null view and RecyclerView.NO_POSITION.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    val view = recyclerView.findChildViewUnder(e.x, e.y)
                    mOnTouchActionListener!!.onClick(view, if (view != null) recyclerView.getChildAdapterPosition(view) else RecyclerView.NO_POSITION)
                    return false
                }
            }
        )
    }

    /**
     * Distances are compared with MotionEvent coordinates in pixels, and the velocity with
     * GestureDetector's pixels per second.
     */
    companion object {
        private val SWIPE_MIN_DISTANCE = 120
        private val SWIPE_THRESHOLD_VELOCITY = 200
        private val SWIPE_MAX_OFF_PATH = 250
    }
}
