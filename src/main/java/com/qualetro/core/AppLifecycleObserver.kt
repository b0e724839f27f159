/*
 * Keeps foreground and background state in private shared preferences as a lifecycle observer. The
 * process id is written when the observer is built and again on every start. A background flag is
 * set on stop and cleared on start, after the session update and the social-apps refresh have run.
 */
package com.qualetro.core

import android.content.Context
import android.content.SharedPreferences
import android.os.Process
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.qualetro.util.SessionUtil

class AppLifecycleObserver(private val context: Context) : DefaultLifecycleObserver {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Read once per observer instance, so every write below stores the same process id.
     */
    private val currentPid = Process.myPid()

    init {
        // Save the current process id once at start
        prefs.edit().putInt(KEY_PROCESS_ID, currentPid).apply()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        SessionUtil(context).updateSession()
        SocialAppsLifecycleRefresher.scheduleRefresh(context)

        prefs.edit().putInt(KEY_PROCESS_ID, currentPid).putBoolean(KEY_APP_IN_BACKGROUND, false).apply()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        prefs.edit().putBoolean(KEY_APP_IN_BACKGROUND, true).apply()
    }

    companion object {
        private const val PREFS_NAME = "app_prefs"
        private const val KEY_PROCESS_ID = "process_id"
        private const val KEY_APP_IN_BACKGROUND = "app_in_background"
    }
}
