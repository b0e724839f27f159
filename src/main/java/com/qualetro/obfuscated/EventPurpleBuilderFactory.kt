package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EventPurpleBuilderFactory {

    @JvmStatic
    fun create(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)
}
