/*
 * Tracks the one webinar detail activity and fragment currently shown, each through a weak
 * reference held in an atomic slot. Screens register themselves and clear only their own entry.
 * ensureClosed is the one place that shuts a registered screen down: it resets the
 * picture-in-picture flags, lets the fragment wind down, finishes the activity and drops both
 * references. The two query methods read the activity slot.
 */
package com.qualetro.feature.composite.webinar.utils

import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import src.dcapputils.utilities.DCGlobalDataHolder

object WebinarPipManager {

    /**
     * Currently registered webinar activity and fragment.
     */
    private val activityRef = AtomicReference<WeakReference<WebinarDetailActivity>?>(null)
    private val fragmentRef = AtomicReference<WeakReference<WebinarDetailFragment>?>(null)

    fun registerActivity(activity: WebinarDetailActivity) {
        // A new registration replaces any earlier one, and the weak reference does not keep a
        // finished activity alive.
        activityRef.set(WeakReference(activity))
    }

    fun clearActivity(activity: WebinarDetailActivity?) {
        val curr = activityRef.get()?.get()
        // Clears only when the stored activity is the caller or has already been collected, so a
        // late call from an older screen leaves a newer registration in place.
        if (curr == null || curr == activity) activityRef.set(null)
    }
    fun registerFragment(fragment: WebinarDetailFragment) {
        fragmentRef.set(WeakReference(fragment))
    }

    fun clearFragment(fragment: WebinarDetailFragment?) {
        val curr = fragmentRef.get()?.get()
        if (curr == null || curr == fragment) fragmentRef.set(null)
    }

    /**
     * Closes the registered webinar activity unless it is [exclude],
     * and clears both references.
     */
    fun ensureClosed(reason: String, exclude: WebinarDetailActivity? = null) {
        val curr = activityRef.get()?.get()
        val frag = fragmentRef.get()?.get()
        if (curr != null && curr != exclude) {
            try {
                // The block runs later when called off the UI thread, so it works on the captured
                // locals rather than the references cleared below.
                curr.runOnUiThread {
                    // Clear global app-wide flags
                    DCGlobalDataHolder.isAnyActivityInPipMode = false
                    DCGlobalDataHolder.isAppInBackground = false
                    // Soft shutdown of fragment if still registered
                    try {
                        if (curr.isInPictureInPictureMode) {
                            // The fragment is told it is leaving PiP only when the activity is in
                            // PiP mode.
                            frag?.onExitPipMode()
                        }
                        frag?.prepareForExternalWebinarLaunch(reason)
                    } catch (e: Exception) {
                    }
                    // Runs even when the fragment calls throw, because those are caught on their
                    // own.
                    curr.finish()
                }
            } catch (e: Exception) {
            }

            // Clear both references
            activityRef.set(null)
            fragmentRef.set(null)
            // Both references stay untouched when nothing is registered or the registered activity
            // is the excluded one.
            return
        }

        // Exclude is the current activity: nothing to close
        if (curr != null && curr == exclude) {
            // No action needed
        }
    }

    fun getActiveActivity(): WebinarDetailActivity? = activityRef.get()?.get()

    fun isPiPActive(): Boolean? {
        // This is false when no activity is registered or the activity is not in
        // picture-in-picture mode.
        return getActiveActivity() != null && getActiveActivity()?.isInPictureInPictureMode==true
    }
}
