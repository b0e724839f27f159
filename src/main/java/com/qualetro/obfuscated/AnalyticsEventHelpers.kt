package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object AnalyticsEventHelpers {

    @JvmStatic
    fun buildEvent(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)
}
