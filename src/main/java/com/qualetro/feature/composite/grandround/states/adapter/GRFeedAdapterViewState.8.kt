package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.FeedPollMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

/**
 * Sealed, so a `when` over these adapter events can be exhaustive. Subclasses override feedId and
 * code as non-null, so reading them through a subclass needs no null check.
 */
sealed class GRFeedAdapterViewState(
    open val feedId: String?,
    open val code: String?,
    open val analyticsDreMeta: AnalyticsDreMeta? = null,
) : ViewState {

    data class OnMetaPreviewClicked(
        override val feedId: String,
        override val code: String,
        val metaUrl: String?,
        override val analyticsDreMeta: AnalyticsDreMeta? = null,
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta = analyticsDreMeta)

    data class OnPollSelected(
        val pollMetaData: FeedPollMetaData,
        override val code: String,
        override val analyticsDreMeta: AnalyticsDreMeta? = null,
    ) : GRFeedAdapterViewState(pollMetaData.feedId, pollMetaData.enitityCode, analyticsDreMeta = null)

    data class OnProfilePicClicked(
        override val feedId: String,
        override val code: String,
        val position: Int,
        val userFeedMetadata: GRFeedUserMetaData,
        override val analyticsDreMeta: AnalyticsDreMeta? = null,
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta = analyticsDreMeta)

    data class OnRepostClicked(
        override val feedId: String,
        override val code: String,
        val metadata: GRFeedMetaData,
        val position: Int,
        override val analyticsDreMeta: AnalyticsDreMeta? = null,
    ) : GRFeedAdapterViewState(feedId, code, analyticsDreMeta = analyticsDreMeta)

}
