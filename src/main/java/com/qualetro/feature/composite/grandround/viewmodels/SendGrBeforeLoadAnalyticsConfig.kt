/*
 * Fills an analytics event builder with a screen id and start and end times, ending at the current
 * time.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.analytics.EventConfigParams
import java.util.Calendar

internal class SendGrBeforeLoadAnalyticsConfig(private val model: CommunityTabViewModel) : (EventConfigParams.Builder) -> Unit {
    override fun invoke(builder: EventConfigParams.Builder) {
        val startTime = model.sharedPrefManager.startTime
        // A non-empty stored start time is reported once under BEFORE_GR_LOAD and then cleared, so
        // later calls fall back to the view model's own start time under GRAND_ROUND.
        if (startTime.isNotEmpty()) {
            builder.screenNameV2(ScreenType.BEFORE_GR_LOAD.id)
            builder.startTime(startTime.toLong())
            model.sharedPrefManager.startTime = ""
        } else {
            builder.screenNameV2(ScreenType.GRAND_ROUND.id)
            builder.startTime(model.startTime)
        }
        builder.endTime(Calendar.getInstance().timeInMillis)
        builder.productType(0)
        builder.productTypeId(0)
    }
}
