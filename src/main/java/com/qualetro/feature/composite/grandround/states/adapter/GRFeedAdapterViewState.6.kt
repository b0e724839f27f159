package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

/**
 * Base for feed-row click events. feedId and code are nullable here, but every subclass overrides
 * them as non-null, so a handler that matches a subclass can use them without null checks.
 */
sealed class GRFeedAdapterViewState(
    open val feedId: String?,
    open val code: String?,
    open val analyticsDreMeta: AnalyticsDreMeta? = null
) : ViewState {

    data class OnFeedContentReadMoreClicked(
        override val feedId: String,
        override val code: String,
        val productType: Int?,
        val productTypeId: Int?,
        val entitySubType: String? = null,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code)

    data class OnFeedViewMoreClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    /**
     * hidePublisher defaults to false, so callers pass it only to hide the publisher.
     */
    data class OnHeaderMoreOptionClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        val position: Int,
        val hidePublisher: Boolean = false,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)

    data class OnHeaderClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta)
}
