package com.qualetro.obfuscated

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.EventPurple

object ProductTypeEventHelper {

    @JvmStatic
    fun applyProductType(type: GRProductType, builder: EventPurple.Builder): EventPurple.Builder = builder.entityType(type.id)

    @JvmStatic
    fun withProductType(type: GRProductType, builder: EventPurple.Builder): EventPurple.Builder = builder.entityType(type.id)
}
