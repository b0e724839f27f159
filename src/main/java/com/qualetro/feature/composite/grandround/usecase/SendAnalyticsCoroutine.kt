/*
 * Builds one analytics event for a metadata item and logs it through the click use case's
 * analytics manager. SendAnalyticsConfigLambda fills in the event params.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.model.metadata.DoctalkMetaData
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import kotlinx.coroutines.CoroutineScope

internal class SendAnalyticsCoroutine(
    private val useCase: GRDocTalkAdapterClickUseCase,
    private val data: DoctalkMetaData,
    private val extras: ScreenExtras
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The metadata supplies the event type and the properties. The params lambda adds the
        // product and screen fields before build.
        val config =
            AnalyticsEventConfig.Builder(data.eventType).setParams(
                SendAnalyticsConfigLambda(
                    data,
                    extras
                )
            ).setProperties(data.analyticsProperties).build()
        useCase.analyticsManager.logEvent(config)
    }
}
