/*
 * Closed set of events delivered to the analytics sync callback.
 */
package com.qualetro.analytics.scheduler

sealed class AnalyticsSyncEvents{
    object TimeElapsed : AnalyticsSyncEvents()
    object AppInForeground : AnalyticsSyncEvents()
    object AppInBackground : AnalyticsSyncEvents()
}
