/*
 * Translates ExoPlayer events into calls on the service. onPlayerStateChanged records the latest
 * playback state, and onIsPlayingChanged reads it. A stop, an error or a ready-but-paused state
 * pauses the service and drops foreground status while keeping the notification. A
 * ready-and-playing state promotes the service to foreground and plays. Reaching the end calls
 * startOver.
 */
package com.qualetro.mychat.ui.clinical_resources.mediaplayer.callbacks

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.qualetro.mychat.ui.clinical_resources.mediaplayer.MediaPlayService

class JournalPlayerEventListener constructor(
    private val mediaPlayService: MediaPlayService
) : Player.Listener {
    private var lastPlaybackState = Player.STATE_IDLE

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // The player also stops playing while it buffers, so that case is skipped to avoid pausing
        // during a stall.
        if (!isPlaying && lastPlaybackState != Player.STATE_BUFFERING) {
            mediaPlayService.pause()
            mediaPlayService.stopForeground(false)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        mediaPlayService.pause()
        mediaPlayService.stopForeground(false)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        lastPlaybackState = playbackState
        if (playbackState == Player.STATE_READY && playWhenReady.not()){
            mediaPlayService.pause()
            mediaPlayService.stopForeground(false)
        }
        if (playbackState == Player.STATE_READY && playWhenReady){
            mediaPlayService.startForeground(123, mediaPlayService.journalAudioNotificationManager.notification)
            mediaPlayService.play()
        }

        if (playbackState == Player.STATE_ENDED){
            mediaPlayService.startOver()
        }
    }
}
