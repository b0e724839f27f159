package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EventBuilderFactory {

    @JvmStatic
    fun newEventBuilder(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)

    @JvmStatic
    fun createEventBuilder(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)

    @JvmStatic
    fun forEvent(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)

    @JvmStatic
    fun create(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)

    @JvmStatic
    fun buildEvent(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)

    @JvmStatic
    fun createUiEventBuilder(eventName: String, screenName: String, actionType: String, actionOn: String, ctaType: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName).actionType(actionType).actionOn(actionOn).ctaType(ctaType)
}
