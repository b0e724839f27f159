package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object AnalyticsEventBuilders {

    @JvmStatic
    fun builderFor(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)

    @JvmStatic
    fun newEventBuilder(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)

    @JvmStatic
    fun buildEvent(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)
}
