package com.qualetro.obfuscated

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.EventPurple

object EventPropertyHelper {

    @JvmStatic
    fun setScreenAction(builder: EventPurple.Builder, screenName: String, actionOn: String, actionType: String, ctaType: String): EventPurple.Builder =
        builder.screenName(screenName).actionOn(actionOn).actionType(actionType).ctaType(ctaType)

    @JvmStatic
    fun withProductType(type: GRProductType, builder: EventPurple.Builder): EventPurple.Builder = builder.entityType(type.id)
}
