/*
 * Keeps a static reference to the activity most recently created or resumed, once the application
 * registers this object; all other callbacks do nothing.
 */
package com.app.dcmrconnect

import android.app.Activity
import android.app.Application
import android.os.Bundle

class DCMeetingStreamingActivityCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Reading this before any activity is created throws, since lateinit is still unset.
         */
        lateinit var mActivity: Activity
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        mActivity = p0
    }

    override fun onActivityStarted(p0: Activity) {

    }

    override fun onActivityResumed(p0: Activity) {
        mActivity = p0
    }

    override fun onActivityPaused(p0: Activity) {

    }

    override fun onActivityStopped(p0: Activity) {

    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {

    }

    override fun onActivityDestroyed(p0: Activity) {

    }
}
