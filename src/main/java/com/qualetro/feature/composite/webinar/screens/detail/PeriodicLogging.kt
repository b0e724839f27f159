/*
 * Sends a playback log at a fixed interval while the fragment's player is playing, and stops once
 * it is not.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.delay

internal suspend fun WebinarDetailFragment.runPeriodicLogging(intervalMillis: Long) {
    while (true) {
        delay(intervalMillis)

        val player = playerController.player as? ExoPlayer
        // The check runs after each delay, so the first log comes one interval in. A non-ExoPlayer
        // or paused player clears the stored job and ends the loop.
        if (player == null || !player.isPlaying) {
            periodicLogJob?.cancel()
            periodicLogJob = null
            break
        }

        sendCurrentPlaybackLog()
    }
}
