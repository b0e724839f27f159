package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EventBuilders {

    @JvmStatic
    fun create(entityType: Int, eventName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).entityType(entityType)

    @JvmStatic
    fun screenEvent(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)

    @JvmStatic
    fun newBuilder(eventName: String, screenName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).screenName(screenName)
}
