/*
 * Forwards process lifecycle changes to the scheduler. On start it starts the timer and then
 * reports AppInForeground. On stop it reports AppInBackground without ending the timer. One
 * instance is cached, so later get arguments are ignored.
 */
package com.qualetro.analytics.scheduler

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleEventsHandler private constructor(
    private val scheduler: Scheduler,
    private val onLifecycleEvent: (event: AnalyticsSyncEvents) -> Unit
) : DefaultLifecycleObserver {

    companion object {
        private var instance: AppLifecycleEventsHandler? = null

        @JvmStatic
        fun get(
            scheduler: Scheduler,
            onLifecycleEvent: (event: AnalyticsSyncEvents) -> Unit
        ): AppLifecycleEventsHandler =
            instance ?: AppLifecycleEventsHandler(scheduler, onLifecycleEvent).also {
                instance = it
            }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Start Timer
        scheduler.startTimer()
        // Sent after startTimer, so the timer is already running when the foreground event
        // arrives.
        onLifecycleEvent(AnalyticsSyncEvents.AppInForeground)
    }

    override fun onStop(owner: LifecycleOwner) {
        onLifecycleEvent(AnalyticsSyncEvents.AppInBackground)
    }
}
