package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object PurpleEvents {

    @JvmStatic
    fun createEventBuilder(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)

    @JvmStatic
    fun eventBuilder(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)
}
