package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EntityEventFactory {

    @JvmStatic
    fun create(entityType: Int, eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName).entityType(entityType)
}
