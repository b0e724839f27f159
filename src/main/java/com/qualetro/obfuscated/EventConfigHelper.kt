package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.EventPurple

object EventConfigHelper {

    @JvmStatic
    fun buildConfig(config: AnalyticsEventConfig.Builder, debug: AnalyticsDebug, properties: EventPurple.Builder): AnalyticsEventConfig =
        config.debug(debug).setPropertiesPurple(properties).build()

    @JvmStatic
    fun buildConfig(
        config: AnalyticsEventConfig.Builder,
        debug: AnalyticsDebug,
        sendToServer: Boolean,
        properties: EventPurple.Builder,
    ): AnalyticsEventConfig = config.debug(debug).sendToServer(sendToServer).setPropertiesPurple(properties).build()

    @JvmStatic
    fun createEventBuilder(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)

    @JvmStatic
    fun buildEventConfig(config: AnalyticsEventConfig.Builder, debug: AnalyticsDebug, properties: EventPurple.Builder): AnalyticsEventConfig =
        config.debug(debug).setPropertiesPurple(properties).build()
}
