/*
 * A no-argument function object that reports load completion to the optional listener, or does
 * nothing if it is null.
 */
package com.qualetro.util

import com.qualetro.listener.OnMediaAdpListner

internal class DocumentMediaLoadedAction(private val listener: OnMediaAdpListner?) : () -> Unit {
    override fun invoke() {
        listener?.onLoadCompleted()
    }
}
