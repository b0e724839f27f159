/*
 * Tracks the most recently created or resumed activity and counts resumed activities minus paused
 * ones, so isAppInForeground is true while the count is above zero.
 */
package com.app.agorautil

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class DCLVStreamingActivityCallbacks : Application.ActivityLifecycleCallbacks {


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        mActivity = activity
        foregroundActivityCount++
    }

    override fun onActivityPaused(activity: Activity) {
        foregroundActivityCount--
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * lateinit, so reading it before any activity has been created throws.
         */
        lateinit var mActivity: Activity
        /**
         * Goes up on each resume and down on each pause, so it returns to 0 when every activity is
         * paused.
         */
        private var foregroundActivityCount = 0
        val isAppInForeground: Boolean
            get() = foregroundActivityCount > 0
    }
}
