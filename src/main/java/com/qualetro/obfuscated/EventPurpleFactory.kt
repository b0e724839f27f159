package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EventPurpleFactory {

    @JvmStatic
    fun create(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)

    @JvmStatic
    fun createBuilder(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)

    @JvmStatic
    fun newBuilder(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)
}
