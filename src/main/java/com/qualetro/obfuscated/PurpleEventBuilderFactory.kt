package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object PurpleEventBuilderFactory {

    @JvmStatic
    fun newBuilder(entityType: Int, eventName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).entityType(entityType)
}
