package com.qualetro.obfuscated

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.EventPurple

object EventPurpleBuilderExtras {

    /** The extra joins those the builder already holds; the same key is replaced. */
    @JvmStatic
    fun withProperty(key: String, value: String, builder: EventPurple.Builder): EventPurple.Builder =
        builder.extra(builder.getExtraInfo().orEmpty() + (key to value))

    @JvmStatic
    fun withProductType(type: GRProductType, builder: EventPurple.Builder): EventPurple.Builder = builder.entityType(type.id)
}
