package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object ScreenEventFactory {

    @JvmStatic
    fun create(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)
}
