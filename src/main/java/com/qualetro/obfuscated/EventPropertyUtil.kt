package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EventPropertyUtil {

    @JvmStatic
    fun withActionDetails(builder: EventPurple.Builder, entityCode: String, actionOn: String, actionType: String, ctaType: String): EventPurple.Builder =
        builder.entityCode(entityCode).actionOn(actionOn).actionType(actionType).ctaType(ctaType)

    @JvmStatic
    fun withScreenAndEntity(builder: EventPurple.Builder, screenName: String, entityType: Int, entityCode: String, actionOn: String): EventPurple.Builder =
        builder.screenName(screenName).entityType(entityType).entityCode(entityCode).actionOn(actionOn)
}
