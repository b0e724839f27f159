/*
 * Moves a view up with a 150 ms animation just far enough to clear the soft keyboard, and back to
 * zero when the keyboard hides.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import android.view.View

internal class KeyboardTranslationAction(private val targetView: View, private val referenceView: View) : (Boolean, Int) -> Unit {
    override fun invoke(isVisible: Boolean, keyboardHeight: Int) {
                val location = IntArray(2)
                targetView.getLocationOnScreen(location)
                // Subtracting the current translation gives the unshifted bottom, so repeated
                // calls do not add to an earlier shift: top 1800 with translationY -200 and height
                // 300 gives 2300.
                val viewBottom = location[1] - targetView.translationY.toInt() + targetView.height
                val screenHeight = referenceView.rootView.height
                
                val translationY = if (isVisible) {
                    val keyboardTop = screenHeight - keyboardHeight
                    // With a 2400 px root and an 800 px keyboard, the keyboard top is 1600 and a
                    // bottom at 2300 moves up 700; a bottom above 1600 stays put.
                    if (viewBottom > keyboardTop) {
                        viewBottom - keyboardTop
                    } else 0
                } else 0
                
                targetView.animate()
                    .translationY(-translationY.toFloat())
                    .setDuration(150)
                    .start()
    }
}
