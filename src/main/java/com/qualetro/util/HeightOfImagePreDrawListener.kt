/*
 * Pre-draw listener that writes the image's measured height into a shared IntRef. It removes
 * itself on its first call, so the value is recorded once, and it returns true so the frame still
 * draws.
 */
package com.qualetro.util

import android.view.ViewTreeObserver
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class HeightOfImagePreDrawListener(
    private val imageView: ImageView,
    private val heightRef: Ref.IntRef
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val viewTreeObserver = imageView.viewTreeObserver
        viewTreeObserver.removeOnPreDrawListener(this)
        heightRef.element = imageView.measuredHeight
        return true
    }
}
