/*
 * Contract for logging events directly or from coroutines, and for bracketing home feed card
 * analytics with start and end calls.
 */
package com.qualetro.feature.core.analytics

interface AnalyticsManager{
    fun logEventDirect(config: AnalyticsEventConfig)
    suspend fun startHomeFeedCardAnalytics(config: HomeFeedCardConfig)
    suspend fun endHomeFeedCardAnalytics(config: HomeFeedCardConfig)
    suspend fun logEvent(config: AnalyticsEventConfig)
}
