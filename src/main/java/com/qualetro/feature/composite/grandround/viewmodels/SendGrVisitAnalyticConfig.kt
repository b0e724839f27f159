/*
 * Marks a visit to the GRAND_ROUND screen by setting the builder's start time to the current time
 * in milliseconds; no end time or product fields are set.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.analytics.EventConfigParams
import java.util.Calendar

internal object SendGrVisitAnalyticConfig : (EventConfigParams.Builder) -> Unit {
    override fun invoke(builder: EventConfigParams.Builder) {
        builder.screenNameV2(ScreenType.GRAND_ROUND.id)
        builder.startTime(Calendar.getInstance().timeInMillis)
    }
}
