package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EventActionHelper {

    @JvmStatic
    fun withEntityAndAction(builder: EventPurple.Builder, entityCode: String, actionOn: String, actionType: String, ctaType: String): EventPurple.Builder =
        builder.entityCode(entityCode).actionOn(actionOn).actionType(actionType).ctaType(ctaType)

    @JvmStatic
    fun applyEntityAndAction(builder: EventPurple.Builder, entityCode: String, actionOn: String, actionType: String, ctaType: String): EventPurple.Builder =
        builder.entityCode(entityCode).actionOn(actionOn).actionType(actionType).ctaType(ctaType)
}
