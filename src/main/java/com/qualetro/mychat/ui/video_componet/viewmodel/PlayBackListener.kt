/*
 * Reacts to ExoPlayer events for the detail player held by DcDetailPlayerVM, driving its loading
 * bar, controls, play button, time labels, analytics and retry logic. Most work happens in
 * onPlayerStateChanged. It updates the UI for the new state, fills in duration and position on
 * READY and sets keep-screen-on. It then either forwards the state and returns for live,
 * non-recorded streams, or handles the first-READY seek and the end-of-video reset. Errors release
 * resources and schedule one re-initialization, and isRepetativePlayerError blocks further retries
 * until the player next reaches READY. The global playback-time map keyed by masterMediaUrl is
 * shared with the network reconnect path.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import com.quarero.resourcelib.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.util.DateUtil
import com.qualetro.util.NetworkUtil
import java.util.Objects
import src.dcapputils.utilities.DCGlobalDataHolder

class PlayBackListener(private val viewModel: DcDetailPlayerVM) : Player.Listener {

    companion object {
        /**
         * Runs one second after IDLE is reported. If there is no internet then, it sets the global
         * flag that lets the network-connected listener rebuild the player on reconnection.
         */
        private fun runPlayerStateChanged(playbackState: Int, viewModel: DcDetailPlayerVM) {
            if (playbackState == Player.STATE_IDLE) {
                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    viewModel.TAG
                    DCGlobalDataHolder.isToRetryOnNetworkReConnection = true
                }
            }
        }

        /**
         * Delayed retry after an error. It skips a released video; otherwise it builds a new
         * player and sets isRepetativePlayerError, so a second error before READY does not
         * schedule another retry.
         */
        private fun runPlayerError(viewModel: DcDetailPlayerVM) {
            if (viewModel.isVideoReleased() == true) {
                viewModel.TAG
                return
            }
            viewModel.initializePlayer()
            viewModel.isRepetativePlayerError = true
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        viewModel.TAG
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        viewModel.TAG
        Objects.toString(playbackParameters)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        viewModel.TAG

        val playerType = error.errorCode

        Objects.toString(error.cause)

        error.printStackTrace()
        // Resources are released at once, while the rebuild is posted 300 ms later on the main
        // looper, and only when no retry is pending from an earlier error.
        viewModel.releasePlayerResources()
        if (!viewModel.isRepetativePlayerError) {
            Handler(Looper.getMainLooper()).postDelayed({ runPlayerError(viewModel) }, 300)
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, @Player.State playbackState: Int) {
        viewModel.TAG
        viewModel.TAG
        // Recorded before any of the guarded blocks, so the stored state is updated even if later
        // UI work throws.
        viewModel.playerState = playbackState

        try {
            // IDLE and BUFFERING both show the spinner. On the very first visit the controls stay
            // hidden; later visits show them without the play button. The controller is pinned
            // open with no hide timeout.
            if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_BUFFERING) {
                viewModel.TAG
                Objects.toString(viewModel.getExoPlayerView())
                viewModel.getProgressLoadingBar()?.visibility = View.VISIBLE
                if (viewModel.isScreenVisitFirstTime) {
                    viewModel.getRelativePlayerControls()?.visibility = View.GONE
                } else {
                    viewModel.getRelativePlayerControls()?.visibility = View.VISIBLE
                    viewModel.mPlayButton?.visibility = View.GONE
                    if (viewModel.getExoPlayerView() != null) {
                        viewModel.getExoPlayerView()?.showController()
                    }
                }

                if (viewModel.getExoPlayerView() != null) {
                    viewModel.getExoPlayerView()?.setControllerHideOnTouch(false)
                    viewModel.getExoPlayerView()?.setControllerShowTimeoutMs(0)
                }
            } else {
                viewModel.isScreenVisitFirstTime = false
                viewModel.getProgressLoadingBar()?.visibility = View.GONE
                viewModel.getRelativePlayerControls()?.visibility = View.VISIBLE
                if (viewModel.isLiveStreaming() != null && viewModel.isLiveStreaming()!!) {
                    viewModel.mPlayButton?.visibility = View.GONE
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (DCGlobalDataHolder.isAnyActivityInPipMode()) {
                            viewModel.mPlayButton?.visibility = View.GONE
                        } else {
                            viewModel.mPlayButton?.visibility = View.VISIBLE
                        }
                    } else {
                        viewModel.mPlayButton?.visibility = View.VISIBLE
                    }
                }

                // Restores normal controller behaviour: it hides on touch and after 5000 ms.
                if (viewModel.getExoPlayerView() != null) {
                    viewModel.getExoPlayerView()?.setControllerHideOnTouch(true)
                    viewModel.getExoPlayerView()?.setControllerShowTimeoutMs(5000)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (viewModel.getCurrentExoPlayer() != null && playbackState == Player.STATE_READY) {
                if (viewModel.getTextViewDuration() != null) {
                    // Duration and position are in milliseconds and are divided by 1000 before
                    // formatting; for example, 125400 ms is passed as 125 seconds.
                    viewModel.getTextViewDuration()?.text = DateUtil.getFormatedSeconds(viewModel.getCurrentExoPlayer()?.duration!! / 1000)
                }

                if (viewModel.getTextViewPosition() != null) {
                    viewModel.getTextViewPosition()?.text = DateUtil.getFormatedSeconds(viewModel.getCurrentExoPlayer()?.currentPosition!! / 1000)
                }

                viewModel.updateProgressBar()
                // Reaching READY clears the error flag, so a later error may again schedule a
                // retry.
                viewModel.isRepetativePlayerError = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (viewModel.getExoPlayerView() != null) {
                // The screen stays on only while playWhenReady is true and the state is BUFFERING
                // or READY.
                viewModel.getExoPlayerView()?.keepScreenOn = !(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) && playWhenReady
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }

        try {
            if (playbackState == Player.STATE_IDLE) {
                val handler = Handler(Looper.getMainLooper())
                // The network check runs one second later. The state is passed along, but
                // runPlayerStateChanged only acts on IDLE, which it always is here.
                handler.postDelayed({ runPlayerStateChanged(playbackState, viewModel) }, 1000)
            } else if (playbackState == Player.STATE_ENDED) {
                try {
                    // Records the full duration under masterMediaUrl as the completed time, then
                    // calls the picture-in-picture UI listener, if set, with value 0.
                    DCGlobalDataHolder.videoCompletedTimeList.put(viewModel.masterMediaUrl, viewModel.getCurrentExoPlayer()?.duration)
                    val mediaControlListener = DCGlobalDataHolder.onPipPotraitMediaControlUpdateUIListener
                    if (mediaControlListener != null) {
                        mediaControlListener.isToPlayVideo(0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        viewModel.TAG
        viewModel.isRecordedWebinar

        try {
            // Live streams that are not recorded webinars start analytics only on READY in the
            // foreground and forward the state to the player callback listener. They then return
            // before the seek and end handling below. A null from isLiveStreaming() throws here
            // and is caught, so control falls through to that code.
            if (viewModel.isLiveStreaming()!! && !viewModel.isRecordedWebinar) {
                if (playbackState == Player.STATE_READY && ApplicationLifecycleManager.isAppInForeground()) {
                    viewModel.startAnalytic()
                }

                if (viewModel.getPlayerCallbackListener() != null && viewModel.getPlayerCallbackListener() is Player.Listener) {
                    (viewModel.getPlayerCallbackListener() as Player.Listener).onPlaybackStateChanged(playbackState)
                }

                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        viewModel.TAG
        viewModel.isRecordedWebinar

        // On READY, the same analytics start and state forwarding happen for every video that
        // reaches this point.
        if (playbackState == Player.STATE_READY) {
            try {
                if (ApplicationLifecycleManager.isAppInForeground()) {
                    viewModel.startAnalytic()
                }

                if (viewModel.getPlayerCallbackListener() != null && viewModel.getPlayerCallbackListener() is Player.Listener) {
                    (viewModel.getPlayerCallbackListener() as Player.Listener).onPlaybackStateChanged(playbackState)
                }

                viewModel.TAG
                viewModel.TAG
                viewModel.isFirstTime()
                viewModel.TAG
                viewModel.isLiveStreaming()

                // First READY after player creation restores the resume position once;
                // setFirstTime(false) then keeps later READY events from seeking again.
                if (viewModel.isFirstTime() == true) {
                    viewModel.setupOrientationListeners()
                    var savedPosition = DCGlobalDataHolder.videoPlaybackTimeList.get(viewModel.masterMediaUrl) as Long?
                    viewModel.TAG
                    viewModel.onPauseTime
                    // Add the time spent paused so a recorded webinar resumes at its live position
                    if (viewModel.isRecordedWebinar && viewModel.onPauseTime > 0L) {
                        // Example: a saved 60000 ms, paused at a moment 15000 ms ago, gives a
                        // resume point of 75000 ms.
                        val pausedDuration = System.currentTimeMillis() - viewModel.onPauseTime
                        if (savedPosition != null) {
                            savedPosition = savedPosition + pausedDuration
                        }
                    }

                    if (savedPosition != null) {
                        viewModel.TAG
                        viewModel.getPlaybackPosition()
                        // Keeps the larger of the view model's position and the saved one, writing
                        // the view model's value back to the map when it is not smaller. A null
                        // position throws here, and the outer catch then skips
                        // setFirstTime(false).
                        if (viewModel.getPlaybackPosition()!! < savedPosition) {
                            viewModel.setPlaybackPosition(savedPosition)
                        } else {
                            DCGlobalDataHolder.videoPlaybackTimeList.put(viewModel.masterMediaUrl, viewModel.getPlaybackPosition())
                        }
                    }

                    try {
                        // Seeks only when the player exists and the position is non-null and
                        // non-zero; a position of 0 leaves playback where it starts.
                        if (viewModel.getCurrentExoPlayer() != null && viewModel.getPlaybackPosition() != null && (viewModel.getPlaybackPosition() == null || viewModel.getPlaybackPosition() != 0L)) {
                            viewModel.getCurrentExoPlayer()!!.seekTo(viewModel.getCurrentWindow()!!, viewModel.getPlaybackPosition()!!)
                        }
                    } catch (th: Throwable) {
                        th.printStackTrace()
                    }

                    viewModel.setFirstTime(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            viewModel.TAG
            viewModel.TAG
            viewModel.isRecordedWebinar
            // At the end, a recorded webinar notifies the webinar listener, and the full-screen
            // one only in full screen. It then rewinds to 0 paused and releases the player. Other
            // videos are marked paused, given the pause icon and rewound to 0 without release.
            // Both paths remove the saved position, so the next play starts from the beginning.
            if (playbackState == Player.STATE_ENDED) {
                viewModel.isRecordedWebinar
                if (viewModel.isRecordedWebinar) {
                    val webinarStateListener = DCGlobalDataHolder.onWebinarStateCallbackListner
                    if (webinarStateListener != null) {
                        webinarStateListener.onStreamingEnd()
                    }

                    if (viewModel.isExoPlayerFullscreen()) {
                        val fullScreenStateListener = DCGlobalDataHolder.onWebinarStateFullScreenCallbackListner
                        if (fullScreenStateListener != null) {
                            fullScreenStateListener.onStreamingEnd()
                        }
                    }

                    viewModel.setPlaybackPosition(0L)
                    DCGlobalDataHolder.videoPlaybackTimeList.remove(viewModel.masterMediaUrl)
                    if (viewModel.getCurrentExoPlayer() != null) {
                        viewModel.getCurrentExoPlayer()!!.setPlayWhenReady(false)

                        try {
                            viewModel.getCurrentExoPlayer()!!.seekTo(viewModel.getCurrentWindow()!!, viewModel.getPlaybackPosition()!!)
                        } catch (th: Throwable) {
                            th.printStackTrace()
                        }
                    }

                    viewModel.releasePlayer()
                } else {
                    viewModel.setVideoPaused(true)
                    viewModel.setPlaybackPosition(0L)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && DCGlobalDataHolder.isAnyActivityInPipMode()) {
                        viewModel.mPlayButton?.visibility = View.GONE
                    }

                    viewModel.mPlayButton?.setImageResource(R.drawable.ic_video_pause)

                    DCGlobalDataHolder.videoPlaybackTimeList.remove(viewModel.masterMediaUrl)
                    if (viewModel.getCurrentExoPlayer() != null) {
                        viewModel.getCurrentExoPlayer()!!.setPlayWhenReady(false)

                        try {
                            viewModel.getCurrentExoPlayer()!!.seekTo(viewModel.getCurrentWindow()!!, viewModel.getPlaybackPosition()!!)
                        } catch (th: Throwable) {
                            th.printStackTrace()
                        }
                    }
                }

                // Analytics are released for both kinds of ended video.
                viewModel.releaseAnalytic()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPositionDiscontinuity(reason: Int) {
        viewModel.TAG
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        viewModel.TAG
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        viewModel.TAG
    }

    override fun onTimelineChanged(timeline: Timeline, @Player.TimelineChangeReason reason: Int) {
        super.onTimelineChanged(timeline, reason)
        viewModel.TAG
        Objects.toString(timeline)
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        viewModel.TAG
        // Only a track set that differs from the last seen one is processed, and it then becomes
        // the new last seen set.
        if (tracks != viewModel.getLastSeenTrackGroupArray()) {
            val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = viewModel.trackSelector?.currentMappedTrackInfo
            if (mappedTrackInfo != null) {
                mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO)
            }
            viewModel.setLastSeenTrackGroupArray(tracks)
        }
    }
}
