package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

/**
 * Sets the entity code and the click details (action type, action target, CTA) of an analytics
 * event in one call, and hands the same builder back.
 */
object EventDetailsHelper {

    @JvmStatic
    fun applyEventDetails(
        builder: EventPurple.Builder,
        entityCode: String,
        actionType: String,
        actionOn: String,
        ctaType: String
    ): EventPurple.Builder =
        builder.entityCode(entityCode).actionType(actionType).actionOn(actionOn).ctaType(ctaType)

    @JvmStatic
    fun withEntityDetails(
        builder: EventPurple.Builder,
        entityCode: String,
        actionType: String,
        actionOn: String,
        ctaType: String
    ): EventPurple.Builder = applyEventDetails(builder, entityCode, actionType, actionOn, ctaType)
}
