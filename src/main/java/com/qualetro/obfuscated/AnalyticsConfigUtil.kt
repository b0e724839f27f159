package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.EventPurple

object AnalyticsConfigUtil {

    @JvmStatic
    fun buildEvent(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)

    @JvmStatic
    fun buildWithDebug(config: AnalyticsEventConfig.Builder, debug: AnalyticsDebug, properties: EventPurple.Builder): AnalyticsEventConfig =
        config.debug(debug).setPropertiesPurple(properties).build()
}
