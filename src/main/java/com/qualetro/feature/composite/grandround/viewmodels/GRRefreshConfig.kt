package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.analytics.EventConfigParams

/**
 * Sets the grand round screen name on the event parameters.
 */
internal object GRRefreshConfig : Function1<EventConfigParams.Builder, Unit> {
    override operator fun invoke(setParams: EventConfigParams.Builder) {
        // Only the screen name is set; other builder fields keep whatever the caller gave them.
        setParams.screenNameV2(ScreenType.GRAND_ROUND.id)
    }
}
