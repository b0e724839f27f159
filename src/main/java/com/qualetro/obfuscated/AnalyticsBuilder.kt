package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object AnalyticsBuilder {

    @JvmStatic
    fun buildEventPurple(eventName: String, screenName: String, actionType: String, actionOn: String, ctaType: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName).actionType(actionType).actionOn(actionOn).ctaType(ctaType)

    @JvmStatic
    fun buildEventWithEntity(entityType: Int, eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName).entityType(entityType)
}
