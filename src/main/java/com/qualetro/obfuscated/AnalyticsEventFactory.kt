package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object AnalyticsEventFactory {

    @JvmStatic
    fun create(entityType: Int, eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName).entityType(entityType)

    @JvmStatic
    fun newEventBuilder(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)
}
