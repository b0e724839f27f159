/*
 * Fetches page 0 of high-priority analytics events, up to ten, and hands AnalyticsManagerPurple a
 * map with a key for each event and every value set to true.
 */
package com.qualetro.mychat.appconfig

import com.qualetro.feature.core.analytics.AnalyticsManagerPurple

class AnalyticsHPRepo {

    companion object {
        private const val PAGE_NO = 0
        private const val PAGE_SIZE = 10
    }

    /**
     * The key is a plain concatenation of event name, screen name, actionOn, entity code and
     * entity type, with no separator.
     */
    private fun highPriorityEventKeyGenerator(analyticsHPEvent: InstantEvent): String {
        return analyticsHPEvent.eventName + analyticsHPEvent.screenName + analyticsHPEvent.actionOn +
            analyticsHPEvent.entityCode + analyticsHPEvent.entityType
    }

    suspend fun getAnalyticsConfig() {
        try {
            val response = AnalyticsHPService.api.getEvents(
                pageNumber = PAGE_NO,
                pageSize = PAGE_SIZE
            )

            if (response.isSuccessful) {
                val responseData = response.body()
                val map = mutableMapOf<String, Boolean>()
                responseData?.instantEvent?.forEach {
                    val key = highPriorityEventKeyGenerator(it)
                    // Events with equal keys collapse into one entry.
                    map.put(key, true)
                }
                // This runs on any successful response, even with an empty map. Failures and
                // exceptions skip setHighPMap.
                AnalyticsManagerPurple.setHighPMap(map)
            } else {
                response.message()
                response.code()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
