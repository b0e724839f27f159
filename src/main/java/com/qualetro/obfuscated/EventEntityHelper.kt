package com.qualetro.obfuscated

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.EventPurple

object EventEntityHelper {

    @JvmStatic
    fun withProductType(type: GRProductType, builder: EventPurple.Builder): EventPurple.Builder = builder.entityType(type.id)

    @JvmStatic
    fun withEntity(builder: EventPurple.Builder, entityCode: String, actionOn: String, actionType: String, ctaType: String): EventPurple.Builder =
        builder.entityCode(entityCode).actionOn(actionOn).actionType(actionType).ctaType(ctaType)

    @JvmStatic
    fun setEntityType(type: GRProductType, builder: EventPurple.Builder): EventPurple.Builder = builder.entityType(type.id)
}
