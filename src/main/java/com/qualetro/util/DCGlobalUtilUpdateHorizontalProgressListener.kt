/*
 * Waits for the view's global layout, then sets its background to a custom drawable. The drawable
 * is built from the progress value, with null treated as 0, and the flag. The listener then
 * removes itself so the background is set only once.
 */
package com.qualetro.util

import android.view.View
import android.view.ViewTreeObserver

internal class DCGlobalUtilUpdateHorizontalProgressListener(
    private val view: View,
    private val progressValue: Int?,
    private val drawableFlag: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val color = progressValue ?: 0
        view.background = DCGlobalUtil.createCustomDrawable(color, drawableFlag, view.context)
        val obs: ViewTreeObserver? = view.viewTreeObserver
        obs?.removeOnGlobalLayoutListener(this)
    }
}
