package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EventPropertiesHelper {

    @JvmStatic
    fun withEntityAndAction(builder: EventPurple.Builder, entityCode: String, actionOn: String, actionType: String, ctaType: String): EventPurple.Builder =
        builder.entityCode(entityCode).actionOn(actionOn).actionType(actionType).ctaType(ctaType)
}
