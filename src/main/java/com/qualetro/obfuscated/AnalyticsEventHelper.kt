package com.qualetro.obfuscated

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.EventPurple

object AnalyticsEventHelper {

    @JvmStatic
    fun buildEventWithEntity(entityType: Int, eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName).entityType(entityType)

    @JvmStatic
    fun withScreenAndEntity(builder: EventPurple.Builder, screenName: String, entityType: Int, entityCode: String, actionOn: String): EventPurple.Builder =
        builder.screenName(screenName).entityType(entityType).entityCode(entityCode).actionOn(actionOn)

    @JvmStatic
    fun setScreenAction(builder: EventPurple.Builder, screenName: String, actionOn: String, actionType: String, ctaType: String): EventPurple.Builder =
        builder.screenName(screenName).actionOn(actionOn).actionType(actionType).ctaType(ctaType)

    @JvmStatic
    fun createEventBuilder(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)

    @JvmStatic
    fun buildConfig(config: AnalyticsEventConfig.Builder, debug: AnalyticsDebug, properties: EventPurple.Builder): AnalyticsEventConfig =
        config.debug(debug).setPropertiesPurple(properties).build()

    @JvmStatic
    fun applyEventDetails(builder: EventPurple.Builder, entityCode: String, actionType: String, actionOn: String, ctaType: String): EventPurple.Builder =
        builder.entityCode(entityCode).actionType(actionType).actionOn(actionOn).ctaType(ctaType)

    @JvmStatic
    fun buildEvent(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)

    @JvmStatic
    fun newEventBuilder(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)
}
