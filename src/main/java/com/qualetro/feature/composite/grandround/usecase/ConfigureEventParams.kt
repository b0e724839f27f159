/*
 * Fills an analytics event builder with the feed item's product type and product type id, and uses
 * the screen type's id as the v2 screen name.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.core.analytics.EventConfigParams

internal class ConfigureEventParams(
    private val data: GRFeedMetaData,
    private val extras: ScreenExtras,
) : (EventConfigParams.Builder) -> Unit {
    /**
     * Changes the given builder in place and returns nothing, so the caller keeps building from
     * the same builder object.
     */
    override fun invoke(setParams: EventConfigParams.Builder) {
        setParams.productType(data.productType)
        setParams.productTypeId(data.productTypeId)
        setParams.screenNameV2(extras.screenType.id)
    }
}
