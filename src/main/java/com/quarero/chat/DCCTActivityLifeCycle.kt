package com.quarero.chat

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * mActivity holds the latest created or resumed activity, for the chat socket's callbacks to reach the UI thread.
 * Reading it before any activity is created throws.
 */
class DCCTActivityLifeCycle : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        mActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        lateinit var mActivity: Activity
    }
}
