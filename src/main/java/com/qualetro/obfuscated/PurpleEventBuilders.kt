package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.EventPurple

object PurpleEventBuilders {

    @JvmStatic
    fun newBuilder(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)

    @JvmStatic
    fun newBuilder(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)

    @JvmStatic
    fun buildConfig(config: AnalyticsEventConfig.Builder, debug: AnalyticsDebug, properties: EventPurple.Builder): AnalyticsEventConfig =
        config.debug(debug).setPropertiesPurple(properties).build()
}
