package com.qualetro.obfuscated

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.EventPurple

object EventBuilderHelper {

    @JvmStatic
    fun withEntityAndAction(builder: EventPurple.Builder, entityCode: String, actionOn: String, actionType: String, ctaType: String): EventPurple.Builder =
        builder.entityCode(entityCode).actionOn(actionOn).actionType(actionType).ctaType(ctaType)

    @JvmStatic
    fun buildEvent(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)

    @JvmStatic
    fun createEventBuilder(eventName: String): EventPurple.Builder = EventPurple.Builder().eventName(eventName)

    /** A null entity code is sent as the text "null", which the builder keeps as "0". */
    @JvmStatic
    fun configureEventBuilder(entityCode: Int?, builder: EventPurple.Builder, actionType: String, actionOn: String, ctaType: String): EventPurple.Builder =
        builder.entityCode(entityCode.toString()).actionType(actionType).actionOn(actionOn).ctaType(ctaType)

    @JvmStatic
    fun setEntityType(type: GRProductType, builder: EventPurple.Builder): EventPurple.Builder = builder.entityType(type.id)

    @JvmStatic
    fun applyProductType(type: GRProductType, builder: EventPurple.Builder): EventPurple.Builder = builder.entityType(type.id)

    @JvmStatic
    fun applyScreenAndAction(builder: EventPurple.Builder, screenName: String, actionOn: String, actionType: String, ctaType: String): EventPurple.Builder =
        builder.screenName(screenName).actionOn(actionOn).actionType(actionType).ctaType(ctaType)
}
