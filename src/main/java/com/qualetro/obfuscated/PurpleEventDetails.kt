package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object PurpleEventDetails {

    @JvmStatic
    fun applyEventDetails(builder: EventPurple.Builder, entityCode: String, actionType: String, actionOn: String, ctaType: String): EventPurple.Builder =
        builder.entityCode(entityCode).actionType(actionType).actionOn(actionOn).ctaType(ctaType)
}
