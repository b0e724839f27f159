package com.qualetro.obfuscated

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.EventPurple

object EventEntityTypeUtil {

    @JvmStatic
    fun setEntityType(type: GRProductType, builder: EventPurple.Builder): EventPurple.Builder = builder.entityType(type.id)
}
