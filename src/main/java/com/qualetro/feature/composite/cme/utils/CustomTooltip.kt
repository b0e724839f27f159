/*
 * Shows a tooltip popup below an anchor view, centred on it, closed by an outside touch or after
 * three seconds. showTooltip measures the layout first to compute the popup's x, shows it, then
 * after layout moves the arrow under the anchor's centre. A new call dismisses the previous popup,
 * so one field tracks the popup on screen.
 */
package com.qualetro.feature.composite.cme.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.qualetro.feature.composite.R

class CustomTooltip(private val context: Context) {
    private var popupWindow: PopupWindow? = null

    /**
     * Closing any earlier popup first keeps the single popupWindow field pointing at the one on
     * screen.
     */
    fun showTooltip(anchorView: View, message: String) {
        dismissTooltip()
        
        // Inflate the custom layout
        val customView = LayoutInflater.from(context).inflate(R.layout.custom_tooltip, null)
        customView.findViewById<TextView>(R.id.tooltip_message).apply {
            text = message
            setSingleLine(false) // Allow text wrapping
            maxLines = Int.MAX_VALUE // Allow unlimited lines
        }

        // Measure the view
        customView.measure(
            View.MeasureSpec.makeMeasureSpec(
                context.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_300dp),
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Laying out after the width-capped measure gives real sizes for the centring maths before
        // the popup is shown.
        customView.layout(0, 0, customView.measuredWidth, customView.measuredHeight)

        // Get view dimensions and coordinates
        customView.measuredWidth
        customView.measuredHeight
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorX = location[0]
        val anchorY = location[1]
        val anchorCenterX = anchorX + anchorView.width / 2

        // Calculate x position to center the popup under the anchor view
        val x = anchorCenterX - customView.measuredWidth / 2

        // Create the PopupWindow with the inflated layout
        popupWindow = PopupWindow(
            customView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isFocusable = true
            // With a background drawable set, outside touches close the popup; the transparent one
            // leaves only the layout's own visuals.
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            animationStyle = R.style.TooltipAnimation
        }

        // Show the popup
        popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, anchorY + anchorView.height + 10)

        // Position the arrow after layout
        customView.post {
            // Posted so the arrow's own width is laid out before its margin is computed.
            positionArrow(anchorCenterX, x, customView)
        }

        // Auto dismiss after 3 seconds
        val shownPopup = popupWindow
        // The identity check keeps an old timer from closing a newer tooltip shown within the
        // three seconds.
        customView.postDelayed(Runnable { if (popupWindow === shownPopup) dismissTooltip() }, 3000)
    }

    private fun positionArrow(anchorCenterX: Int, popupX: Int, customView: View) {
        try {
            val arrowView = customView.findViewById<ImageView>(R.id.iv_tool_tip)
            // Position the arrow relative to the anchor view center
            val arrowMargin = anchorCenterX - popupX - (arrowView.width / 2)

            // Set the arrow position using layout params
            val params = arrowView.layoutParams as LinearLayout.LayoutParams

            // Clamped so the arrow stays inside the popup; e.g. anchor centre 500, popup x 350 and
            // arrow width 20 give 140, within the allowed range 0..280 for a 300 px popup.
            val startMargin = arrowMargin.coerceIn(0, customView.measuredWidth - arrowView.width)
            val isRtl = customView.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // In RTL the end edge is on the left, so the same left-side offset goes into
            // marginEnd.
            if (isRtl) {
                params.marginEnd = startMargin
                params.marginStart = 0
            } else {
                params.marginStart = startMargin
                params.marginEnd = 0
            }
            arrowView.layoutParams = params

            customView.requestLayout()
        } catch (e: Exception) {
            e.message
        }
    }

    fun dismissTooltip() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
