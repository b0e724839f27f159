package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object AnalyticsEventDecorator {

    /** A null entity code is sent as the text "null", which the builder keeps as "0". */
    @JvmStatic
    fun withEntityAction(entityCode: Int?, builder: EventPurple.Builder, actionType: String, actionOn: String, ctaType: String): EventPurple.Builder =
        builder.entityCode(entityCode.toString()).actionType(actionType).actionOn(actionOn).ctaType(ctaType)
}
