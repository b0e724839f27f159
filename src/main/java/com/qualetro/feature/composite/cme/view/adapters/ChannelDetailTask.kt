/*
 * Handles a tap on a channel card: it reads the holder's current model and publisher, builds a
 * CLICK_SUB analytics event for the card, logs it through AnalyticsManagerPurple, then opens
 * channel detail for that publisher. Event building and logging sit inside a try block, and
 * navigation follows it.
 */
package com.qualetro.feature.composite.cme.view.adapters

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType

internal class ChannelDetailTask(
    private val holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    private val adapter: CmeListSingleItemDelegateAdapter
) {
    suspend fun run() {
        // Nothing happens, not even navigation, when the holder has no bound model or the model
        // has no publisher.
        val m = holder.currentModel ?: return
        val pub = m.publisher ?: return
        val publisherId = pub.publisherId
        try {
            // Falls back to mi when productId is null or blank; for example, a null productId with
            // mi 42 gives "42".
            val productId = m.productId.orEmpty().ifBlank { m.mi.toString() }
            val innovId = m.mi.toString()
            val dreMeta = m.toAnalyticsDreMetaOrNull()
            val analyticsUiScreenName = adapter.analyticsUIInfo?.analyticsScreenName
            val event = EventPurple.Builder()
                .eventName("CLICK_SUB")
                .screenName(analyticsUiScreenName.orEmpty())
                .entityType(GRProductType.CME.id)
                .entityCode(productId)
                .actionType("CLICK")
                .actionOn("PROFILE")
                .ctaType("CARD")
                .subEntityType(DQProductType.CHANNEL.numVal)
                .subEntityCode(publisherId.toString())
                .extra(mapOf("legacy_id" to innovId))
                .run {
                    // DRE metadata is attached only when present and not effectively empty;
                    // otherwise the builder passes through unchanged.
                    val meta = dreMeta?.takeUnless { it.isEffectivelyEmpty() }
                    meta?.let { this.dreMeta(it.algo, it.type, it.refKey) } ?: this
                }
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(event)
                    .debug(AnalyticsDebug(adapter::class.java.name)).build(), holder.binding.root.context
            )
        } catch (e: Exception) {
        }
        // Runs after the try block, so navigation happens whether or not logging throws.
        adapter.grInteractor.openChannelDetail(null, publisherId, "")
    }
}
