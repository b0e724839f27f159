package com.qualetro.feature.composite.webinar.screens.detail

import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.os.Bundle
import android.os.SystemClock
import android.view.OrientationEventListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.WebinarPublisherDataModel
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailCommentsUiModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    internal var webinarId: String? = null
    private var legacyId: Int? = null
    var status: WebinarStatus? = null
        private set
    private var showCommentBottomSheet: Boolean = false
    private var sourceScreen: String? = null
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /** Analytics DRE meta for the current session entry. */
    private var sessionEntryAnalyticsDreMeta: AnalyticsDreMeta? = null
    private var isPipMode: Boolean = false

    // Analytics: last logged position and timestamp
    internal var lastLoggedPositionMs: Long = 0L
    private var lastLoggedElapsedMs: Long? = null

    // Flag to track if we've successfully resumed from saved position
    private var hasAppliedResumeOffset: Boolean = false

    // Whether the player end overlay is visible
    private var isPlayerEndBannerVisible: Boolean = false

    // Seek position waiting to be applied to the player
    internal var pendingSeekMs: Long? = null

    // Binding references for both player UIs
    private var portraitControlsBinding: ExoPlayerControlsBinding? = null
    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null

    fun WebinarPublisherDataModel.toChannelUiModel(): ChannelUiModel {
        return ChannelUiModel(
            publisherId,
            publisherId,
            if (isFollowed) 1 else 0,
            if (isFollowed) 8 else 0,
            BackgroundUiModel(banner),
            TextUiModel(description),
            TextUiModel("$followers followers"),
            TextUiModel(publisherName),
            BackgroundUiModel(sponsorImage),
            TextUiModel("Powered by"),
            TextUiModel(sponsorName),
            BackgroundUiModel(image),
            BackgroundUiModel(support),
            TextUiModel("Following"),
            TextUiModel("Follow"),
            TextUiModel(sponsorFooterText),
            termsAndConditions,
            publisherId
        )
    }

    fun updateWebinarData(
        webinarId: String?,
        legacyId: Int?,
        status: String?,
        showCommentBottomSheet: Boolean,
        sourceScreen: String?,
        analyticsDreMeta: AnalyticsDreMeta?
    ) {
        // The PiP window and the old player are torn down before the arguments and ids change, so
        // they never run against the new webinar.
        ensurePipClosedForReload("updateWebinarData")
        hardResetPlayerForWebinarSwitch("updateWebinarData")
        dismissAllHostedFragments()
        val bundle = Bundle().apply {
            putString("webinarId", webinarId)
            putString("status", status)
        }
        // A missing legacyId is stored as -1 because a Bundle int cannot hold null.
        bundle.putInt("legacyId", legacyId ?: -1)
        bundle.putBoolean("showCommentBottomSheet", showCommentBottomSheet)
        // The bundle gets currentScreenName, while the sourceScreen field below keeps the passed
        // value.
        bundle.putString("sourceScreen", currentScreenName)
        bundle.putSerializable(
            "ARG_ANALYTICS_INFO",
            AnalyticsUIInfo(screenName = currentScreenName, contentId = webinarId)
        )
        bundle.putParcelable("extra_analytics_dre_meta", analyticsDreMeta)
        arguments = bundle
        sessionEntryAnalyticsDreMeta = analyticsDreMeta
        compositeAdapterManager.get().detailSessionAnalyticsDreMeta = sessionEntryAnalyticsDreMeta
        this.webinarId = webinarId
        this.legacyId = legacyId
        this.status = WebinarStatus.from(status)
        this.sourceScreen = sourceScreen
        // Progress logging restarts from zero for the new webinar. A null elapsed time marks that
        // nothing has been logged yet.
        stopPeriodicLogging()
        lastLoggedPositionMs = 0L
        lastLoggedElapsedMs = null
        hasAppliedResumeOffset = false
        isPlayerEndBannerVisible = false
        pendingSeekMs = null
        try {
            // Failures while clearing nudges are ignored so the reload still continues.
            viewModel.clearAllNudges()
        } catch (_: Exception) {
        }
        binding?.nudgeView?.makeGone()
        hidePollNudgePortrait()
        hidePollNudgeLandscape()
        hideSurveyNudgePortrait()
        hideSurveyNudgeLandscape()
        updateNudgeContainerVisibility()
        // Without a view, only the arguments and fields are updated, and the view-bound reload is
        // skipped.
        if (isAdded && view != null) {
            clearFragmentStateForNewWebinar(true, true)
            updateIdForNewWebinar(webinarId, legacyId)
            viewModel.initWebinar(webinarId, legacyId)
            sendAnalyticsEntryEvent(true)
            if (showCommentBottomSheet) {
                lifecycleScope.launch {
                    // Give the reloaded screen time to settle before opening comments
                    delay(500L)
                    // Compares the raw status string, not the parsed WebinarStatus.
                    showCommentAsBottomSheet(status == "LIVE")
                }
            }
        }
    }

    private fun updateCommentInDetailAdapter(commentId: String, newText: String) {
        val commentsItem = detailAdapter.currentList
            .firstOrNull { it is WebinarDetailCommentsUiModel } as? WebinarDetailCommentsUiModel
        // The comment is only forwarded when the list currently holds a comments item.
        if (commentsItem != null) {
            compositeAdapterManager.get().commentsItemDelegateAdapter.updateComment(commentId, newText)
        }
    }

    private fun handleInlineCommentSubmission(webinarCode: String, commentText: String) {}

    private fun handleWebsiteRedirectionButtonClick() {}

    private fun onSurveyCompleted(surveyUrl: String) {}

    private fun onVideoPaused() {}

    private fun onVideoStopped() {}

    fun showRecommendedWebinars() {}

    companion object {
        fun newInstance(
            webinarId: String?,
            legacyId: Int,
            status: String?,
            showCommentBottomSheet: Boolean = false,
            sourceScreen: String? = null,
            analyticsUIInfo: AnalyticsUIInfo? = null,
            analyticsDreMeta: AnalyticsDreMeta? = null
        ): Fragment {
            val bundle = Bundle()
            bundle.putString("webinarId", webinarId)
            bundle.putInt("legacyId", legacyId)
            bundle.putString("status", status)
            bundle.putSerializable("ARG_ANALYTICS_INFO", analyticsUIInfo)
            bundle.putBoolean("showCommentBottomSheet", showCommentBottomSheet)
            // sourceScreen is left out of the bundle when null, so readers see the key as absent
            // rather than null.
            if (sourceScreen != null) {
                bundle.putString("sourceScreen", sourceScreen)
            }
            bundle.putParcelable("extra_analytics_dre_meta", analyticsDreMeta)
            val fragment = WebinarDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    interface PipActionCallback {
        fun onClose()
        fun onForward()
        fun onFullscreen()
        fun onLiveIndicator()
        fun onPlayPause()
        fun onRewind()
    }

    // ============================================================
    // ORIENTATION HANDLING
    // ============================================================
    enum class PlayerOrientationMode {
        NORMAL,
        FULLSCREEN
    }

    enum class OrientationTrigger {
        DEVICE_ROTATION,
        FULLSCREEN_BUTTON_CLICKED,
        EXIT_FULLSCREEN_CLICKED
    }

    enum class DeviceOrientationState {
        UNKNOWN,
        PORTRAIT,
        REVERSE_PORTRAIT,
        LANDSCAPE_LEFT,
        LANDSCAPE_RIGHT
    }

    internal inner class PlayerOrientationController {
        private val TAG = "PlayerOrientationController"
        /**
         * Length of the window after any user-driven mode change during which sensor readings are
         * ignored.
         */
        private val SENSOR_SUPPRESS_MS = 700L

        private var currentMode = PlayerOrientationMode.NORMAL
        private var orientationListener: OrientationEventListener? = null
        private var pendingPortraitActions = mutableListOf<() -> Unit>()
        private var lastDeviceOrientation = DeviceOrientationState.UNKNOWN
        private var lastUserActionTs: Long = 0L
        private var lastLandscapeRequest: Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        private var isUserForcedFullscreen = false
        private var isOrientationLocked = false

        /**
         * Normalizes to 0..359 for any angle from -360 up, e.g. -30 becomes 330 (PORTRAIT) and 420
         * becomes 60 (LANDSCAPE_LEFT). The gaps between bands (31..59, 121..149, 211..239,
         * 301..329) map to UNKNOWN, which the caller ignores, so a half-tilted device never flips
         * the mode.
         */
        private fun determineDeviceOrientation(angle: Int): DeviceOrientationState {
            val normalized = (angle + 360) % 360
            return when (normalized) {
                in 60..120 -> DeviceOrientationState.LANDSCAPE_LEFT
                in 240..300 -> DeviceOrientationState.LANDSCAPE_RIGHT
                in 330..360, in 0..30 -> DeviceOrientationState.PORTRAIT
                in 150..210 -> DeviceOrientationState.REVERSE_PORTRAIT
                else -> DeviceOrientationState.UNKNOWN
            }
        }

        private fun flushPendingPortraitActions() {
            if (pendingPortraitActions.isEmpty()) return
            // Copied and cleared first, so actions queued while these run wait for the next flush
            // instead of changing the list being iterated.
            val actions = pendingPortraitActions.toList()
            pendingPortraitActions.clear()
            actions.forEach { action ->
                try {
                    action()
                } catch (_: Throwable) {
                }
            }
        }

        private fun enterFullscreen(
            trigger: OrientationTrigger
        ) {
            if (
                trigger == OrientationTrigger.DEVICE_ROTATION &&
                !isPlayerEligibleForAutoFullscreen()
            ) {
                return
            }

            val player = playerController.player as? ExoPlayer ?: return
            val statusValue = status ?: return
            val isFromDeviceRotation = trigger == OrientationTrigger.DEVICE_ROTATION
            switchToFullscreen(
                player,
                landscapeControlsBinding,
                portraitControlsBinding,
                statusValue,
                isFromDeviceRotation
            )
            currentMode = PlayerOrientationMode.FULLSCREEN
            // Only a button tap sets this. Entering through rotation always clears it.
            isUserForcedFullscreen = trigger == OrientationTrigger.FULLSCREEN_BUTTON_CLICKED
            lastUserActionTs = SystemClock.uptimeMillis()
            // Both branches yield lastLandscapeRequest, which starts as sensor landscape.
            val targetOrientation = if (lastLandscapeRequest != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                lastLandscapeRequest
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            // Never auto-rotate to landscape when orientation lock is ON,
            // unless this was explicitly triggered by tapping the fullscreen button.
            if (isOrientationLocked && trigger != OrientationTrigger.FULLSCREEN_BUTTON_CLICKED) {
                return
            }
            setRequestedOrientation(
                targetOrientation,
                "enter_fullscreen_${trigger.name.lowercase()}"
            )
        }

        /**
         * Returns false and changes nothing when there is no ExoPlayer or no status. Queued
         * portrait actions stay queued in that case.
         */
        private fun exitFullscreenInternal(
            trigger: OrientationTrigger,
            afterExit: (() -> Unit)?
        ): Boolean {
            val player = playerController.player as? ExoPlayer ?: return false
            val statusValue = status ?: return false
            exitFullscreen(player, landscapeControlsBinding, portraitControlsBinding, statusValue)
            currentMode = PlayerOrientationMode.NORMAL
            isUserForcedFullscreen = false
            lastUserActionTs = SystemClock.uptimeMillis()
            // Respect user orientation lock: if locked, stay in portrait; otherwise auto-rotate
            if (isOrientationLocked) {
                setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                    "exit_fullscreen_${trigger.name.lowercase()}"
                )
            } else {
                setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
                    "exit_fullscreen_${trigger.name.lowercase()}"
                )
            }
            // afterExit runs before the queued portrait actions, and only after the portrait
            // orientation has been requested.
            afterExit?.invoke()
            flushPendingPortraitActions()
            return true
        }

        private fun handleDeviceOrientationChange(orientation: Int) {
            // In PiP or when not resumed, sensor changes must not drive fullscreen.
            if (!isAdded || !isResumed || isPipMode) return
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return
            refreshOrientationLockState()

            val newState = determineDeviceOrientation(orientation)
            if (
                newState == DeviceOrientationState.LANDSCAPE_LEFT ||
                newState == DeviceOrientationState.LANDSCAPE_RIGHT
            ) {
                // Runs before the duplicate check so the remembered landscape side stays current
                // even when the state itself has not changed.
                updateLandscapeRequest(orientation)
            }
            if (newState == DeviceOrientationState.UNKNOWN || newState == lastDeviceOrientation) {
                return
            }
            // Recorded before the suppression window is checked, so a rotation swallowed within
            // 700 ms is not acted on later until the device reaches a different state.
            lastDeviceOrientation = newState

            val now = SystemClock.uptimeMillis()
            // A sensor reading that arrives just after a button tap would undo it, e.g. tapping
            // fullscreen while still holding the phone upright would immediately exit again.
            if (now - lastUserActionTs < SENSOR_SUPPRESS_MS) return

            // Read again here because the lock setting can change while the listener is running.
            refreshOrientationLockState()

            // User has locked orientation — ignore all sensor-triggered changes entirely.
            if (isOrientationLocked) return

            when (currentMode) {
                PlayerOrientationMode.NORMAL -> {
                    when (newState) {
                        DeviceOrientationState.LANDSCAPE_LEFT,
                        DeviceOrientationState.LANDSCAPE_RIGHT -> enterFullscreen(OrientationTrigger.DEVICE_ROTATION)
                        DeviceOrientationState.PORTRAIT,
                        DeviceOrientationState.REVERSE_PORTRAIT -> {
                            // Allow portrait orientation in normal mode
                            setRequestedOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
                                "sensor_portrait"
                            )
                        }
                        else -> {}
                    }
                }
                PlayerOrientationMode.FULLSCREEN -> {
                    when (newState) {
                        DeviceOrientationState.LANDSCAPE_LEFT,
                        DeviceOrientationState.LANDSCAPE_RIGHT -> {
                            // Request landscape orientation
                            requestLandscapeOrientation("sensor_fullscreen")
                        }
                        DeviceOrientationState.PORTRAIT,
                        DeviceOrientationState.REVERSE_PORTRAIT -> {
                            // Exit fullscreen and allow portrait
                            requestExitFullscreen(OrientationTrigger.DEVICE_ROTATION)
                        }
                        else -> {}
                    }
                }
            }
        }

        private fun enableOrientationListener() {
            orientationListener?.let { listener ->
                val canDetect = listener.canDetectOrientation()
                if (canDetect) {
                    try {
                        listener.enable()
                    } catch (_: Throwable) {
                    }
                } else {
                    // Dropped when the device has no usable sensor, so a later
                    // ensureOrientationListener call builds a fresh one.
                    orientationListener = null
                }
            }
        }

        private fun ensureOrientationListener() {
            if (orientationListener != null) return
            // requireContext throws once the fragment is detached.
            if (!isAdded) return
            orientationListener = object : OrientationEventListener(
                requireContext(),
                SensorManager.SENSOR_DELAY_UI
            ) {
                override fun onOrientationChanged(orientation: Int) {
                    handleDeviceOrientationChange(orientation)
                }
            }
        }

    }
}
