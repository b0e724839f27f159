/*
 * Satisfies the video-watch listener contract with a callback that ignores the reported watch
 * time.
 */
package com.qualetro.util

import com.qualetro.mychat.ui.cme.listener.OnVideoWatchListener

class EmptyVideoWatchListener : OnVideoWatchListener {
    override fun onVideoWatched(timeInMilliSeconds: Long?) {}
}
