/*
 * Applies video view states to the detail fragment's player and nudge UI. A log update restores
 * the playback position and refreshes minimum-watch-time tracking, while a certificate code stores
 * the code, adds a certificate chip, refreshes the control buttons and runs the certificate click
 * handling. Loading, watch-success and error states are ignored. The collector reads and writes
 * fragment fields such as the pending seek, last logged position and remaining seconds.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.webinar.states.WebinarVideoViewState
import kotlinx.coroutines.flow.FlowCollector

/** Collects [WebinarVideoViewState] emissions and drives video UI. */
internal class WebinarVideoStateCollector(
    private val fragment: WebinarDetailFragment,
) : FlowCollector<WebinarVideoViewState> {
    override suspend fun emit(value: WebinarVideoViewState) {
        when (value) {
            is WebinarVideoViewState.Loading -> Unit

            is WebinarVideoViewState.VideoWatchSuccess -> Unit

            is WebinarVideoViewState.VideoLogUpdate -> {
                // The logged seek time is multiplied by 1000, so 90 becomes 90000 ms; live
                // webinars always restore to 0.
                val restoreSeekMs =
                    if (fragment.status != WebinarStatus.LIVE) {
                        value.seekBarTime * 1000L
                    } else {
                        0L
                    }
                // Seek to the logged position only when the stream carries no resume offset.
                if (value.shouldSeek &&
                    (
                        fragment.viewModel.webinarData
                            ?.stream
                            ?.resumeOffset ?: 0
                    ) == 0
                ) {
                    // If the player is not ready yet, the target is kept in pendingSeekMs instead
                    // of being lost.
                    if (fragment.isVideoReady) {
                        fragment.playerController.player?.seekTo(restoreSeekMs)
                    } else {
                        fragment.pendingSeekMs = restoreSeekMs
                    }
                    fragment.lastLoggedPositionMs = restoreSeekMs
                }
                val minimumWatchSeconds = fragment.viewModel.getMinimumWatchTime()
                // Remaining time is clamped at zero: a 600 s minimum with 650 s spent gives 0, not
                // -50.
                val remainingSecs = (minimumWatchSeconds - value.timeSpent).coerceAtLeast(0)
                fragment.lastKnownMinWatchSecs = minimumWatchSeconds
                fragment.lastKnownRemainingSecs = remainingSecs
                // A minimum watch time of zero means there is no timer, so the nudge view is
                // hidden instead of refreshed.
                if (minimumWatchSeconds > 0) {
                    fragment.refreshTimerNudgeUsingLatestProgress()
                } else {
                    fragment.binding?.nudgeView?.makeGone()
                }
                if (!fragment.isVideoPaused) {
                    fragment.playerController.player?.play()
                }
            }

            is WebinarVideoViewState.Error -> Unit

            is WebinarVideoViewState.CertificateCode -> {
                fragment.viewModel.certificateID = value.code
                fragment.addCertificateActionChip(value.code)
                fragment.updateVideoControlButtonsFromLinkedProducts()
                fragment.handleCertificateButtonClick()
            }
        }
    }
}
