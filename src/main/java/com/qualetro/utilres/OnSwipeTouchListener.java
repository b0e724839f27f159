/*
 * Turns fling gestures on a view into four direction callbacks. onTouch forwards each MotionEvent
 * to a GestureDetector. The detector's inner listener measures each fling and calls onSwipeLeft,
 * onSwipeRight, onSwipeTop or onSwipeBottom on the enclosing instance. Those hooks do nothing
 * here, so a subclass overrides the ones it needs.
 */
package com.qualetro.utilres;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener (Context context)
    {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    /**
     * The detector's return value tells the view whether the event was consumed.
     */
    @Override
    public boolean onTouch(final View v, final MotionEvent event) { return gestureDetector.onTouchEvent(event); }

    public void onSwipeLeft()
    { }

    public void onSwipeRight()
    { }

    public void onSwipeTop()
    { }

    public void onSwipeBottom()
    { }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        /**
         * The distance threshold is in pixels, as MotionEvent coordinates are. The velocity
         * threshold is in pixels per second, as passed to onFling.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        private GestureListener()
        { }

        /**
         * Returning true for the down event keeps the detector tracking the gesture; without it,
         * no later fling would be reported.
         */
        @Override
        public boolean onDown(MotionEvent e)
        {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            boolean result = false;
            try
            {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger axis decides the direction, and ties go to the vertical branch. For
                // example, diffX 150, diffY 40 and velocityX 300 pass both thresholds, and because
                // diffX is positive, onSwipeRight is called.
                if ( Math.abs(diffX) > Math.abs(diffY) )
                {
                    if ( Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD )
                    {
                        if (diffX > 0)
                        {
                            onSwipeRight();
                        }
                        else
                        {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                }
                else if ( Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD )
                {
                    if (diffY > 0)
                    {
                        onSwipeBottom();
                    }
                    else
                    {
                        onSwipeTop();
                    }
                    result = true;
                }
            }
            catch (Exception exception)
            {
                // Any exception during measurement is printed, and the fling is reported as not
                // handled.
                exception.printStackTrace();
            }
            return result;
        }
    }
}
