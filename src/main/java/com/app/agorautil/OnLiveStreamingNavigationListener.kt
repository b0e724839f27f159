package com.app.agorautil

/**
 *
 * interface to perform operation based on actions
 */
interface OnLiveStreamingNavigationListener {
    /**
     * Takes no arguments, so the implementer alone picks what to open.
     */
    fun navigateToInfo()
}
