/*
 * Fills an analytics parameter builder from one metadata item and the current screen extras, for
 * use as the params block of an event config.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.core.analytics.EventConfigParams

internal class SendAnalyticsConfigLambda(
    private val data: DoctalkMetaData,
    private val extras: ScreenExtras
) : Function1<EventConfigParams.Builder, Unit> {
    override fun invoke(setParams: EventConfigParams.Builder) {
        setParams.productType(data.productType)
        // The metadata id is sent as the product type id.
        setParams.productTypeId(data.id)
        setParams.screenNameV2(extras.screenType.id)
    }
}
