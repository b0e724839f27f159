/*
 * Converts an optional AnalyticsEventConfig into a DcAnalyticsBModel for the legacy analytics
 * path. Most fields are copied from the nested eventConfigParams, while the property map and the
 * V2 event name come from the config itself. Every lookup is null-safe, so a null input still
 * gives a model, with each assigned field set to null.
 */
package com.qualetro.analytics.legacy

import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class AnalyticsLegacyMapper @Inject constructor(): Mapper<AnalyticsEventConfig?, DcAnalyticsBModel> {

    override fun convert(from: AnalyticsEventConfig?): DcAnalyticsBModel {
        val analyticsBModel = DcAnalyticsBModel()

        val config = from?.eventConfigParams
        analyticsBModel.also {
            // Each property key is replaced by its id. If two keys share an id, mapKeys keeps the
            // value of the later entry.
            it.data = from?.properties?.mapKeys { entry -> entry.key.id }

            it.mainScreenType = config?.mainScreenType
            it.screenName = config?.screenName
            it.screenNameV2 = config?.screenNameV2
            // eventNameV2 comes from the event type's id, not from eventConfigParams as eventName
            // below does.
            it.eventNameV2 = from?.eventType?.id
            it.eventName = config?.eventName
            it.productType = config?.productType
            it.productTypeId = config?.productTypeId
            it.startTime = config?.startTime
            it.endTime = config?.endTime
            it.latitude = config?.latitude
            it.longitude = config?.longitude
            it.filter = config?.filter
            it.safeUrl = config?.safeUrl
            it.appendedSpeciality = config?.appendedSpeciality
            it.subProductId = config?.subProductId
            it.optionId = config?.optionId

        }
        return analyticsBModel
    }
}
