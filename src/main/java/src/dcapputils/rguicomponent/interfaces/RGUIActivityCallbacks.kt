package src.dcapputils.rguicomponent.interfaces

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the activity that was last created or resumed, for the toasts and broadcasts of this
 * library. The application registers it once.
 */
class RGUIActivityCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        lateinit var mActivity: Activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        mActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
