/*
 * Turns raw touch events on a view into story gestures (taps, long presses and at most one
 * vertical swipe per touch) and reports them through open hooks that subclasses override. onTouch
 * first passes each event to onTouchView, then records where and when the finger went down, fires
 * a swipe while the finger moves, and checks for a tap when it lifts. Every event is then fed to a
 * GestureDetector, whose inner listener reports long presses. The start position, down time and
 * swipe flag are shared between these steps, and each ACTION_DOWN resets them.
 */
package com.qualetro.mychat.ui.story.listeners

import android.annotation.SuppressLint
import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.atan2

open class OnSwipeTouchStoryListener(context: Activity) :
    View.OnTouchListener {

    private val gestureDetector: GestureDetector
    private var startX: Float = 0f
    private var startY: Float = 0f
    private var touchDownTime: Long = 0
    /**
     * Set once a swipe is reported, so the rest of the same drag cannot report another one.
     */
    private var swipeFired = false

    init {
        gestureDetector = GestureDetector(context, GestureListener())
    }

    /**
     * A tap needs both a short press and little travel, measured as the sum of x and y movement:
     * 120 ms with 40 px in x and 30 px in y sums to 70, under 150, so it counts, while a 250 ms
     * press fails however still the finger was.
     */
    private fun isAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
        val result: Boolean
        val differenceX: Float = Math.abs(startX - endX)
        val differenceY = Math.abs(startY - endY)
        val clickDuration = now() - touchDownTime
        result =
            clickDuration < CLICK_TIME_THRESHOLD && differenceX + differenceY < TOUCH_MOVE_THRESHOLD
        return result
    }


    private fun now(): Long {
        return System.currentTimeMillis()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        onTouchView(view, event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = now()
                swipeFired = false
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {

                //to check if the usr has draged the vertical axis to show some response.
                if (!swipeFired && event.y - startY > 200) {
                    swipeFired = true
                    onSwipeBottom()
                } else if (!swipeFired && startY - event.y > 100) {
                    swipeFired = true
                    onSwipeTop()
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isAClick(startX, event.x, startY, event.y)) {
                    onClick(view) //click of a view
                }
            }
        }

        // The detector's result becomes onTouch's return value; because onDown returns true,
        // ACTION_DOWN is consumed, which keeps the later MOVE and UP events arriving here.
        return gestureDetector.onTouchEvent(event)
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent, velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            try {
                if (e1 != null) {
                    val diffY = e2.y - e1.y
                    val diffX = e2.x - e1.x
                    val angle = Math.toDegrees(atan2(diffY.toDouble(), diffX.toDouble()))
                    when {
                        abs(diffY) > SWIPE_THRESHOLD
                                && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD -> {
                            // vertical flings are handled in onTouch
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            // Raw coordinates are relative to the screen, unlike the view-relative x and y used
            // for taps and swipes.
            onLongClick(e.rawX, e.rawY)
        }
    }


    /**
     * Each hook below does nothing by default, so subclasses override only the gestures they need.
     */
    open fun onLongClick(x: Float, y: Float) {}

    open fun onTouchView(view: View, event: MotionEvent): Boolean{
        return false
    }

    open fun onClick(view: View) {

    }

    open fun onSwipeTop() {

    }

    open fun onSwipeBottom() {
    }

    private companion object {

        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
        const val TOUCH_MOVE_THRESHOLD = 150L
        const val CLICK_TIME_THRESHOLD = 200L
        private const val SWIPE_ANGLE_THRESHOLD = 30
    }
}
