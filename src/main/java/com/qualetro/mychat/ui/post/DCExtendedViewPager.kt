/*
 * Stops page swiping while the image on the current page is zoomed or moved. On each intercepted
 * touch the pager looks up the current page's child, searches it for a DCTouchImageViewLatest,
 * caches it and registers a move listener on it. Each move recomputes isScroll by comparing the
 * image's zoomed and original rectangles and reports the result through OnImageState; while
 * isScroll is false, both touch handlers return false. The cache persists until viewPageChanged
 * clears it, so that call is what lets the next touch search a new page.
 */
package com.qualetro.mychat.ui.post

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

class DCExtendedViewPager : ViewPager {
    private val TAG = "DCExtendedViewPager"
    private var touchImageViewCustom: DCTouchImageViewLatest? = null
    private var onImageState : OnImageState? = null
    /**
     * Within this class only the move listener changes it, so it keeps its last value until the
     * next move.
     */
    var isScroll: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    private fun setListner() {
        if (touchImageViewCustom != null) {
            touchImageViewCustom!!.setOnDCTouchImageViewLatestListener(object : DCTouchImageViewLatest.OnDCTouchImageViewLatestListener {
                override fun onMove() {
                    isScroll = isViewPagerScrollValid()
                }
            })
        }
    }

    /**
     * ViewPager calls this before taking a drag, and true leaves the gesture to the child. For the
     * image view the answer comes from that view, with the drag delta negated.
     */
    override fun canScroll(view: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return if (view is DCTouchImageViewLatest) {
            view.canScrollHorizontallyFroyo(-dx)
        } else {
            super.canScroll(view, checkV, dx, x, y)
        }
    }

    fun viewPageChanged() {
        touchImageViewCustom = null
    }

    fun getCurrentParentView(): View? {
        try {
            val currentItem = currentItem
            for (i in 0 until childCount) {
                var child = getChildAt(i)
                var layoutParams = child!!.layoutParams as LayoutParams
                // The page position in ViewPager.LayoutParams is not public, so it is read via reflection
                var position = layoutParams::class.java.getDeclaredField("position")
                position.isAccessible = true
                var lp: Int = position.get(layoutParams) as Int
                // Decor views are skipped, so one whose stored position happens to equal
                // currentItem is not returned.
                if (!layoutParams.isDecor && currentItem == lp) {
                    return child
                }
            }

        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalAccessException) {
        }
        return null
    }

    fun getTouchImageViewInstance(accessingView: View): DCTouchImageViewLatest? {
        // Depth-first search: nested ViewGroups are searched by the recursive call, which stores a
        // match in the shared field. Once that field is set, later calls return at once.
        if (touchImageViewCustom == null) {
            try {
                for (j in 0 until (accessingView as ViewGroup).getChildCount()) {
                    val child = (accessingView as ViewGroup).getChildAt(j)
                    if (child is ViewGroup) {
                        getTouchImageViewInstance(child)
                    } else {
                        if (child != null && child is DCTouchImageViewLatest) {
                            touchImageViewCustom = child
                            setListner()
                            break
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return touchImageViewCustom
    }
    fun setImageStateListner(onImageState: OnImageState){
        this.onImageState=onImageState
    }

    fun isViewPagerScrollValid(): Boolean {
        try {
            // With no current page the !! throws, and the catch below returns false, which blocks
            // swiping.
            val currentParentView = getCurrentParentView()!!

            val first = getTouchImageViewInstance(currentParentView)?.zoomedRect
            val second = getTouchImageViewInstance(currentParentView)?.originalRectF

            // == calls equals. When no image view was found, both sides are null and the result is
            // true, so swiping stays allowed.
            var isImageInOriginalState=(first == second)
            onImageState?.checkImageState(isImageInOriginalState)
            return isImageInOriginalState
                    }
        catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        var parent = getCurrentParentView()
        if (parent != null) {
            getTouchImageViewInstance(parent)
        }

        return if (isScroll) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    interface OnImageState{
        fun checkImageState(isImageInOriginalState:Boolean)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isScroll) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

}
