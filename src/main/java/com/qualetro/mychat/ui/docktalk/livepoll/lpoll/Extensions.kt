package com.qualetro.mychat.ui.docktalk.livepoll.lpoll

import android.view.View

fun View.enableView() {
    this.isClickable = true
    this.isEnabled = true
    this.alpha = 1f
}

/**
 * Dims the view to 40% opacity and turns off clicking and enabling; enableView restores all three.
 */
fun View.disableView() {
    this.alpha = 0.4f
    this.isClickable = false
    this.isEnabled = false
}

/** Returns a copy of this list in which every element matching [block] is replaced by [newValue]. */
 fun <T> List<T>.replace(newValue: T, block: (T) -> Boolean): List<T> {
    return map {
        if (block(it)) newValue else it
    }
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}
