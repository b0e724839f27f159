/*
 * Single callback reporting watched video time in milliseconds, which may be null.
 */
package com.qualetro.mychat.ui.cme.listener

interface OnVideoWatchListener {
    fun onVideoWatched(timeInMilliSeconds:Long?)
}
