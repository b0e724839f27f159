package com.qualetro.feature.composite.webinar.viewmodel

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.qualetro.feature.composite.webinar.states.WebinarVideoViewState
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles the result of posting a video watch log.
 * On success: optionally updates live playback timestamps, emits success, then fetches logs.
 */
internal suspend fun WebinarDetailViewModel.postVideoWatchLogCollect(
    response: Resource<String>,
    isLive: Boolean,
    liveEndMs: Long?,
) {
    when (response) {
        is Resource.Loading -> _videoStates.emit(WebinarVideoViewState.Loading)
        is Resource.Error -> _videoStates.emit(
            WebinarVideoViewState.Error("Failed to log video segment")
        )
        is Resource.Success -> {
            // Live timestamps change only after a successful post, so a failed or loading post
            // keeps the previous end time and start clock.
            if (isLive) {
                lastLiveVideoWatchEndTimeMs = liveEndMs
                // The elapsed-time start restarts only while playback is active; otherwise it is
                // cleared to null.
                livePlaybackStartElapsedMs =
                    if (livePlaybackActive) SystemClock.elapsedRealtime() else null
            }

            _videoStates.emit(WebinarVideoViewState.VideoWatchSuccess)

            // Wait one second, then refresh the logs.
            viewModelScope.launch {
                // The delayed refresh runs in its own coroutine, so this collector returns without
                // waiting the second.
                delay(1_000)
                sendVideoWatchLogsGet()
            }
        }
        else -> {}
    }
}
