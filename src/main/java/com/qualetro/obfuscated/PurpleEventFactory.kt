package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object PurpleEventFactory {

    @JvmStatic
    fun buildEvent(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)

    @JvmStatic
    fun createBuilder(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)
}
