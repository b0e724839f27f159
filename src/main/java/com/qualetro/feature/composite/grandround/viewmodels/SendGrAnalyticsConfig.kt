/*
 * Fills an analytics event builder with the GRAND_ROUND screen id and a product type and id of 0,
 * for events that belong to no single product.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.analytics.EventConfigParams

internal object SendGrAnalyticsConfig : (EventConfigParams.Builder) -> Unit {
    override fun invoke(builder: EventConfigParams.Builder) {
        builder.screenNameV2(ScreenType.GRAND_ROUND.id)
        builder.productType(0)
        builder.productTypeId(0)
    }
}
