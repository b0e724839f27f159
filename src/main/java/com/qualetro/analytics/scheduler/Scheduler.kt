package com.qualetro.analytics.scheduler

/**
 * AnalyticsSyncScheduler takes syncInterval in seconds and multiplies it by 1000 before delay.
 */
interface Scheduler {
    /**
     * Call this method to start scheduling events
     */
    fun startTimer()

    /**
     * Call this method to end scheduling events
     */
    fun endTimer()

    /**
     * Configure scheduler via callbacks
     * @param syncInterval An interval at which you'd like to call [onEvent] callback
     * @param onEvent Call back for your custom events
     */
    fun registerCallback(syncInterval: Long, onEvent: (event: AnalyticsSyncEvents) -> Unit)
}
