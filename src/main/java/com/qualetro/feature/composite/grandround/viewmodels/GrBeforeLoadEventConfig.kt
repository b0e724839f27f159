/*
 * Configures an analytics event builder for a load-timing event. A start time saved in shared
 * preferences takes priority, marks the screen as BEFORE_GR_LOAD and is then cleared. Without one,
 * the view model's start time and the GRAND_ROUND id are used. End time is always the current
 * clock time, and both product fields are 0.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.analytics.EventConfigParams
import java.util.Calendar

internal class GrBeforeLoadEventConfig(
    private val model: GRViewModel
) : (EventConfigParams.Builder) -> Unit {
    override fun invoke(builder: EventConfigParams.Builder) {
        model.sharedPrefManager.startTime?.takeIf { it.isNotEmpty() }
            ?.let {
                builder.screenNameV2(name = ScreenType.BEFORE_GR_LOAD.id)
                builder.startTime(it.toLong())
                // Clearing the saved value makes the next call take the GRAND_ROUND branch with
                // model.startTime.
                model.sharedPrefManager.startTime = ""
            }
            ?: kotlin.run {
                builder.screenNameV2(name = ScreenType.GRAND_ROUND.id)
                builder.startTime(model.startTime)
            }

        builder.endTime(Calendar.getInstance().timeInMillis)
        0.let {
            builder.productType(it)
            builder.productTypeId(it)
        }
    }

}
