/*
 * Target image dimensions come from square presets, explicit values or a view's size, with a
 * width-by-height string form.
 */
package com.qualetro.feature.core.image.glide.model

import android.view.View

sealed class ImageResolution(val width: Int, val height: Int) {

    val resolution: String get() = "${width}x$height"

    class Custom(private val customWidth: Int, private val customHeight: Int) :
        ImageResolution(customWidth, customHeight)
    /**
     * Reads the view's size once, at construction; before layout it may be 0x0.
     */
    class FromView(private val view: View) : ImageResolution(view.width, view.height)

    object Small : ImageResolution(160, 160)
    object Medium : ImageResolution(540, 540)
    object Large : ImageResolution(720, 720)
    object ExtraLarge : ImageResolution(1280, 1280)
}
