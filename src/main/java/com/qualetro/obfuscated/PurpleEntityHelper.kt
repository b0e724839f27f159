package com.qualetro.obfuscated

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.EventPurple

object PurpleEntityHelper {

    @JvmStatic
    fun withEntityType(type: GRProductType, builder: EventPurple.Builder): EventPurple.Builder = builder.entityType(type.id)
}
