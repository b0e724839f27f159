/*
 * Builds and logs grand round analytics events for a successful repost and a successful post, each
 * tagged with the grand round screen and a product type and id.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.composite.grandround.analytics.eventtype.PostEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager

internal suspend fun EventDispatcherHandlerUseCase.sendRepostSuccessAnalytics(model: GRFeedDataModel) {
    val content = model.repostContent
    // A repost with no content, or content without data, logs nothing.
    if (content == null || content.data == null) return
    val event = AnalyticsEventConfig.Builder(PostEventType.REPOST_SUCCESSFUL)
        .setParams {
            screenNameV2(ScreenType.GRAND_ROUND.id)
            // Product fields come from the repost content, not from the model's own productType
            // and productTypeId used by the post event.
            productType(content.productType)
            productTypeId(content.productId)
        }
        .build()
    analyticsManager.logEvent(event)
}

/** Logs a successful post of the grand round composer, with the posted feed's product. */
internal suspend fun AnalyticsManager.sendPostSuccessEvent(model: GRFeedDataModel) {
    // No null check here; the model's product fields are passed as they are.
    val event = AnalyticsEventConfig.Builder(PostEventType.POST_SUCCESSFULL)
        .setParams {
            screenNameV2(ScreenType.GRAND_ROUND.id)
            productType(model.productType)
            productTypeId(model.productTypeId)
        }
        .build()
    logEvent(event)
}
