package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EventHelpers {

    @JvmStatic
    fun newBuilder(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)
}
