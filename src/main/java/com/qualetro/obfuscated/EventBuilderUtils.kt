package com.qualetro.obfuscated

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.EventPurple

object EventBuilderUtils {

    @JvmStatic
    fun withEntityAndAction(builder: EventPurple.Builder, entityCode: String, actionOn: String, actionType: String, ctaType: String): EventPurple.Builder =
        builder.entityCode(entityCode).actionOn(actionOn).actionType(actionType).ctaType(ctaType)

    @JvmStatic
    fun setEntityType(type: GRProductType, builder: EventPurple.Builder): EventPurple.Builder = builder.entityType(type.id)

    @JvmStatic
    fun setScreenAction(builder: EventPurple.Builder, screenName: String, actionOn: String, actionType: String, ctaType: String): EventPurple.Builder =
        builder.screenName(screenName).actionOn(actionOn).actionType(actionType).ctaType(ctaType)

    /** The extra joins those the builder already holds; the same key is replaced. */
    @JvmStatic
    fun putExtra(key: String, value: String, builder: EventPurple.Builder): EventPurple.Builder =
        builder.extra(builder.getExtraInfo().orEmpty() + (key to value))
}
