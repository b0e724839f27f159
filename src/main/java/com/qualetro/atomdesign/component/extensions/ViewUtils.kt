package com.qualetro.atomdesign.component.extensions

import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import kotlin.math.roundToInt

/*
 * The same helpers as in ViewExtensions.kt, called with the view as an argument. They live in their
 * own file because makeGone(view) and View.makeGone() have one JVM signature.
 */

fun makeVisible(view: View) = view.makeVisible()

fun makeGone(view: View) = view.makeGone()

fun makeInvisible(view: View) = view.makeInvisible()

fun toggleVisibility(view: View, isVisible: Boolean) = view.toggleVisibility(isVisible)

fun getBitmap(view: View): Bitmap = view.getBitmap()

/**
 * Converts dp to whole pixels with the screen density, rounding to the nearest pixel.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Gives the view a square size of sizeInDp on both sides.
 */
fun resizeView(view: View, sizeInDp: Int) {
    val params = view.layoutParams ?: return
    params.width = dpToPx(sizeInDp)
    params.height = dpToPx(sizeInDp)
    view.layoutParams = params
}
