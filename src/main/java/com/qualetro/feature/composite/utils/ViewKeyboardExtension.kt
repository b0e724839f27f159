/*
 * Detects the soft keyboard on each global layout by measuring how far the visible window frame
 * ends above the root view's bottom, and reports only changes in visibility.
 */
package com.qualetro.feature.composite.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

fun View.handleKeyboardVisibility(onKeyboardVisibilityChanged: (isVisible: Boolean, keyboardHeight: Int) -> Unit) {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private var wasVisible = false

        override fun onGlobalLayout() {
            val r = Rect()
            this@handleKeyboardVisibility.getWindowVisibleDisplayFrame(r)
            val screenHeight = this@handleKeyboardVisibility.rootView.height
            val diff = screenHeight - r.bottom
            // Root height 2000px and visible bottom 1200px give diff 800, above the 300px
            // threshold, so the keyboard counts as visible.
            val isVisible = diff > screenHeight * 0.15

            // Starts as not visible, so nothing is reported until the keyboard first appears.
            if (isVisible != wasVisible) {
                onKeyboardVisibilityChanged(isVisible, diff)
                wasVisible = isVisible
            }
        }
    }

    this.viewTreeObserver.addOnGlobalLayoutListener(listener)
}
