package com.qualetro.feature.composite.grandround.adapter

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

/** Shape helpers for feed media views. */
internal object GRFeedSingleVideoDimensionsHelper {

    /** Clips the view's content to its bounds with 12dp rounded corners. */
    fun apply12dpContentClipToView(view: View) {
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, view.resources.displayMetrics)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
