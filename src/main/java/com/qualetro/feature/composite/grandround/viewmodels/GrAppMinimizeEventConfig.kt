/*
 * Configures an analytics event builder with the GRAND_ROUND screen id and sets both product type
 * and product type id to 0; as an object, one shared instance serves every call.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.analytics.EventConfigParams

internal object GrAppMinimizeEventConfig : (EventConfigParams.Builder) -> Unit {
    override fun invoke(builder: EventConfigParams.Builder) {
        builder.screenNameV2(name = ScreenType.GRAND_ROUND.id)
        0.let {
            builder.productType(it)
            builder.productTypeId(it)
        }
    }
}
