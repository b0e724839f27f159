/*
 * Extension helpers that set a view's visibility and cap an ImageView's maximum size at a fraction
 * of the default display's pixel size. showForSomeSeconds makes a view visible, then hides it on
 * the main thread after a delay in the caller's scope.
 */
@file:JvmName("ViewExtKt")

package com.qualetro.mychat.ui.story.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * GONE also frees the view's layout space, while invisible() keeps it.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun ImageView.setMaxHeightPercentage(context: Context, percentage: Float) {
    val d: Display =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val dm = DisplayMetrics()
    d.getMetrics(dm)
    // The percentage is a fraction, so heightPixels 2000 with 0.5f gives maxHeight 1000, with
    // toInt dropping any remainder.
    maxHeight = (dm.heightPixels * percentage).toInt()
}

fun ImageView.setMaxWidthPercentage(context: Context, percentage: Float) {
    val d: Display =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val dm = DisplayMetrics()
    d.getMetrics(dm)
    maxWidth = (dm.widthPixels * percentage).toInt()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.showForSomeSeconds(scope: CoroutineScope, time: Long) {
    this.show()
    scope.launch {
        // If the scope is cancelled before the delay ends, hide never runs and the view stays
        // visible.
        delay(time)
        withContext(Dispatchers.Main) {
            this@showForSomeSeconds.hide()
        }
    }
}
