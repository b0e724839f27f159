package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EventPurpleBuilders {

    @JvmStatic
    fun newEvent(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)

    @JvmStatic
    fun create(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)
}
