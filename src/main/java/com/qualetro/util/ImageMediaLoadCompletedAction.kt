/*
 * Wraps a listener as a no-argument function, and each call forwards to the listener's
 * onLoadCompleted.
 */
package com.qualetro.util

import com.qualetro.listener.OnMediaAdpListner

class ImageMediaLoadCompletedAction(private val listener: OnMediaAdpListner) : () -> Unit {
    override fun invoke() {
        listener.onLoadCompleted()
    }
}
