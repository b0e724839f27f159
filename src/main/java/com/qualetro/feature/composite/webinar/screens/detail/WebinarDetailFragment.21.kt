package com.qualetro.feature.composite.webinar.screens.detail

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeViewCertificateFragment
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class WebinarDetailFragment : Fragment() {

    private var channelTncDialog: AlertDialog? = null

    private var analyticsUIInfoPIP: AnalyticsUIInfo? = null
    private var isPlayerInitialized: Boolean = false

    private var currentCertificateFragment: Fragment? = null
    /**
     * Set only after a positive resume offset is applied, so later STATE_READY events from
     * buffering or seeks never jump back to the resume point.
     */
    private var hasAppliedResumeOffset: Boolean = false
    /**
     * One-shot seek target: applied on the next STATE_READY, then cleared.
     */
    internal var pendingSeekMs: Long? = null

    // Playback tracking
    internal var lastLoggedPositionMs: Long = 0L
    private var autoplayOverlay: View? = null
    private var autoplayOverlayLandscape: View? = null

    internal var isVideoReady = false
    private var isVideoPlaying = false
    internal var isVideoPaused = false


    enum class VideoControlButtonType {
        POLL,
        SURVEY,
        CERTIFICATE,
        WEBSITE_REDIRECTION
    }

    internal var periodicLogJob: Job? = null
    /**
     * Cached by shouldPreservePlayer the first time a non-blank URI is seen, so the URI is kept
     * after the player's item is gone.
     */
    private var savedCurrentMediaItem: String? = null
    private var isPipMode = false

    private fun setupVideoPlayingListener() {
        val player = playerController.player as? ExoPlayer ?: return
        
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                isVideoPlaying = isPlaying
                updateKeepScreenOn(isPlaying)
                
                if (isPlaying) {
                    playerOrientationController.onPlaybackBecameActive()
                    onVideoStartedPlaying()
                    startWatchTimeTimer()
                    isVideoPaused = false
                    startPeriodicLogging()
                    if (periodicLogJob?.isActive != true) {
                        startPeriodicLogging()
                    }
                } else {
                    playerOrientationController.onPlaybackTemporarilyPaused("playback_paused")
                    onVideoPaused()
                    stopWatchTimeTimer("playback_paused")
                    // This order keeps the segment since the last periodic log: the final position
                    // is sent before the periodic job stops, then watch time follows.
                    isVideoPaused = true
                    sendCurrentPlaybackLog()
                    stopPeriodicLogging()
                    sendWatchTime()
                    viewModel.markLivePlaybackInactive()
                }
            }
            override fun onPlaybackStateChanged(playbackState: Int) {
                handlePlayerStateChange(playbackState)
                when (playbackState) {
                    Player.STATE_READY -> {
                        // Set up controls when player is ready
                        setExoIconsVisibility()
                        isVideoReady = true

                        // ✅ Apply resume offset
                        if (!hasAppliedResumeOffset) {
                            val resumeOffset = viewModel.webinarData?.stream?.resumeOffset
                            if (resumeOffset != null&&resumeOffset>0) {
                                // The offset is in seconds and the player seeks in milliseconds,
                                // so an offset of 90 seeks to 90000 ms.
                                val resumeMs = resumeOffset.toLong() * 1000L
                                playerController.player?.seekTo(resumeMs)
                                // Logging starts from the resume point rather than 0, so the
                                // skipped span is not counted as watched.
                                lastLoggedPositionMs=resumeMs
                                hasAppliedResumeOffset = true
                                // Playback resumes unless consent is DYNAMIC, mandatory and not
                                // yet given (status 1); otherwise it stays paused until consent.
                                val isDynamicAndMandatory = viewModel.webinarData?.consent?.type == "DYNAMIC" &&
                                    viewModel.webinarData?.consent?.mandatory == true
                                val isConsented = viewModel.webinarData?.consent?.status == 1
                                if (!isDynamicAndMandatory || isConsented) {
                                    playerController.player?.play()
                                } else {
                                    playerController.player?.pause()
                                }
                            }
                        }
                        // Runs after the resume offset, so a pending seek overrides it when both
                        // are set.
                        pendingSeekMs?.let { target ->
                            playerController.player?.seekTo(target)
                            // Clamped so a negative target never becomes the logged start
                            // position.
                            lastLoggedPositionMs = target.coerceAtLeast(0L)
                            pendingSeekMs = null
                        }
                        // playWhenReady is true while buffering before playing, so orientation is
                        // treated as active early.
                        if (player.playWhenReady) {
                            playerOrientationController.onPlaybackBecameActive()
                        }
                        // Restarts logging when READY is reached while already playing, such as
                        // after rebuffering.
                        if (player.isPlaying) {
                            startPeriodicLogging()
                        }
                    }
                    Player.STATE_ENDED -> {
                        onVideoStopped()
                        stopWatchTimeTimer("playback_ended")
                        viewModel.markLivePlaybackInactive()
                        playerOrientationController.onPlaybackTemporarilyPaused("playback_ended")
                        sendCurrentPlaybackLog()
                        stopPeriodicLogging()
                        sendWatchTime()
                    }
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {
                // Only seeks move the logged position, so the next log starts at the new spot and
                // does not cover the jump.
                if (reason == Player.DISCONTINUITY_REASON_SEEK ||
                    reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
                    val currentPos = player.currentPosition.coerceAtLeast(0L)
                    lastLoggedPositionMs = currentPos
                }
            }
        })
        // The listener only reports later changes, so keep-screen-on is synced with the current
        // state here.
        updateKeepScreenOn(player.isPlaying)
    }

    /**
     * PiP always preserves the player. Otherwise the host must not be finishing or destroyed, the
     * fragment must not be removing, and the player must be initialised with media.
     */
    private fun shouldPreservePlayer(): Boolean {
        val activityState = activity?.lifecycle?.currentState
        val hostFinishing = activity?.isFinishing == true || activity?.isDestroyed == true || activityState == Lifecycle.State.DESTROYED
        val player = playerController.player as? ExoPlayer
        // The cached URI comes first, so the check still passes after the player's current item is
        // cleared.
        val itemUri = savedCurrentMediaItem ?: player?.currentMediaItem?.localConfiguration?.uri?.toString()
        if (savedCurrentMediaItem == null && !itemUri.isNullOrBlank()) {
            savedCurrentMediaItem = itemUri
        }
        // The item count covers media items that have no local URI.
        val hasMedia = !itemUri.isNullOrBlank() || (player?.mediaItemCount ?: 0) > 0

        return isPipMode || (!hostFinishing && !isRemoving && isPlayerInitialized && hasMedia)
    }

    /**
     * Any PiP signal counts: the fragment flag, the activity's PiP mode, or stored PiP analytics
     * info.
     */
    private fun shouldSendPipExitAnalytics(): Boolean {
        if (isPipMode) return true
        val isPipFromActivity = activity?.isInPictureInPictureMode == true
        return isPipFromActivity || analyticsUIInfoPIP != null
    }

    private fun showAutoplayOverlay() {
        autoplayOverlay?.visibility = View.VISIBLE
        autoplayOverlayLandscape?.visibility = View.VISIBLE
        startCountdownAndPlay()
    }

    private fun showCertificateBottomSheet(certificateCode: String) {
        try {
            // Check if fragment is already shown
            if (currentCertificateFragment != null) {
                return
            }
            val webinarData = viewModel.webinarData
            val title = webinarData?.title ?: "Webinar Certificate"
            val courseId = webinarData?.code ?: ""

            val certificateBottomSheet = CmeViewCertificateFragment.newInstance(
                courseId = courseId,
                courseType = "",
                primaryKey = 0,
                certificateName = title,
                isCme = true,
                mockQuestionUrl = certificateCode,
                state = webinarData?.status,
                isWebinar = true
            )
            
            // Store reference to prevent multiple calls
            currentCertificateFragment = certificateBottomSheet
            
            // Send analytics when popup is shown
            runCatching {
                // Kept inside runCatching so an analytics failure cannot stop the certificate from
                // opening.
                sendCertificatePopupAnalytics()
            }

            // The container is shown before the transaction, so the replaced fragment is visible.
            // The back stack entry lets Back remove it.
            binding?.frameLayout?.makeVisible()
            
            // Use childFragmentManager and frameLayout for showing certificate with slide animation from right to left
            
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
                )
                .replace(R.id.frame_layout, certificateBottomSheet)
                .addToBackStack(null)
                .commit()
            
        } catch (e: Exception) {

        }
    }

    private fun showCertificateInSidePanel(certificateCode: String) {
        try {
            // ✅ Dismiss the current nudge
            try {
                // A failed dismissal is ignored so the certificate panel still opens.
                viewModel.dismissCurrentNudge()
            } catch (e: Exception) {
            }

            // Hide the nudge view
            binding?.nudgeView?.makeGone()

            // ✅ Set CERTIFICATE button as active
            showVideoControlButton(VideoControlButtonType.CERTIFICATE)

            val webinarData = viewModel.webinarData
            val title = webinarData?.title ?: "Webinar Certificate"
            val courseId = webinarData?.code ?: ""

            val certificateFragment = CmeViewCertificateFragment.newInstance(
                courseId = courseId,
                courseType = "",
                primaryKey = 0,
                certificateName = title,
                isCme = false,
                mockQuestionUrl = certificateCode,
                isWebinar = true
            )

            // Store reference to prevent multiple calls
            currentCertificateFragment = certificateFragment

            // Close the side panel when the certificate is closed
            certificateFragment.setOnCloseCallback {
                closeRecommendationsPanel()
            }

            // Show certificate in side panel
            showRecommendationsPanelWithFragment(certificateFragment, "Certificate")

        } catch (e: Exception) {

        }
    }
    private fun showChannelAlert() {
        // Read-only users never see the follow dialog.
        if (checkUserIsReadOnly()) return

        viewModel.webinarData?.let { webinar ->
            if (webinar.publisher == null || !webinar.publisher?.isFollowed!!) {
                // A null publisher gets past the outer check but shows no dialog here.
                webinar.publisher?.let {
                    val channel = it.toChannelUiModel()
                    channel?.let {
                        val isMandatoryConsent = webinar.consent?.mandatory == true
                        // Playback is paused or kept running based on mandatory consent before the
                        // dialog appears.
                        pausePlaybackForChannelDialogIfNeeded(isMandatoryConsent)
                        logAnalyticsForChannelFollowDialog(it)

                        channelTncDialog = AlertDialogUtil.showChannelTNCDialog(
                            requireActivity(),
                            channelModel = it,
                            shouldLogAnalytics = true,
                            imageLoader = imageLoader.get(),
                            localizationManager = localizationManager.get(),
                        object : OnDialogYesNoListener {
                            override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
                                // Both buttons log a click with a different type before
                                // dismissing. Only Yes subscribes.
                                AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                    requireActivity(),
                                    AnalyticsUIInfo(
                                        screenName = currentScreenName,
                                        name = "${it.channelId}",
                                        productId = GRProductType.CHANNEL.id.toInt(),
                                        type = "CHANNEL_SUBSCRIBE_LATER"
                                    ),

                                    )
                                dialog.dismiss()
                            }

                            override fun onYesClick(dialogData: Any?, dialog: AlertDialog) {
                                AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                                    requireActivity(),
                                    AnalyticsUIInfo(
                                        screenName = currentScreenName,
                                        name = "${it.channelId}",
                                        productId = GRProductType.CHANNEL.id.toInt(),
                                        type = "CHANNEL_SUBSCRIBED"
                                    ),

                                    )
                                subscribeChannel(it, false)
                                dialog.dismiss()
                            }

                            override fun onTncClick(dialogData: Any?, dialog: AlertDialog) {
                            }
                        },
                        onTncClickListener = { url ->
                            grInteractor.get().redirectToTncUrl(url)
                        },
                        sharedPrefManager = sharedPrefManager,
                        showSubscribeLater = true
                            )
                        channelTncDialog?.show()
                    }
                }
            }
        }
    }

}
