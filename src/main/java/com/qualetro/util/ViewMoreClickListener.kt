/*
 * Turns a view-more tap on a feed card into three steps in a fixed order: an analytics event is
 * logged, the global view-more flag is raised, and the tap is forwarded. The screen name and
 * product id come from the constructor arguments and the parent view model, and the binding
 * supplies only the context for logging.
 */
package com.qualetro.util

import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnViewMoreClick
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.MiscHelpers2
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * OnViewMoreClick for the feed card:
 *   - logs a VIEW_MORE click event to Purple analytics
 *   - marks the view-more click in [DCGlobalDataHolder]
 *   - propagates the click to the parent [OnFeedAdapterListener]
 */
class ViewMoreClickListener(
    private val screenName: String?,
    private val pvm: DCFeedAdapterPVM,
    private val binding: DcAdapterFeedBinding,
    private val listener: OnFeedAdapterListener?
) : OnViewMoreClick {

    override fun onClick(type: Any?, modelId: Any?) {
        // A null product id gives an empty entity id, so the event is still logged.
        val entityId = pvm.productId?.toString().orEmpty()
        // A null screen name is sent as an empty string.
        val event: EventPurple.Builder = UtilityDispatcher.buildEvent("CLICK")
            .screenName(screenName.orEmpty())
            .entityType(1)
            .let {
                MiscHelpers2.withEntityAndAction(it, entityId, "VIEW_MORE", "CLICK", "TEXT")
            }
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(ViewMoreClickListener::class.java.name))
                .build(),
            binding.root.context
        )

        // The flag is set even when no listener is present; only the forwarding is skipped for a
        // null listener.
        DCGlobalDataHolder.isViewMoreClicked = true
        listener?.onViewMoreClick(type, modelId)
    }
}
