/*
 * Positions a small circle at the bottom-end corner of its parent. It does this once, after the
 * first layout pass, using margins scaled from the measured height of another view, and then
 * removes itself as a layout listener.
 */
package com.qualetro.util

import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import src.dcapputils.uicomponent.DCCircle

class CircleLayoutListener(
    private val view: View,
    private val circle: DCCircle
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The height is only known after layout, so it is read here rather than at construction.
        val viewHeight = view.height
        val heightDp = DCGlobalUtil.convertPixelsToDp(viewHeight)
        val topMargin1 = 6f
        val topMargin2 = 5f
        val topMargin = (heightDp / 6)

        val rightMargin = (heightDp / 10)

        val circularLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // The arguments are left, top, right and bottom, so topMargin ends up as the bottom inset.
        // For example, with heightDp 60, the right margin is 6dp minus 6dp, which is 0, and the
        // bottom margin is 10dp minus 5dp.
        circularLayoutParams.setMargins(
            0,
            0,
            DCGlobalUtil.convertDpToPixel(rightMargin.toFloat()) - DCGlobalUtil.convertDpToPixel(
                topMargin1
            ),
            DCGlobalUtil.convertDpToPixel(topMargin.toFloat()) - DCGlobalUtil.convertDpToPixel(
                topMargin2
            )
        )
        circularLayoutParams.gravity = Gravity.BOTTOM or Gravity.END

        circle.layoutParams = circularLayoutParams
        // Setting these after assigning the params overrides MATCH_PARENT, giving a fixed 16dp
        // square.
        circle.layoutParams.height = DCGlobalUtil.convertDpToPixel(16f)
        circle.layoutParams.width = DCGlobalUtil.convertDpToPixel(16f)

        // Unregistering here makes the positioning run only once, not on every later layout.
        view.viewTreeObserver.removeGlobalOnLayoutListener(this)
    }
}
