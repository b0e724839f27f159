package com.qualetro.listener

/**
 * Single callback asking the implementer to close its view.
 */
interface OnGlobalCloseListener {
    fun closeView()
}
