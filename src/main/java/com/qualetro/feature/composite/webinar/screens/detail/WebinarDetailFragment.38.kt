package com.qualetro.feature.composite.webinar.screens.detail

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.Surface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment(){

    private var isFullscreen: Boolean = false


    enum class PlayerOrientationMode { NORMAL, FULLSCREEN }

    enum class OrientationTrigger {
        DEVICE_ROTATION,
        FULLSCREEN_BUTTON_CLICKED,
        EXIT_FULLSCREEN_CLICKED
    }

    enum class DeviceOrientationState { UNKNOWN, PORTRAIT, REVERSE_PORTRAIT, LANDSCAPE_LEFT, LANDSCAPE_RIGHT }

    inner class PlayerOrientationController {

        private val pendingPortraitActions = mutableListOf<() -> Unit>()

        private var orientationListener: OrientationEventListener? = null

        private var isOrientationLocked: Boolean = false

        private var currentMode: PlayerOrientationMode = PlayerOrientationMode.NORMAL

        private var isUserForcedFullscreen: Boolean = false

        private var lastDeviceOrientation: DeviceOrientationState = DeviceOrientationState.UNKNOWN

        /**
         * Landscape is the default until a rotation has been read.
         */
        private var lastLandscapeRequest: Int = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // The system auto-rotate setting being off counts as an orientation lock.
        private fun refreshOrientationLockState() {
            // If the setting cannot be read, rotation counts as unlocked.
            isOrientationLocked = try {
                val rotationSetting = Settings.System.getInt(
                    requireContext().contentResolver,
                    Settings.System.ACCELEROMETER_ROTATION
                )
                rotationSetting == 0
            } catch (e: Exception) {
                false
            }

        }

        private fun requestLandscapeOrientation(reason: String) {
            // Auto-rotate off blocks the landscape request unless isUserForcedFullscreen is set.
            if (isOrientationLocked && !isUserForcedFullscreen) {
                return
            }
            setRequestedOrientation(lastLandscapeRequest, reason)
        }

        private fun setRequestedOrientation(target: Int, reason: String) {
            // Nothing is requested once the fragment is detached.
            if (!isAdded) {
                return
            }
            val activity = activity ?: return
            // Requesting the orientation already set is skipped; a rejected request is ignored.
            if (activity.requestedOrientation == target) {
                return
            }
            try {
                activity.requestedOrientation = target
            } catch (_: Throwable) {

            }
        }

        private fun updateLandscapeFromDisplayRotation() {
            val rotation = try {
                requireActivity().windowManager.defaultDisplay.rotation
            } catch (_: Throwable) { return }

            // Only 90 and 270 change state; any other rotation leaves both fields unchanged.
            when (rotation) {
                Surface.ROTATION_90 -> {
                    lastDeviceOrientation = DeviceOrientationState.LANDSCAPE_RIGHT
                    lastLandscapeRequest = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                Surface.ROTATION_270 -> {
                    lastDeviceOrientation = DeviceOrientationState.LANDSCAPE_LEFT
                    lastLandscapeRequest = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
            }
        }

        // Maps the sensor angle to the landscape orientation to request next.
        private fun updateLandscapeRequest(orientationAngle: Int) {
            // For example, 90 gives reverse landscape and 270 gives landscape; angles outside both
            // bands, such as 180, let the sensor choose either side.
            lastLandscapeRequest = when (orientationAngle) {
                in 60..120 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                in 240..300 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }

        fun handleBackPressFromActivity(): Boolean {
            return requestExitFullscreen()
        }

        fun handleBackPressedFromControls(): Boolean {
            return requestExitFullscreen()
        }

        fun handleFullscreenButtonClick() {
            if (currentMode == PlayerOrientationMode.FULLSCREEN) {
                requestExitFullscreen(OrientationTrigger.EXIT_FULLSCREEN_CLICKED)
            } else {
                enterFullscreen(OrientationTrigger.FULLSCREEN_BUTTON_CLICKED)
            }
        }

        fun onConfigurationChanged(newOrientation: Int) {
            refreshOrientationLockState()
            val detectedFromConfiguration = when (newOrientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    // The configuration only reports portrait, so an earlier reverse-portrait
                    // reading is kept rather than downgraded.
                    if (lastDeviceOrientation == DeviceOrientationState.REVERSE_PORTRAIT) {
                        DeviceOrientationState.REVERSE_PORTRAIT
                    } else {
                        DeviceOrientationState.PORTRAIT
                    }
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    updateLandscapeFromDisplayRotation()
                    // If the display rotation was neither 90 nor 270, landscape defaults to
                    // LANDSCAPE_RIGHT so it is never left UNKNOWN.
                    if (lastDeviceOrientation != DeviceOrientationState.LANDSCAPE_LEFT &&
                        lastDeviceOrientation != DeviceOrientationState.LANDSCAPE_RIGHT) {
                        lastDeviceOrientation = DeviceOrientationState.LANDSCAPE_RIGHT
                    }
                    lastDeviceOrientation
                }
                else -> DeviceOrientationState.UNKNOWN
            }

            // An undefined configuration orientation does not overwrite the last known state.
            if (detectedFromConfiguration != DeviceOrientationState.UNKNOWN) {
                lastDeviceOrientation = detectedFromConfiguration
            }

            if (detectedFromConfiguration == DeviceOrientationState.PORTRAIT ||
                detectedFromConfiguration == DeviceOrientationState.REVERSE_PORTRAIT)
            {
                // Queued actions run first, then NORMAL mode re-requests sensor portrait.
                flushPendingPortraitActions()
                if (currentMode == PlayerOrientationMode.NORMAL) {
                    requestPortraitOrientation("config_portrait")
                }
            }
        }

        fun onDestroy() {
            // Portrait is requested before the listener is torn down by onDestroyView.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, "fragment_destroy")
            onDestroyView()
        }

        fun onDestroyView() {
            orientationListener?.disable()
            orientationListener = null
            // Cleared so queued actions never run after the view is gone.
            pendingPortraitActions.clear()
        }

        fun onPause() {
            // The listener is kept and re-enabled in onResume.
            orientationListener?.disable()
        }

        fun onPlaybackBecameActive() {
            // Playback starting while the device is already landscape enters fullscreen unless
            // rotation is locked.
            if (currentMode != PlayerOrientationMode.FULLSCREEN) {
                refreshOrientationLockState()
                val configuration = resources.configuration
                if (!isOrientationLocked && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    enterFullscreen(OrientationTrigger.DEVICE_ROTATION)
                }
            }
        }

        fun onPlaybackTemporarilyPaused(reason: String) {
            // Fullscreen keeps its landscape request; only NORMAL mode is pinned to portrait.
            if (currentMode == PlayerOrientationMode.NORMAL) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, reason)
            }
        }

        fun onResume() {
            // The mode is rebuilt from the fragment's isFullscreen, since it may have changed
            // while paused.
            currentMode = if (isFullscreen) PlayerOrientationMode.FULLSCREEN else PlayerOrientationMode.NORMAL
            ensureOrientationListener()
            enableOrientationListener()
            refreshOrientationLockState()
            // Fullscreen stays as is; landscape is requested only when auto-rotate is on.
            if (currentMode == PlayerOrientationMode.FULLSCREEN) {
                if (!isOrientationLocked) {
                    requestLandscapeOrientation("resume_fullscreen")
                }
                return
            }

            val configuration = resources.configuration
            // A device already in landscape with auto-rotate on goes straight to fullscreen.
            if (!isOrientationLocked && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                enterFullscreen(OrientationTrigger.DEVICE_ROTATION)
            } else {
                requestPortraitOrientation("resume")
            }
        }

        /**
         * When not in fullscreen, afterExit still runs at once and the result is false.
         */
        fun requestExitFullscreen(trigger: OrientationTrigger = OrientationTrigger.EXIT_FULLSCREEN_CLICKED, afterExit: (() -> Unit)? = null): Boolean {
            if (currentMode != PlayerOrientationMode.FULLSCREEN) {
                afterExit?.invoke()
                return false
            }
            return exitFullscreenInternal(trigger, afterExit)
        }

        fun requestExitFullscreenForPip(afterExit: (() -> Unit)? = null) {
            requestExitFullscreen(
                trigger = OrientationTrigger.EXIT_FULLSCREEN_CLICKED,
                afterExit = afterExit
            )
        }

        fun requestFullscreenFromPip() {
            enterFullscreen(OrientationTrigger.FULLSCREEN_BUTTON_CLICKED)
        }

        fun requestPortraitOrientation(reason: String) {
            val configuration = resources.configuration
            // Already portrait in NORMAL mode: nothing to request.
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT && currentMode == PlayerOrientationMode.NORMAL) {
                return
            }
            if (currentMode == PlayerOrientationMode.FULLSCREEN) {
                // Fullscreen is left first, and sensor portrait is requested only after the exit
                // completes.
                exitFullscreenInternal(OrientationTrigger.EXIT_FULLSCREEN_CLICKED) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, reason)
                }
            }else{
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, reason)
            }
        }

        // Runs the action now if already in portrait, otherwise queues it until portrait is reached.
        fun runWhenPortrait(reason: String, actionToPerform: () -> Unit) {
            val configuration = resources.configuration
            // Runs at once only when both portrait and NORMAL; otherwise the action waits for the
            // next portrait configuration change.
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT && currentMode == PlayerOrientationMode.NORMAL) {
                actionToPerform.invoke()
                return
            }
            pendingPortraitActions.add(actionToPerform)
            requestPortraitOrientation(reason)
        }
    }
    enum class PollNudgeRenderReason{
        STATE_UPDATE,
        ORIENTATION_CHANGE,
        VIEW_READY
    }

    enum class VideoControlButtonType{
        POLL,
        SURVEY,
        CERTIFICATE,
        WEBSITE_REDIRECTION
    }

}
