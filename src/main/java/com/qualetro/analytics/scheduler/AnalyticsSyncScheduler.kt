/*
 * Runs a repeating timer that reports TimeElapsed every syncDuration seconds, and observes the
 * process lifecycle so that reaching the foreground starts the timer. One instance and its job
 * live in the companion.
 */
package com.qualetro.analytics.scheduler

import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AnalyticsSyncScheduler private constructor() : Scheduler {

    companion object {
        // Sync Scheduler instance
        private var instance: AnalyticsSyncScheduler? = null

        // Current Coroutine Job
        private var job: Job? = null

        // get scheduler instance
        @JvmStatic
        fun get() = instance ?: AnalyticsSyncScheduler().also { instance = it }
    }

    /**
     * Coroutine scope
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Syncs by default after 60 secs
     */
    private val syncDuration = AtomicLong(60L)

    internal var onSchedulerEvent: ((event: AnalyticsSyncEvents) -> Unit)? = null

    override fun startTimer() {
        // A no-op while a loop is running, so repeated onStart calls never stack loops.
        if (job?.isActive == true) return

        // Converts seconds to milliseconds once, so 60 gives 60000 ms; a later registerCallback
        // interval applies only after endTimer and a restart.
        val duration = syncDuration.get() * 1000

        job = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                delay(duration)
                // Runs on a Default-dispatcher thread, not Main, and is skipped while no callback
                // is registered.
                onSchedulerEvent?.invoke(AnalyticsSyncEvents.TimeElapsed)
            }
        }
    }


    override fun endTimer() {
        job?.cancel()
        job = null
    }


    override fun registerCallback(syncInterval: Long, onEvent: (AnalyticsSyncEvents) -> Unit) {
        syncDuration.set(syncInterval)
        onSchedulerEvent = onEvent

        scope.launch(Dispatchers.Main) {
            // The handler is cached on its first get, so only the first registered onEvent
            // receives lifecycle events.
            ProcessLifecycleOwner.get().lifecycle.addObserver(
                AppLifecycleEventsHandler.get(
                    this@AnalyticsSyncScheduler,
                    onEvent
                )
            )
        }
    }
}
