/*
 * Flips the feed adapter's player mute flag, then updates the view's toggle from isMuted as read
 * after that flip.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.view.MediaPlayerView

internal class MuteToggleAction(
    private val adapter: GRFeedDelegateAdapter,
    private val view: MediaPlayerView,
) {
    fun toggleMute() {
        adapter.playerController.muteToggle(adapter.playerController.isMuted.not())
        view.setMuteToggle(adapter.playerController.isMuted.not())
    }
}
