/*
 * Pre-draw listener that writes the image's measured width into a shared IntRef. It removes itself
 * on its first call, so the value is recorded once, and it returns true so the frame still draws.
 */
package com.qualetro.util

import android.view.ViewTreeObserver
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class WidthOfImagePreDrawListener(
    private val imageView: ImageView,
    private val widthRef: Ref.IntRef
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val viewTreeObserver = imageView.viewTreeObserver
        viewTreeObserver.removeOnPreDrawListener(this)
        widthRef.element = imageView.measuredWidth
        return true
    }
}
