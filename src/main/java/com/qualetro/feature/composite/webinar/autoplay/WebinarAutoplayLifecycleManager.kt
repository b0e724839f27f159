package com.qualetro.feature.composite.webinar.autoplay

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ================================================================================
 * 🔁 WEBINAR AUTOPLAY LIFECYCLE MANAGER
 * ================================================================================
 * Manages video playback lifecycle:
 * - Pauses when the owner is paused
 * - Resumes when the owner is resumed
 * - Stops playback when the owner is stopped
 * - Releases the autoplay manager when the owner is destroyed
 *
 * Pause, resume and stop are skipped while picture-in-picture mode is active
 * ================================================================================
 */
@Singleton
class WebinarAutoplayLifecycleManager @Inject constructor(
    private val autoplayManager: WebinarAutoplayManager
) : DefaultLifecycleObserver {

    companion object { private const val TAG = "WebinarAutoplayLifecycleManager" }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Use the centralized PIP mode check
        if (autoplayManager.isPipModeActive()) {
            // An activity in picture-in-picture mode is paused but still on screen, so pause,
            // resume and stop are all skipped and playback is left as it is.
            return
        }
        autoplayManager.pausePlayback()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Use the centralized PIP mode check
        if (autoplayManager.isPipModeActive()) {
            return
        }
        autoplayManager.resumePlayback()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Use the centralized PIP mode check
        if (autoplayManager.isPipModeActive()) {
            return
        }
        autoplayManager.stopCurrentPlayback()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Release runs even in picture-in-picture. This observer is a singleton, so destroying any
        // owner it was added to releases the shared manager.
        autoplayManager.release()
    }
}
