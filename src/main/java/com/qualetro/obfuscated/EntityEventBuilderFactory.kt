package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EntityEventBuilderFactory {

    @JvmStatic
    fun forEntity(entityType: Int, eventName: String): EventPurple.Builder =
        EventPurple.Builder().eventName(eventName).entityType(entityType)
}
