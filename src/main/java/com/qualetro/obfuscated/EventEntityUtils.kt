package com.qualetro.obfuscated

import com.qualetro.feature.core.analytics.EventPurple

object EventEntityUtils {

    @JvmStatic
    fun withScreenAndEntity(builder: EventPurple.Builder, screenName: String, entityType: Int, entityCode: String, actionOn: String): EventPurple.Builder =
        builder.screenName(screenName).entityType(entityType).entityCode(entityCode).actionOn(actionOn)
}
